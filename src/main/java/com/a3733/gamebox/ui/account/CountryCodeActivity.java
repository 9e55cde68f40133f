/*
 * Lets the user pick a country code and reports the choice through a static callback. start stores
 * the listener and then opens the screen, and onRefresh loads the whole list in one request.
 * chooseCountry hands the pick to the listener and closes the screen, and onDestroy drops the
 * listener. Paging is switched off, so onLoadMore does nothing.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CountryCodeAdapter;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanCountry;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 选择国家和地区：列出服务器给的国家区号，点选一项后交给调用方并关闭。
 */
public class CountryCodeActivity extends BaseRecyclerActivity {

    /**
     * Kept static because a listener cannot travel in the intent; cleared when the screen closes.
     */
    public static CountrySelectListener listener;

    public CountryCodeAdapter adapter;

    public static void start(Activity activity, CountrySelectListener countrySelectListener) {
        listener = countrySelectListener;
        ActivityNavigator.startActivity(activity, CountryCodeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_country_or_region);
        adapter = new CountryCodeAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The whole list comes in one reply, so there is no further page.
     */
    @Override
    public void onRefresh() {
        GameBoxApi.getInstance().getCountryList(activity, new HttpCallback<JBeanCountry>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanCountry bean) {
                // Passing true replaces any earlier rows, so a pull-to-refresh never duplicates
                // countries.
                adapter.addItems(bean.getData(), true);
                // false tells the list that no further page exists; there is no message to show.
                recyclerView.onOk(false, null);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    public void chooseCountry(BeanCountry country) {
        // With no listener the screen still closes, and the pick is reported to no one.
        if (listener != null) {
            listener.onCountryChosen(country);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the screen is gone so the static field stops holding the caller's
        // callback.
        listener = null;
    }

    public interface CountrySelectListener {
        void onCountryChosen(BeanCountry country);
    }
}
