/*
 * Immutable RxBus event; the one-argument constructor leaves openid null.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event from the WeChat callback: a code, or an access token with its openid, for the
 * login screens to sign in with.
 */
public class PhoneLoginEvent {
    public final String code;
    public final String openid;

    public PhoneLoginEvent(String code) {
        this(code, null);
    }

    public PhoneLoginEvent(String code, String openid) {
        this.code = code;
        this.openid = openid;
    }

    public String getCode() {
        return code;
    }

    /**
     * The same value as {@link #getCode()}, under the name the verify-code screen reads.
     */
    public String getPhone() {
        // Returns the code field, since no phone number is stored separately.
        return code;
    }

    public String getOpenid() {
        return openid;
    }
}
