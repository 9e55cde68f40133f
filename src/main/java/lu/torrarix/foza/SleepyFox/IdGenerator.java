/*
 * Both methods return Stanza.generateId(), so push ids and stanza ids come from one sequence.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Ids of push notifications; they come from the one stanza id counter.
 */
public class IdGenerator {
    public static String nextId() {
        return Stanza.generateId();
    }

    public static String generate() {
        return nextId();
    }
}
