/*
 * A StringFilter whose accept returns true for every string; the stored HostManager is never
 * consulted.
 */
package lu.torrarix.foza.SleepyFox;

public class AcceptAllFilter implements StringFilter {
    public final HostManager host;
    public AcceptAllFilter(HostManager host) {
        this.host = host;
    }
    @Override
    public boolean accept(String value) {
        return true;
    }
}
