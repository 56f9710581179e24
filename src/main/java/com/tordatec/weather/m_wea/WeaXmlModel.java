/*
 * Fetches the parsed weather response for a city and hands the outcome to an IWeaXmlModel
 * listener. getData only delegates to get_Save_Weather, which subscribes to the observable that
 * RetrofitService_Weather returns for the city. Each emitted bean goes to onSuccess_WeaXmlBean,
 * and an error goes to onFailed. No state is kept between calls.
 */
package com.tordatec.weather.m_wea;

import com.tordatec.weather.api_bean.RetrofitService_Weather;
import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;

import rx.Subscriber;

public class WeaXmlModel implements IWeaXmlModel {
    public static final String TAG = "WeaXmlModel";

    @Override
    public void getData(String city, OnLinstener onLinstener) {
        get_Save_Weather(city, onLinstener);
    }

    /**
     * The listener is dereferenced only inside onNext and onError, so a null listener fails only
     * when the request ends.
     */
    public void get_Save_Weather(String city, final OnLinstener linstener) {

        RetrofitService_Weather.getWeaXmlBean(city)
                .subscribe(new Subscriber<WeaXmlBean>() {
                    // Completion needs no work because the result is already delivered in onNext;
                    // a stream that completes without emitting calls neither listener method.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        linstener.onFailed();
                    }

                    @Override
                    public void onNext(WeaXmlBean weaXmlBean) {
                        linstener.onSuccess_WeaXmlBean(weaXmlBean);
                    }
                });

    }

}
