package com.tordatec.weather.m_wea.bean.api;

import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;

import g7.c;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWeaXmlApi {
    /**
     * The leading slash makes this path absolute, dropping any path part of the base URL.
     */
    @GET("/WeatherApi")
    c<WeaXmlBean> getWeaXmlBean(@Query("city") String city);

}
