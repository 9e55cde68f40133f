package lu.torrarix.foza.SleepyFox;

import android.os.Bundle;

/**
 * The name the copied StanzaError uses for MiPush's XMPP CommonPacketExtension; it is a
 * {@link StanzaExtension}.
 */
public class ExtensionElement extends StanzaExtension {

    public ExtensionElement(String elementName, String namespace, String text) {
        super(elementName, namespace, text);
    }

    public static ExtensionElement fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return new ExtensionElement(bundle.getString("ext_ele_name"), bundle.getString("ext_ns"),
                bundle.getString("ext_text"));
    }
}
