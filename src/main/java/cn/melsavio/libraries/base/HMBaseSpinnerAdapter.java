/*
 * Keeps a typed list of items for a Spinner and derives its size, items and position-based ids
 * from that list, while subclasses create the views and implement onItemSelected. Changes reach
 * registered observers through one DataSetObservable: addItems and setItems notify it, while
 * addItem only appends.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 同RecyclerView/ListView/GridView逻辑一致，Spinner也给一个带有泛型的BaseAdapter
 */
public abstract class HMBaseSpinnerAdapter<T> implements SpinnerAdapter {
    public final String TAG = getClass().getSimpleName();
    /**
     * Holds the observers the Spinner registers; notifyDataSetChanged broadcasts to every one of
     * them.
     */
    public DataSetObservable dataSetObservable;
    public List<T> items;
    public Activity activity;

    public HMBaseSpinnerAdapter(Activity activity) {
        this.items = new ArrayList<>();
        this.dataSetObservable = new DataSetObservable();
        this.activity = activity;
    }

    public void addItem(T t) {
        items.add(t);
    }

    /**
     * With clear true the old items are dropped first, so setItems(list) replaces the contents; a
     * null list only clears or leaves them, and observers are notified either way.
     */
    public void addItems(List<T> items, boolean clear) {
        if (clear) {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public abstract T onItemSelected(int position);

    public void setItems(List<T> items) {
        addItems(items, true);
    }
}
