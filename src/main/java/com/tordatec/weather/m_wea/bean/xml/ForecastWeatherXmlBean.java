/*
 * Maps one weather entry inside forecast. It holds date, high and low text plus nested day and
 * night objects, and exposes them through plain getters and setters. The parser fills it, and
 * callers read it through WeaXmlBean's forecast list.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict set to false skips any extra children the server sends. Every mapped element keeps the
 * default required setting, so an entry without date, high, low, day or night makes
 * deserialization fail.
 */
@Root(name = "weather",strict = false)
public class ForecastWeatherXmlBean {
    @Element(name = "date")
    public String date;
    @Element(name = "high")
    public String high;
    @Element(name = "low")
    public String low;
    /**
     * The day and night children are parsed by their own annotated classes, so their required
     * fields also decide whether this entry parses.
     */
    @Element(name = "day")
    public ForecastWeatherDayXmlBean day;
    @Element(name = "night")
    public ForecastWeatherNightXmlBean night;

    public String getDate() {
        return date;
    }

    public ForecastWeatherDayXmlBean getDay() {
        return day;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public ForecastWeatherNightXmlBean getNight() {
        return night;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(ForecastWeatherDayXmlBean day) {
        this.day = day;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setNight(ForecastWeatherNightXmlBean night) {
        this.night = night;
    }

    /**
     * The arguments follow the order date, high, low, day, night, which matches the field order.
     */
    public ForecastWeatherXmlBean(String date, String high, String low, ForecastWeatherDayXmlBean day,ForecastWeatherNightXmlBean night) {
        this.date = date;
        this.high = high;
        this.low = low;
        this.day = day;
        this.night = night;
    }
    /**
     * Needed so the XML parser can create an empty instance before it sets the fields.
     */
    public ForecastWeatherXmlBean(){
    }
}
