/*
 * Lists the user's game records page by page, lets one record be deleted from a slide-out menu,
 * and lets several be deleted at once in an edit mode. Edit mode is owned by the hosting
 * MyGameTabActivity. The fragment reads it after each page load and whenever the fragment becomes
 * visible, and it registers a listener for later changes. The bottom edit bar shows only while
 * both hasItems and edit mode are true, and swipe and pull-to-refresh are off while editing.
 * Single deletes update the adapter in place, while multi-select deletes reload from page 1 and
 * then leave edit mode.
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
import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MyGameFootPrintFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;
    /**
     * Typed as SlideRecyclerView so this class can call closeMenu and setIsSlide, and bound by the
     * generated binding along with the other views.
     */
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;

    public MyStarsGameAdapter starsAdapter;

    /**
     * Last edit-mode value read from the host activity.
     */
    public boolean editMode;
    /**
     * True when the adapter holds at least one record after the latest page load.
     */
    public boolean hasItems;

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        starsAdapter = new MyStarsGameAdapter(activity);
        recyclerView.setAdapter(starsAdapter);

        bindListeners();
    }



    /**
     * The host activity must be a MyGameTabActivity, because the success path casts to it.
     */
    public final void loadPage(final int page) {
        GameBoxApi.getInstance().getResourceGameRecordList(page,activity, new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onSuccess(JBeanGameList jBeanGames) {

                        List<BeanGame> list = jBeanGames.getData().getList();
                        starsAdapter.addItems(list, page == 1);
                        pageSize++;
                        // Loading more stays enabled while the last page returned any record, and
                        // an empty page, even the first, passes false.
                        recyclerView.onOk(list.size() > 0, jBeanGames.getMsg());

                        // Checks the whole adapter, so hasItems stays true when a later page
                        // returns nothing but earlier pages loaded records.
                        if(starsAdapter.getItems().size() > 0){
                            hasItems =  true;
                        }else {
                            hasItems = false;
                        }

                        editMode = ((MyGameTabActivity) activity).isEditMode();
                        itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });

    }

    /**
     * position is the adapter index at the time of the click, and it is reused when the response
     * arrives.
     */
    public final void deleteItem(final int position) {
        String gameId = starsAdapter.getItem(position).getId();
        GameBoxApi.getInstance().deleteGameRecord(gameId,activity, new HttpCallback<JBeanGameStars>() {
                    @Override
                    public void onSuccess(JBeanGameStars jBeanGameStars) {
                        ToastUtil.show(activity, jBeanGameStars.getMsg());
                        // Removal happens only after the server confirms. On failure the list is
                        // left unchanged and the message is shown.
                        starsAdapter.getItems().remove(position);
                        starsAdapter.notifyItemRemoved(position);
                        // Items after the removed one are rebound so their positions match. With
                        // five items, deleting index 2 leaves four and refreshes indices 2 to 3,
                        // while deleting index 4 leaves four with nothing after it.
                        if (position != starsAdapter.getItems().size()) { // 如果移除的是最后一个，忽略
                            starsAdapter.notifyItemRangeChanged(position, starsAdapter.getItems().size() - position);
                        }
                        recyclerView.closeMenu();

                        // Removing the last record triggers a reload from page 1, which also
                        // recomputes hasItems and the edit bar.
                        if (starsAdapter.getItems().size() == 0) {
                            onRefresh();
                        }


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.show(activity, msg);
                    }

                });
    }

    public final void deleteSelectedGames() {
        if (starsAdapter.getSelectGameIds().size() == 0) {
            ToastUtil.show(activity, getString(R.string.please_select_the_game_to_delete));
            return;
        }
        // The ids collection's toString gives a bracketed list separated by comma and space.
        // Stripping the brackets turns ids 12 and 34 into "12, 34", which goes to the same
        // endpoint as a single delete.
        String ids = starsAdapter.getSelectGameIds().toString().replace("[", "")
                .replace("]", "");
        GameBoxApi.getInstance().deleteGameRecord(ids,activity, new HttpCallback<JBeanGameStars>() {
                    @Override
                    public void onSuccess(JBeanGameStars jBeanGameStars) {
                        ToastUtil.show(activity, jBeanGameStars.getMsg());

                        starsAdapter.setShowCheckBox(false);
                        // The list reloads from page 1, and the host's edit mode is switched off
                        // 100 ms later on the list's UI thread.
                        onRefresh();
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((MyGameTabActivity) activity).setEditMode(false);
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
     * Called from initViews after the adapter is created, since two of the listeners are set on
     * the adapter.
     */
    public final void bindListeners() {
        // 多选框
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // throttleFirst lets the first click through and drops others within the
                        // next 500 ms, and the box's state after the click is passed to
                        // setCheckAll.
                        starsAdapter.setCheckAll(cbAll.isChecked());
                    }
                });
        // 点击删除
        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        deleteSelectedGames();
                    }

                });
        // 某item选框点击联动
        starsAdapter.setOnCheckChangeListener(new MyStarsGameAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isAllChecked) {
                // Keeps the check-all box in step when a row change makes all rows checked or not.
                cbAll.setChecked(isAllChecked);
            }
        });
        // 某item删除点击
        starsAdapter.setOnDeleteClickListener(new MyStarsGameAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                deleteItem(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    /**
     * Each time the fragment becomes visible it re-reads the host's edit mode, reapplies
     * checkboxes, edit bar, swipe and refresh state, and registers its edit listener on the host
     * again.
     */
    @Override
    public void onShownChanged(boolean visible, boolean isAnimating) {
        super.onShownChanged(visible, isAnimating);
        if (visible) {
            editMode = ((MyGameTabActivity) activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
            }
            starsAdapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);

            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyGameTabActivity) activity).setOnEditListener(new MyGameTabActivity.EditModeListener() {
                @Override
                public void callback(boolean isEditMode) {
                    // Any switch of edit mode, on or off, clears the check-all box.
                    cbAll.setChecked(false);
                    starsAdapter.setShowCheckBox(isEditMode);
                    itemEdt.setVisibility(hasItems && isEditMode ? View.VISIBLE : View.GONE);

                    recyclerView.setIsSlide(!isEditMode); // 编辑状态禁用右滑
                    setRefreshEnable(!isEditMode);
                }
            });
        }
    }


    /**
     * Resets the page counter to 1. onLoadMore requests whatever page the counter holds, and each
     * successful load advances it.
     */
    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

}
