/*
 * Checks SearchHistoryAdapter against the app's greenDAO search-history table. Twelve keywords
 * with rising timestamps are stored and the adapter shows the ten newest. A row's delete button
 * removes one of them, and the footer's clear button, after a confirmation dialog, empties both
 * the table and the list and hides the footer.
 */
package com.a3733.gamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;

import lu.torrarix.foza.SleepyFox.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Search history shows the ten newest keywords, and deletes one or all of them. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private Activity activity;
    private LBeanSearchHistoryDao dao;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Dropping the cached session makes getDaoSession open a new one for this test's
        // application instead of reusing one from an earlier test.
        DaoManager.getInstance().daoSession = null;
        dao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();
        dao.deleteAll();
        for (int i = 1; i <= 12; i++) {
            // Timestamps of 1000 to 12000 make key12 the newest and key3 the tenth newest, which
            // the first assertions check.
            dao.insertOrReplace(new LBeanSearchHistory(null, "key" + i, 1000L * i));
        }
    }

    @Test
    public void tenNewestFirstThenDeleteOneThenClearAll() {
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(activity);
        assertEquals(10, adapter.getCount());
        assertEquals("key12", adapter.getItem(0).getSearchKey());
        assertEquals("key3", adapter.getItem(9).getSearchKey());

        View row = adapter.getView(0, null, new FrameLayout(activity));
        // Row 0 is key12, so deleting it leaves 11 rows, and the refreshed list runs from key11
        // down to key2.
        row.findViewById(R.id.btnDel).performClick();
        assertEquals(11, dao.count());
        assertEquals("key11", adapter.getItem(0).getSearchKey());
        assertEquals("key2", adapter.getItem(9).getSearchKey());

        // The adapter is only given a view to search for btnClearHistory, so a FrameLayout holding
        // an ImageView with that id is enough to carry the click.
        FrameLayout footer = new FrameLayout(activity);
        ImageView clear = new ImageView(activity);
        clear.setId(R.id.btnClearHistory);
        footer.addView(clear);
        adapter.setFooterView(footer);
        clear.performClick();
        // Runs the main-thread work queued by the click, so the confirmation dialog exists before
        // it is fetched; the second idle lets the clear take effect.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, dao.count());
        assertEquals(0, adapter.getCount());
        assertEquals(View.GONE, footer.getVisibility());
    }
}
