package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's default Smack debugger: it is kept for its connection and prints nothing.
 */
public class DefaultConnectionDebugger implements ConnectionDebugger {
    public final AbstractConnection connection;

    public DefaultConnectionDebugger(AbstractConnection connection) {
        this.connection = connection;
    }
}
