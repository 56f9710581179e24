/*
 * Fills a slider with one text-and-image page per ad of a news item.
 */
package com.tordatec.haotq.utils;

import android.content.Context;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.tordatec.news.api_bean.bean.NewsInfo;

public class SliderHelper {

    /**
     * One page per ad of the item: its image with its title.
     */
    public static void initAdSlider(Context context, SliderLayout sliderLayout, NewsInfo newsInfo) {
        // Null or empty ads add nothing, and the slider keeps any pages it had.
        if (ListUtils.isEmpty(newsInfo.getAds())) {
            return;
        }
        // Pages are appended in list order and existing ones stay, so calling twice for the same
        // item shows each ad twice.
        for (NewsInfo.AdData ad : newsInfo.getAds()) {
            TextSliderView page = new TextSliderView(context);
            page.description(ad.getTitle())
                    .image(ad.getImgsrc())
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            sliderLayout.addSlider(page);
        }
    }
}
