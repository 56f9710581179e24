/*
 * Shows a custom-layout toast placed just below the centre of the screen, and closes it on its own
 * after a fixed delay. All calls share one Toast and one cancel Runnable, so at most one toast is
 * alive. Each call drops the pending cancel, then either reuses the live toast with a new view or
 * builds a new one, and then schedules the cancel again.
 */
package com.tordatec.city.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatec.city.R;

/**
 * 吐司提示
 * toast提示
 */
public class ToastUtil {

    public static final String LOG_TAG = "ToastUtil";
    public static final Handler sHandler = new Handler();
    public static Toast sToast;


    /**
     * The long variant schedules the cancel after 3000 ms, and the short variant after 1500 ms.
     */
    public static void showLongToast(Context context, String content) {
        context = context.getApplicationContext();
        showToast(context, content, Toast.LENGTH_LONG, 3000);
    }

    public static void showShortToast(Context context, String content) {
        context = context.getApplicationContext();
        showToast(context, content, Toast.LENGTH_SHORT, 1500);
    }

    public static void showToast(Context context, String content, int duration, int delayMillis) {

        // 然后主动引用一个View的实例
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.toast, new LinearLayout(context), false);
        ((TextView) view.findViewById(R.id.toast_tv)).setText(content);

        // Removing the earlier call's pending cancel first stops its timer from closing this new
        // message early.
        sHandler.removeCallbacks(sRun);//销毁TOAST长期显示

        //没有正在显示的Toast时新建一个
        if (sToast == null) {
            sToast = new Toast(context);
            sToast.setDuration(duration);

            // 设置Toast的位置
            int density = (int) context.getResources().getDisplayMetrics().density;
            // density is cut down to an int, so on a screen with density 2.75 the offset is 115 *
            // 2 = 230 pixels.
            sToast.setGravity(Gravity.CENTER, 0, 115 * density);

            // 将自定义的View交给Toast显示
            sToast.setView(view);
        } else {
            // A reused toast keeps the duration and gravity it was built with, and only its view
            // is replaced.
            sToast.setView(view);
        }

        sHandler.postDelayed(sRun, delayMillis);

        sToast.show();                           //始终显示指定时长
    }


    public static final Runnable sRun = new Runnable() {
        @Override
        public void run() {
            try {
                sToast.cancel();
                // Setting sToast to null makes the next showToast build a fresh toast.
                sToast = null;
            } catch (Exception e) {
            }
        }
    };

}
