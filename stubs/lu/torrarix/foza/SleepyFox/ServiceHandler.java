package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's status handler called by a scheduled task with a status code.
 */
public interface ServiceHandler {
    void handle(int status);
}
