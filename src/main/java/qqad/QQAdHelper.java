package qqad;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tordatec.gg.dialog.ExitAdDialog;
import com.tordatec.gg.util.AppExit;

import java.lang.ref.WeakReference;

/**
 * GDT (广点通) ads of a screen: the exit ad before quitting, and reward videos.
 */
public class QQAdHelper {

    public interface OnRewardVideoListener {
        /**
         * @param obj a Boolean: whether the video earned its reward
         */
        void onRewardVideoGG(Object obj);

        void onRewardVideoGG_Detail(Object isSkipped);
    }

    public static QQAdHelper sInstance;

    public WeakReference<Activity> mActivity;

    public static QQAdHelper getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new QQAdHelper();
        }
        sInstance.mActivity = new WeakReference<>(activity);
        return sInstance;
    }

    /**
     * Shows the exit ad dialog; "退出" quits the app.
     */
    public void exit() {
        Activity activity = mActivity.get();
        ExitAdDialog.getInstance().show(activity,
                activity instanceof FragmentActivity ? ((FragmentActivity) activity).getLifecycle() : null,
                0.85f, v -> AppExit.exit(), v -> { });
    }

    /**
     * Plays a reward video. The ad service is not here, so there is no video and no reward.
     */
    public void rewardVideo(OnRewardVideoListener listener) {
        listener.onRewardVideoGG(Boolean.FALSE);
        listener.onRewardVideoGG_Detail(Boolean.FALSE);
    }
}
