package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's XMPPException (a failure on the push connection).
 */
public class XmppException extends Exception {
    public XmppException(String message) {
        super(message);
    }
}
