// Stand-in for the Tencent GDT ad SDK (not served by any registry): a reward video that reports
// an error ("no ad") when loaded, is never valid and never rewards.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.NoAd;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoAd.report(new NoAd.Receiver() {
            @Override
            public void onNoAD(AdError error) {
                listener.onError(error);
            }
        });
    }

    public boolean hasShown() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}
