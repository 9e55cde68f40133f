package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the Message packet of MiPush's XMPP (Smack) fork, which no registry serves: a
 * stanza whose element is "message", as the copied MessageListener receives it.
 */
public class Message2 extends Stanza {

    @Override
    public String getElementName() {
        return "message";
    }
}
