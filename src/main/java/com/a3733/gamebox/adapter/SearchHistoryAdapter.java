/*
 * Feeds a list of past search keywords read from a greenDAO table, newest first and at most ten.
 * refresh re-queries the table, sets the footer's visibility and notifies the list; the
 * constructor calls it so historyList exists before getCount runs. A row's delete button removes
 * its entry, and the footer's clear button removes every entry through the dialog's click
 * listener. Both then call refresh, so the list shows the table's new state.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.NoticeDialog;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

@Deprecated
public class SearchHistoryAdapter extends BaseAdapter {

    public List<LBeanSearchHistory> historyList;
    public Activity activity;
    /**
     * Taken from the shared DaoManager session when the adapter is built; every query and delete
     * goes through it.
     */
    public final LBeanSearchHistoryDao historyDao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();
    /**
     * Stays null until setFooterView, and refresh skips the visibility change while it is null.
     */
    public View footerView;

    public SearchHistoryAdapter(Activity activity) {
        this.activity = activity;
        refresh();
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public LBeanSearchHistory getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag only when there is no view to
        // reuse; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_search_key, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LBeanSearchHistory history = getItem(position);
        holder.tvSearchKey.setText(history.getSearchKey());
        RxView.clicks(holder.btnDel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        // The entity captured at bind time is deleted, then refresh re-reads the
                        // table so the row disappears.
                        historyDao.delete(history);
                        refresh();
                    }
                });
        return convertView;
    }

    public void refresh() {
        QueryBuilder<LBeanSearchHistory> query = historyDao.queryBuilder();
        Property updatedAt = LBeanSearchHistoryDao.Properties.UpdatedAt;
        // Sorting on UpdatedAt descending before limit(10) keeps the ten most recently updated
        // keywords; with fifteen stored, the five oldest are not shown.
        historyList = query
                .orderDesc(updatedAt)
                .limit(10)
                .list();
        if (footerView != null)
            footerView.setVisibility(getCount() > 0 ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        RxView.clicks(footerView.findViewById(R.id.btnClearHistory))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        NoticeDialog.show(activity, "清空历史搜索",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Empties the whole history table, then refresh hides the
                                        // footer because the count is now zero.
                                        historyDao.deleteAll();
                                        refresh();
                                    }
                                });
                    }
                });
    }

    /**
     * Only holds the two bound views for getView; it is kept as the row's tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSearchKey)
        TextView tvSearchKey;
        @BindView(R.id.btnDel)
        ImageView btnDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
