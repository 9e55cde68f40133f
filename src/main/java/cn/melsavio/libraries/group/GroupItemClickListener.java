/*
 * Turns taps and long presses on a RecyclerView into group callbacks. Every touch event is fed to
 * a GestureDetector. On a single tap or long press the locator is asked for the group under the
 * touch point, which is passed to the action listener when both are non-null.
 */
package cn.melsavio.libraries.group;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lu.torrarix.foza.SleepyFox.GroupItem;
import lu.torrarix.foza.SleepyFox.GroupItemLocator;

public class GroupItemClickListener implements RecyclerView.OnItemTouchListener {
    public GroupItemLocator host;
    public GroupItemActionListener listener;
    public GestureDetector gestureDetector;

    public GroupItemClickListener(GroupItemLocator host, GroupItemActionListener listener) {
        this.host = host;
        this.listener = listener;
        gestureDetector = new GestureDetector(host.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Coordinates are truncated to whole pixels to match the locator's integer lookup.
                GroupItem groupItem = host.findGroupItemUnder((int) e.getX(), (int) e.getY());
                if (groupItem != null && GroupItemClickListener.this.listener != null) {
                    GroupItemClickListener.this.listener.onItemClick(groupItem);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                GroupItem groupItem = host.findGroupItemUnder((int) e.getX(), (int) e.getY());
                if (groupItem != null && GroupItemClickListener.this.listener != null) {
                    GroupItemClickListener.this.listener.onItemLongClick(groupItem);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector only observes; returning false never intercepts, so scrolling and child
        // clicks proceed normally and RecyclerView does not route later events to onTouchEvent
        // here.
        gestureDetector.onTouchEvent(e);

        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface GroupItemActionListener {
        void onItemClick(GroupItem group);

        void onItemLongClick(GroupItem group);
    }
}
