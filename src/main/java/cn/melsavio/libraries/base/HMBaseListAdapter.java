/*
 * A ListView adapter base whose positions map straight to list indices and whose ids equal
 * positions. addItems clears the list on refresh, skips a null page and always notifies; addItem
 * changes the list without notifying.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseListAdapter<T> extends BaseAdapter {
    public Activity activity;
    public List<T> items = new ArrayList<T>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItems(List<T> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void setItems(List<T> items) {
        addItems(items, true);
    }


}
