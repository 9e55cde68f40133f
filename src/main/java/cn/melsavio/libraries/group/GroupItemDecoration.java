/*
 * Draws a header above each RecyclerView row where a group starts, reserves space for it, and pins
 * a sticky header at the top, all only for vertical LinearLayoutManager lists. setGroup maps each
 * group's start position to its GroupItem and fills groupIds. getItemOffsets pushes those rows
 * down by headerHeight, onDraw paints the one shared headerView into that gap and records its
 * rectangle on the group, and findGroupItemUnder hit-tests those rectangles for clicks. onDrawOver
 * picks the header to pin and slides it up as the next one arrives, and every measureHeader call
 * rewrites headerHeight.
 */
package cn.melsavio.libraries.group;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.GroupItem;
import lu.torrarix.foza.SleepyFox.GroupItemLocator;

public class GroupItemDecoration extends RecyclerView.ItemDecoration implements GroupItemLocator {
    /**
     * Key under which onDraw stores each group's on-screen header Rect via putData.
     */
    public static final String KEY_RECT = "rect" + 1 + 2 + 3 + 4 + 5 + 6 + 7 + 8 + 9;
    public int headerHeight;
    public List<GroupItem> groups;
    /**
     * Keyed by the adapter position where a group starts; int lookups box to the same Integer
     * keys.
     */
    public Map<Object, GroupItem> groupMap;
    public View headerView;
    public HeaderBinder binder;
    public Context context;
    public boolean needsMeasure = true;
    public boolean stickyHeader;
    /**
     * Index into groupIds of the header last pinned; -1 means none yet, and it is drawn again when
     * no group starts among the visible rows.
     */
    public int stickyPosition;
    /**
     * Group start positions; findGroupIndex sorts it in place before searching.
     */
    public int[] groupIds;
    public int currentGroupIndex;

    public GroupItemDecoration(Context context, View view, HeaderBinder binder) {
        groups = new ArrayList<>();
        groupMap = new HashMap<>();
        stickyHeader = true;
        headerHeight = 0;
        stickyPosition = -1;
        this.context = context;
        headerView = view;
        this.binder = binder;
    }

    /**
     * position is an index into groupIds, not an adapter position; negative values, such as the
     * slot before the first group, draw nothing.
     */
    public final void drawHeader(Canvas canvas, RecyclerView parent, int position) {
        if (position < 0) {
            return;
        }
        binder.bindHeader(headerView, groupMap.get(groupIds[position]));
        measureHeader(headerView, parent);
        headerView.draw(canvas);
    }

