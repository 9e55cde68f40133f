/*
 * Adds fifteen volatile long fields to PaddedCounterBase and no methods; nothing here reads or
 * writes them. Fifteen longs take 120 bytes, though the JVM chooses the field layout.
 */
package lu.torrarix.foza.SleepyFox;

public class PaddedCounters extends PaddedCounterBase {
    public volatile long padding1;
    public volatile long padding10;
    public volatile long padding11;
    public volatile long padding12;
    public volatile long padding13;
    public volatile long padding14;
    public volatile long padding15;
    public volatile long padding2;
    public volatile long padding3;
    public volatile long padding4;
    public volatile long padding5;
    public volatile long padding6;
    public volatile long padding7;
    public volatile long padding8;
    public volatile long padding9;
}
