/*
 * Shows one category theme's paged game list inside the parent pager. The theme and the parent's
 * class id arrive as arguments. The parent sets gameType and calls onAutoRefresh to reload from
 * page 1, and onLoadMore fetches the next page. Responses requested under an older game type are
 * dropped.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpClassifyGameListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

// ViewPager中的游戏列表Fragment
public class ClassifyTabChildListFragment extends BaseRecyclerFragment {

    /**
     * Argument keys written by newInstance and read back in init2.
     */
    public static final String CLASS_ID = "classId";
    public static final String CATE_THEME_BEAN = "CateThemeBean";

    private String classId;
    private JBeanGameCateNav.CateThemeBean cateThemeBean;
    private UpClassifyGameListAdapter adapter;

    /**
     * A theme's type decides how its old id is sent: as funId for TYPE_ONE, and as typeId for
     * TYPE_TWO.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * 0 means no type filter; any other value is sent as typeId.
     */
    private int gameType = 0; // 默认为全部

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
    /**
     * @param classId      ClassifyTabChildFragment传递过来的和title的id一样
     * @param cateThemeBean JBeanGameCateNav.CateThemeBean  获取得到的游戏类表中的子项
     */
    public static ClassifyTabChildListFragment newInstance(String classId, JBeanGameCateNav.CateThemeBean cateThemeBean) {
        ClassifyTabChildListFragment f = new ClassifyTabChildListFragment();
        Bundle args = new Bundle();
        args.putString(CLASS_ID, classId);
        args.putSerializable(CATE_THEME_BEAN, cateThemeBean);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            classId = getArguments().getString(CLASS_ID);
            cateThemeBean = (JBeanGameCateNav.CateThemeBean) getArguments().getSerializable(CATE_THEME_BEAN);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // Adds top padding to the list.
        recyclerView.setPaddingTop(10);

        // 添加空布局
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        // Shown by emptyLayout when the list has no games.
        emptyLayout.setEmptyView(emptyView);

        initAdapter();
    }

    private void initAdapter() {
        adapter = new UpClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    // 加载分类游戏列表
    private void loadData() {
        // Themes of type 0, or a missing theme, load nothing. For example, a TYPE_TWO theme with
        // old id "7" and gameType 0 sends className "10007", funId "" and typeId "7". With
        // gameType 4 it sends className classId and typeId "4", which replaces "7".
        if (cateThemeBean == null || cateThemeBean.getType() == 0)
            return;

        String typeId = "";
        String funId = "",  className = "";

        if (cateThemeBean.getType() == TYPE_ONE) {
            funId = cateThemeBean.getOldId();
        } else if (cateThemeBean.getType() == TYPE_TWO) {
            typeId = cateThemeBean.getOldId();
        }

        // ClassifyTabChildFragment传递过来的和title的id一样
        className = classId;
        if (gameType != 0) {
            typeId = String.valueOf(gameType);
        } else {
            className = "10007";
        }

        // Captured so a late response can be matched against the type and page it was requested
        // for.
        final int currentGameType = gameType;
        final int page = pageSize;
        GameBoxApi.getInstance().getGameIndexV1Default(className, funId, typeId, page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                // 游戏类型已切换时丢弃旧的结果
                if (currentGameType != gameType){
                    return;
                }

                if (bean != null && bean.getData() != null) {
                    List<BeanGame> list = bean.getData().getList();
                    // The first page is passed with the flag set, and the list then jumps back to
                    // the top.
                    adapter.addItems(list, page == 1);
                    if (page == 1) {
                        recyclerView.scrollToPosition(0);
                    }

                    // pageSize advances only on success, so after a failure the next load-more
                    // retries the same page.
                    recyclerView.onOk(list.size() > 0, null);
                    pageSize = page + 1;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        // Gives the page a rounded white background once the view exists.
        if (v != null) v.setBackgroundResource(R.drawable.shape_white_r20_top);
    }

    /**
     * Called by the parent after it changes gameType. It shows the refresh indicator when the
     * layout exists, then reloads from page 1.
     */
    public void onAutoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // pageSize serves as the next page number to request.
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Requests the page left in pageSize by the last successful load.
        loadData();
    }
}
