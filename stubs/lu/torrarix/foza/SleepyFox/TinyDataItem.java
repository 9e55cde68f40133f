package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's ClientUploadDataItem (one "tiny data" record queued for upload): it
 * keeps the fields the code fills in; no upload ever happens here.
 */
public class TinyDataItem {
    public boolean fromSdk;
    public String channel;
    public String id;
    public long timestamp;
    public String packageName;
    public String category;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
