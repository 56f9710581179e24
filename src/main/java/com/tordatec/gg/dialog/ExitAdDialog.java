/*
 * Shows one exit dialog holding the shared exit ad from GlobalAd, tracked in mDialog, and a new
 * show first closes the previous dialog. Button handlers are attached after the dialog is shown,
 * so each button closes the dialog before calling the caller's listener. An optional lifecycle
 * closes the dialog when the screen is destroyed.
 */
package com.tordatec.gg.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.tordatec.gg.GlobalAd;

/**
 * The exit dialog with the exit ad: "退出" and "取消" each close it and then run their listener.
 */
public class ExitAdDialog {

    public static final ExitAdDialog sInstance = new ExitAdDialog();

    public AlertDialog mDialog;

    public static ExitAdDialog getInstance() {
        return sInstance;
    }

    /**
     * @param lifecycle     the screen's lifecycle, whose end closes the dialog; may be null
     * @param widthFraction the dialog's width as a share of the screen's
     */
    public void show(Activity activity, Lifecycle lifecycle, float widthFraction,
                     View.OnClickListener onExit, View.OnClickListener onOther) {
        // Closes any dialog still open from an earlier call, so two never stack.
        dismiss();
        FrameLayout adContainer = new FrameLayout(activity);
        NativeExpressADView adView = GlobalAd.getInstance().getExitAdView(activity);
        // The ad view is reused between dialogs and may still sit in an earlier container. A view
        // can have only one parent, so addView would throw without this removal.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.addView(adView);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("确定要退出吗？")
                .setView(adContainer)
                .setPositiveButton("退出", null)
                .setNegativeButton("取消", null)
                .create();
        mDialog = dialog;
        dialog.show();
        // Example: a 1080 px wide screen with widthFraction 0.8 gives an 864 px wide dialog, while
        // the height follows the content.
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * widthFraction),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Listeners are set on the shown buttons, not through the builder, because getButton
        // returns null before show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            onExit.onClick(v);
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            onOther.onClick(v);
        });
        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Dismisses the dialog of this call, not mDialog, so a newer dialog is left
                    // alone.
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Works when nothing is open, and it always clears mDialog.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
