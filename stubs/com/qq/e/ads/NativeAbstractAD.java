// Stand-in for the Tencent GDT ad SDK (not served by any registry): the base of native ads. The
// SDK's plug-in (the POFactory) is missing in this build, so no delegate is ever made and every
// ad reports "no ad" through notifyNoAD.
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

public abstract class NativeAbstractAD {

    public Object delegate;
    private boolean ready;

    public final void initAD(Context context, String posId) {
        initAD(context, null, posId);
    }

    public final void initAD(Context context, String appId, String posId) {
        ready = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyNoAD(AdErrorConvertor.NO_AD);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean hasDelegate() {
        return delegate != null;
    }

    public void setADI(ADI adi) {
        delegate = adi;
    }

    public void logNotReady(String method) {
        GDTLogger.e("调用方法 " + method + " 时广告尚未初始化");
    }

    public abstract void notifyNoAD(int code);

    public abstract Object createDelegate(Context context, POFactory factory, String appId, String posId, String mid);

    public abstract void setDelegate(Object delegate);
}
