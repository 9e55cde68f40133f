/*
 * Keeps two lists, the items and the selected items; every selection change made through select
 * reaches the listeners with the item's current index. The other selection methods all end in
 * select, which keeps single mode, notifications and the selected list in step; setItems is the
 * exception and clears the selection silently. Items are found by equals, through indexOf,
 * contains and remove.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection over a list of items, single or multiple. Listeners hear each item that becomes
 * selected (onSelected) or plain again (onNormal), with its position. An item that is
 * {@link Selectable} carries its own flag, which {@link #refreshSelected} reads back.
 */
public class SelectManager<T> {

    public enum SelectMode {
        SINGLE, MULTI
    }

    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public interface SelectListener<T> {
        void onSelected(int position, T item);

        void onNormal(int position, T item);
    }

    public interface OnSelectListener<T> extends SelectListener<T> {
    }

    /**
     * Multi-select unless setSelectMode changes it; switching to SINGLE does not unselect items
     * that are already selected.
     */
    public SelectMode selectMode = SelectMode.MULTI;
    public final List<T> items = new ArrayList<>();
    public final List<T> selectedItems = new ArrayList<>();
    public final List<SelectListener<T>> listeners = new ArrayList<>();

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void addSelectListener(SelectListener<T> listener) {
        listeners.add(listener);
    }

    public void addListener(SelectListener<T> listener) {
        addSelectListener(listener);
    }

    public void setOnSelectListener(SelectListener<T> listener) {
        addSelectListener(listener);
    }

    // ---- items ----

    /**
     * Replaces the items; the selection starts empty.
     */
    public void setItems(List<T> list) {
        items.clear();
        selectedItems.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * Adds items; with keepSelection false the selection is cleared first.
     */
    public void addItems(List<T> list, boolean keepSelection) {
        if (!keepSelection) {
            // Unselecting first sends onNormal for every selected item before the new items are
            // added.
            unselectAll();
        }
        if (list != null) {
            items.addAll(list);
        }
    }

    public void addItem(T item, boolean keepSelection) {
        if (!keepSelection) {
            unselectAll();
        }
        items.add(item);
    }

    /**
     * Removes the item at the position; with notify the listeners hear it go back to normal
     * if it was selected.
     */
    public void removeItem(int position, boolean notify) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        T item = items.remove(position);
        // The listeners get the position the item had before the removal.
        if (selectedItems.remove(item) && notify) {
            for (SelectListener<T> listener : listeners) {
                listener.onNormal(position, item);
            }
        }
    }

    /**
     * Takes a {@link Selectable} item's own flag into the selection.
     */
    public void refreshSelected(T item) {
        // The item's flag is only read here and can only add to the selection; select never writes
        // the flag, so a cleared flag does not unselect the item.
        if (item instanceof Selectable && ((Selectable) item).isSelected() && !selectedItems.contains(item)) {
            select(item, true);
        }
    }

    public void refreshSelectedList(List<T> list) {
        if (list != null) {
            for (T item : list) {
                refreshSelected(item);
            }
        }
    }

    // ---- selection ----

    /**
     * Selects or unselects the item; in single mode selecting one unselects the one before.
     */
    public void select(T item, boolean selected) {
        // An item that is not in the list gives position -1, which the listeners receive as is.
        int position = items.indexOf(item);
        if (selected) {
            if (selectMode == SelectMode.SINGLE) {
                // Works on a copy because the recursive call removes from selectedItems. In single
                // mode with items A, B, C and A selected, selecting C first sends onNormal(0, A),
                // then adds C and sends onSelected(2, C).
                for (T other : new ArrayList<>(selectedItems)) {
                    if (other != item) {
                        select(other, false);
                    }
                }
            }
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
            // Listeners hear onSelected even when the item was already selected.
            for (SelectListener<T> listener : listeners) {
                listener.onSelected(position, item);
            }
        } else {
            selectedItems.remove(item);
            for (SelectListener<T> listener : listeners) {
                listener.onNormal(position, item);
            }
        }
    }

    public void setSelected(T item, boolean selected) {
        select(item, selected);
    }

    public void setSelected(int position, boolean selected) {
        if (position >= 0 && position < items.size()) {
            select(items.get(position), selected);
        }
    }

    public void selectAll() {
        for (T item : items) {
            if (!selectedItems.contains(item)) {
                select(item, true);
            }
        }
    }

    public void unselectAll() {
        for (T item : new ArrayList<>(selectedItems)) {
            select(item, false);
        }
    }

    public boolean isSelectAll() {
        // An empty list never counts as all selected; the check compares sizes only.
        return !items.isEmpty() && selectedItems.size() == items.size();
    }

    public List<T> getSelectedItems() {
        // The live list is returned, so changes made through it reach no listener.
        return selectedItems;
    }

    public List<T> selectedItems() {
        return selectedItems;
    }

    public List<T> getSelectedList() {
        return selectedItems;
    }
}
