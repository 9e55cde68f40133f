package lu.torrarix.foza.SleepyFox;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UclinkBuilder {

    public String authority;
    public String path;
    /**
     * A HashMap keeps no order, so query parameters can come out in any order. Setting the same
     * key twice keeps only the last value.
     */
    public HashMap<String, String> params = new HashMap<>();
    public List<String> pathSegments = new ArrayList<>();

    public UclinkBuilder(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    public UclinkBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public UclinkBuilder appendPath(String path) {
        pathSegments.add(path);
        return this;
    }

    public UclinkBuilder setAction(String action) {
        params.put("action", action);
        return this;
    }

    public UclinkBuilder setSourcePage(String sourcePage) {
        params.put("src_page", sourcePage);
        return this;
    }

    public UclinkBuilder setSourcePackage(String sourcePackage) {
        params.put("src_pkg", sourcePackage);
        return this;
    }

    public UclinkBuilder setSourceDesc(String sourceDesc) {
        params.put("src_desc", sourceDesc);
        return this;
    }

    public UclinkBuilder setSourceChannel(String sourceChannel) {
        params.put("src_ch", sourceChannel);
        return this;
    }

    public UclinkBuilder setShowBack(boolean show) {
        // Stored as "1" or "0" because every query value is a string.
        params.put("show_back", show ? "1" : "0");
        return this;
    }

    public String build() {
        // With no authority or no base path there is no URI, and the caller gets null.
        if (StringUtils2.isEmpty(authority) || StringUtils2.isEmpty(path)) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("uclink").authority(authority).path(path);
        for (String pathSegment : pathSegments) {
            // Empty segments are skipped, so appendPath("") leaves the path unchanged.
            if (!StringUtils2.isEmpty(pathSegment)) {
                builder.appendPath(pathSegment);
            }
        }
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A pair with an empty or null key or value is dropped. For example, setSourceDesc("")
            // adds no src_desc parameter.
            if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        Uri uri = builder.build();
        return uri == null ? null : uri.toString();
    }

}
