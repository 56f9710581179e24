package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.ADSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT ad SDK's native express ad loader (the ad service is not rebuilt):
 * loadAD(count) hands back count blank ad views on the main thread.
 */
public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> adViews);

        void onADClicked(NativeExpressADView adView);

        void onADClosed(NativeExpressADView adView);
    }

    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context));
            }
            listener.onADLoaded(views);
        });
    }
}
