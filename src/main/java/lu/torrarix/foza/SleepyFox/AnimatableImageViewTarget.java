/*
 * Glide view target that puts loaded resources into an ImageView and keeps any Animatable resource
 * running in step with the target's lifecycle. Resources reach the view in one of two ways:
 * through the transition, using this class as its ViewAdapter, or through setResource, which hands
 * them to the subclass's doSetResource. Either way, setAnimatableResource then records the
 * resource in the shared animatable field and starts it, which lets onStart and onStop resume or
 * pause it. On load start, failure or clear, the resource is dropped first and the placeholder or
 * error drawable is shown after it.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {
  @Nullable public Animatable animatable;

  public AnimatableImageViewTarget(ImageView view) {
    super(view);
  }

  /**
   * @deprecated Use {@link #AnimatableImageViewTarget(ImageView)} instead.
   */
  @Deprecated
  public AnimatableImageViewTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    // Clears the old resource and animatable before the error drawable goes in, so the error
    // drawable is what stays on the view.
    setResource(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  @Nullable
  @Override
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  /**
   * Lets the transition animate the resource when it can, otherwise sets the resource directly.
   */
  @Override
  public void onResourceReady(
      @NonNull Z resource, @Nullable Transition<? super Z> transition) {
    // A null transition, or one that returns false, has not set anything on the view, so the
    // resource is set directly; otherwise only the animation is started.
    if (transition == null || !transition.transition(resource, this)) {
      setResource(resource);
    } else {
      setAnimatableResource(resource);
    }
  }

  public final void setAnimatableResource(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  public final void setResource(@Nullable Z resource) {
    doSetResource(resource);
    setAnimatableResource(resource);
  }

  /** Sets the resource onto the view using the appropriate view methods. */
  public abstract void doSetResource(@Nullable Z resource);

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);
    setResource(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    // Stopped here because the setResource(null) call below nulls the field and the reference
    // would be lost.
    if (animatable != null) {
      animatable.stop();
    }
    setResource(null);
    setDrawable(placeholder);
  }
}
