/*
 * A process-wide singleton holds the last server theme. addTopView stores a TopViews entry and
 * paints it at once, and applyConfig updates topBg and textColor and repaints every entry. Entries
 * hold only weak references, so destroyed screens can be collected, but the entries themselves
 * stay in the list until reset.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's top-bar theme: a background image for the top bars and a text colour for what
 * sits on them. Tabs register their top views once; a new config is applied to all of them.
 */
public class ThemeStyler {

    public static final ThemeStyler instance = new ThemeStyler();

    /**
     * Null or empty means no theme, and apply then changes nothing.
     */
    public String topBg;
    public String textColor;
    public final List<TopViews> registered = new ArrayList<>();

    public static ThemeStyler getInstance() {
        return instance;
    }

    public boolean hasTopBg() {
        return !TextUtils.isEmpty(topBg);
    }

    public void applyConfig(JBeanIndexExtra.ConfigsBean configs) {
        if (configs == null) {
            // A null config keeps the current theme and views as they are.
            return;
        }
        topBg = configs.getTopBg();
        textColor = configs.getTabTextColor();
        // A copy is iterated, so entries added during the loop do not break it.
        for (TopViews views : new ArrayList<>(registered)) {
            views.apply();
        }
    }

    /**
     * Registers a top bar: its background image view, then the views drawn on it.
     */
    public void addTopView(Activity activity, ImageView background, View... views) {
        TopViews top = new TopViews(activity, background, views);
        registered.add(top);
        // Painting at once means a top bar registered after the config arrived still gets the
        // theme.
        top.apply();
    }

    public void reset() {
        topBg = null;
        textColor = null;
        // Clears the registrations too, so screens must register again after a reset.
        registered.clear();
    }

    public class TopViews {
        public final WeakReference<Activity> activity;
        public final WeakReference<ImageView> background;
        public final List<WeakReference<View>> views = new ArrayList<>();

        public TopViews(Activity activity, ImageView background, View... views) {
            this.activity = new WeakReference<>(activity);
            this.background = new WeakReference<>(background);
            for (View view : views) {
                this.views.add(new WeakReference<>(view));
            }
        }

        public void apply() {
            Activity host = activity.get();
            ImageView bg = background.get();
            // Without a background image nothing is styled, not even the text colour, and a later
            // theme with no image leaves earlier styling in place.
            if (host == null || bg == null || !hasTopBg()) {
                return;
            }
            bg.setVisibility(View.VISIBLE);
            ImageLoader.load(host, topBg, bg);
            if (TextUtils.isEmpty(textColor)) {
                return;
            }
            int color;
            try {
                color = Color.parseColor(textColor);
            } catch (IllegalArgumentException e) {
                // A colour string that parseColor rejects is ignored: the text colours stay as
                // they were, while the image still loads.
                return;
            }
            for (WeakReference<View> ref : views) {
                View view = ref.get();
                // Unselected tabs get the same colour with its alpha masked by 0x99, so an opaque
                // 0xFFFFFFFF becomes 0x99FFFFFF. Collected views give null and match no branch.
                if (view instanceof TabLayout) {
                    ((TabLayout) view).setTabTextColors(color & 0x99FFFFFF, color);
                    ((TabLayout) view).setSelectedTabIndicatorColor(color);
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(color);
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(color);
                }
            }
        }
    }
}
