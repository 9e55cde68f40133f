/*
 * Top-level game hall screen that fetches the category list and builds one
 * MainGameHallTypeFragment page per class in a tabbed pager. init2 reads the
 * transparent-status-bar flag and an optional class id to preselect; initViews pads the root for
 * the status bar and starts the category request. Only a successful, non-empty response reaches
 * setupViewPager, which is also where the throttled click handlers for search, the app manager and
 * the category dialog get bound. The category dialog switches this pager itself for a class
 * choice, and forwards a sub-type choice through GameHallListener to whichever type page last
 * registered itself.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.GameCateDialog;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

@Deprecated
public class MainGameHallFragment extends BaseTabFragment {

    public static final String GAME_CLASS_ID = "game_class_id";
    /**
     * When true, the root gets top padding equal to the status bar height.
     */
    public boolean transStatusBar;
    /**
     * Class id whose page should be selected once pages exist; null or empty leaves the first page
     * selected.
     */
    public String gameClassId;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivGameChoose)
    ImageView ivGameChoose;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Null until the category request succeeds; both the pager and the dialog are built from it.
     */
    public List<BeanIdTitle> classList;
    /**
     * Built on the first chooser click, using classList as it stands then.
     */
    public GameCateDialog gameCateDialog;

    public static MainGameHallFragment newInstance(boolean transStatusBar, String gameClassId) {
        MainGameHallFragment fragment = new MainGameHallFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putString(GAME_CLASS_ID, gameClassId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        // Defaults to false when the key is absent.
        transStatusBar = args.getBoolean("trans_status_bar", false);
        gameClassId = args.getString(GAME_CLASS_ID);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        if (transStatusBar) {
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }

        loadGameCateNav();
    }

    public final void loadGameCateNav() {
        GameBoxApi.getInstance().getGameCate(activity,
                new HttpCallback<JBeanGameCateNav>() {
                    @Override
                    public void onSuccess(JBeanGameCateNav jBean) {
                        // The response can arrive after the view is gone; building the pager then
                        // would touch released views.
                        if (viewDestroyed)
                            return;
                        JBeanGameCateNav.DataBean data = jBean.getData();
                        // Returning here leaves no pages and no click handlers, since bindClicks
                        // is reached only through setupViewPager.
                        if (data == null)
                            return;
                        classList = data.getClassList();
                        setupViewPager();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Each button reacts only to the first click within a 1000 ms window, so a double tap opens
     * one screen, not two.
     */
    public final void bindClicks() {
        RxView.clicks(ivSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SearchActivity.start(activity, ivSearch);
                    }
                });

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.navigate(activity, AppManagerActivity.class);
                    }
                });

        RxView.clicks(ivGameChoose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (gameCateDialog == null)
                            createGameCateDialog();

                        // Passes the outer page index and the inner tab index reported by the
                        // registered type page, or 0 when none has registered.
                        gameCateDialog.setSelect(viewPager.getCurrentItem(),
                                listener == null ? 0 : listener.getCurrentPosition());
                        gameCateDialog.show();
                    }
                });
    }

    /**
     * A class choice moves the outer pager directly; a sub-type choice goes to the listener, which
     * moves the current type page's inner pager.
     */
    public final void createGameCateDialog() {
        gameCateDialog = new GameCateDialog(activity, classList);
        gameCateDialog.setOnGameCateSelectedListener(new GameCateDialog.OnGameCateSelectedListener() {

    @Override
    public void onTypeSelected (int position, BeanIdTitle title){
            if (listener != null) {
                listener.onTypeSelected(position, title);
            }
        }

        @Override
        public void onClassSelected ( int position, BeanIdTitle title){
            viewPager.setCurrentItem(position);
        }
    });
    }

    public final void setupViewPager() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Records the classList index whose id equals gameClassId; e.g. ids [a, b, c] with
        // gameClassId "c" gives 2, and no match keeps 0.
        int pos = 0;
        if (classList != null && !classList.isEmpty()) {
            for (int i = 0; i < classList.size(); i++) {
                BeanIdTitle title = classList.get(i);
                if (title == null)
                    continue;
                String id = title.getId();
                if (!isTextEmpty(gameClassId) && gameClassId.equals(id)) {
                    pos = i;
                }
                adapter.addItem(MainGameHallTypeFragment.newInstance(title), title.getTitle());
            }
        }

        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs pick up the page titles the adapter holds.
        tabLayout.setupWithViewPager(viewPager);

        // Click handlers are bound here, after the pager and classList exist, because the chooser
        // click reads both.
        bindClicks();

        // The pager already starts at page 0, so only a non-zero match needs moving.
        if (pos != 0) {
            viewPager.setCurrentItem(pos);
        }
    }

    /**
     * Selects the class page whose id matches, then resets that page's inner pager to its first
     * tab; does nothing before the categories have loaded.
     */
    public void setGameHallViewPagerClassIndex (String gameClassId){
        if (classList == null || classList.isEmpty())
            return;
        for (int i = 0; i < classList.size(); i++) {
            BeanIdTitle title = classList.get(i);
            if (title == null)
                continue;
            String id = title.getId();

            if (id.equals(gameClassId)) {
                viewPager.setCurrentItem(i);
                MainGameHallTypeFragment fragment = (MainGameHallTypeFragment) adapter.getItem(viewPager.getCurrentItem());

                fragment.viewPager.setCurrentItem(0);
                break;
            }
        }
    }


    /**
     * Replaced each time a type page is shown, so it tracks the most recently shown page.
     */
    public GameHallListener listener;


    public void setOnGameHallListener (GameHallListener listener){
        this.listener = listener;
    }

    /**
     * Lets the shown type page move its inner pager to a chosen sub-type and report which sub-type
     * tab is current.
     */
    public
    interface GameHallListener {
        void onTypeSelected(int position, BeanIdTitle title);

        int getCurrentPosition();
    }
}
