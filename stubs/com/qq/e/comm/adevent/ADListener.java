// Stand-in for the Tencent GDT ad SDK (not served by any registry): receives delegate events.
package com.qq.e.comm.adevent;

public interface ADListener {

    void onADEvent(ADEvent event);
}
