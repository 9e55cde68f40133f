// Stand-in for the Tencent GDT ad SDK (not served by any registry): every load in this build
// answers "no ad" on the main thread, as the SDK does when it has nothing to show.
package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdErrorConvertor;

public final class NoAd {

    public interface Receiver {
        void onNoAD(AdError error);
    }

    public static void report(final Receiver receiver) {
        if (receiver == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                receiver.onNoAD(AdErrorConvertor.formatErrorCode(AdErrorConvertor.NO_AD));
            }
        });
    }
}
