package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's ClientUploadDataItem (one "tiny data" record queued for upload); no
 * upload ever happens here, so it carries nothing.
 */
public class TinyDataItem {
}
