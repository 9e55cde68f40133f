package lu.torrarix.foza.SleepyFox;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stands in for CommonPacketExtension of MiPush's XMPP (Smack) fork, which no registry serves: a
 * named extension element with a namespace and text, carried in a Bundle between processes.
 */
public class StanzaExtension implements PacketExtension {
    public String elementName;
    public String namespace;
    public String text;

    public StanzaExtension(String elementName, String namespace, String text) {
        this.elementName = elementName;
        this.namespace = namespace;
        this.text = text;
    }

    public String getElementName() {
        return elementName;
    }

    public String getNamespace() {
        return namespace;
    }

    /** The element as XML. */
    @Override
    public String getName() {
        StringBuilder buf = new StringBuilder("<").append(elementName);
        if (!TextUtils.isEmpty(namespace)) {
            buf.append(" xmlns=\"").append(namespace).append("\"");
        }
        if (TextUtils.isEmpty(text)) {
            return buf.append("/>").toString();
        }
        return buf.append(">").append(XmlUtils.escape(text)).append("</").append(elementName).append(">").toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ext_ele_name", elementName);
        bundle.putString("ext_ns", namespace);
        bundle.putString("ext_text", text);
        return bundle;
    }

    public static StanzaExtension fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return new StanzaExtension(bundle.getString("ext_ele_name"), bundle.getString("ext_ns"),
                bundle.getString("ext_text"));
    }
}
