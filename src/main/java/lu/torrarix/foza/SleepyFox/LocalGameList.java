/*
 * Walks DownloadHelper's download records in their order and keeps those whose package is
 * installed on the device. Each kept record is converted to a BeanGame. The result is a new list,
 * empty if nothing matches.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The games downloaded through the box that are installed on this device.
 */
public class LocalGameList {

    public static List<BeanGame> getGames(Context context) {
        List<BeanGame> games = new ArrayList<>();
        for (DownloadInfo info : DownloadHelper.getInstance().getDownloadList()) {
            // A downloaded package that was never installed, or has been removed since, is left
            // out.
            if (PackageUtils.isAppInstalled(context, info.getPackageName())) {
                games.add(DownloadHelper.toBeanGame(info));
            }
        }
        return games;
    }
}
