/*
 * Base adapter that keeps a SelectManager in step with its item list and turns selection changes
 * into row refreshes. The constructor puts the manager in single-select mode and registers the
 * adapter as its listener. Each add, remove and set on the adapter is repeated on the manager,
 * which then re-applies the selection.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;

import cn.melsavio.libraries.base.HMBaseAdapter;

import java.util.List;

import lu.torrarix.foza.SleepyFox.SelectManager;

public abstract class SelectAdapter<T> extends HMBaseAdapter<T>
        implements SelectManager.SelectListener<T> {

    public SelectManager<T> selectManager = new SelectManager<>();

    public SelectAdapter(Activity activity) {
        super(activity);
        initialize();
    }

    public final void initialize() {
        configureSelectManager();
    }

    /**
     * Called from the constructor, so a subclass override of getSelectManager runs before the
     * subclass's own fields are set.
     */
    public final void configureSelectManager() {
        // 设置单选
        getSelectManager().setSelectMode(SelectManager.SelectMode.SINGLE);
        getSelectManager().addSelectListener(this);
    }

    @Override
    public void onSelected(int position, T item) {
        if (item instanceof SelectManager.Selectable) {
            ((SelectManager.Selectable) item).setSelected(true);
            refreshItem(position);
        }
    }

    @Override
    public void onNormal(int position, T item) {
        // Unlike onSelected, this refreshes the row even when the item does not implement
        // Selectable.
        if (item instanceof SelectManager.Selectable) {
            ((SelectManager.Selectable) item).setSelected(false);
        }
        refreshItem(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void addItem(T item) {
        super.addItem(item);
        getSelectManager().addItem(item, true);
        getSelectManager().refreshSelected(item);
    }

    @Override
    public void addItems(List<T> items, boolean isClearAll) {
        super.addItems(items, isClearAll);
        if (isClearAll) {
            // A clearing load replaces the manager's items; otherwise the new items are appended.
            getSelectManager().setItems(items);
        } else {
            getSelectManager().addItems(items, true);
        }
        getSelectManager().refreshSelectedList(items);
    }

    @Override
    public void removeItem(T item) {
        int index = indexOf(item);
        super.removeItem(item);
        // The lookup runs before the adapter removes the item.
        if (index != -1) {
            getSelectManager().removeItem(index, false);
        }
    }

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        // The new list replaces what the manager already holds.
        getSelectManager().setItems(items);
        getSelectManager().refreshSelectedList(items);
    }

    public SelectManager<T> getSelectManager() {
        return selectManager;
    }

    public int indexOf(T item) {
        // A null item yields -1, so removeItem(null) leaves the manager untouched.
        if (item != null) {
            return getItems().indexOf(item);
        }
        return -1;
    }
}
