// Stand-in for the Tencent GDT ad SDK (not served by any registry): the wrapper the SDK hands
// each loaded native ad through.
package com.qq.e.ads.nativ;

public class NativeUnifiedADDataAdapter implements NativeUnifiedADData {

    public final NativeUnifiedADData data;

    public NativeUnifiedADDataAdapter(NativeUnifiedADData data) {
        this.data = data;
    }
}
