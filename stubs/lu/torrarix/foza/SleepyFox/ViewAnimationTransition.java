package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.transition.Transition;

/**
 * Stands in for Glide's ViewTransition (com.bumptech.glide.request.transition), whose constructor
 * and factory are package-private, under the name the copied CachingFetcherFactory uses.
 */
public class ViewAnimationTransition<R> implements Transition<R> {
    public final AnimationFactory factory;

    public ViewAnimationTransition(AnimationFactory factory) {
        this.factory = factory;
    }

    /** Starts the animation on the target's view and leaves setting the resource to the target. */
    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(factory.build(view.getContext()));
        }
        return false;
    }

    public interface AnimationFactory {
        Animation build(Context context);
    }
}
