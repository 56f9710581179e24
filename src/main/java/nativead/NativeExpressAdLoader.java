package nativead;

import java.util.List;

/**
 * Loads native express ads of an ad network.
 */
public interface NativeExpressAdLoader {

    interface AdListener<V> {
        void onADLoaded(List<V> adViews);

        void onADClosed(V adView);

        void onADClicked(V adView);

        void onVideoPageOpen(V adView);
    }

    /**
     * @param adWidth the ad's width in dp, or -1 for the full width
     * @param count   how many ads to load
     */
    void loadAdList(String posId, int adWidth, int count, AdListener listener);
}
