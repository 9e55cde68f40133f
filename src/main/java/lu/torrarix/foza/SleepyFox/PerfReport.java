/*
 * Performance event that adds a code, a count and a latency to the JSON built by EventData. toJson
 * returns null when the parent gives null or a field cannot be put. The count and latency are -1
 * (UNSET_VALUE) until set.
 */
package lu.torrarix.foza.SleepyFox;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfReport extends EventData {
    public int code;
    public static final long UNSET_VALUE = -1;
    public long perfCounts = -1;
    public long perfLatencies = -1;

    public PerfReport() {
        super();
    }

    public static PerfReport create() {
        return new PerfReport();
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            if(json == null) {
                return null;
            }

            json.put("code", this.code);
            json.put("perfCounts", this.perfCounts);
            json.put("perfLatencies", this.perfLatencies);
            return json;
        }
        catch(JSONException e) {
            LogUtil.logException(e);
            return null;
        }
    }

    @Override
    public String getTag() {
        return super.getTag();
    }
}
