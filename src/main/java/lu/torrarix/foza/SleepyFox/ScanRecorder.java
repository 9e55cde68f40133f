/*
 * One shared instance; record writes the scanned text to the debug log under the ScanRecorder tag,
 * and nothing else is kept or sent.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Records what the QR scanner read, in the usage statistics. No statistics service is linked
 * into this build, so it goes to the debug log only, as {@link Analytics} does.
 */
public class ScanRecorder {

    public static final ScanRecorder instance = new ScanRecorder();
    public static final String TAG = "ScanRecorder";

    public static ScanRecorder getInstance() {
        return instance;
    }

    public void record(String text) {
        Logger.d(TAG, "scanned " + text);
    }
}
