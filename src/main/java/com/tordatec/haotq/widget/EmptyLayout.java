/*
 * An overlay with a centred spinner and a centred error text, whose visibility follows one status:
 * hidden, loading or no network. setEmptyStatus is the single place that decides which child
 * shows. Clicks on the error text go to the retry listener the screen sets.
 */
package com.tordatec.haotq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overlay over a list: a spinner while loading, a message with retry after a network error.
 */
public class EmptyLayout extends FrameLayout {

    public static final int STATUS_HIDE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_NET = 2;

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * A value other than the three constants makes the layout visible with both children hidden.
     */
    public int mEmptyStatus = STATUS_HIDE;
    public final ProgressBar mLoading;
    public final TextView mNetError;
    public OnRetryListener mRetryListener;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mNetError = new TextView(context);
        mNetError.setText("网络异常，点击重试");
        // Clicks before a listener is set are ignored.
        mNetError.setOnClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.onRetry();
            }
        });
        addView(mNetError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, so the overlay does not cover the list until a status is set.
        setEmptyStatus(STATUS_HIDE);
    }

    public void setEmptyStatus(int emptyStatus) {
        mEmptyStatus = emptyStatus;
        // GONE also frees the layout's space, so the list below it gets the full area when hidden.
        setVisibility(emptyStatus == STATUS_HIDE ? GONE : VISIBLE);
        mLoading.setVisibility(emptyStatus == STATUS_LOADING ? VISIBLE : GONE);
        mNetError.setVisibility(emptyStatus == STATUS_NO_NET ? VISIBLE : GONE);
    }

    public void hide() {
        setEmptyStatus(STATUS_HIDE);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        mRetryListener = retryListener;
    }
}
