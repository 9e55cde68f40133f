/*
 * Shows the user's collected pick-up items in a paged, sliding recycler list and lets them remove
 * one item through its slide menu or several through checkboxes. loadData fetches one page at a
 * time; the shared page field decides whether a result is the first page and then moves to the
 * next page. onRefresh restarts from page 1, and both delete paths reload or patch the list after
 * the server confirms. Edit mode lives in the host activity, which must be a MyStarsActivity. The
 * fragment reads it on each load and each time it is shown, and receives later changes through a
 * registered callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyStarsPickUpAdapter;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class MyStarsPickUpFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;

    /**
     * Created in initViews; it must exist before initListeners runs, since listeners are attached
     * to it there.
     */
    public MyStarsPickUpAdapter adapter;
    /**
     * Next page to request, starting at 1; each successful load increments it, and onRefresh
     * resets it.
     */
    public int page = 1;

    /**
     * True when the adapter held at least one item after the last load; itemEdt shows only when
     * this and edit mode are both true.
     */
    public boolean hasItems;
    /**
     * Cached copy of the host activity's edit mode, refreshed on each load and each time the
     * fragment is shown.
     */
    public boolean editMode;

    @Override
    public void init2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new MyStarsPickUpAdapter(activity);
        recyclerView.setAdapter(adapter);

        initListeners();
    }

    public final void initListeners() {
        // throttleFirst lets only the first click in each 500 ms window through, so quick double
        // taps don't act twice.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // CheckBox toggles itself before click listeners run, so isChecked already
                        // holds the new state here.
                        adapter.setCheckAll(cbAll.isChecked());
                    }
                });

        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        deleteSelected();
                    }
                });

        // The adapter reports whether every item is checked, so the select-all box follows
        // single-item selection.
        adapter.setOnCheckChangeListener(new MyStarsPickUpAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean checkAll) {
                cbAll.setChecked(checkAll);
            }
        });

        adapter.setOnDeleteClickListener(new MyStarsPickUpAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                deleteItem(position);
            }
        });
    }

    public final void deleteItem(int position) {
        BeanPickUp item = adapter.getItem(position);
        String gameId = String.valueOf(item.getId());
        GameBoxApi.getInstance().collectResource(String.valueOf(6), gameId, false, activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onSuccess(JBeanGameStars jBeanGameStars) {
                ToastUtil.show(activity, jBeanGameStars.getMsg());

                // Removes from the backing list first, then notifies. Later rows get a range
                // change so their positions rebind. With 5 items, deleting position 2 leaves 4 and
                // rebinds positions 2 and 3. Deleting position 4 leaves size 4, equal to position,
                // so nothing follows and the range call is skipped.
                adapter.getItems().remove(position);
                adapter.notifyItemRemoved(position);
                if (position != adapter.getItems().size()) {
                    adapter.notifyItemRangeChanged(position, adapter.getItems().size() - position);
                }

                recyclerView.closeMenu();

                // Refresh when all deleted
                int size = adapter.getItems().size();
                // An emptied list reloads from page 1 rather than staying blank.
                if (size == 0) {
                    onRefresh();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    public final void deleteSelected() {
        List<String> selectGameIds = adapter.getSelectGameIds();
        // With nothing selected, no request is sent and only a toast is shown.
        if (selectGameIds.size() == 0) {
            ToastUtil.show(activity, getString(R.string.please_select_the_role_to_delete));
            return;
        }

        // List.toString gives "[12, 34]"; stripping the brackets sends "12, 34", ids separated by
        // a comma and a space.
        String gameId = selectGameIds.toString()
                .replace("[", "")
                .replace("]", "");
        GameBoxApi.getInstance().collectResource(String.valueOf(6), gameId, false, activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onSuccess(JBeanGameStars jBeanGameStars) {
                ToastUtil.show(activity, jBeanGameStars.getMsg());

                // After success, checkboxes are hidden and the list reloads from page 1. 100 ms
                // later the host activity is told to leave edit mode.
                adapter.setShowCheckBox(false);
                onRefresh();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyStarsActivity) activity).setEditMode(false);
                    }
                }, 100);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * The argument is what gets requested, but the page field decides the first-page flag and is
     * what gets incremented, so callers pass the field.
     */
    public final void loadData(int page) {
        GameBoxApi.getInstance().getCollectedPickUps(
                String.valueOf(6), page, activity, new HttpCallback<JBeanPickUp>() {
                    @Override
                    public void onSuccess(JBeanPickUp jBeanPickUp) {
                        List<BeanPickUp> items = jBeanPickUp.getData().getList();

                        // The flag is true only when the page field is 1, as after onRefresh.
                        adapter.addItems(items, MyStarsPickUpFragment.this.page == 1);
                        recyclerView.onOk(items.size() > 0,
                                getString(R.string.no_collection));

                        // Advances even when the page came back empty.
                        MyStarsPickUpFragment.this.page++;

                        // Checks the whole adapter, not just this page.
                        if (adapter.getItems().size() > 0) {
                            hasItems = true;
                        } else {
                            hasItems = false;
                        }

                        editMode = ((MyStarsActivity) activity).isEditMode();
                        itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure page is left unchanged, so the next load asks for the same
                        // page.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        loadData(this.page);
    }

    @Override
    public void onRefresh() {
        // Reset before loading so the result is handled as the first page.
        page = 1;
        loadData(page);
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFirstShown) {
        super.onShownChanged(shown, isFirstShown);
        if (shown) {
            editMode = ((MyStarsActivity) activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
            }
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            // Slide menus and pull-to-refresh stay off while checkboxes are shown.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyStarsActivity) activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void callback(boolean isEditMode) {
                    // Each toggle clears select-all and reapplies the same view state as the shown
                    // branch, using the passed mode.
                    cbAll.setChecked(false);
                    adapter.setShowCheckBox(isEditMode);
                    itemEdt.setVisibility(hasItems && isEditMode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!isEditMode);
                    setRefreshEnable(!isEditMode);
                }
            });
        }
    }

}
