/*
 * T is the caller's reply type; index passes along the floor's position, and createMoreView takes
 * no item.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.view.View;

/**
 * Makes the views of a floor (stacked replies) list: one per floor, and the "more" bar that
 * unfolds the hidden floors.
 */
public interface FloorFactory<T> {

    View createFloorView(Context context, T item, int index);

    View createMoreView(Context context);
}
