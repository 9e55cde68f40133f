/*
 * The drawable is resolved by name at runtime with getIdentifier; for example, the key "wallet"
 * looks up ic_myself_wallet.
 */
package lu.torrarix.foza.SleepyFox;

import android.annotation.SuppressLint;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.Utils;

/**
 * Built-in icons of the "mine" page functions, for a function the server sends without an icon
 * address: the drawable named "ic_myself_" + its key, or the placeholder.
 */
public class FunctionIcons {

    public static final String PREFIX = "ic_myself_";

    @SuppressLint("DiscouragedApi")
    public static int getIconRes(String key) {
        if (key != null) {
            int id = Utils.getApp().getResources().getIdentifier(PREFIX + key, "drawable", Utils.getApp().getPackageName());
            // getIdentifier returns 0 when no drawable has that name, and that case, like a null
            // key, falls through to the placeholder.
            if (id != 0) {
                return id;
            }
        }
        return R.drawable.shape_place_holder;
    }
}
