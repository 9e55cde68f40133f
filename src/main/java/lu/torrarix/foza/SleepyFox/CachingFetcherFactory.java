package lu.torrarix.foza.SleepyFox;

/**
 * Animates only the first resource that did not come from the memory cache.
 */
public class CachingFetcherFactory<R> implements TransitionFactory<R> {

  public ViewAnimationTransition<R> cache;
  public final ViewAnimationTransition.AnimationFactory factory;

  public CachingFetcherFactory(ViewAnimationTransition.AnimationFactory viewAnimationFactory) {

    factory = viewAnimationFactory;
  }

  @Override
  public ImageTransition<R> build(DataSource dataSource, boolean isFirstResource) {
    if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
      if (cache == null) {
        // Built once on first need and then reused for every later call.
        cache = new ViewAnimationTransition<>(factory);
      }
      return cache;
    }
    return NoTransition.get();
  }

}
