/*
 * Glide transition factory that animates a resource only when it is the first resource of its load
 * and did not come from the memory cache; every other case gets NoTransition.
 */
package lu.torrarix.foza.SleepyFox;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class CachingFetcherFactory<R> implements TransitionFactory<R> {

  public ViewAnimationTransition<R> cache;
  public final ViewAnimationTransition.AnimationFactory factory;

  public CachingFetcherFactory(ViewAnimationTransition.AnimationFactory viewAnimationFactory) {

    factory = viewAnimationFactory;
  }

  @Override
  public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
    // One ViewAnimationTransition is created lazily and reused by every later qualifying build.
    if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
      if (cache == null) {
        cache = new ViewAnimationTransition<>(factory);
      }
      return cache;
    }
    return NoTransition.get();
  }

}
