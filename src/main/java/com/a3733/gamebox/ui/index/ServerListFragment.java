/*
 * Shows a paged list of servers filtered by an integer type taken from fragment arguments.
 * initViews builds a ServerListAdapter for that type and adds a header with a tip line and a
 * one-pixel divider. The header is attached to the recycler and placed in the bound container, and
 * stays hidden until a load succeeds. loadServers sends the type as a string along with the page
 * held in the shared pageSize counter. On success it fills in server init times, gives the adapter
 * the server time on page 1, shows the header, adds the items and moves to the next page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TagUtils;

/**
 * 开服表
 */
public class ServerListFragment extends BaseRecyclerFragment {

    /**
     * Injected by ServerListFragment_ViewBinding, and must be bound before addHeader runs, because
     * the header is added into it.
     */
    @BindView(R.id.container)
    FrameLayout container;

    public int type;
    public ServerListAdapter adapter;
    public RecyclerViewHeader header;

    public static ServerListFragment newInstance(int type) {
        ServerListFragment fragment = new ServerListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        type = getArguments().getInt("type");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new ServerListAdapter(activity, type);
        recyclerView.setAdapter(adapter);

        addHeader();
    }

    public final void addHeader() {
        header = new RecyclerViewHeader(activity);
        header.setOrientation(LinearLayout.VERTICAL);

        TextView tvTips = new TextView(activity);
        tvTips.setTextSize(14);
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setTextColor(activity.getResources().getColor(R.color.orange_normal));
        tvTips.setText(R.string.service_information_is_for_reference_only);
        // -1 is MATCH_PARENT width; the height is 45dp converted to pixels.
        header.addView(tvTips, -1, DensityUtil.dpToPx(45));

        View viewLine = new View(activity);
        viewLine.setBackgroundColor(activity.getResources().getColor(R.color.gray245));
        // A full-width divider exactly 1 pixel high under the tip.
        header.addView(viewLine, -1, 1);

        header.attachTo(recyclerView);
        // INVISIBLE rather than GONE keeps the header's size while hidden; the first successful
        // load makes it visible.
        header.setVisibility(View.INVISIBLE);

        // This is the bound field, because initViews' container parameter shadows it only inside
        // initViews; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        container.addView(header, -1, -2);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadServers(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadServers(pageSize);
    }

    public final void loadServers(int page) {
        // The first two filters are passed as null, and the type is sent as text, for example 2
        // becomes "2".
        GameBoxApi.getInstance().getServerList(null, null,
                String.valueOf(type), page, activity,
                new HttpCallback<JBeanServerList>() {
                    @Override
                    public void onSuccess(JBeanServerList jBeanServerList) {
                        List<BeanServer> list = jBeanServerList.getData();
                        // Init times are set on the list before the adapter receives it.
                        TagUtils.setServerInitTime(list);

                        if (page == 1) {
                            // Only the first page sets the adapter's server time.
                            adapter.setServerTimeMillis(jBeanServerList.getTime());
                        }

                        // Shown on every success, even when the page is empty.
                        header.setVisibility(View.VISIBLE);
                        adapter.addItems(list, page == 1);
                        pageSize++;
                        recyclerView.onOk(list.size() > 0, jBeanServerList.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the header keeps its current visibility and pageSize does not
                        // advance.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

}
