/*
 * Builds a Retrofit client for the weather API that parses XML with Simple XML into WeaXmlBean and
 * returns RxJava Observables. init must run before getWeaXmlBean, because it sets the static
 * sWeaXmlApi.
 */
package com.tordatec.weather.api_bean;

import android.content.Context;

import com.tordatec.haotq.R;
import com.tordatec.weather.m_wea.bean.api.IWeaXmlApi;
import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The weather API (XML), its base URL from the string resource weather_base_url.
 */
public class RetrofitService_Weather {

    public static IWeaXmlApi sWeaXmlApi;

    public static void init(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.weather_base_url))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Stays null until init runs.
        sWeaXmlApi = retrofit.create(IWeaXmlApi.class);
    }

    /**
     * The request runs on an io thread.
     */
    public static Observable<WeaXmlBean> getWeaXmlBean(String city) {
        // Only the request moves to io; results reach the subscriber on that thread unless it adds
        // observeOn. The city string goes to IWeaXmlApi unchanged.
        return sWeaXmlApi.getWeaXmlBean(city).subscribeOn(Schedulers.io());
    }
}
