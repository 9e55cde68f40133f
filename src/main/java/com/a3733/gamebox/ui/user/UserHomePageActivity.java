/*
 * Shows one user's home page as a paged list. start refuses to launch, with a toast, unless both
 * the user id and the entry source are non-empty; otherwise it passes them as extras that
 * initView2 reads back. onCreate attaches a UserHomePageAdapter to the inherited recyclerView.
 * onRefresh resets page to 1 and reuses onLoadMore, which requests that page with the id and
 * source. A successful reply stores the whole response on the adapter, appends its list, tells the
 * recycler view whether more may follow, and advances page.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserHomePageAdapter;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 用户个人主页
 */
public class UserHomePageActivity extends BaseRecyclerActivity {

    public static final String USER_ID = "user_id";//用户id
    public static final String USER_FROM = "user_from";//从哪个页面进入
    @BindView(R.id.rvContainer)
    View rvContainer;

    public UserHomePageAdapter homePageAdapter;
    /**
     * The next page to request, counting from 1; only a successful reply advances it, so after a
     * failure the same page is requested again.
     */
    public int page = 1;


    public String userId, userFrom;

    /**
     * Both values must be non-empty; otherwise a toast names the missing one and nothing is
     * launched.
     */
    public static void start(Activity activity, String userId, String userFrom) {
        Intent intent = new Intent(activity, UserHomePageActivity.class);
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(activity, "userId can not be null");
            return;
        }

        if (TextUtils.isEmpty(userFrom)) {
            ToastUtil.show(activity, "userFrom can not be null");
            return;
        }


        intent.putExtra(USER_ID, userId);
        intent.putExtra(USER_FROM, userFrom);
        activity.startActivity(intent);
    }


    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.player_home_page);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {

        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra(USER_ID);
            userFrom = intent.getStringExtra(USER_FROM);
        }

    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homePageAdapter = new UserHomePageAdapter(activity);
        recyclerView.setAdapter(homePageAdapter);
        rvContainer.setBackgroundColor(getResources().getColor(R.color.gray245));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.getInstance().getUserHomePage(userId, userFrom, page, activity, new HttpCallback<JBeanUserHomePage>() {
            @Override
            public void onFailure(int code, String msg) {
                // Passes the error code and message to the list; page is left unchanged.
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanUserHomePage jBeanUserHomePage) {
                // The whole response goes to the adapter each time, not just its list.
                homePageAdapter.setBeanUserHomePage(jBeanUserHomePage);
                // Page 1 replaces the list and starts it with the blank header item; later pages
                // append.
                if (page == 1) {
                    homePageAdapter.clear();

                    //添加第一个空白item
                    homePageAdapter.addItem(new JBeandDynamic.DataBean.Dynamic2SquareBean());
                }

                List<JBeandDynamic.DataBean.Dynamic2SquareBean> dynamic2SquareBeans = jBeanUserHomePage.getData().getList();
                homePageAdapter.addItems(dynamic2SquareBeans, false);

                // More pages are offered while a full page of 20 (the listRows asked for)
                // arrives; a shorter page ends paging.
                recyclerView.onOk(dynamic2SquareBeans != null && dynamic2SquareBeans.size() >= 20,
                        getString(R.string.all_calls_have_been_completed));
                // After the first success page moves from 1 to 2, so the next scroll asks for page
                // 2.
                page++;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the shared load path clear the list and re-add the blank first
        // item.
        page = 1;
        onLoadMore();
    }


}
