/*
 * TagGroup asks getItemCount for the size, createView for a blank label at each position, and
 * bindView to put the tag text into that label.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import cn.melsavio.libraries.widget.TagGroup;

/**
 * Shows a game's tags as small grey labels in a {@link TagGroup}.
 */
public class GameTagAdapter extends TagGroup.TagAdapter {

    public List<String> tags;
    public Context context;

    public GameTagAdapter(List<String> tags, Context context) {
        this.tags = tags;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tags.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public View createView(String tag, int position) {
        TextView textView = new TextView(context);
        // Labels get 6dp padding at the sides and 2dp at top and bottom, with 11sp grey text on a
        // light grey fill.
        int h = DensityUtil.dpToPx(context, 6.0F);
        int v = DensityUtil.dpToPx(context, 2.0F);
        textView.setPadding(h, v, h, v);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(Color.GRAY);
        textView.setBackgroundColor(0xFFF2F2F2);
        return textView;
    }

    /**
     * This relies on createView's view being a TextView, and position indexes the same list that
     * getItemCount measured.
     */
    @Override
    public void bindView(View view, int position) {
        ((TextView) view).setText(tags.get(position));
    }
}
