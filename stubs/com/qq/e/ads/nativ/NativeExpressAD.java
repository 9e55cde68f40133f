// Stand-in for the Tencent GDT ad SDK (not served by any registry): loads report "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.NoAd;
import com.qq.e.comm.util.AdError;

public class NativeExpressAD {

    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    /**
     * The count is ignored, since every load here ends in "no ad".
     */
    public void loadAD(int count) {
        NoAd.report(new NoAd.Receiver() {
            @Override
            public void onNoAD(AdError error) {
                listener.onNoAD(error);
            }
        });
    }
}
