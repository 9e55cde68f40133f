/*
 * Subscribers receive an immutable count; getCount and the public field give the same value.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: the number of saved comment drafts changed.
 */
public class DraftCountEvent {
    public final int count;

    public DraftCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
