// Stand-in for Xiaomi MiPush (not served by any registry): a pushed message. No message arrives
// in this build; the app's own code builds them from what it is handed.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's message, it has no title, description or message id.
 */
public class MiPushMessage implements Serializable {

    private String content;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
