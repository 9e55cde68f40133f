/*
 * Callback for a banner tap, passing the page position and its data.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Told which banner page was tapped, with its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T data);
}
