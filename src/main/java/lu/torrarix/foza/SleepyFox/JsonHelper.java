/*
 * Static helpers that read one typed value from a JSON object or JSON text, falling back to a
 * caller-supplied default. Every typed getter funnels into getValue: the String overloads go
 * through parseValue, which parses the text into a JSONObject first, while the JSONObject
 * overloads call getValue directly. Failures are never thrown to the caller; they are printed and
 * turned into the default. Overloads without a default use -1 for numbers, false for booleans and
 * an empty string for strings. formatJson separately pretty-prints JSON text.
 */
package lu.torrarix.foza.SleepyFox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    /**
     * Type codes handed to getValue to pick which JSONObject getter to use; only these seven
     * values select a getter.
     */
    public static final byte TYPE_BOOLEAN = 0;
    public static final byte TYPE_INT = 1;
    public static final byte TYPE_LONG = 2;
    public static final byte TYPE_DOUBLE = 3;
    public static final byte TYPE_JSON_OBJECT = 5;
    public static final byte TYPE_STRING = 4;
    public static final byte TYPE_JSON_ARRAY = 6;

    public JsonHelper() {
        // The class holds only static methods, so any attempt to construct it throws.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static double getDouble(JSONObject object, String key) {
        return getDouble(object, key, -1.0d);
    }

    public static String formatJson(String json) {
        return formatJson(json, 4);
    }

    /**
     * Skips leading whitespace and decides from the first other character: '{' (123) is
     * reformatted as an object and '[' (91) as an array, each indented by indentSpaces. For
     * example, "  [1,2]" is returned as a multi-line array.
     */
    public static String formatJson(String json, int indentSpaces) {
        char current;
        try {
            int length = json.length();
            int index;
            for(index = 0; index < length; ++index) {
                current = json.charAt(index);
                if(current == 123) {
                    return new JSONObject(json).toString(indentSpaces);
                }

                if(current == 91) {
                    return new JSONArray(json).toString(indentSpaces);
                }

                // Any other first character, such as a letter, ends the scan and the input is
                // returned as it was.
                if(!Character.isWhitespace(current)) {
                    break;
                }
            }
        }
        catch(JSONException e) {
            // Malformed JSON is printed and the original text is still returned unchanged.
            e.printStackTrace();
        }

        return json;
    }

    public static boolean getBoolean(String json, String key) {
        return getBoolean(json, key, false);
    }

    public static boolean getBoolean(String json, String key, boolean defaultValue) {
        return ((Boolean)JsonHelper.parseValue(json, key, Boolean.valueOf(defaultValue), JsonHelper.TYPE_BOOLEAN)).booleanValue();
    }

    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        return ((Boolean)JsonHelper.getValue(object, key, Boolean.valueOf(defaultValue), JsonHelper.TYPE_BOOLEAN)).booleanValue();
    }

    public static boolean getBoolean(JSONObject object, String key) {
        return JsonHelper.getBoolean(object, key, false);
    }

    public static double getDouble(String json, String key) {
        return JsonHelper.getDouble(json, key, -1.0d);
    }

    public static double getDouble(String json, String key, double defaultValue) {
        return ((Double)JsonHelper.parseValue(json, key, Double.valueOf(defaultValue), JsonHelper.TYPE_DOUBLE)).doubleValue();
    }

    public static double getDouble(JSONObject object, String key, double defaultValue) {
        return ((Double)JsonHelper.getValue(object, key, Double.valueOf(defaultValue), JsonHelper.TYPE_DOUBLE)).doubleValue();
    }

    public static int getInt(String json, String key) {
        return getInt(json, key, -1);
    }

    public static int getInt(String json, String key, int defaultValue) {
        return ((Integer)JsonHelper.parseValue(json, key, Integer.valueOf(defaultValue), JsonHelper.TYPE_INT)).intValue();
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        return ((Integer)JsonHelper.getValue(object, key, Integer.valueOf(defaultValue), JsonHelper.TYPE_INT)).intValue();
    }

    public static int getInt(JSONObject object, String key) {
        return getInt(object, key, -1);
    }

    public static JSONArray getJSONArray(String json, String key, JSONArray defaultValue) {
        return JsonHelper.parseValue(json, key, defaultValue, JsonHelper.TYPE_JSON_ARRAY);
    }

    public static JSONArray getJSONArray(JSONObject object, String key, JSONArray defaultValue) {
        return JsonHelper.getValue(object, key, defaultValue, JsonHelper.TYPE_JSON_ARRAY);
    }

    public static JSONObject getJSONObject(JSONObject object, String key, JSONObject defaultValue) {
        return JsonHelper.getValue(object, key, defaultValue, JsonHelper.TYPE_JSON_OBJECT);
    }

    public static JSONObject getJSONObject(String json, String key, JSONObject defaultValue) {
        return JsonHelper.parseValue(json, key, defaultValue, JsonHelper.TYPE_JSON_OBJECT);
    }

    public static long getLong(String json, String key) {
        return getLong(json, key, -1);
    }

    public static String getString(String json, String key, String defaultValue) {
        return JsonHelper.parseValue(json, key, defaultValue, JsonHelper.TYPE_STRING);
    }

    public static long getLong(JSONObject object, String key) {
        return getLong(object, key, -1);
    }

    public static long getLong(String json, String key, long defaultValue) {
        return ((Long)JsonHelper.parseValue(json, key, Long.valueOf(defaultValue), JsonHelper.TYPE_LONG)).longValue();
    }

    public static long getLong(JSONObject object, String key, long defaultValue) {
        return ((Long)JsonHelper.getValue(object, key, Long.valueOf(defaultValue), JsonHelper.TYPE_LONG)).longValue();
    }

    public static String getString(String json, String key) {
        return getString(json, key, "");
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        return JsonHelper.getValue(object, key, defaultValue, JsonHelper.TYPE_STRING);
    }

    public static String getString(JSONObject object, String key) {
        return getString(object, key, "");
    }

    /**
     * Each call parses the whole text again, so reading several keys from one string costs several
     * parses.
     */
    public static <T> T parseValue(String json, String key, T defaultValue, byte type) {
        // Null or empty text or key returns the default without parsing.
        if(json != null && json.length() != 0 && key != null && key.length() != 0) {
            try {
                return JsonHelper.getValue(new JSONObject(json), key, defaultValue, type);
            }
            catch(JSONException e) {
                // Text that is not a JSON object lands here and falls through to return the
                // default.
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Returns false for null, since instanceof never matches null.
     */
    public static <T> boolean isJsonArray(T value) {
        return value instanceof JSONArray;
    }

    /**
     * The value parameter starts as the default and is replaced only when the getter matching type
     * succeeds. A missing key or a value of the wrong kind raises JSONException, which leaves the
     * default in place. A type byte outside the seven codes also returns the default untouched.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(JSONObject object, String key, T value, byte type) {
        // A null object or a null or empty key skips the lookup entirely.
        if(object != null && key != null && key.length() != 0) {
            try {
                if(type == TYPE_BOOLEAN) {
                    value = (T) Boolean.valueOf(object.getBoolean(key));
                }
                else if(type == TYPE_INT) {
                    value = (T) Integer.valueOf(object.getInt(key));
                }
                else if(type == TYPE_LONG) {
                    value = (T) Long.valueOf(object.getLong(key));
                }
                else if(type == TYPE_DOUBLE) {
                    value = (T) Double.valueOf(object.getDouble(key));
                }
                else if(type == TYPE_STRING) {
                    value = (T) object.getString(key);
                }
                else if(type == TYPE_JSON_OBJECT) {
                    value = (T) object.getJSONObject(key);
                }
                else if(type == TYPE_JSON_ARRAY) {
                    value = (T) object.getJSONArray(key);
                }
            }
            catch(JSONException e) {
                // The exception is only printed; callers cannot tell a stored value from the
                // default.
                e.printStackTrace();
            }
        }

        return value;
    }

    public static <T> boolean isJsonObject(T value) {
        return value instanceof JSONObject;
    }
}
