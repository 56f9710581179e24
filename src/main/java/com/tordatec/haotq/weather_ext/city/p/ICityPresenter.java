package com.tordatec.haotq.weather_ext.city.p;

import com.tordatec.haotq.base.ILocalPresenter;

/**
 * Adds a call that loads city choices for a browsing depth and a name.
 */
public interface ICityPresenter<T> extends ILocalPresenter<T> {

    void getCityData(int current,String cityName);
}
