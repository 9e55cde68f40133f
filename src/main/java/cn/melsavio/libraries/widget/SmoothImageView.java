/*
 * Transforms animate the view's own scale, translation and sometimes alpha, not the image matrix,
 * starting from a point worked out from thumbRect. While one runs, status blocks all touches, and
 * it returns to STATE_NORMAL when the animation ends. dispatchTouchEvent watches raw screen
 * coordinates before PhotoView sees them. A mainly downward one-finger move past the touch slop on
 * an unzoomed image becomes a drag. A drag moves and shrinks the view and reports a background
 * alpha. On release it either calls the TransformOutListener or springs back.
 */
package cn.melsavio.libraries.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Zoomable image of the photo viewer that grows out of the thumbnail it was opened from
 * ({@link #transformIn}) and shrinks back into it ({@link #transformOut}). Dragged down while not
 * zoomed it follows the finger and fades the background; released far enough it asks to close.
 */
public class SmoothImageView extends PhotoView {
    /**
     * Milliseconds for both transforms; springBack uses half, 150 ms.
     */
    public static final int DURATION = 300;

    /**
     * The view's state: at rest, growing in, shrinking out or being dragged.
     */
    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT, STATE_MOVE
    }

    /**
     * Which transform has ended.
     */
    public enum TransformState {
        TRANSFORM_IN, TRANSFORM_OUT
    }

    public interface TransformListener {
        default void onTransformCompleted(Status status) {
        }

        default void onTransformEnd(TransformState state) {
        }
    }

    public interface TransformOutListener {
        void onTransformOut();
    }

    public interface AlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public Status status = Status.STATE_NORMAL;
    /**
     * Read when a transform starts, so it must be set before transformIn or transformOut to take
     * effect.
     */
    public Rect thumbRect;
    public TransformOutListener transformOutListener;
    public AlphaChangeListener alphaChangeListener;
    /**
     * Minimum downward travel in pixels before a move counts as a drag.
     */
    public final int touchSlop;
    /**
     * Raw screen position of the last ACTION_DOWN; drag offsets are measured from it.
     */
    public float downX, downY;
    /**
     * True once the current gesture has become a drag; cleared on down and on release.
     */
    public boolean dragging;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Screen rect of the thumbnail the image was opened from; null makes the image grow from the
     * centre.
     */
    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public void setTransformOutListener(TransformOutListener listener) {
        this.transformOutListener = listener;
    }

    public void setAlphaChangeListener(AlphaChangeListener listener) {
        this.alphaChangeListener = listener;
    }

    public Status getStatus() {
        return status;
    }

    public void transformIn(TransformListener listener) {
        // Set before the animation starts, so dispatchTouchEvent swallows touches until it ends.
        status = Status.STATE_IN;
        animateBetween(true, listener);
    }

    public void transformOut(TransformListener listener) {
        status = Status.STATE_OUT;
        animateBetween(false, listener);
    }

    /**
     * Animates scale and translation between the thumbnail's rect (fraction 0) and the full view
     * (fraction 1).
     */
    public final void animateBetween(final boolean in, final TransformListener listener) {
        final float startScale;
        final float startX;
        final float startY;
        // Needs a laid-out view; before layout the width and height are 0 and the fallback is
        // used.
        if (thumbRect != null && getWidth() > 0 && getHeight() > 0) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // The largest uniform scale at which the view fits inside the thumbnail. For example,
            // a 200×300 thumbnail and a 1080×1920 view give min(0.185, 0.156) = 0.156.
            startScale = Math.min((float) thumbRect.width() / getWidth(), (float) thumbRect.height() / getHeight());
            // Offset from the view's on-screen centre to the thumbnail's centre, applied as
            // translation.
            startX = thumbRect.exactCenterX() - (location[0] + getWidth() / 2f);
            startY = thumbRect.exactCenterY() - (location[1] + getHeight() / 2f);
        } else {
            startScale = 0.5f;
            startX = 0;
            startY = 0;
        }
        // Current values, so a transform out continues from wherever a drag left the view.
        final float fromScale = getScaleX();
        final float fromX = getTranslationX();
        final float fromY = getTranslationY();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // Going in runs from the thumbnail's values to scale 1 and translation 0 and
                // ignores the current values. Going out runs from the current values to the
                // thumbnail's. For example, going in with startScale 0.156 at f 0.5 gives 0.578.
                float scale = in ? startScale + (1 - startScale) * f : fromScale + (startScale - fromScale) * f;
                setScaleX(scale);
                setScaleY(scale);
                setTranslationX(in ? startX * (1 - f) : fromX + (startX - fromX) * f);
                setTranslationY(in ? startY * (1 - f) : fromY + (startY - fromY) * f);
                if (thumbRect == null) {
                    // Alpha is animated only without a thumbnail: from 0 to 1 going in, from 1 to
                    // 0 going out.
                    setAlpha(in ? f : 1 - f);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to STATE_NORMAL before the listener runs, so touches are handled again,
                // also after a transform out.
                status = Status.STATE_NORMAL;
                if (listener != null) {
                    // Both callbacks get the direction; their default bodies do nothing, so a
                    // listener overrides whichever it needs.
                    listener.onTransformCompleted(in ? Status.STATE_IN : Status.STATE_OUT);
                    listener.onTransformEnd(in ? TransformState.TRANSFORM_IN : TransformState.TRANSFORM_OUT);
                }
            }
        });
        animator.start();
    }

    /**
     * Whether the image is shown larger than its fitted size.
     */
    public boolean isZoomed() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        // The scale at which the whole image fits the view. For example, a 2000×1000 image in a
        // 1000×2000 view fits at 0.5.
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        // A scale within 1% of the fit still counts as not zoomed.
        return values[Matrix.MSCALE_X] > fit * 1.01f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // During STATE_IN or STATE_OUT every event is consumed and PhotoView gets none.
        if (status != Status.STATE_NORMAL && status != Status.STATE_MOVE) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view itself moves under the finger during a
                // drag, which would shift view-relative ones.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // A drag needs one finger, an unzoomed image, and a move that goes more down than
                // sideways and is past the slop. For example, with slop 24, dx 10 and dy 30 start
                // a drag, but dx 40 and dy 30 do not.
                if (!dragging && event.getPointerCount() == 1 && !isZoomed()
                        && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    status = Status.STATE_MOVE;
                }
                if (dragging) {
                    moveWith(dx, dy);
                    // Consumed, so PhotoView does not pan or zoom while dragging.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    status = Status.STATE_NORMAL;
                    // Released past a sixth of the height the viewer closes; otherwise the image
                    // springs back.
                    if (event.getRawY() - downY > getHeight() / 6f && transformOutListener != null) {
                        transformOutListener.onTransformOut();
                    } else {
                        // With no TransformOutListener, even a long drag springs back.
                        springBack();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Events not taken above reach PhotoView unchanged, so its zoom gestures keep working.
        return super.dispatchTouchEvent(event);
    }

    public final void moveWith(float dx, float dy) {
        // The drag's share of the view height, from 0 to 1. Math.max(1, ...) avoids dividing by 0
        // before layout, and upward drags clamp to 0.
        float fraction = Math.min(1f, Math.max(0f, dy / Math.max(1, getHeight())));
        // For example, dy 600 in an 1800 px view gives fraction 1/3, scale 0.83 and alpha 170.
        float scale = 1 - fraction / 2;
        setTranslationX(dx);
        setTranslationY(dy);
        setScaleX(scale);
        setScaleY(scale);
        if (alphaChangeListener != null) {
            alphaChangeListener.onAlphaChange((int) (255 * (1 - fraction)));
        }
    }

    public final void springBack() {
        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(DURATION / 2).start();
        if (alphaChangeListener != null) {
            // Reports full opacity at once, while the view itself animates back.
            alphaChangeListener.onAlphaChange(255);
        }
    }
}
