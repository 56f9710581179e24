package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Stand-in for the unserved ConvenientBanner: makes the holder of a page from its layout.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
