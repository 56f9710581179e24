/*
 * Adapts GDT's NativeExpressAD to the NativeExpressAdLoader interface. Each loadAdList builds a
 * new ad request for the given slot and size, and passes its loaded, clicked and closed events on
 * to the listener.
 */
package qqnativead;

import android.app.Activity;

import com.qq.e.ads.cfg.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import nativead.NativeExpressAdLoader;

/**
 * Native express ads from GDT (广点通).
 */
public class QQNativeExpressAdLoader implements NativeExpressAdLoader {

    public final Activity mActivity;

    public QQNativeExpressAdLoader(Activity activity) {
        mActivity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadAdList(String posId, int adWidth, int count, final AdListener listener) {
        // A width of -1 becomes FULL_WIDTH and any other width passes through as given; the height
        // is left automatic.
        ADSize size = new ADSize(adWidth == -1 ? ADSize.FULL_WIDTH : adWidth, ADSize.AUTO_HEIGHT);
        // Only three events are forwarded, so this loader never calls onVideoPageOpen.
        new NativeExpressAD(mActivity, size, posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adViews) {
                // The listener is raw and used unchecked, so it receives NativeExpressADView
                // objects.
                listener.onADLoaded(adViews);
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                listener.onADClicked(adView);
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                listener.onADClosed(adView);
            }
        }).loadAD(count);
    }
}
