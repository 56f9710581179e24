/*
 * Wraps a native express ad view as a list item whose getItemType returns the ad type code, so an
 * ad can sit among the other rows; the view is stored as passed, with no null check.
 */
package com.tordatec.haotq.main.adapter.entity;

import com.qq.e.ads.nativ.NativeExpressADView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GGEntity implements MultiItemEntity {

    public NativeExpressADView mAdView;

    public GGEntity(final NativeExpressADView ADView) {
        this.mAdView = ADView;
    }

    public NativeExpressADView getAdView() {
        return mAdView;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_GG;
    }
}
