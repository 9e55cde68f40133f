package lu.torrarix.foza.SleepyFox;

/**
 * A banner page holder under the name some screens use; see {@link Holder}.
 */
public interface BannerViewFactory<T> extends Holder<T> {
}
