// Stand-in for the Tencent GDT ad SDK (not served by any registry): native unified ad callbacks.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {

    void onNoAD(AdError error);

    void onADLoaded(List<NativeUnifiedADData> ads);
}
