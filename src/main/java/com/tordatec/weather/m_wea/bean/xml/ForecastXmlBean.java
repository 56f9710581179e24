/*
 * Wraps the forecast element as a list of ForecastWeatherXmlBean entries.
 */
package com.tordatec.weather.m_wea.bean.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "forecast",strict = false)
public class ForecastXmlBean {
    /**
     * Because inline is true, the weather elements sit directly inside forecast with no wrapper
     * element. Because required is true, a forecast element with no weather entries cannot be
     * parsed.
     */
    @ElementList(entry = "weather",inline = true,required = true)
    public List<ForecastWeatherXmlBean> weather;

    public List<ForecastWeatherXmlBean> getWeather() {
        return weather;
    }

    public void setWeather(List<ForecastWeatherXmlBean> weather) {
        this.weather = weather;
    }

    public ForecastXmlBean(List<ForecastWeatherXmlBean> weather) {
        this.weather = weather;
    }
    public ForecastXmlBean(){

    }
}
