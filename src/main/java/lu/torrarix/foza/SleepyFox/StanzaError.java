package lu.torrarix.foza.SleepyFox;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An XMPP stanza error that can be written to and read from a {@link Bundle},
 * or written out as XML.
 */

public class StanzaError {

    /**
     * Names of the stanza error conditions.
     */
    public static class ErrorCondition {
        /**
         * The condition name, emitted as the element name inside the error and stored under
         * "ext_err_cond".
         */
        public String value;

        public static final ErrorCondition BAD_REQUEST = new ErrorCondition("bad-request");

        public static final ErrorCondition CONFLICT = new ErrorCondition("conflict");

        public static final ErrorCondition FEATURE_NOT_IMPLEMENTED = new ErrorCondition("feature-not-implemented");

        public static final ErrorCondition FORBIDDEN = new ErrorCondition("forbidden");

        public static final ErrorCondition GONE = new ErrorCondition("gone");

        public static final ErrorCondition INTERNAL_SERVER_ERROR = new ErrorCondition("internal-server-error");

        public static final ErrorCondition ITEM_NOT_FOUND = new ErrorCondition("item-not-found");

        public static final ErrorCondition JID_MALFORMED = new ErrorCondition("jid-malformed");

        public static final ErrorCondition NOT_ACCEPTABLE = new ErrorCondition("not-acceptable");

        public static final ErrorCondition NOT_ALLOWED = new ErrorCondition("not-allowed");

        public static final ErrorCondition NOT_AUTHORIZED = new ErrorCondition("not-authorized");

        public static final ErrorCondition PAYMENT_REQUIRED = new ErrorCondition("payment-required");

        public static final ErrorCondition RECIPIENT_UNAVAILABLE = new ErrorCondition("recipient-unavailable");

        public static final ErrorCondition REDIRECT = new ErrorCondition("redirect");

        public static final ErrorCondition REGISTRATION_REQUIRED = new ErrorCondition("registration-required");

        public static final ErrorCondition REMOTE_SERVER_ERROR = new ErrorCondition("remote-server-error");

        public static final ErrorCondition REMOTE_SERVER_NOT_FOUND = new ErrorCondition("remote-server-not-found");

        public static final ErrorCondition REMOTE_SERVER_TIMEOUT = new ErrorCondition("remote-server-timeout");

        public static final ErrorCondition RESOURCE_CONSTRAINT = new ErrorCondition("resource-constraint");

        public static final ErrorCondition SERVICE_UNAVAILABLE = new ErrorCondition("service-unavailable");

        public static final ErrorCondition SUBSCRIPTION_REQUIRED = new ErrorCondition("subscription-required");

        public static final ErrorCondition UNDEFINED_CONDITION = new ErrorCondition("undefined-condition");

        public static final ErrorCondition UNEXPECTED_REQUEST = new ErrorCondition("unexpected-request");

        public static final ErrorCondition REQUEST_TIMEOUT = new ErrorCondition("request-timeout");

        /**
         * Constructs a new Condition.
         *
         * @param value the condition name
         */
        public ErrorCondition(String value) {
            this.value = value;
        }

        /**
         * Returns the string value of the error condition.
         *
         * @param error
         * @return the string value of the error condition.
         */
        public static String getConditionValue(ErrorCondition error) {
            // A null argument throws NullPointerException, since the field is read directly.
            return error.value;
        }

        /**
         * Returns the string value of this Condition.
         *
         * @return the string value of this Condition.
         */
        public String toString() {
            return value;
        }

    }

    public String errorType;

    public String reason;
    public String condition;
    public String text;
    public int errorCode;
    public List<ExtensionElement> extensions;

