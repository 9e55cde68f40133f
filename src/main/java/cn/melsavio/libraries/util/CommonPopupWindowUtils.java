/*
 * The builder needs a layout id before build; its other settings have defaults: wrap-content size,
 * the platform animation, no dimming and not focusable. Dimming lives on the activity's window,
 * not on the popup. showAsDropDown lowers the window alpha and dismiss sets it back to 1, so two
 * popups open at once share that one value.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window built from a layout: the builder inflates the layout, hands the view to the
 * inflated listener to wire up, and sets size, animation and focus. While shown, an alpha below 1
 * dims the activity behind it.
 */
public class CommonPopupWindowUtils extends PopupWindow {
    public final Context context;
    /**
     * Window alpha applied to the activity while shown; 1 means no dimming. The builder copies its
     * own value here.
     */
    public float backgroundAlpha = 1.0f;

    public CommonPopupWindowUtils(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this show method applies the dim; the alpha is set before the popup appears.
        setWindowAlpha(backgroundAlpha);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss() call, whatever alpha was used to show.
        setWindowAlpha(1.0f);
    }

    public final void setWindowAlpha(float alpha) {
        // A context that is not an activity has no window to dim, so the alpha is ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        // The params are read, changed and set back, since changing the returned object alone does
        // not update the window.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public interface OnViewInflatedListener {
        void onViewInflated(View view, int layoutResId);
    }

    public static class Builder {
        public final Context context;
        public int layoutResId;
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;
        public int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * -1 marks "not set", so build leaves PhotoWindow's default animation alone.
         */
        public int animationStyle = -1;
        public float backgroundAlpha = 1.0f;
        public boolean focusable;
        public OnViewInflatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be set before build; the default 0 is not a layout, and inflate throws for it.
         */
        public Builder setContentLayoutId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOnViewInflatedListener(OnViewInflatedListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindowUtils build() {
            CommonPopupWindowUtils popup = new CommonPopupWindowUtils(context);
            // With a null parent the root's layout_ attributes are not applied; the popup's size
            // comes from width and height instead.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popup.setContentView(view);
            popup.setWidth(width);
            popup.setHeight(height);
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.backgroundAlpha = backgroundAlpha;
            // A transparent background lets a touch outside close the popup.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setFocusable(focusable);
            if (listener != null) {
                // Called after the view is the content, so findViewById on it finds the layout's
                // children; layoutResId lets one listener serve several layouts.
                listener.onViewInflated(view, layoutResId);
            }
            return popup;
        }
    }
}
