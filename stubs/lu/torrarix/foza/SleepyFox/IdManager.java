package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import java.util.Map;

/**
 * Stands in for MiPush's reader of the vendor advertising ids (OAID, VAID, AAID, UDID through the
 * MSA SDK), which no registry serves: no id is read here, so each is empty and none is added.
 */
public class IdManager {
    public static IdManager instance;

    public static synchronized IdManager getInstance(Context context) {
        if (instance == null) {
            instance = new IdManager();
        }
        return instance;
    }

    public String getOaid() {
        return "";
    }

    public String getVaid() {
        return "";
    }

    public String getAaid() {
        return "";
    }

    public String getUdid() {
        return "";
    }

    public void addIdsTo(Map<String, String> extra) {
    }
}
