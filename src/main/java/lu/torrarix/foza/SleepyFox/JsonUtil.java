/*
 * Supplies a lazily built Gson whose Boolean and boolean values go through BOOLEAN_ADAPTER, which
 * accepts JSON booleans, numbers and strings alike.
 */
package lu.torrarix.foza.SleepyFox;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JsonUtil {


    public static Gson gson;
    /**
     * Writes null or a plain boolean. Reads null as null, booleans directly, numbers as
     * nonzero-is-true and strings through Boolean.parseBoolean: 0 gives false, 2 gives true,
     * "TRUE" gives true, "yes" and "1" give false. Objects and arrays raise IllegalStateException.
     */
    public static final TypeAdapter<Boolean> BOOLEAN_ADAPTER = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter jsonWriter, Boolean value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(value);
            }
        }

        @Override
        public Boolean read(JsonReader jsonReader) throws IOException {
            final JsonToken tokenType = jsonReader.peek();
            switch (tokenType) {
                case NULL:
                    jsonReader.nextNull();
                    return null;
                case STRING:
                    return Boolean.parseBoolean(jsonReader.nextString());
                case BOOLEAN:
                    return jsonReader.nextBoolean();
                case NUMBER:
                    return !(jsonReader.nextInt() == 0);
                default:
                    throw new IllegalStateException(
                            "Expected BOOLEAN or NUMBER but was " + tokenType);
            }
        }
    };


    /**
     * Builds the instance on the first call and returns the same one afterward; registering both
     * the wrapper and the primitive type makes fields of either kind use the adapter.
     */
    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder
                    .registerTypeAdapter(Boolean.class, BOOLEAN_ADAPTER)
                    .registerTypeAdapter(boolean.class, BOOLEAN_ADAPTER);
            gson = gsonBuilder.create();
        }
        return gson;
    }
}
