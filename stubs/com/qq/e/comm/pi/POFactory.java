// Stand-in for the Tencent GDT ad SDK (not served by any registry): makes ad delegates. This
// build has no plug-in, so no factory exists and no delegate is ever made.
package com.qq.e.comm.pi;

import android.content.Context;

import com.qq.e.comm.adevent.ADListener;

public interface POFactory {

    NUADI getNativeAdManagerDelegate(Context context, String appId, String posId, String mid, ADListener listener);
}
