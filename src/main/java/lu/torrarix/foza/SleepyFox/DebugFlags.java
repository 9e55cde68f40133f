/*
 * Plain static flags that other code reads. They are not final, so they can be switched on while
 * the app runs. getFolderName always returns the same fixed folder name.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Switches for debug behaviour; all off in a normal build.
 */
public class DebugFlags {

    /**
     * Verbose logging and the debug-only screen features.
     */
    public static boolean DEBUG = false;
    /**
     * Debug layout of the game detail page.
     */
    public static boolean enabled = false;
    /**
     * Skips shared-element enter transitions.
     */
    public static boolean disableEnterTransition = false;

    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * Folder under Pictures that saved images go to.
     */
    public static String getFolderName() {
        return "GameBox";
    }
}
