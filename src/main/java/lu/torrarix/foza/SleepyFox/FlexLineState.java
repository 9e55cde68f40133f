/*
 * Holds mutable layout data for one line of flex items: its index, sizes, padding, colors,
 * visibility and the items placed in it. All fields are public, and the getters only return them.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class FlexLineState {

    @ColorInt
    public int color;
    public int lineIndex;
    public int width;
    public int height;
    public int crossSize;
    public int mainSize;
    public boolean visible;

    public FlexItem anchorItem;
    /**
     * -1 equals UNSET, which marks that no first index has been recorded yet.
     */
    public int firstIndex = -1;
    @ColorInt
    public int[] dividerColors = null;
    public int topPadding = 0;
    public int leftPadding = 0;
    public final List<FlexItem> items = new ArrayList<FlexItem>();

    public FlexLineState() {
    }

    public int getCrossSize() {
        return crossSize;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getMainSize() {
        return mainSize;
    }

    public static final int NONE = 0;
    public static final int UNSET = -1;

}
