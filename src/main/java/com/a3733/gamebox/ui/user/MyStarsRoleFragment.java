/*
 * Shows the list returned by getCollectedTrades in a sliding recycler and lets the user remove
 * entries, one at a time through a swipe menu or in bulk through checkboxes. Loading goes through
 * loadData, which tags each item with a view type for the adapter and advances the inherited
 * pageSize counter, while onRefresh restarts at page 1. Edit mode is owned by the hosting
 * MyStarsActivity. The fragment reads that mode after each load and when shown, and follows later
 * changes through a listener it registers. Each mode change switches the checkboxes, the bottom
 * edit bar, swiping and pull-to-refresh together.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyStarsRoleAdapter;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class MyStarsRoleFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    
    public MyStarsRoleAdapter adapter;
    /**
     * Copy of the activity's edit flag, refreshed after each successful load and on each show; the
     * listener callback uses its own parameter instead.
     */
    public boolean editMode;
    /**
     * True only when the most recent successful load returned at least one real item; the
     * empty-page placeholder does not count, so the edit bar stays hidden on an empty list.
     */
    public boolean hasItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new MyStarsRoleAdapter(activity);
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    public final void bindListeners() {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so
        // quick taps cannot toggle or delete twice. The box has already flipped when the click is
        // delivered, so isChecked gives the new state.
        RxView.clicks(cbAll).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                adapter.setCheckAll(cbAll.isChecked());
            }
        });

        RxView.clicks(btnDelete).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                deleteSelected();
            }
        });
        
        // Keeps the select-all box in step when the adapter reports that its selection became all
        // or not all.
        adapter.setOnCheckChangeListener(new MyStarsRoleAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckedAllChanged(boolean checked) {
                cbAll.setChecked(checked);
            }
        });

        adapter.setOnDeleteClickListener(new MyStarsRoleAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                deleteItem(position);
            }
        });
    }

    @Override
    public void init2() {

    }

    /**
     * Requests one page and passes page == 1 to addItems as its second argument, so only the first
     * page is flagged differently from later ones.
     */
    public final void loadData(int page) {
        GameBoxApi.getInstance().getCollectedTrades(String.valueOf(5), page, activity, new HttpCallback<JBeanXiaoHaoTrade>() {
            @Override
            public void onFailure(int errCode, String msg) {
                recyclerView.onNg(errCode, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoTrade bean) {
                List<BeanXiaoHaoTrade> beans = bean.getData().getList();
                List<BeanXiaoHaoTrade> items = new ArrayList<>();
                
                // An empty first page still gets one placeholder row so the list is not blank; an
                // empty later page just ends paging with onOk(false) and leaves the adapter and
                // pageSize unchanged.
                if (beans == null || beans.isEmpty()) {
                    if (page == 1) {
                        // 添加一个提示数据空白的Item
                        BeanXiaoHaoTrade itemNone = new BeanXiaoHaoTrade();
                        itemNone.setViewType(0);
                        items.add(itemNone);
                    } else {
                        recyclerView.onOk(false, bean.getMsg());
                        return;
                    }
                }

                if (beans != null) {
                    for (BeanXiaoHaoTrade item : beans) {
                        // Items with status 7 get view type 2 and all others view type 1; type 0
                        // is used only by the placeholder above.
                        if (item.getStatus() == 7) {
                            item.setViewType(2);
                            items.add(item);
                        } else {
                            item.setViewType(1);
                            items.add(item);
                        }
                    }
                }
                
                adapter.addItems(items, page == 1);
                // pageSize holds the next page to fetch: a refresh loads page 1 and sets it to 2,
                // so the next onLoadMore asks for page 2.
                pageSize++;
                recyclerView.onOk(items.size() > 0, bean.getMsg());
                if (beans != null && beans.size() > 0) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }

                // The cast assumes the host is MyStarsActivity; the edit bar is shown only when
                // there are real items and edit mode is on.
                editMode = ((MyStarsActivity) activity).isEditMode();
                itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            }
        });
    }
    
    /**
     * Bulk removal of the checked rows; nothing is sent when none are selected.
     */
    public final void deleteSelected() {
        if (adapter.getSelectGameIds().size() == 0) {
            ToastUtil.showToast(activity, getString(R.string.please_select_the_role_to_delete));
            return;
        }

        // Strips the brackets from the selection's string form, so a selection printed as [3, 8]
        // is sent as 3, 8.
        String ids = adapter.getSelectGameIds().toString().replace("[", "")
                .replace("]", "");
        GameBoxApi.getInstance().collectResource(String.valueOf(5), ids, false, activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtil.showToast(activity, msg);
            }

            @Override
            public void onSuccess(JBeanGameStars bean) {
                ToastUtil.showToast(activity, bean.getMsg());
                // On success the checkboxes are hidden and the list reloads from page 1; the
                // activity leaves edit mode 100 ms later through the view's message queue.
                adapter.setShowCheckBox(false); 
                onRefresh(); 
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyStarsActivity)activity).setEditMode(false);
                    }
                }, 100);
            }
        });
    }
    
    /**
     * Removes a single row once the server confirms; position is the adapter index captured when
     * the swipe menu's delete was tapped.
     */
    public final void deleteItem(final int position) {
        int id = adapter.getItem(position).getId();
        String ids = String.valueOf(id);
        GameBoxApi.getInstance().collectResource(
                String.valueOf(5), ids, false, activity, new HttpCallback<JBeanGameStars>() {
                    @Override
                    public void onFailure(int errCode, String msg) {
                        ToastUtil.showToast(activity, msg);
                    }

                    @Override
                    public void onSuccess(JBeanGameStars bean) {
                        ToastUtil.showToast(activity, bean.getMsg());
                        adapter.getItems().remove(position);
                        adapter.notifyItemRemoved(position);
                        // Rows after the removed one are rebound so their positions shift down;
                        // for example, with 5 rows and position 2 removed, 4 remain and rows 2 to
                        // 3 are refreshed. Removing the last row skips this.
                        if (position != adapter.getItems().size()) {
                            adapter.notifyItemRangeChanged(position, adapter.getItems().size() - position);
                        }

                        recyclerView.closeMenu(); 
                        // Once the last row is gone the list reloads, so page 1's placeholder can
                        // appear.
                        if (adapter.getItems().size() == 0) {
                            onRefresh(); 
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        loadData(pageSize);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData(pageSize);
    }

    /**
     * Each time the fragment becomes visible it syncs with the activity's edit flag and registers
     * its edit listener again, so edit toggles from the activity reach this fragment. In edit mode
     * swipe menus and pull-to-refresh are turned off; outside it select-all is cleared.
     */
    @Override
    public void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);
        if (shown) {
            editMode = ((MyStarsActivity) activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
            }
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);
            ((MyStarsActivity)activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void callback(boolean editMode) {
                    // Select-all is cleared on every toggle, whether edit mode is entering or
                    // leaving.
                    cbAll.setChecked(false);
                    adapter.setShowCheckBox(editMode);
                    itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!editMode);
                    setRefreshEnable(!editMode);
                }
            });
        }
    }

}
