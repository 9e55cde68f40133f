package lu.torrarix.foza.SleepyFox;

/**
 * Keeps its cause in its own field and does not pass it to the superclass constructor.
 */
public class ChainedException extends Exception {

    /**
     * The serialVersionUID of this class.
     */
    public static final long serialVersionUID = -3132040414328475658L;

    /**
     * The cause of this exception.
     */
    public Throwable cause;

    /**
     * Constructs a new exception with the specified message.
     *
     * @param message the detailed message
     */
    public ChainedException(String message) {
        // With this constructor, getCause returns null.
        super(message);
    }

    /**
     * Constructs a new exception with the specified message and cause.
     *
     * @param message the detailed message
     * @param cause   the root cause
     */
    public ChainedException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Returns the cause of this exception.
     *
     * @return the cause of this exception
     */
    @Override
    public Throwable getCause() {
        // This override makes printStackTrace and other getCause callers see the stored cause.
        return cause;
    }

}
