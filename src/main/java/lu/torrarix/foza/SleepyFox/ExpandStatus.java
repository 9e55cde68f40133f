/*
 * The enum has two states, in the ordinal order STATUS_EXPAND then STATUS_CONTRACT.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Whether an expandable text is open or folded (the ExpandableTextView library's StatusType).
 */
public enum ExpandStatus {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
