/*
 * Every alias forwards to one of bindTitle, bindPlatforms or bindImages, so changes in behaviour
 * belong in those three. bindTitle picks its layout from the runtime type of the second view,
 * while bindPlatforms and bindImages clear their container and rebuild the child views from a
 * list. setupImagePager uses reflection to swap the pager's private scroller for a FixedScroller,
 * which ignores the duration ViewPager asks for and always uses its own, easing along a quintic
 * curve.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Fills the small recurring pieces of a game row: its name (with the subtitle beside it, or its
 * corner tag), the platform labels, a row of thumbnails. The screens call the same acts under
 * several names; they all lead to one method each.
 */
public class GameTextBinder {

    /**
     * The name goes in title. The second view, if any, is either the subtitle (a TextView: the
     * main title then stands alone and the subtitle shows beside it, hidden when empty) or the
     * corner tag (an ImageView showing the game's tag icon, hidden without one).
     */
    public static void bindTitle(TextView title, View second, BeanGame game) {
        // GameCollectAdapter binds its row through GameItemBinder with no name view (it set the
        // name itself just before).
        if (game == null || title == null) {
            // Nothing is touched when either is null, so the views keep whatever they showed
            // before.
            return;
        }
        if (second instanceof TextView) {
            TextView subTitle = (TextView) second;
            // The main title is preferred, and the full title is used when the main title is
            // empty.
            title.setText(TextUtils.isEmpty(game.getMainTitle()) ? game.getTitle() : game.getMainTitle());
            if (TextUtils.isEmpty(game.getSubtitle())) {
                subTitle.setVisibility(View.GONE);
            } else {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(game.getSubtitle());
            }
            return;
        }
        title.setText(game.getTitle());
        // A null second view, or one of any other type, leaves just the full title set.
        if (second instanceof ImageView) {
            ImageView tag = (ImageView) second;
            if (TextUtils.isEmpty(game.getIconTag())) {
                tag.setVisibility(View.GONE);
            } else {
                tag.setVisibility(View.VISIBLE);
                // Loading is handed to ImageLoader with the tag view's own context.
                ImageLoader.load(tag.getContext(), game.getIconTag(), tag);
            }
        }
    }

    /**
     * This name and the ones below all call bindTitle with the same arguments and add no
     * behaviour.
     */
    public static void bind(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindTitles(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindText(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindTexts(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindSubTitle(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindGameTitle(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindGameText(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void bindGameName(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    public static void setGameName(TextView title, View second, BeanGame game) {
        bindTitle(title, second, game);
    }

    /**
     * One small grey label per platform name, replacing what the container held; the container
     * hides when there is none.
     */
    public static void bindPlatforms(Activity activity, ViewGroup container, List<BeanPlatform> platforms) {
        // Clearing runs before the empty check, so a null list also removes the old labels.
        container.removeAllViews();
        if (platforms == null || platforms.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Labels get 4dp padding at the sides and 1dp at top and bottom, and the same 4dp serves
        // as the gap between labels.
        int h = DensityUtil.dpToPx(activity, 4.0F);
        int v = DensityUtil.dpToPx(activity, 1.0F);
        for (BeanPlatform platform : platforms) {
            // Null entries and blank names are skipped, so a list holding only those leaves the
            // container visible but empty.
            if (platform == null || TextUtils.isEmpty(platform.getName())) {
                continue;
            }
            TextView label = new TextView(activity);
            label.setText(platform.getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            label.setTextColor(0xFF999999);
            label.setPadding(h, v, h, v);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each label, the last one included, gets the 4dp gap on its right.
            params.rightMargin = h;
            container.addView(label, params);
        }
    }

    /**
     * This has the same three-argument shape as bindPlatforms; the overload is chosen by the
     * argument types, not by the name.
     */
    public static void bind(Activity activity, ViewGroup container, List<BeanPlatform> platforms) {
        bindPlatforms(activity, container, platforms);
    }

    public static void addPlatformViews(Activity activity, ViewGroup container, List<BeanPlatform> platforms) {
        bindPlatforms(activity, container, platforms);
    }

    /**
     * Up to three thumbnails side by side, equal widths, rounded corners.
     */
    public static void bindImages(Activity activity, LinearLayout container, List<String> urls) {
        // With weight 1 and zero width, the images split the width equally: two addresses give two
        // halves, and four give only three thirds.
        container.removeAllViews();
        int gap = DensityUtil.dpToPx(activity, 3.0F);
        int height = DensityUtil.dpToPx(activity, 75.0F);
        for (int i = 0; i < urls.size() && i < 3; i++) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, 1.0F);
            // The 3dp gap goes to the left of every image except the first, so the row has no
            // outer margin.
            params.leftMargin = i == 0 ? 0 : gap;
            container.addView(image, params);
            // The radius 5 and the placeholder drawable are passed through to ImageLoader.
            ImageLoader.loadRoundImage(activity, urls.get(i), image, 5.0F, R.drawable.shape_place_holder);
        }
    }

    /**
     * Makes a page change of the pager take the given milliseconds.
     */
    public static void setupImagePager(Activity activity, ViewPager pager, final int duration) {
        try {
            // ViewPager keeps its scroller in the private field mScroller; a renamed field or
            // blocked access lands in the catch and leaves the default timing.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new FixedScroller(activity, duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once installed, this is the Scroller ViewPager uses, and changing its duration field later
     * retimes the page changes.
     */
    public static class FixedScroller extends Scroller {
        public int duration;

        public FixedScroller(Context context, int duration) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // This is a quintic ease-out, (t-1)^5 + 1, fast at first and slow at the end;
                    // for example, t = 0.5 gives 1 - 0.03125 = 0.96875.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            // The last argument, the duration ViewPager computed, is dropped in favour of the
            // fixed duration.
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
