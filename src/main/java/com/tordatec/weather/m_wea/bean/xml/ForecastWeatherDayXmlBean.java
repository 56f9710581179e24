/*
 * Simple XML maps the type, fengxiang and fengli children of the day element onto these fields,
 * and strict = false skips any other children. The night element reuses these fields by extending
 * this class.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Daytime part of one forecast entry. All three children are required.
 */
@Root(name = "day", strict = false)
public class ForecastWeatherDayXmlBean {
    @Element(name = "type")
    public String type;
    @Element(name = "fengxiang")
    public String fengxiang;
    @Element(name = "fengli")
    public String fengli;

    public String getType() {
        return type;
    }

    public String getFengxiang() {
        return fengxiang;
    }

    public String getFengli() {
        return fengli;
    }
}
