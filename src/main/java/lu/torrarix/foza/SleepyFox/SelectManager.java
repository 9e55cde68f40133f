package lu.torrarix.foza.SleepyFox;

/**
 * Selection of list items. So far only the item side: an item that knows whether it is
 * selected.
 */
public class SelectManager<T> {

    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }
}
