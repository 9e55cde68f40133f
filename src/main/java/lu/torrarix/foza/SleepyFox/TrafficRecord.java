/*
 * Holds one traffic sample (weight, cost, size, creation time and an optional exception's simple
 * class name) and converts it to and from a JSON object with short keys.
 */
package lu.torrarix.foza.SleepyFox;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficRecord {
    public String exceptionName;
    public long size;
    public long timestamp;
    public int weight;
    public long cost;

    public TrafficRecord() {
        this(0, 0L, 0L, null);
    }

    public int getWeight() {
        return this.weight;
    }

    public TrafficRecord(int weight, long cost, long size, Exception exception) {
        this.weight = weight;
        this.cost = cost;
        this.size = size;
        this.timestamp = System.currentTimeMillis();
        if (exception != null) {
            this.exceptionName = exception.getClass().getSimpleName();
        }
    }

    /**
     * cost, size, ts and wt must be present, or JSONException is thrown; a missing expt becomes an
     * empty string.
     */
    public TrafficRecord fromJson(JSONObject json) throws JSONException {
        this.cost = json.getLong("cost");
        this.size = json.getLong("size");
        this.timestamp = json.getLong("ts");
        this.weight = json.getInt("wt");
        this.exceptionName = json.optString("expt");
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cost", this.cost);
        json.put("size", this.size);
        json.put("ts", this.timestamp);
        json.put("wt", this.weight);
        // A null exceptionName leaves expt out of the JSON, so after fromJson it reads back as an
        // empty string rather than null.
        json.put("expt", this.exceptionName);
        return json;
    }
}
