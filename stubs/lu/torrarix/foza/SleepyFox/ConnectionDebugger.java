package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's relocated Smack debugger (it prints the connection's traffic); nothing
 * is sent here, so it has nothing to print.
 */
public interface ConnectionDebugger {
}
