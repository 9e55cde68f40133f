/*
 * Wraps a native ad manager delegate (NUADI) obtained from a POFactory. Settings made before the
 * delegate exists are kept in fields and pushed onto it in setNUADI, while later setters forward
 * them at once. Load requests made while ready but without a delegate are queued and replayed when
 * it arrives. Delegate events pass through AdListenerAdapter, which turns them into onNoAD or
 * onADLoaded calls on the caller's listener.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.NativeAbstractAD;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.pi.NUADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD extends NativeAbstractAD {

    /**
     * Volatile, so a value written on one thread is seen by the thread that later installs the
     * delegate.
     */
    public volatile int minVideoDuration;
    public volatile int maxVideoDuration;
    public String vastClassName;
    public List<String> categories;
    /**
     * Ad counts from loads requested before a delegate existed; setNUADI replays them in insertion
     * order.
     */
    public List<Integer> pendingLoads = new ArrayList<Integer>();
    public LoadAdParams loadAdParams;
    public NativeADUnifiedListener listener;
    public AdListenerAdapter adListener;

    public NativeUnifiedAD(Context context, String posID, NativeADUnifiedListener adListener) {
        this.listener = adListener;
        this.adListener = new AdListenerAdapter(adListener);
        initAD(context, posID);
    }

    public NativeUnifiedAD(Context context, String appId, NativeADUnifiedListener adListener, String posID) {
        this.listener = adListener;
        this.adListener = new AdListenerAdapter(adListener);
        initAD(context, appId, posID);
    }

    /**
     * Installs the delegate first through super.setADI, copies the durations and VAST class name,
     * and copies categories only if set. It then replays queued loads with enqueueIfNotReady
     * false, so a replay can never queue again.
     */
    public void setNUADI(NUADI nuadi) {
        super.setADI(nuadi);
        nuadi.setMinVideoDuration(minVideoDuration);
        nuadi.setMaxVideoDuration(maxVideoDuration);
        nuadi.setVastClassName(vastClassName);
        List<String> categories = this.categories;
        if (categories != null) {
            setCategories(categories);
        }
        // Replay loads that were requested before the delegate was available
        for (Integer adCount : pendingLoads) {
            loadDataOrQueue(adCount, false);
        }
    }

    /**
     * The params stay in the field, so later plain loadData(int) calls also use the two-argument
     * delegate load.
     */
    public void loadData(int adCount, LoadAdParams loadAdParams) {
        this.loadAdParams = loadAdParams;
        loadData(adCount);
    }

    public void loadData(int adCount) {
        loadDataOrQueue(adCount, true);
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
        Object delegate = this.delegate;
        if (delegate != null && categories != null) {
            ((NUADI) delegate).setCategories(categories);
        }
    }

    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
        // Only logs: the value is still stored and forwarded. A max of zero or less skips the
        // check, so min 30 with max 0 logs nothing.
        if (this.maxVideoDuration > 0 && this.minVideoDuration > this.maxVideoDuration) {
            GDTLogger.e("maxVideoDuration \u8bbe\u7f6e\u503c\u975e\u6cd5\uff0c\u4e0d\u5f97\u5c0f\u4e8eminVideoDuration");
        }
        Object delegate = this.delegate;
        if (delegate != null) {
            ((NUADI) delegate).setMaxVideoDuration(this.maxVideoDuration);
        }
    }

    public void setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
        // Same check as in setMaxVideoDuration, run from the other side.
        if (this.maxVideoDuration > 0 && this.minVideoDuration > this.maxVideoDuration) {
            GDTLogger.e("minVideoDuration \u8bbe\u7f6e\u503c\u975e\u6cd5\uff0c\u4e0d\u5f97\u5927\u4e8emaxVideoDuration");
        }
        Object delegate = this.delegate;
        if (delegate != null) {
            ((NUADI) delegate).setMinVideoDuration(this.minVideoDuration);
        }
    }

    public String getAdNetWorkName() {
        Object delegate = this.delegate;
        if (delegate != null) {
            return ((NUADI) delegate).getAdNetWorkName();
        }
        logNotReady("getAdNetWorkName");
        return null;
    }

    public void setVastClassName(String vastClassName) {
        // A null or empty name is logged and rejected, leaving the previous name and the delegate
        // unchanged.
        if (TextUtils.isEmpty(vastClassName)) {
            GDTLogger.e("Vast class name \u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        this.vastClassName = vastClassName;
        Object delegate = this.delegate;
        if (delegate != null) {
            ((NUADI) delegate).setVastClassName(vastClassName);
        }
    }

    /**
     * When not ready, the call is dropped even if enqueueIfNotReady is true. When ready with a
     * delegate, it loads now. When ready without one, it queues the count only if
     * enqueueIfNotReady is true.
     */
    public final void loadDataOrQueue(int adCount, boolean enqueueIfNotReady) {
        if (!isReady()) {
            return;
        }
        if (hasDelegate()) {
            // Reading the field once into a local keeps the null check and the cast on the same
            // object.
            Object delegate = this.delegate;
            if (delegate != null) {
                LoadAdParams loadAdParams = this.loadAdParams;
                NUADI nuadi = (NUADI) delegate;
                if (loadAdParams != null) {
                    nuadi.loadData(adCount, loadAdParams);
                } else {
                    nuadi.loadData(adCount);
                }
            }
        } else {
            if (enqueueIfNotReady) {
                pendingLoads.add(adCount);
            }
        }
    }

    @Override
    public void notifyNoAD(int code) {
        if (listener != null) {
            listener.onNoAD(AdErrorConvertor.formatErrorCode(code));
        }
    }

    @Override
    public Object createDelegate(Context context, POFactory factory, String appId, String posId, String mid) {
        // Passes the adapter rather than the raw listener, so delegate events go through
        // onADEvent.
        return factory.getNativeAdManagerDelegate(context, appId, posId, mid, adListener);
    }

    @Override
    public void setADI(ADI adi) {
        // Routes to setNUADI so stored settings and queued loads are applied on this path too.
        setNUADI((NUADI) adi);
    }

    @Override
    public void setDelegate(Object delegate) {
        // Same route as setADI, so either entry point replays queued work.
        setNUADI((NUADI) delegate);
    }

    public static class AdListenerAdapter implements ADListener {

        public NativeADUnifiedListener listener;

        public AdListenerAdapter(NativeADUnifiedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onADEvent(ADEvent event) {
            // With a null listener every event is ignored.
            if (listener == null) {
                return;
            }
            switch (event.getType()) {
                case 101:
                    // Type 101 carries an Integer code; a missing parameter yields no callback.
                    Integer ecode = event.getParam(Integer.class);
                    if (ecode != null) {
                        listener.onNoAD(AdErrorConvertor.formatErrorCode(ecode));
                    }
                    break;
                case 100:
                    List<NativeUnifiedADData> data = event.getParam(List.class);
                    // A null or empty list gives no onADLoaded call. Otherwise each item is
                    // wrapped in NativeUnifiedADDataAdapter, so three items give a new
                    // three-element list.
                    if (data != null && data.size() > 0) {
                        ArrayList<NativeUnifiedADData> ads = new ArrayList<NativeUnifiedADData>();
                        for (NativeUnifiedADData adapter : data) {
                            ads.add(new NativeUnifiedADDataAdapter(adapter));
                        }
                        listener.onADLoaded(ads);
                    }
                    break;
                default:
                    // ignore
            }
        }
    }
}
