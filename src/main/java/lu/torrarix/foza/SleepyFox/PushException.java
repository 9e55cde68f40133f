/*
 * Unchecked exception carrying a message and optionally a cause, so callers need not declare or
 * catch it.
 */
package lu.torrarix.foza.SleepyFox;

public class PushException extends RuntimeException {
    public static final long serialVersionUID = -799956346239073266L;

    public PushException(String message) {
        super(message);
    }

    public PushException(String message, Throwable cause) {
        super(message, cause);
    }
}
