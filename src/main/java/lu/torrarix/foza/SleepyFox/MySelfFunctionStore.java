/*
 * Stores the user's function list as one JSON string in preferences and reads it back as a list.
 * saveFunctions writes under KEY_MY_SELF_FUNCTION_JSON, and getFunctions reads the stored text
 * through AppPreferences. hasChanged compares a new list with the stored one by turning every item
 * into its JSON and comparing the two sets.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The function grid of the "mine" page, kept as JSON in {@link AppPreferences} in the order the
 * user left it.
 */
public class MySelfFunctionStore {

    public static List<BeanMySelfFunction> getFunctions() {
        String json = AppPreferences.getInstance().getMySelfFunctionJson();
        // When nothing is saved yet, a new empty list is returned, so callers can add to it
        // without a null check.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<BeanMySelfFunction> list = JsonUtil.getGson().fromJson(json, new TypeToken<List<BeanMySelfFunction>>() {
        }.getType());
        // Gson gives null when the stored text is the JSON literal null; an empty list is returned
        // instead.
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveFunctions(List<BeanMySelfFunction> list) {
        // apply() commits in the background without blocking the caller.
        AppPreferences.getInstance().getPreferences().edit()
                .putString(AppPreferences.KEY_MY_SELF_FUNCTION_JSON, JsonUtil.getGson().toJson(list)).apply();
    }

    /**
     * Whether the server's list holds other functions than the stored one, or changed ones; the
     * order is not compared.
     */
    public static boolean hasChanged(List<BeanMySelfFunction> list) {
        // Example: stored [A, B] and server [B, A] give equal sets, so the result is false. Server
        // [A, B'], where B' differs in any serialized field, gives true. Because sets are
        // compared, a list that repeats an item equals a list that holds it once.
        return !toJsonSet(list).equals(toJsonSet(getFunctions()));
    }

    /**
     * Two items match only when their Gson JSON strings match, that is when every serialized field
     * is equal. A null list gives an empty set.
     */
    public static Set<String> toJsonSet(List<BeanMySelfFunction> list) {
        Set<String> set = new HashSet<>();
        if (list != null) {
            for (BeanMySelfFunction function : list) {
                set.add(JsonUtil.getGson().toJson(function));
            }
        }
        return set;
    }
}