    /**
     * Creates a new error with the given code, type, reason, condition, message and extensions.
     *
     * @param condition   the error condition.
     * @param conditionText   the error message presented in the stanza.
     * @param extensions  a list of the extensions included in the error.
     */
    public StanzaError(int errorCode, String errorType, String reason, String condition, String conditionText,
                       List<ExtensionElement> extensions) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.reason = reason;
        this.condition = condition;
        this.text = conditionText;
        this.extensions = extensions;
    }

    /**
     * Creates a new error with the specified condition inside the &lt;error&gt;
     * packet. No text description for the error is provided.
     *
     * @param condition the error condition.
     */
    public StanzaError(ErrorCondition condition) {
        // Only the condition is set: errorCode stays 0 and type, reason and extensions stay null,
        // so toXml writes code="0".
        setCondition(condition);
        this.text = null;
    }

    /**
     * Writes this error into a Bundle.
     *
     */
    public Bundle toBundle() {
        // Keys here must match the ones read by the Bundle constructor below. Null strings are
        // left out rather than stored, while errorCode is always written.
        Bundle stanzaBundle = new Bundle();

        if (errorType != null) {
            stanzaBundle.putString("ext_err_type", errorType);
        }

        stanzaBundle.putInt("ext_err_code", errorCode);
        if (reason != null) {
            stanzaBundle.putString("ext_err_reason", reason);
        }
        if (condition != null) {
            stanzaBundle.putString("ext_err_cond", condition);
        }
        if (text != null) {
            stanzaBundle.putString("ext_err_msg", text);
        }

        if (extensions != null) {
            // The array is sized to the whole list. Extensions whose toBundle returns null are
            // skipped and the rest packed from index 0, so any unused tail slots stay null.
            Bundle[] bundleArray = new Bundle[extensions.size()];
            int index = 0;
            for (ExtensionElement extension : extensions) {
                Bundle bundle = extension.toBundle();
                if (bundle != null) {
                    bundleArray[index++] = bundle;
                }
            }
            stanzaBundle.putParcelableArray("ext_exts", bundleArray);
        }

        return stanzaBundle;
    }

    /**
     * The code attribute is always written; type and reason only when set. For example, code 404,
     * type "cancel" and condition "item-not-found" give <error code="404"
     * type="cancel"><item-not-found xmlns="urn:ietf:params:xml:ns:xmpp-stanzas"/></error>.
     */
    public String toXml() {
        StringBuilder buf = new StringBuilder();
        buf.append("<error code=\"").append(errorCode).append("\"");
        if (errorType != null) {
            buf.append(" type=\"")
                    .append(errorType)
                    .append("\"");
        }

        if (reason != null) {
            buf.append(" reason=\"")
                    .append(reason)
                    .append("\"");
        }
        buf.append(">");
        if (condition != null) {
            buf.append("<")
                    .append(condition)
                    .append(" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/>");
        }
        if (text != null) {
            buf.append("<text xml:lang=\"en\" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\">");
            buf.append(text);
            buf.append("</text>");
        }
        // getExtensions never returns null, so an error without extensions adds nothing here.
        for (PacketExtension ext : getExtensions()) {
            buf.append(ext.getName());
        }
        buf.append("</error>");
        return buf.toString();
    }
    /**
     * Returns an unmodifiable list of the extensions of this error.
     *
     * @return A list of the extensions, empty if there are none.
     */
    public synchronized List<ExtensionElement> getExtensions() {
        // Returns a read-only view of the live list, not a copy.
        if (extensions == null)
            return Collections.emptyList();
        else
            return Collections.unmodifiableList(extensions);
    }
    /**
     * Being final, this cannot be overridden, so the call from the constructor always runs this
     * body.
     */
    public final void setCondition(ErrorCondition condition) {
        this.condition = ErrorCondition.getConditionValue(condition);
    }

    /**
     * Returns a String with a description of the error, including the
     * error condition, the error code and the error message.
     *
     * @return a String describing the error.
     */
    public String toString() {
        // For example, condition "conflict", code 0 and text "busy" give "conflict(0) busy"; with
        // no condition the result starts at "(".
        StringBuilder txt = new StringBuilder();
        if (condition != null) {
            txt.append(condition);
        }
        txt.append("(").append(errorCode).append(")");
        if (text != null) {
            txt.append(" ").append(text);
        }
        return txt.toString();
    }
    /**
     * Reads the keys written by toBundle. A missing code reads as 0 and missing strings read as
     * null.
     */
    public StanzaError(Bundle stanzaBundle) {
        errorCode = stanzaBundle.getInt("ext_err_code");

        if (stanzaBundle.containsKey("ext_err_type")) {
            errorType = stanzaBundle.getString("ext_err_type");
        }

        condition = stanzaBundle.getString("ext_err_cond");
        reason = stanzaBundle.getString("ext_err_reason");
        text = stanzaBundle.getString("ext_err_msg");

        // Without "ext_exts" the extensions stay null and getExtensions returns an empty list.
        // Each element is cast to Bundle, and entries that fromBundle turns into null are dropped.
        Parcelable[] extras = stanzaBundle.getParcelableArray("ext_exts");
        if (extras != null) {
            extensions = new ArrayList<>(extras.length);
            for (Parcelable extra : extras) {
                ExtensionElement ext = ExtensionElement.fromBundle((Bundle) extra);
                if (ext != null) {
                    extensions.add(ext);
                }
            }
        }
    }
}