    /**
     * Width is the parent's width less its horizontal padding, shaped by the header's width param;
     * height is unbounded unless the param is positive, so WRAP_CONTENT measures to content. The
     * view sits at the origin, so callers translate the canvas.
     */
    public final void measureHeader(View header, View parent) {
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int measureWidth = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthPadding = parent.getPaddingLeft() + parent.getPaddingRight();
        int measureWidthChild = ViewGroup.getChildMeasureSpec(measureWidth, widthPadding, header.getLayoutParams().width);
        measureHeight = header.getLayoutParams().height > 0 ? View.MeasureSpec.makeMeasureSpec(header.getLayoutParams().height, View.MeasureSpec.EXACTLY) : measureHeight;
        header.measure(measureWidthChild, measureHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        headerHeight = header.getMeasuredHeight();
    }

    /**
     * Sorting first keeps binarySearch valid; a negative result means the target is not a group
     * start.
     */
    public final int findGroupIndex(int[] groupIds, int target) {
        Arrays.sort(groupIds);
        return Arrays.binarySearch(groupIds, target);
    }

    @Override
    public GroupItem findGroupItemUnder(int x, int y) {
        // Rectangles exist only after onDraw has painted a group's header; the search ends with
        // null at the first group lacking one.
        for (GroupItem group : groups) {
            Rect groupRect = (Rect) group.getData(KEY_RECT);
            if (groupRect == null) {
                return null;
            }
            if (groupRect.contains(x, y)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!isVerticalLinear(parent)) {
            return;
        }
        // The header is measured once here so headerHeight is known before any offsets are
        // applied.
        if (needsMeasure) {
            measureHeader(headerView, parent);
            needsMeasure = false;
        }
        int position = parent.getChildAdapterPosition(view);
        // Only rows that start a group get a top gap, exactly headerHeight tall, which onDraw
        // fills.
        if (groupMap.get(position) != null) {
            outRect.top = headerHeight;
        }
    }

    public final boolean isVerticalLinear(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return (manager instanceof LinearLayoutManager) && (((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (groups.size() == 0 || !isVerticalLinear(parent)) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            float left = view.getLeft();
            float top = view.getTop() - params.topMargin;
            float right = view.getRight();
            int position = parent.getChildAdapterPosition(view);
            if (groupMap.get(position) != null) {
                Rect rect = new Rect((int) left, (int) (top - headerHeight), (int) right, (int) top);
                // Saved for findGroupItemUnder; with headerHeight 40 and top 200, the clickable
                // area spans y 160 to 200.
                groupMap.get(position).putData(KEY_RECT, rect);
                c.save();
                c.translate(0, top - headerHeight);
                // The single headerView is rebound and remeasured for each group, since its size
                // can change with content.
                binder.bindHeader(headerView, groupMap.get(position));
                measureHeader(headerView, parent);
                headerView.draw(c);
                c.restore();
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (groups.size() == 0) {
            return;
        }
        if (!stickyHeader) {
            return;
        }
        if (!isVerticalLinear(parent)) {
            return;
        }
        int childCount = parent.getChildCount();
        float curTop;
        // Group indexes and header tops of the first two visible groups
        Map<String, Object> indexes = new HashMap<>();
        String primary = "cur";
        String previous = "pre";
        String next = "next";
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            float top = view.getTop() - params.topMargin;
            int position = parent.getChildAdapterPosition(view);
            // Collects the first two group starts among visible children, in child order, as
            // primary and next, each with its row top.
            if (groupMap.get(position) != null) {
                currentGroupIndex = findGroupIndex(groupIds, position);
                if (indexes.get(primary) == null) {
                    indexes.put(primary, currentGroupIndex);
                    indexes.put(primary + "Top", top);
                } else if (indexes.get(next) == null) {
                    indexes.put(next, currentGroupIndex);
                    indexes.put(next + "Top", top);
                }
            }
        }
        float transY;
        c.save();
        if (indexes.get(primary) != null) {
            stickyPosition = (Integer) indexes.get(primary);
            curTop = (Float) indexes.get(primary + "Top");
            transY = 0;
            // curTop - headerHeight is the top of the primary group's header; once it reaches 0
            // that header itself is pinned.
            if (curTop - headerHeight <= 0) {
                transY = 0;
            } else {
                // Otherwise the preceding group stays pinned. With headerHeight 40 and curTop 70,
                // the incoming header top is 30, below 40, so transY is 70 - 80 = -10 and the
                // pinned header moves up 10 pixels; at curTop 100 it stays at 0.
                indexes.put(previous, (Integer) indexes.get(primary) - 1);
                if (curTop - (float) headerHeight < headerHeight) {
                    transY = curTop - (float) headerHeight * 2;
                }
                stickyPosition = (Integer) indexes.get(previous);
            }
            // The next group's header can push the pinned one up in the same way.
            if (indexes.get(next) != null) {
                curTop = (Float) indexes.get(next + "Top");
                if (curTop - (float) headerHeight < headerHeight) {
                    transY = curTop - (float) headerHeight * 2;
                }
            }
            c.translate(0, transY);
            if (indexes.get(previous) != null) {
                drawHeader(c, parent, (Integer) indexes.get(previous));
            } else {
                drawHeader(c, parent, (Integer) indexes.get(primary));
            }
        } else {
            // No group starts on screen, so the header chosen on an earlier frame is drawn again
            // unshifted.
            transY = 0;
            c.translate(0, transY);
            drawHeader(c, parent, stickyPosition);
        }
        c.restore();

    }

    public void setGroup(List<GroupItem> groups) {
        // Null or empty input leaves the current groups in place.
        if (groups == null || groups.size() <= 0) {
            return;
        }
        this.groups.clear();
        this.groups.addAll(groups);
        groupMap.clear();
        groupIds = new int[this.groups.size()];
        currentGroupIndex = 0;
        for (int i = 0, j = 0; i < this.groups.size(); i++) {
            int id = this.groups.get(i).getPosition();
            // Groups sharing a start position keep only the first one.
            if (groupMap.get(id) != null) {
                continue;
            }
            groupMap.put(id, this.groups.get(i));
            groupIds[j] = id;
            j++;
        }
    }

    public void setStickyHeader(boolean stickyHeader) {
        this.stickyHeader = stickyHeader;
    }

    public interface HeaderBinder {
        void bindHeader(View view, GroupItem group);
    }
}
