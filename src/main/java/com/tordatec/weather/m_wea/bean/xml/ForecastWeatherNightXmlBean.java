package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Root;

/**
 * Night part of one forecast entry, with the same three required children as the day part.
 */
@Root(name = "night", strict = false)
public class ForecastWeatherNightXmlBean extends ForecastWeatherDayXmlBean {
}
