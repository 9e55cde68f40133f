package lu.torrarix.foza.SleepyFox;

/**
 * The swipe-back events under the name the base activity uses; same as {@link SlideListener}.
 */
public interface SlideCallback extends SlideListener {
}
