/*
 * Base for XMPP-style packets holding addressing (to, from, channel id), a packet id, extensions,
 * named properties and an optional error. Ids come from a static random prefix plus a shared
 * counter and are assigned lazily by getPacketId. toXML renders only the extension and property
 * children; the element itself is left to subclasses through getElementName. toBundle and the
 * Bundle constructor move addressing, id, extensions and error to and from an Android Bundle.
 */
package lu.torrarix.foza.SleepyFox;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Stanza {
    /**
     * Captured once at class load from the default locale, lowercased.
     */
    public static final String defaultLanguage = Locale.getDefault().getLanguage().toLowerCase();
    public static String defaultNamespace = null;
    /**
     * Formats timestamps with milliseconds and a literal Z; the static block fixes its zone to
     * UTC.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static String idPrefix;
    public static long idCounter;
    /**
     * Each new stanza copies the static default at construction, so changing defaultNamespace
     * later leaves existing stanzas unchanged.
     */
    public String namespace = defaultNamespace;
    public String packetId = null;
    public String to = null;
    public String from = null;
    public String channelId = null;
    public String description = null;
    /**
     * A copy-on-write list, so iteration in findExtension or toXML works on a snapshot while
     * addExtension runs.
     */
    public List<StanzaExtension> extensions = new CopyOnWriteArrayList<>();
    /**
     * Plain HashMap; nothing in this class adds entries, and the getters read it under the
     * instance lock.
     */
    public final Map<String, Object> properties = new HashMap<>();
    public StanzaError error = null;

    static {
        // 默认用UTC来描述时间
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 初始化packet id的前缀
        idPrefix = XmlUtils.randomString(5) + "-";
        // The counter starts at 0 on each class load, after the random prefix is chosen.
        idCounter = 0;
    }

    public Stanza() {
    }

    public abstract String getElementName();

    public static synchronized String generateId() {
        // Synchronized and static, so concurrent callers never get the same counter value; ids run
        // prefix+"0", prefix+"1", and so on.
        return idPrefix + Long.toString(idCounter++);
    }

    public synchronized Collection<StanzaExtension> getExtensions() {
        if (extensions == null) {
            return Collections.emptyList();
        }
        // Returns a read-only snapshot copy, so callers can iterate while extensions are being
        // added.
        return Collections.unmodifiableList(new ArrayList<>(extensions));
    }

    public StanzaExtension findExtension(String elementName, String namespace) {
        for (StanzaExtension pe : extensions) {
            // A null namespace matches any namespace, and the first match in insertion order wins.
            // elementName must not be null, or equals throws NullPointerException.
            if ((namespace == null || namespace.equals(pe.getNamespace()))
                    && elementName.equals(pe.getElementName())) {
                return pe;
            }
        }
        return null;
    }

    public StanzaExtension getExtension(String elementName) {
        return findExtension(elementName, null);
    }

    public StanzaError getError() {
        return error;
    }

    public void setError(StanzaError error) {
        this.error = error;
    }

    public void addExtension(StanzaExtension extension) {
        this.extensions.add(extension);
    }

    public synchronized Collection<String> getPropertyNames() {
        if (properties == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new HashSet<>(properties.keySet()));
    }

    public synchronized Object getProperty(String name) {
        if (this.properties == null) {
            return null;
        }
        return this.properties.get(name);
    }

    public String getPacketId() {
        // The literal marker "ID_NOT_AVAILABLE" means the stanza has no id, so null is returned
        // and no id is generated.
        if ("ID_NOT_AVAILABLE".equals(this.packetId)) {
            return null;
        }
        if (this.packetId == null) {
            // Generated once and stored, so later calls, equals, hashCode and toBundle all see the
            // same id. Before the first call the field may still be null.
            this.packetId = generateId();
        }
        return this.packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getTo() {
        return this.to;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return this.from;
    }

    public String getDescription() {
        return this.description;
    }

    public synchronized String toXML() {
        StringBuilder buf = new StringBuilder();
        // Add in all standard extension sub-packets.
        for (Nameable extension : getExtensions()) {
            buf.append(extension.getName());
        }
        // The properties block is emitted only when at least one property exists. Its order
        // follows HashSet iteration, not insertion order.
        if (properties != null && !properties.isEmpty()) {
            // Add in all property sub-packets.
            buf.append("<properties xmlns=\"http://www.jivesoftware.com/xmlns/xmpp/properties\">");
            for (String name : getPropertyNames()) {
                Object value = getProperty(name);
                buf.append("<property>");
                buf.append("<name>").append(XmlUtils.escape(name)).
                        append("</name>");
                buf.append("<value type=\"");
                // Set correct data type.
                if (value instanceof Integer) {
                    buf.append("integer\">").append(value).append("</value>");
                } else if (value instanceof Long) {
                    buf.append("long\">").append(value).append("</value>");
                } else if (value instanceof Float) {
                    buf.append("float\">").append(value).append("</value>");
                } else if (value instanceof Double) {
                    buf.append("double\">").append(value).append("</value>");
                } else if (value instanceof Boolean) {
                    buf.append("boolean\">").append(value).append("</value>");
                } else if (value instanceof String) {
                    buf.append("string\">").
                            append(XmlUtils.escape((String) value)).
                            append("</value>");
                } else {
                    // Default is to treat the value as an Object.
                    // Serialize the object into bytes.
                    ByteArrayOutputStream bytes = null;
                    ObjectOutputStream out = null;
                    try {
                        bytes = new ByteArrayOutputStream();
                        out = new ObjectOutputStream(bytes);
                        // The value must be serializable; a failure aborts the whole toXML with an
                        // IllegalStateException naming the property.
                        out.writeObject(value);
                        buf.append("java-object\">");
                        buf.append(XmlUtils.encodeBytes(bytes.toByteArray()));
                        buf.append("</value>");
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot serialize property " + name, e);
                    } finally {
                        // Close errors are swallowed so they cannot replace the result or the
                        // original exception.
                        try {
                            if (out != null) {
                                out.close();
                            }
                        } catch (Exception e) {

                        }
                        try {
                            if (bytes != null) {
                                bytes.close();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                buf.append("</property>");
            }
            buf.append("</properties>");
        }
        return buf.toString();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so different subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        Stanza xmppPacket = (Stanza) o;

        // description is not compared; every other instance field is, with null matching only
        // null.
        return !(error != null ? !error.equals(xmppPacket.error) : xmppPacket.error != null)
                && !(from != null ? !from.equals(xmppPacket.from) : xmppPacket.from != null)
                && extensions.equals(xmppPacket.extensions)
                && !(packetId != null ? !packetId.equals(xmppPacket.packetId) : xmppPacket.packetId != null)
                && !(channelId != null ? !channelId.equals(xmppPacket.channelId) : xmppPacket.channelId != null)
                && !(properties != null ? !properties.equals(xmppPacket.properties) : xmppPacket.properties != null)
                && !(to != null ? !to.equals(xmppPacket.to) : xmppPacket.to != null)
                && !(namespace != null ? !namespace.equals(xmppPacket.namespace) : xmppPacket.namespace != null);
    }

    @Override
    public int hashCode() {
        // Built from the same fields equals compares, so equal stanzas produce equal hashes.
        int result = namespace != null ? namespace.hashCode() : 0;
        result = 31 * result + (packetId != null ? packetId.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (channelId != null ? channelId.hashCode() : 0);
        result = 31 * result + extensions.hashCode();
        result = 31 * result + properties.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    public static String getDefaultLanguage() {
        return defaultLanguage;
    }

    public Stanza(Bundle bundle) {
        Parcelable[] ea;
        // Missing keys leave these fields null. namespace is not read here, so it keeps
        // defaultNamespace, and properties and description stay empty.
        to = bundle.getString("ext_to");
        from = bundle.getString("ext_from");
        channelId = bundle.getString("ext_chid");
        packetId = bundle.getString("ext_pkt_id");
        ea = bundle.getParcelableArray("ext_exts");
        if (ea != null) {
            // When an array is present, the list becomes an ArrayList sized to it. Entries for
            // which fromBundle returns null are dropped.
            extensions = new ArrayList<>(ea.length);
            for (Parcelable p : ea) {
                StanzaExtension pe = StanzaExtension.fromBundle((Bundle) p);
                if (pe != null) {
                    extensions.add(pe);
                }
            }
        }
        // An error is rebuilt only when an "ext_ERROR" bundle is present.
        Bundle xeb = bundle.getBundle("ext_ERROR");
        if (xeb != null) {
            error = new StanzaError(xeb);
        }
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Null or empty strings are left out rather than written as empty values.
        if (!TextUtils.isEmpty(namespace)) {
            bundle.putString("ext_ns", namespace);
        }
        if (!TextUtils.isEmpty(from)) {
            bundle.putString("ext_from", from);
        }
        if (!TextUtils.isEmpty(to)) {
            bundle.putString("ext_to", to);
        }
        if (!TextUtils.isEmpty(packetId)) {
            bundle.putString("ext_pkt_id", packetId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            bundle.putString("ext_chid", channelId);
        }
        if (error != null) {
            bundle.putBundle("ext_ERROR", error.toBundle());
        }
        if (extensions != null) {
            // The array is sized to the whole list. Extensions whose toBundle returns null are
            // skipped, which leaves null slots at the end of the array.
            Bundle[] eb = new Bundle[this.extensions.size()];
            int i = 0;
            for (StanzaExtension pe : this.extensions) {
                Bundle b;
                if ((b = pe.toBundle()) != null) {
                    eb[i++] = b;
                }
            }
            // Written whenever the list exists, even when it is empty.
            bundle.putParcelableArray("ext_exts", eb);
        }
        return bundle;
    }
}
