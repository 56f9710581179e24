/*
 * Retrofit endpoint that sends GET /WeatherApi with the city as a query parameter and parses the
 * body as WeaXmlBean.
 */
package com.tordatec.weather.m_wea.bean.api;

import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface IWeaXmlApi {
    @GET("/WeatherApi")
    Observable<WeaXmlBean> getWeaXmlBean(@Query("city") String city);

}
