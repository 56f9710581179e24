/*
 * Maps the environment element's aqi and quality text values.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Unknown children are ignored because strict is false. Both mapped children are required, so an
 * environment element missing either one fails the whole response parse.
 */
@Root(name = "environment",strict = false)
public class EnvironmentXmlBean {

    @Element(name = "aqi")
    public String aqi;
    @Element(name = "quality")
    public String quality;

    public String getAqi() {
        return aqi;
    }

    public String getQuality() {
        return quality;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public  EnvironmentXmlBean(String aqi, String quality) {
        this.aqi = aqi;
        this.quality = quality;
    }
    /**
     * The no-argument constructor lets the XML framework create the object before it fills the
     * public fields.
     */
    public EnvironmentXmlBean(){}
}
