package lu.torrarix.foza.SleepyFox;

import org.json.JSONObject;

/**
 * Stands in for MiPush's base client report (the common fields of an event or performance report
 * sent to Xiaomi); no report is sent here, so the base adds no fields and no tag.
 */
public class EventData {
    public JSONObject toJson() {
        return new JSONObject();
    }

    public String getTag() {
        return "";
    }
}
