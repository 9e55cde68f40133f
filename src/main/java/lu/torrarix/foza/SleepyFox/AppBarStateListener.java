package lu.torrarix.foza.SleepyFox;

/**
 * The app bar state listener under the name the game detail screen uses; see
 * {@link AppBarStateChangeListener}.
 */
public abstract class AppBarStateListener extends AppBarStateChangeListener {
}
