/*
 * Holds a group's first adapter position plus one string-keyed map that the header and decoration
 * code both use. put and putData, and get and getData, reach the same map: a repeated key
 * overwrites and a missing key gives null.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.HashMap;
import java.util.Map;

/**
 * A group of list rows starting at an adapter position, with named values for its header (such as
 * "name") and for the decoration (such as the header's drawn rect).
 */
public class GroupItem {
    public final int position;
    public final Map<String, Object> data = new HashMap<>();

    public GroupItem(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public void putData(String key, Object value) {
        put(key, value);
    }

    public Object getData(String key) {
        return get(key);
    }
}
