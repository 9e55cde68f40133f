/*
 * The fill steps chain onBind to updateUI to bindView, and bindView does nothing. A call therefore
 * reaches an override only when that override sits at or after the called step, and a holder
 * overriding none leaves its page unfilled.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.view.View;

/**
 * One page of a ConvenientBanner: makes the page view once, then fills it for each item. Holders
 * name the fill step onBind, updateUI or bindView; each falls through to the next, so overriding
 * any one is enough.
 */
public interface Holder<T> {
    View createView(Context context);

    default void onBind(Context context, int position, T data) {
        updateUI(context, position, data);
    }

    default void updateUI(Context context, int position, T data) {
        bindView(context, position, data);
    }

    default void bindView(Context context, int position, T data) {
    }
}
