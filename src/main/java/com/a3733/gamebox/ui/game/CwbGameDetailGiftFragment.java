/*
 * Shows a game's gift bags in a list with tabs that follow the list and, for most games, ties the
 * list to one account chosen from the game's account list. When the fragment becomes visible,
 * onShownChanged either refreshes at once or first runs loadAccounts. Every outcome of that
 * account request ends in onRefresh, directly or through selectAccount. onRefresh resets paging
 * and calls loadCards, which sends the game id, accountId and sortType, reorders the reply with
 * filterCards, and feeds the adapter or shows an empty header. currentAccount is static, so a
 * choice carries over to later instances, while tabScrolling and userScrolling keep tabLayout and
 * recyclerView from driving each other in a loop.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.adapter.UpGiftBagAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Uses recyclerView, refreshLayout, activity, pageSize and needRefresh, none of which are declared
 * in this class.
 */
public class CwbGameDetailGiftFragment extends BaseRecyclerFragment {
    @BindView(R.id.rlXiaoHao)
    RelativeLayout rlXiaoHao;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public BeanGame game;
    /**
     * Being static, this value is shared by every instance of the fragment and outlives any one of
     * them. loadAccounts reuses it only when its id still appears in the newly fetched account
     * list.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean currentAccount;
    /**
     * Sent unchanged as the sort argument of every getCardList call.
     */
    public String sortType = "100";
    /**
     * Stays null until selectAccount runs. Games with class id 41 or 115, and account loads that
     * fail or return no accounts, therefore request cards with whatever value is already here,
     * null at first.
     */
    public String accountId = null;
    public boolean loadingMore;
    public UpGiftBagAdapter giftAdapter;
    public Disposable giftSubscription;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    public XiaohaoGiftSelectDialog giftSelectDialog;
    /**
     * True from a tab tap until the list goes idle. While it is set, onScrolled does not move the
     * tab selection, so the scroll started by the tap is not pulled back by the scroll listener.
     */
    public boolean tabScrolling = false;
    /**
     * True while the list is dragged or settling. A tab selection made during that time only
     * tracks the list and does not start another scroll.
     */
    public boolean userScrolling = false;
    @BindView(R.id.tvTip)
    TextView tvTip;


