/*
 * Single-method callback that receives a completion signal carrying no result.
 */
package lu.torrarix.foza.SleepyFox;

public interface Callback2 {
	public void onDone();
}
