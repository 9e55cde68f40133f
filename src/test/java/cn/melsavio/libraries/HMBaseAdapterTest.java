/*
 * Checks, under Robolectric, how the base adapter follows the list's load calls. Each test starts
 * a load, hands items to the adapter and reports success or failure to HMRecyclerView. It then
 * reads the adapter's row count, state and footer, and the visibility of the list and the empty
 * layout. setUp wires a listener that counts load-more requests and attaches the empty layout that
 * the empty-page test reads.
 */
package cn.melsavio.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.PermissionListAdapter;
import com.a3733.gamebox.bean.BeanPermission;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The list rules of the base adapter, seen through one of the app's adapters (the permission list)
 * driven by HMRecyclerView as the screens drive it: an
 * empty first page shows the empty view, items come with a load-more footer, and a failed page
 * offers a retry that loads the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class HMBaseAdapterTest {
    Activity activity;
    HMRecyclerView recyclerView;
    HMEmptyLayout emptyLayout;
    PermissionListAdapter adapter;
    /**
     * Counts onLoadMore calls from the listener; JUnit makes a new instance for each test, so it
     * starts at 0.
     */
    int loadMoreCalls;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new HMRecyclerView(activity);
        emptyLayout = new HMEmptyLayout(activity);
        adapter = new PermissionListAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadingListener(new HMRecyclerView.OnLoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMoreCalls++;
            }
        });
        // Only the empty layout is attached; the other two arguments are null.
        recyclerView.attach(null, emptyLayout, null);
    }

    /**
     * Makes a footer holder and binds it at the last position, where the footer row sits after the
     * items.
     */
    HMBaseViewHolder footer() {
        FrameLayout parent = new FrameLayout(activity);
        HMBaseViewHolder holder = adapter.onCreateViewHolder(parent, HMBaseAdapter.ViewType.TYPE_FOOTER);
        adapter.onBindViewHolder(holder, adapter.getItemCount() - 1);
        return holder;
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView() {
        recyclerView.startLoading();
        adapter.addItems(Collections.<BeanPermission>emptyList(), true);
        // Passing false reports that no further pages follow, which is why the footer in the next
        // test says there is no more data.
        recyclerView.onOk(false, null);

        // The footer row remains even with no items, so the count is 1. Meanwhile the list hides
        // and the empty layout's first child shows the default text.
        assertEquals(1, adapter.getItemCount());
        assertEquals(View.GONE, recyclerView.getVisibility());
        assertEquals(View.VISIBLE, emptyLayout.getChildAt(0).getVisibility());
        assertEquals(HMEmptyLayout.defaultEmptyText, ((TextView) emptyLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void itemsComeWithAFooterThatSaysWhenNoMoreRemain() {
        recyclerView.startLoading();
        adapter.addItems(Arrays.asList(new BeanPermission(), new BeanPermission(), new BeanPermission()), true);
        recyclerView.onOk(false, null);

        // Three items plus the footer give 4 rows, with the footer at index 3.
        assertEquals(4, adapter.getItemCount());
        assertEquals(HMBaseAdapter.ViewType.TYPE_FOOTER, adapter.getItemViewType(3));
        assertEquals(View.VISIBLE, recyclerView.getVisibility());
        assertEquals(View.GONE, emptyLayout.getChildAt(0).getVisibility());
        TextView footerText = footer().itemView.findViewById(R.id.textView);
        assertEquals(activity.getString(R.string.no_more_data), footerText.getText().toString());
    }

    @Test
    public void failedPageOffersARetryThatLoadsItAgain() {
        recyclerView.startLoading();
        adapter.addItems(Arrays.asList(new BeanPermission(), new BeanPermission()), true);
        // Reporting that more pages follow leaves the adapter in NONE.
        recyclerView.onOk(true, null);
        assertEquals(HMBaseAdapter.LoadState.NONE, adapter.state);

        recyclerView.startLoading();
        recyclerView.onNg(500, "网络异常");
        assertEquals(HMBaseAdapter.LoadState.ERROR, adapter.state);

        HMBaseViewHolder footer = footer();
        TextView footerText = footer.itemView.findViewById(R.id.textView);
        assertEquals("点击重新加载", footerText.getText().toString());
        // The tap calls onLoadMore once and starts loading again, which moves the adapter to
        // LOADING.
        footer.itemView.performClick();

        assertEquals(1, loadMoreCalls);
        assertTrue(recyclerView.loading);
        assertEquals(HMBaseAdapter.LoadState.LOADING, adapter.state);
    }
}
