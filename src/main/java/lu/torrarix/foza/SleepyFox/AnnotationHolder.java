/*
 * Groups fifteen empty marker annotation types nested in one holder class; none declares members
 * or a retention, so each gets the default class-file retention.
 */
package lu.torrarix.foza.SleepyFox;

public class AnnotationHolder {
    public @interface Flagged{}
    public @interface Tagged{}
    public @interface Pinned{}
    public @interface Hinted{}
    public @interface Noted{}
    public @interface Labeled{}
    public @interface Stamped{}
    public @interface Marked{}
    public @interface Keyed{}
    public @interface Scoped{}
    public @interface Bound{}
    public @interface Linked{}
    public @interface Grouped{}
    public @interface Ranked{}
    public @interface Sealed{}
}
