/*
 * Shows a paged list of pick-up trade items fetched from GameBoxApi.getJianlouList, filtered by
 * listing type, price range, platform and an optional chosen game. A header of filter tabs opens
 * drop-down panels through toggleTab. Each filter choice stores its value in a field and calls
 * onRefresh, which resets pageIndex to 1 and calls loadData. loadData sends every filter field,
 * then either replaces or appends the adapter's items and advances the page. The first page of
 * each response also supplies the tip text for the dialog, the price ranges that build the price
 * panel, and a one-time toast. The type argument picks the list code, the adapter mode, the
 * empty-list text and whether the operation bar is shown.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pickup.PickUpAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;
import com.a3733.gamebox.widget.XiaoHaoTradePriceType;
import com.a3733.gamebox.widget.dialog.PickUpTipDialog;

import java.util.List;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 捡漏大厅
 */
public class PickUpHomeFragment extends BaseRecyclerFragment {

    /**
     * Tab ids used only by toggleTab to pick which drop-down panel to open or close.
     */
    private static final int TAB_PUT_ON = 2;
    private static final int TAB_PRICE = 3;
    private static final int TAB_PLATFORM = 4;
    /**
     * String codes sent to the API: one serves as the list-type parameter and one as the show-type
     * parameter.
     */
    private final static String ZERO_CODE = "0";
    private final static String ONE_CODE = "1";
    /**
     * Used both as the request code for the game picker and as the result code it must return;
     * onActivityResult acts only when both equal 1.
     */
    public static final int REFRESH_MODE = 1;

    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.llGamePrice)
    LinearLayout llGamePrice;
    @BindView(R.id.llGamePlatform)
    LinearLayout llGamePlatform;

    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    @BindView(R.id.flPriceType)
    XiaoHaoTradePriceType flPriceType;
    @BindView(R.id.flGamePlatform)
    XiaoHaoTradePlatformView flGamePlatform;

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.tvGamePrice)
    TextView tvGamePrice;
    @BindView(R.id.tvGamePlatform)
    TextView tvGamePlatform;

    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.ivGamePriceArrowDown)
    ImageView ivGamePriceArrowDown;
    @BindView(R.id.ivGamePlatformArrowDown)
    ImageView ivGamePlatformArrowDown;

    @BindView(R.id.llOperation)
    View llOperation;

    /**
     * Read from the arguments in init2; 0 selects list code "0", the release empty text and a
     * visible operation bar, and any other value selects the other branch.
     */
    private int type;
    /**
     * Listing-type filter, sent as a string; it starts at 1 and the put-on panel sets it to the
     * chosen index from 1 to 6.
     */
    private int putOnType = 1;
    /**
     * Starts at 11, is passed to the platform panel as its initial selection, and is replaced by
     * the parsed id of the chosen item.
     */
    private int platformId = 11;
    /**
     * Nothing in this class assigns it, so every request sends "0" for it.
     */
    private int saleType = 0;
    /**
     * An empty string means no game filter; applyGame sets it and tapping the chosen-game chip
     * clears it.
     */
    private String gameId = "";
    /**
     * Preselected game from the arguments; getData applies it at start instead of doing a plain
     * refresh.
     */
    private BeanGame initialGame;
    /**
     * While true for type 0, requests send show type "0"; it is cleared once a first page returns
     * non-empty about text.
     */
    private boolean aboutPending = true;
    /**
     * Makes the response message toast appear at most once per fragment instance.
     */
    private boolean msgPending = true;
    /**
     * Last chosen price label; the price tab uses it to mark the current choice when opened.
     */
    private String priceText = "";

    /**
     * Stays 0 until a price item is chosen; sent as a string.
     */
    private int priceId = 0;

    // 适配器
    private PickUpAdapter adapter;
    /**
     * Next page to request; onRefresh resets it to 1, and it rises only after a successful
     * response that carries data.
     */
    private int pageIndex = 1;


    /**
     * Builds a fragment with no preselected game, so getData does a plain refresh.
     */
    public static PickUpHomeFragment newInstance(int type) {
        return newInstance(type, null);
    }

    /**
     * Stores "type" and "item" in the argument bundle, and init2 reads them back under the same
     * keys.
     */
    public static PickUpHomeFragment newInstance(int type, BeanGame game) {
        PickUpHomeFragment fragment = new PickUpHomeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        args.putSerializable("item", game);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_home;
    }

    @Override
    public void init2() {
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // line throws.
        type = getArguments().getInt("type");
        initialGame = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returns false because initViews starts the first load itself through getData.
        return false;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // The adapter must exist before getData, since the load callback adds items to it;
        // initEmptyView and initAdapter both read type, which init2 sets.
        initAdapter();
        initEmptyView();
        initPutOnFilter();
        initPlatformFilter();

        getData();
    }

    /**
     * A non-empty message is always saved to preferences. The dialog opens only if both
     * isPickUpTips and isPickUpTipsExit are true.
     */
    private void showMessage(String msg) {
        if (TextUtils.isEmpty(msg))
            return;

        AppPreferences.getInstance().setPickUpTipsContent(msg);
        if (!AppPreferences.getInstance().isPickUpTips())
            return;

        if (!AppPreferences.getInstance().isPickUpTipsExit())
            return;

        showTipDialog(true, msg);
    }

    /**
     * tips is passed to setTvNoTipsBtn; showMessage passes true. An empty msg shows nothing.
     */
    public void showTipDialog(boolean tips, String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        PickUpTipDialog dialog = new PickUpTipDialog(activity);
        dialog.setContent(msg);
        dialog.setTvNoTipsBtn(tips);
        dialog.show();
    }

    @OnClick({R.id.llChooseGameGreen, R.id.llGamePlatform, R.id.llPutOn, R.id.llGamePrice, R.id.rlSearch})
    public void OnClick(View v) {
        // Drops rapid repeated taps so a panel is not toggled twice or a screen opened twice.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            // Removes the game filter: restores the search bar, clears gameId and reloads page 1
            // with no game.
            case R.id.llChooseGameGreen: {
                rlSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = "";
                refreshLayout.setRefreshing(true);
                onRefresh();
                break;
            }

            case R.id.llGamePlatform: {
                toggleTab(TAB_PLATFORM);
                break;
            }

            case R.id.llPutOn: {
                toggleTab(TAB_PUT_ON);
                break;
            }

            case R.id.llGamePrice: {
                toggleTab(TAB_PRICE);
                // toggleTab runs first whether the panel is opening or closing. An empty label, or
                // the "price" or "whole" label, becomes the "whole" label; otherwise the current
                // header text is used, so refreshStatus marks the shown choice.
                if (isTextEmpty(priceText) || priceText.equals(getString(R.string.price)) || priceText.equals(getString(R.string.whole))) {
                    priceText = getString(R.string.whole);
                } else {
                    priceText = tvGamePrice.getText().toString();
                }
                flPriceType.refreshStatus(priceText);
                break;
            }

            case R.id.rlSearch: {
                // Opens the game picker; its result arrives in onActivityResult with request code
                // REFRESH_MODE.
                ActivityNavigator.navigateForResult(this, TransactionXiaoHaoChooseGameActivity.class, REFRESH_MODE);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1 from this request applies a game; a null Intent is ignored.
        if (requestCode == REFRESH_MODE && resultCode == REFRESH_MODE) {
            if (data != null) {
                BeanGame game = (BeanGame) data.getSerializableExtra("game_bean");
                applyGame(game, true);
            }
        }
    }

    // 显示选中的游戏，并按该游戏刷新列表
    private void applyGame(BeanGame game, boolean refresh) {
        // A null game is ignored. The title is shown even when the id is null, but the filter and
        // reload happen only for a non-null id; refresh controls only the spinner.
        if (game != null) {
            // This local shadows the field, which is assigned below only when the id is non-null.
            String gameId = game.getId();

            rlSearch.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(game.getTitle());

            if (gameId != null) {
                this.gameId = gameId;

                if (refresh) {
                    refreshLayout.setRefreshing(true);
                }
                onRefresh();
            }
        }
    }

    ////////// 头部筛选控件部分 ///////////

    private void initPutOnFilter() {
        // Index 0 only closes the panel. Example: picking index 3 sets the label and putOnType =
        // 3, closes the panel and reloads page 1; an index above 6 updates the label and reloads
        // but keeps the old putOnType.
        flPutOnType.setUserChooseDataType(true, new XiaoHaoTradeChooseType.OnTypeChosenListener() {
            @Override
            public void onTypeChosen(int index, String data) {
                if (index == 0) {
                    toggleTab(TAB_PUT_ON);
                } else {
                    tvPutOn.setText(data);
                    switch (index) {
                        case 1:
                            putOnType = 1;
                            break;
                        case 2:
                            putOnType = 2;
                            break;
                        case 3:
                            putOnType = 3;
                            break;
                        case 4:
                            putOnType = 4;
                            break;
                        case 5:
                            putOnType = 5;
                            break;
                        case 6:
                            putOnType = 6;
                            break;
                    }
                    toggleTab(TAB_PUT_ON);
                    refreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }
        });
    }

    /**
     * 价格，加载对应的数据
     */
    private void initPriceFilter(final List<BeanIdTitle> datas) {
        // Called on each first-page response that has price ranges, so the panel is rebuilt each
        // time. A null item only closes the panel; an item with id "2" sets priceId 2, updates the
        // label and reloads.
        flPriceType.initXiaoHaoPriceType(activity, datas, new XiaoHaoTradePriceType.OnPriceSelectListener() {
            @Override
            public void onSelect(BeanIdTitle item) {
                if (item == null) {
                    toggleTab(TAB_PRICE);
                } else {
                    String id = item.getId();
                    priceId = Integer.parseInt(id);
                    priceText = item.getTitle();
                    tvGamePrice.setText(priceText);
                    toggleTab(TAB_PRICE);
                    refreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }
        });
    }

    private void initPlatformFilter() {
        // The header gets a fixed default label before any choice is made, while the panel starts
        // with platformId as its selection.
        tvGamePlatform.setText("安卓");
        // A null item only closes the panel; otherwise the parsed id replaces platformId, the
        // label is updated, the panel closes and page 1 reloads.
        flGamePlatform.initXiaoHaoTradePlatform(platformId, new XiaoHaoTradePlatformView.OnPlatformSelectListener() {
            @Override
            public void onSelect(BeanIdTitle item) {
                if (item == null) {
                    toggleTab(TAB_PLATFORM);
                } else {
                    String id = item.getId();
                    platformId = Integer.parseInt(id);
                    tvGamePlatform.setText(item.getTitle());
                    toggleTab(TAB_PLATFORM);
                    refreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }
        });
    }

    private void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // The empty-list text depends on type: 0 gets the release text, and any other value gets
        // the transaction-dynamics text.
        if (type == 0) {
            tvEmpty.setText(R.string.no_leak_detection_release);
        } else {
            tvEmpty.setText(R.string.no_missing_transaction_dynamics);
        }
        emptyLayout.setEmptyView(emptyView);
    }

    private void initAdapter() {
        adapter = new PickUpAdapter(activity, type);
        recyclerView.setAdapter(adapter);
        // The operation bar is shown only for type 0.
        llOperation.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    private void getData() {
        // A preselected game loads without the refresh spinner; if its id is null, applyGame makes
        // no request.
        if (initialGame != null) {
            applyGame(initialGame, false);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Scrolls to the top, since page 1 replaces the list.
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Requests the current pageIndex, which the last successful load has already advanced.
        loadData();
    }

    private void loadData() {
        // Example: for type 0 before any about text has arrived, showType is "0"; after that, and
        // always for other types, it is "1".
        String showType = ONE_CODE;
        if (type == 0 && aboutPending) {
            showType = ZERO_CODE;
        }
        String listType = type == 0 ? ZERO_CODE : ONE_CODE;
        // With the default fields, the first type-0 request sends page 1, "0", "1", "11", "0",
        // "0", an empty gameId and "0" for price, plus an empty final argument.
        GameBoxApi.getInstance().getJianlouList(activity, pageIndex, listType, String.valueOf(putOnType), String.valueOf(platformId), String.valueOf(saleType), showType, gameId, String.valueOf(priceId),"", new HttpCallback<JBeanPickUp>() {
            @Override
            public void onSuccess(JBeanPickUp datas) {
                JBeanPickUp.DataBean data = datas.getData();
                if (data != null) {
                    // The tip text is handled only on page 1. aboutPending is cleared before
                    // showMessage, so later requests switch to show type "1".
                    if ((pageIndex == 1) && !TextUtils.isEmpty(data.getAbout())) {
                        aboutPending = false;
                        showMessage(data.getAbout());
                    }

                    if (pageIndex == 1) {
                        // Price ranges are read only from page 1; an empty or missing list leaves
                        // any existing panel in place.
                        if (data.getPriceRange() != null && data.getPriceRange().size() > 0) {
                            initPriceFilter(data.getPriceRange());
                        }
                    }

                    if (pageIndex == 1) {
                        // The response message is toasted only for type 0, only on page 1 and only
                        // once.
                        if (!isTextEmpty(datas.getMsg()) && msgPending && type == 0) {
                            ToastUtil.showToast(activity, datas.getMsg());
                            msgPending = false;
                        }
                    }

                    List<BeanPickUp> list = data.getList();
                    // true on page 1 replaces the items, and later pages append.
                    adapter.addItems(list, pageIndex == 1);
                    // Reports whether this page had any items; an empty page tells the list that
                    // no more data came.
                    recyclerView.onOk(list.size() > 0, null);
                    // The page advances only after the items are added, so the next onLoadMore
                    // requests the following page.
                    pageIndex++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // pageIndex is left unchanged, so a retry requests the same page.
                recyclerView.onNg(code, msg);
            }
        });
    }

    ///////////////////////////// TAB 切换 /////////////////////////////
    private void toggleTab(int newTab) {
        // Tapping a shown panel closes it; otherwise the tapped panel opens and the first other
        // shown panel is closed. Example: with price open, tapping put-on opens put-on and closes
        // price.
        switch (newTab) {
            case TAB_PUT_ON:
                if (flPutOnType.isShown()) {
                    resetPutOnTab();
                } else {
                    showPutOnTab();
                    if (flPriceType.isShown()) {
                        resetPriceTab();
                    } else if (flGamePlatform.isShown()) {
                        resetPlatformTab();
                    }
                }
                break;
            case TAB_PRICE:
                if (flPriceType.isShown()) {
                    resetPriceTab();
                } else {
                    showPriceTab();
                    if (flPutOnType.isShown()) {
                        resetPutOnTab();
                    } else if (flGamePlatform.isShown()) {
                        resetPlatformTab();
                    }
                }
                break;
            case TAB_PLATFORM:
                if (flGamePlatform.isShown()) {
                    resetPlatformTab();
                } else {
                    showPlatformTab();
                    if (flPriceType.isShown()) {
                        resetPriceTab();
                    } else if (flPutOnType.isShown()) {
                        resetPutOnTab();
                    }
                }
                break;
        }
    }

    private void showPutOnTab() {
        flPutOnType.show();
        // The open tab is marked with the primary colour and an up arrow; the matching reset
        // method restores black text and a down arrow.
        tvPutOn.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    private void resetPutOnTab() {
        flPutOnType.hide();
        tvPutOn.setTextColor(getResources().getColor(R.color.black));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }


    private void showPriceTab() {
        flPriceType.show();
        tvGamePrice.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivGamePriceArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    private void resetPriceTab() {
        flPriceType.hide();
        tvGamePrice.setTextColor(getResources().getColor(R.color.black));
        ivGamePriceArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    private void showPlatformTab() {
        flGamePlatform.show();
        tvGamePlatform.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivGamePlatformArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    private void resetPlatformTab() {
        flGamePlatform.hide();
        tvGamePlatform.setTextColor(getResources().getColor(R.color.black));
        ivGamePlatformArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }
}
