/*
 * Shows the gift cards of one game, filtered by the account the user picks, as tabbed groups in a
 * list. Showing the fragment starts loadXiaoHaoAccounts; it picks an account through
 * selectXiaoHaoAccount, or falls back to onRefresh, so each path ends in loadCards for page 1.
 * Cards come back, get sorted into groups in a fixed order, and setupTabs builds one tab per
 * group. The tabs and the list's scrolling are then linked through the isTabSelecting and
 * isUserScrolling flags. The chosen account is kept in a static field, so a later instance of this
 * fragment starts from the same account.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailGiftAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class GameDetailGiftFragment extends BaseRecyclerFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tvTip)
    TextView tvTip;

    @BindView(R.id.rlXiaoHao)
    RelativeLayout rlXiaoHao;

    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;

    public BeanGame game;

    public GameDetailGiftAdapter adapter;

    /**
     * Sent as the page size of every card request, so a single page holds up to 100 cards.
     */
    public String pageSize = "100";
    /**
     * Next page to request. onRefresh resets it to 1 and each successful load adds one, so after
     * the first page it reads 2.
     */
    public int currentPage = 1;

    public boolean refreshing;

    public Disposable eventSubscription;

    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> xiaoHaoAccounts;

    /**
     * Static, so the choice outlives this fragment and is checked against the fresh account list
     * on the next load.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedXiaoHaoAccount;

    public XiaohaoGiftSelectDialog selectDialog;

    // 标志是否是Tab点击触发的滚动
    public boolean isTabSelecting = false;
    // 标志用户是否正在滚动列表
    public boolean isUserScrolling = false;

    /**
     * Kept so bindScrollAndTabListeners can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener giftScrollListener;

    private TabLayout.OnTabSelectedListener giftTabSelectedListener;
    /**
     * Account id as text, passed to getCardList and the adapter; it stays null until an account is
     * selected.
     */
    public String tipXiaoHaoId = null;

    /**
     * The game travels in the arguments under "item", which init2 reads back, so creating the
     * fragment any other way leaves getArguments null there.
     */
    public static GameDetailGiftFragment newInstance(BeanGame game) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new GameDetailGiftAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreEnabled(false);
        // Pull-to-refresh and load-more are off; loads come only from account selection and
        // onRefresh.
        refreshLayout.setEnabled(false);

        // 订阅事件，收到后标记需要刷新
        eventSubscription = RxBus.getDefault()
                .toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(event -> {
                    // Only sets the flag; the handler starts no reload itself.
                    needRefresh = true;
                });
    }

    /**
     * Returns without any request when no game is set, so no cards are loaded either.
     */
    public final void loadXiaoHaoAccounts() {
        if (game == null) {
            return;
        }

        GameBoxApi.getInstance().getChooseAccountByGameId(activity, game.getId(),
                new HttpCallback<JBeanXiaoHaoChooseAccount>() {
                    @Override
                    public void onSuccess(JBeanXiaoHaoChooseAccount bean) {
                        // Both callbacks dismiss the loading dialog before touching the views.
                        LoadingDialog.dismiss();
                        if (bean != null) {
                            JBeanXiaoHaoChooseAccount.DataBean dataBean = bean.getData();
                            if (dataBean != null) {
                                xiaoHaoAccounts = dataBean.getList();
                                if (xiaoHaoAccounts == null || xiaoHaoAccounts.isEmpty()) {
                                    // 没有小号
                                    rlXiaoHao.setVisibility(View.GONE);
                                    tvTip.setVisibility(View.VISIBLE);

                                    // Falls back to the built-in prompt when the server sends no
                                    // text of its own.
                                    if (isTextEmpty(dataBean.getText())) {
                                        tvTip.setText(R.string.please_create_a_game_account_first);
                                    } else {
                                        tvTip.setText(dataBean.getText());
                                    }
                                    // Cards still load with no account, using whatever
                                    // tipXiaoHaoId holds now.
                                    onRefresh();
                                } else {
                                    tvTip.setVisibility(View.GONE);
                                    rlXiaoHao.setVisibility(View.VISIBLE);
                                    // Keeps the earlier choice only if its id is still in the new
                                    // list; otherwise the first account is used. For example, a
                                    // remembered id missing from the list leads to the first entry
                                    // being selected.
                                    if (selectedXiaoHaoAccount == null) {
                                        selectXiaoHaoAccount(xiaoHaoAccounts.get(0));
                                    } else {
                                        // 判断selectedXiaoHaoAccount 是否在xiaoHaoAccounts中
                                        if (containsSelectedAccountInList()) {
                                            selectXiaoHaoAccount(selectedXiaoHaoAccount);
                                        } else {
                                            // 默认选择第一个小号
                                            selectXiaoHaoAccount(xiaoHaoAccounts.get(0));
                                        }
                                    }
                                }


                            } else {
                                // A response without data still loads the cards, as does a failure
                                // below.
                                onRefresh();
                            }
                        } else {
                            onRefresh();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        onRefresh();
                    }
                });
    }

    /**
     * Needs both xiaoHaoAccounts and selectedXiaoHaoAccount to be non-null; the only caller runs
     * this only on the branch where both hold.
     */
    public final boolean containsSelectedAccountInList() {
        // 遍历列表
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : xiaoHaoAccounts) {
            if (selectedXiaoHaoAccount.getId() == account.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示空提示
     */
    public final void showEmptyView() {

        // No view is built once the host activity is gone or finishing.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        View headerView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // The empty-state view is a fixed 350dp tall list header rather than a separate overlay.
        int height = DensityUtil.dp2px(350.0F);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView tvContent = headerView.findViewById(R.id.tvEmpty);
        tvContent.setText(R.string.no_gift_bag);
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void bind(int dataPosition) {
                // 内容已在创建时设置
            }
        });
    }

    /**
     * 加载游戏礼包卡片
     *
     * @param pageIndex 页码
     */
    public final void loadCards(final int pageIndex) {

        if (game == null) {
            showEmptyView();
            return;
        }

        // The card list is filtered by the selected account id through tipXiaoHaoId.
        GameBoxApi.getInstance().getCardList(game.getId(), null, tipXiaoHaoId, pageIndex, pageSize, activity, new HttpCallback<JBeanCardList>() {
            @Override
            public void onSuccess(JBeanCardList jBeanGameCard) {

                List<BeanCard> cards = jBeanGameCard.getData().getList();

                reorderCards(cards);

                // Uses the field, not pageIndex. After onRefresh it is 1, so an empty first page
                // shows the empty header and a non-empty one removes it.
                if (currentPage == 1) {
                    if (cards.isEmpty()) {
                        showEmptyView();
                    } else {
                        adapter.setHeaderViewHolder(null);
                    }
                } else {
                    // 设置头部视图为空，防止重复添加
                    adapter.setHeaderViewHolder(null);
                }

                // The second argument is true only when page 1 is being loaded.
                adapter.addItems(buildMultiCards(cards), pageIndex == 1);
                adapter.setTipXiaoHaoId(tipXiaoHaoId);

                // Advanced only on success, so a failed load asks for the same page next time.
                currentPage++;
                recyclerView.onOk(false, jBeanGameCard.getMsg());
            }

            /**
             * 重新排序卡片
             */
            public final void reorderCards(List<BeanCard> cards) {

                // Reorders only when the first card has no QQ group text. Each card that has one
                // is moved to the front in turn, so cards A(blank), B(set), C(set) end up as C, B,
                // A.
                if (cards != null && cards.size() > 1) {

                    boolean checkBlank = isTextEmpty(cards.get(0).getQqQun());

                    if (!checkBlank) return;

                    // Loops over a copy because the loop removes and re-inserts cards in the list
                    // itself.
                    for (BeanCard card : new ArrayList<>(cards)) {
                        card.setGame(game);
                        boolean checkNotMatch = isTextEmpty(card.getQqQun());
                        if (!checkNotMatch) {
                            cards.remove(card);
                            // 将card插入到列表的第一个位置
                            cards.add(0, card);
                        }
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            /**
             * 构建多类型卡片
             */
            public final List<BeanCardMulti> buildMultiCards(List<BeanCard> cards) {
                // Cards are grouped by classid, and the groups are added in the order 23, 24, 22,
                // then all others. Each group is named after its first card's class name, and
                // empty groups are left out.
                List<BeanCardMulti> multiGameCards = new ArrayList<>();
                List<BeanCard> card22s = new ArrayList<>();
                List<BeanCard> card23s = new ArrayList<>();
                List<BeanCard> card24s = new ArrayList<>();
                List<BeanCard> otherCards = new ArrayList<>(); // 其他

                for (int i = 0; i < cards.size(); i++) {
                    BeanCard card = cards.get(i);
                    if (card.getClassid().equals("22")) {
                        card22s.add(card);
                    } else if (card.getClassid().equals("23")) {
                        card23s.add(card);
                    } else if (card.getClassid().equals("24")) {
                        card24s.add(card);
                    } else {
                        otherCards.add(card);
                    }
                }

                if (!isCollectionEmpty(card23s)) {
                    BeanCardMulti multiCard = new BeanCardMulti();
                    multiCard.setCardList(card23s);
                    multiCard.setType(card23s.get(0).getClassName());
                    multiGameCards.add(multiCard);
                }

                if (!isCollectionEmpty(card24s)) {
                    BeanCardMulti multiCard = new BeanCardMulti();
                    multiCard.setCardList(card24s);
                    multiCard.setType(card24s.get(0).getClassName());
                    multiGameCards.add(multiCard);
                }

                if (!isCollectionEmpty(card22s)) {
                    BeanCardMulti multiCard = new BeanCardMulti();
                    multiCard.setCardList(card22s);
                    multiCard.setType(card22s.get(0).getClassName());
                    multiGameCards.add(multiCard);
                }

                if (!isCollectionEmpty(otherCards)) {
                    BeanCardMulti multiCard = new BeanCardMulti();
                    multiCard.setCardList(otherCards);
                    multiCard.setType(otherCards.get(0).getClassName());
                    multiGameCards.add(multiCard);
                }

                // Tabs are rebuilt from these groups on every successful load, so tab i matches
                // group i.
                setupTabs(multiGameCards);

                return multiGameCards;
            }
        });
    }

    /**
     * 设置标签页
     */
    public final void setupTabs(List<BeanCardMulti> cards) {

        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            BeanCardMulti cardMulti = cards.get(i);
            tabTitles.add(cardMulti.getType());
        }

        // 清空现有标签以防止重复添加
        tabLayout.removeAllTabs();

        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }

        // 根据tab的数量，判断是否显示
        if (tabTitles.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        ClickUtils2.fitTabLayout(activity, tabLayout);
        // Called on every page load; earlier scroll and tab listeners are replaced each time.
        bindScrollAndTabListeners();
    }

    /**
     * 绑定滚动和标签点击监听器
     */
    public final void bindScrollAndTabListeners() {
        // Removing the old listeners keeps scroll and tab events from firing more than once after
        // a reload.
        if (giftScrollListener != null) {
            recyclerView.removeOnScrollListener(giftScrollListener);
        }
        if (giftTabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(giftTabSelectedListener);
        }
        // 如果当前不是Tab滚动触发的（即用户手动滚动）
        giftScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 处理滚动状态变化
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    isTabSelecting = false;
                }
                // 标注用户正在滚动
                isUserScrolling = (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Skipped during a tab-started scroll, so the tab the user tapped is not
                // overwritten by the positions passed on the way.
                if (!isTabSelecting) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();

                        // Uses the first visible row as the tab index, which relies on one list
                        // row per group.
                        tabLayout.setScrollPosition(firstVisibleItem, 0f, true);
                        tabLayout.selectTab(tabLayout.getTabAt(firstVisibleItem));
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(giftScrollListener);

        // 标签点击监听
        giftTabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                Log.i("onTabSelected", "[onTabSelected] ==>  : =====================\u70b9\u51fb ================" + tab.getPosition());

                // Ignores selections made while the list is moving, which includes the selectTab
                // calls from onScrolled, so they don't start another scroll.
                if (!isUserScrolling) {
                    isTabSelecting = true;
                    int position = tab.getPosition();

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        // If the target row is on screen, scrolls by its top offset to bring it to
                        // the top. For example, tab 2 with rows 1 to 4 visible uses child 1.
                        // Otherwise it smooth-scrolls to that position.
                        if (position <= lastVisibleItemPosition && position >= firstVisibleItemPosition) {
                            View child = recyclerView.getChildAt(position - firstVisibleItemPosition);
                            int offset = child.getTop();
                            recyclerView.smoothScrollBy(0, offset);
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
        };
        tabLayout.addOnTabSelectedListener(giftTabSelectedListener);
    }


    @Override
    public boolean isAutoRefreshFirstTime() {
        // The first load comes from loadXiaoHaoAccounts when the fragment is shown, not from the
        // base class.
        return false;  // 不启用自动刷新首次加载，我们手动刷新
    }

    @Override
    public void onDestroyView() {
        // 取消订阅事件
        RxBus.unsubscribe(eventSubscription);

        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromInit) {
        super.onShownChanged(shown, fromInit);
        if (shown) {
            // Runs every time the fragment becomes visible, so accounts and cards are reloaded on
            // each showing.
            loadXiaoHaoAccounts();

        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so the first-page header rules in loadCards apply
        // again.
        refreshing = false;
        currentPage = 1;
        loadCards(1);
    }

    @Override
    public void onLoadMore() {
        loadCards(currentPage);
    }

    /**
     * Stores the choice, updates the label and the adapter's id, then reloads page 1 for that
     * account.
     */
    public final void selectXiaoHaoAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        selectedXiaoHaoAccount = account;
        tipXiaoHaoId = String.valueOf(account.getId());
        tvXiaoHao.setText(selectedXiaoHaoAccount.getNickname());
        if (adapter != null) {
            adapter.setTipXiaoHaoId(tipXiaoHaoId);
        }
        onRefresh();
    }

    /**
     * 显示游戏创建引导对话框
     */
    public final void showCreateGameDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setContent(getString(R.string.please_enter_the_game_to_create_a_trumpet_and_receive_the_gift_bag))
                .setConfirmText(getString(R.string.download_game))
                .setCancelText(getString(R.string.download_later));
        dialog.setOnClickCallback(new ConfirmDialog.OnClickCallback() {
            @Override
            public void onConfirm() {
                // Confirming finishes the host activity; cancelling only closes the dialog.
                requireActivity().finish();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * 显示小号选择对话框
     */
    public final void showXiaoHaoSelectDialog() {
        // 创建XiaoHaoGiftSelectDialog并设置当前已选小号
        if (selectDialog == null) {
            // The dialog is created once and reused, but its data and listener are reset on each
            // opening.
            selectDialog = new XiaohaoGiftSelectDialog(activity);
        }

        // 设置小号列表和当前选中的小号
        selectDialog.initData(xiaoHaoAccounts, selectedXiaoHaoAccount);

        // 设置选择监听器
        selectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.OnAccountSelectListener() {
            @Override
            public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                // 更新选中的小号
                if (account != null) {
                    // A null selection is ignored and keeps the current account.
                    selectXiaoHaoAccount(account);
                }
            }
        });

        // 显示对话框
        selectDialog.show();
    }

    @OnClick({R.id.rlXiaoHao, R.id.tvTip})
    public void onClick(View view) {

        // Rapid repeat taps are dropped before any dialog opens.
        if (ClickGuard.isFastClick()) return;

        switch (view.getId()) {
            case R.id.rlXiaoHao: { // 选择小号
                showXiaoHaoSelectDialog();
                break;
            }
            case R.id.tvTip: { // 创建游戏
                showCreateGameDialog();
                break;
            }
        }
    }
}