    /**
     * The game travels in the arguments bundle under "item", and init2 reads it back from there.
     */
    public static CwbGameDetailGiftFragment newInstance(BeanGame item) {
        CwbGameDetailGiftFragment fragment = new CwbGameDetailGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cwb_game_detail_gift;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        giftAdapter = new UpGiftBagAdapter(activity);
        recyclerView.setAdapter(giftAdapter);
        // Load-more and pull-to-refresh are both switched off here. Loads are started through
        // onRefresh instead, from visibility changes, account choices and account-load outcomes.
        recyclerView.setLoadMoreEnabled(false);
        refreshLayout.setEnabled(false);

        // 用户切换事件监听，切换后标记需要刷新
        giftSubscription = RxBus.getDefault()
                .toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(new Consumer<UserManager2.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull UserManager2.UserChangedEvent event) throws Exception {
                        // Only sets the base-class flag; this listener does not reload anything
                        // itself.
                        needRefresh = true;
                    }
                });
    }

    /**
     * Moves cards that carry a card number (getQqQun) to the front, in place. It does nothing for
     * a null list, for a list of one card, or when the first card already has a number.
     */
    private void filterCards(List<BeanCard> cardList) {
        if (cardList == null) {
            return;
        }
        // 如果有多个关于该卡片的回复
        if (cardList.size() > 1) {
            // 第一个回复已有卡号，就直接退出
            if (!isTextEmpty(cardList.get(0).getQqQun())) {
                return;
            }
            // 用来添加卡号的索引
            int addCardIndex = 0;
            // Iterates over a copy so the remove and insert on cardList do not disturb the loop.
            // addCardIndex never changes, so each numbered card goes to index 0 and numbered cards
            // end up in reverse order. Example: [A, B*, C*] becomes [B*, A, C*] and then [C*, B*,
            // A].
            for (BeanCard card : new ArrayList<>(cardList)) {
                // The game is attached only on this path, that is, when there are at least two
                // cards and the first has no card number.
                card.setGame(game);
                // 发现该回复有卡号
                if (!isTextEmpty(card.getQqQun())) {
                    // 把发现有卡号的回复删除（即从原来的索引移除）
                    cardList.remove(card);
                    // 从第一个索引地方添加该回复（即有卡号的回复）
                    cardList.add(addCardIndex, card);
                }
            }
        }
    }

    /**
     * 构建tab
     * @param cardList
     */
    private List<BeanCardMulti> buildTabs(List<BeanCard> cardList) {
        List<BeanCardMulti> multiCardList = new ArrayList<>();
        List<BeanCard> multiCardList23 = new ArrayList<>();
        List<BeanCard> multiCardList22 = new ArrayList<>();
        List<BeanCard> multiCardList24 = new ArrayList<>();
        List<BeanCard> multiCardListOther = new ArrayList<>();
        // Splits cards into four groups by class id: 22, 23, 24 and everything else. Each card
        // keeps its original order within its group.
        for (int i = 0; i < cardList.size(); i++) {
            BeanCard item = cardList.get(i);
            if (item.getClassid().equals("22")) {
                multiCardList22.add(item);
            } else if (item.getClassid().equals("23")) {
                multiCardList23.add(item);
            } else if (item.getClassid().equals("24")) {
                multiCardList24.add(item);
            } else {
                multiCardListOther.add(item);
            }
        }
        // Groups are emitted in the order 23, 24, 22, other, and empty groups get no entry, so the
        // result has between zero and four entries. Each label is the first card's class name.
        // Example: class ids [22, 99, 23] give entries for 23, then 22, then the other group.
        if (!isCollectionEmpty(multiCardList23)) {
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(multiCardList23);
            BeanCard multiCard = multiCardList23.get(0);
            beanCardMulti.setType(multiCard.getClassName());
            multiCardList.add(beanCardMulti);
        }
        if (!isCollectionEmpty(multiCardList24)){
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(multiCardList24);
            BeanCard multiCard = multiCardList24.get(0);
            beanCardMulti.setType(multiCard.getClassName());
            multiCardList.add(beanCardMulti);
        }
        if (!isCollectionEmpty(multiCardList22)){
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(multiCardList22);
            BeanCard multiCard = multiCardList22.get(0);
            beanCardMulti.setType(multiCard.getClassName());
            multiCardList.add(beanCardMulti);
        }
        if (!isCollectionEmpty(multiCardListOther)){
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(multiCardListOther);
            BeanCard multiCard = multiCardListOther.get(0);
            beanCardMulti.setType(multiCard.getClassName());
            multiCardList.add(beanCardMulti);
        }
        // Tabs are built from this same list, so tab i matches entry i of the returned list.
        populateTabs(multiCardList);
        return multiCardList;
    }

    /**
     * 填充tab数据
     * @param data
     */
    public final void populateTabs(List<BeanCardMulti> data) {
        // 列表长度等于类型的最外层长度
        List<String> clsList = new ArrayList<>();
        // One tab title per entry, taken from its type in list order.
        for (int i = 0; i < data.size(); i++) {
            clsList.add(data.get(i).getType());
        }

        // Old tabs are cleared first, so calling again with new data replaces the tabs rather than
        // adding to them.
        tabLayout.removeAllTabs();
        for (int i = 0; i < clsList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(clsList.get(i)));
        }
        ClickUtils2.setupTabLayout(activity, tabLayout);
        // Wires the list and the tabs together only after the tabs exist.
        setupScrollAndTabListeners();
    }

    /**
     * 加载礼包列表(初始化)
     * @param page
     */
    public final void loadCards(int page) {
        // With no game, shows the empty header and sends no request.
        if (game == null) {
            showEmptyView();
            return;
        }
        // 传入账号id以及默认排序方式
        GameBoxApi.getInstance().getCardList(game.getId(), null, accountId,
                page, sortType, activity, new HttpCallback<JBeanCardList>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure code and message go to the list widget. pageSize is not
                        // advanced, so a later onLoadMore asks for the same page again.
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanCardList jBeanCardList) {
                        List<BeanCard> cards = jBeanCardList.getData().getList();
                        // The page is reordered in place before it reaches the adapter.
                        filterCards(cards);

                        // pageSize is the next page to load. It is still 1 only on the first
                        // response after onRefresh. An empty first page shows the empty header,
                        // and any other page removes that header.
                        if (pageSize == 1 && cards.isEmpty()) {
                            showEmptyView();
                        } else {
                            giftAdapter.setHeaderViewHolder(null);
                        }
                        // The second argument is true only when loading page 1.
                        giftAdapter.addItems(cards, page == 1);
                        // Advanced only on success, so onLoadMore asks for the page after the one
                        // just shown.
                        pageSize++;

                        recyclerView.onOk(false, jBeanCardList.getMsg());
                    }
                });
    }

    /**
     * Fetches the accounts this game allows. The response decides between showing the account row
     * and showing the tip text, and either way a card load follows.
     */
    public final void loadAccounts() {
        if (game == null) {
            return;
        }
        GameBoxApi.getInstance().getChooseAccountByGameId(activity, game.getId(),
                new HttpCallback<JBeanXiaoHaoChooseAccount>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed account request still loads cards, with the accountId already
                        // set.
                        LoadingDialog.dismiss();
                        onRefresh();
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoChooseAccount data) {
                        LoadingDialog.dismiss();
                        if (data != null) {
                            JBeanXiaoHaoChooseAccount.DataBean dataBean = data.getData();
                            if (dataBean != null) {
                                // 获取该游戏的小号列表
                                accountList = dataBean.getList();
                                if (accountList != null && !accountList.isEmpty()) {
                                    tvTip.setVisibility(View.GONE);
                                    rlXiaoHao.setVisibility(View.VISIBLE);

                                    // Selection rule: with no stored account, the first in the
                                    // list is chosen; a stored account is kept only if its id is
                                    // in the list. Example: stored id 7 with list ids [3, 7] keeps
                                    // 7, while list [3, 5] picks 3. selectAccount then reloads the
                                    // cards.
                                    if (currentAccount == null) { // 当前没有账号，默认选第一个
                                        selectAccount(accountList.get(0));
                                    } else { // 当前有选中账号，检查是否在列表中
                                        if (isCurrentAccountInList()) {
                                            selectAccount(currentAccount);
                                        } else {
                                            selectAccount(accountList.get(0));
                                        }
                                    }
                                } else {
                                    rlXiaoHao.setVisibility(View.GONE);
                                    tvTip.setVisibility(View.VISIBLE);
                                    // Text from the server takes priority; the string resource is
                                    // only the fallback.
                                    if (!isTextEmpty(dataBean.getText())) {
                                        tvTip.setText(dataBean.getText());
                                    } else {
                                        tvTip.setText(R.string.please_create_a_game_account_first);
                                    }
                                    // Cards are still loaded when the game has no accounts.
                                    onRefresh();
                                }
                            } else {
                                onRefresh();
                            }
                        } else {
                            onRefresh();
                        }
                    }
                });
    }

    /**
     * Linear scan by id. It expects accountList and currentAccount to be non-null, which the call
     * in loadAccounts guarantees.
     */
    public final boolean isCurrentAccountInList() {
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean bean : accountList) {
            if (currentAccount.getId() == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    public final void showDownloadDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setContent(getString(R.string.please_enter_the_game_to_create_a_trumpet_and_receive_the_gift_bag))
                .setConfirmText(getString(R.string.download_game))
                .setCancelText(getString(R.string.download_later));

        dialog.setOnClickCallback(new ConfirmDialog.OnClickCallback() {
            @Override
            public void onConfirm() {
                // Confirm closes the hosting activity. Cancel does nothing further here.
                requireActivity().finish();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public final void showAccountSelectDialog() {
        // The dialog is created once and then reused. Its data and listener are set again before
        // each show, so it reflects the latest list and selection.
        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(activity);
        }
        giftSelectDialog.initData(accountList, currentAccount);
        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.OnAccountSelectListener() {
            @Override
            public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                if (account != null) {
                    // A null choice is ignored, leaving the current account and the list as they
                    // are.
                    selectAccount(account);
                }
            }
        });
        giftSelectDialog.show();
    }

    public final void setupScrollAndTabListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Going idle ends a tab-driven scroll, so the tabs start following the list again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabScrolling = false;
                }
                userScrolling = (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the first visible adapter position directly as the tab index, so item i is
                // tied to tab i. A position past the last tab makes getTabAt return null.
                if (!tabScrolling) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (layoutManager != null) {
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        int totalCount = layoutManager.getItemCount();
                        // 更新 TabLayout 选中的位置
                        tabLayout.setScrollPosition(firstVisiblePosition, 0f, true);
                        TabLayout.Tab tabAt = tabLayout.getTabAt(firstVisiblePosition);
                        tabLayout.selectTab(tabAt);
                    }
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("onTabSelected", "[onTabSelected] ==>  : =====================点击 ================" + tab.getPosition());
                // Ignored while the list is dragging or settling. This also covers selections made
                // by onScrolled above, which happen during such scrolls.
                if (!userScrolling) {
                    tabScrolling = true;
                    // 获取列表中对应的位置
                    int position = tab.getPosition();

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (layoutManager != null) {
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                        // If the target row is on screen, the list scrolls by that row's top
                        // offset so it lands at the top edge. Example: first visible 2 and target
                        // 4 gives child index 2; a top of 300px scrolls 300px. Otherwise the list
                        // falls back to smoothScrollToPosition.
                        if (position <= lastVisiblePosition && position >= firstVisiblePosition) {
                            int childTop = recyclerView.getChildAt(position - firstVisiblePosition).getTop();
                            recyclerView.smoothScrollBy(0, childTop);
                        } else {
                            recyclerView.smoothScrollToPosition(position);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void showEmptyView() {
        // Skips inflating when there is no activity or it is finishing.
        if (activity == null) return;
        if (activity.isFinishing()) return;

        // The empty state is shown as a 350dp adapter header rather than by replacing the list.
        // loadCards removes it again once a non-empty or later page arrives.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // The header is a fixed 350dp tall and fills the width.
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(350.0F)));
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_gift_bag);
        giftAdapter.setHeaderViewHolder(new HMBaseViewHolder(emptyView) {
            @Override
            public void bind(int i) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 before loading; loadCards relies on pageSize being 1 to decide whether
        // an empty reply shows the empty header.
        loadingMore = false;
        pageSize = 1;
        loadCards(pageSize);
    }

    @Override
    public void onLoadMore() {
        // Uses pageSize as loadCards left it after the last successful page.
        loadCards(pageSize);
    }

    @Override
    public void onShownChanged(boolean isFragmentVisible, boolean isReallyVisible) {
        super.onShownChanged(isFragmentVisible, isReallyVisible);
        if (isFragmentVisible) {
            // Class ids 41 and 115 load cards directly without accounts, while other games fetch
            // the account list first. This runs every time the fragment becomes visible, so each
            // showing reloads.
            if (game.getClassid().equals("41") ||
                    game.getClassid().equals("115")) {
                onRefresh();
            } else {
                loadAccounts();
            }
        }
    }

    @OnClick({R.id.rlXiaoHao, R.id.tvTip})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before dispatch.
        if (ClickGuard.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.rlXiaoHao) {
            showAccountSelectDialog();
        } else if (id == R.id.tvTip) {
            showDownloadDialog();
        }
    }

    /**
     * Stores the choice both as the static currentAccount and as the string id sent with card
     * requests and claims, then reloads from page 1.
     */
    public final void selectAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean xiaoHao) {
        currentAccount = xiaoHao;
        accountId = String.valueOf(xiaoHao.getId());
        giftAdapter.setTipXiaoHaoId(accountId);
        // onRefresh runs on every selection, even when the same account is picked again.
        tvXiaoHao.setText(currentAccount.getNickname());
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Disposes the user-change subscription before the view is torn down, so its listener
        // stops setting needRefresh for this fragment.
        RxBus.dispose(giftSubscription);
        super.onDestroyView();
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returns false; in this class the first load is started from onShownChanged.
        return false;
    }
}
