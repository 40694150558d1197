// Plain stand-in for the GDT ad SDK (com.qq.e): no ads, no network; loading reports no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** An empty view. */
public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int refreshInterval) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad (plain stand-in)")));
    }

    /** Extra data of the shown ad; there is none. */
    public Map<String, Object> getExt() {
        return null;
    }

    public void destroy() {
    }
}
