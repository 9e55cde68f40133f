package lu.torrarix.foza.SleepyFox;

/**
 * A banner holder creator under the name some screens use; see {@link HolderCreator}.
 */
public interface BannerHolderCreator<T> extends HolderCreator<T> {
}
