// Stand-in for the Tencent GDT ad SDK (not served by any registry): one native ad's data.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
