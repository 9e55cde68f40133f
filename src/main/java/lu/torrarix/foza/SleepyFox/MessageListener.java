/*
 * Callback interface with a single method that takes a Message2.
 */
package lu.torrarix.foza.SleepyFox;

public interface MessageListener {

    public void onMessage(Message2 message);
}
