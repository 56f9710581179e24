/*
 * Maps the yesterday element. It holds the date_1, high_1 and low_1 text plus nested day_1 and
 * night_1 objects. The parser fills it, and callers reach it through WeaXmlBean's yesterday field.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "yesterday",strict = false)
public class YesterdayXmlBean {

    /**
     * All five children are required. A yesterday element missing any of them, or one holding an
     * incomplete day_1 or night_1, fails the whole response.
     */
    @Element(name = "day_1")
    public YesterdayDayXmlBean day_1;
    @Element(name = "night_1")
    public YesterdayNightXmlBean night_1;
    @Element(name = "date_1")
    public String date_1;
    @Element(name = "high_1")
    public String high_1;
    @Element(name = "low_1")
    public String low_1;

    public YesterdayDayXmlBean getDay_1() {
        return day_1;
    }

    public YesterdayNightXmlBean getNight_1() {
        return night_1;
    }

    public String getdate_1() {
        return date_1;
    }

    public String gethigh_1() {
        return high_1;
    }

    public String getlow_1() {
        return low_1;
    }

    public void setDay_1(YesterdayDayXmlBean day_1) {
        this.day_1 = day_1;
    }

    public void setNight_1(YesterdayNightXmlBean night_1) {
        this.night_1 = night_1;
    }

    public void setdate_1(String date_1) {
        this.date_1 = date_1;
    }

    public void sethigh_1(String high_1) {
        this.high_1 = high_1;
    }

    public void setlow_1(String low_1) {
        this.low_1 = low_1;
    }

    /**
     * The argument order is date_1, high_1, low_1, day_1, night_1. It differs from the field
     * order, which starts with day_1 and night_1, so pass the values by parameter position.
     */
    public YesterdayXmlBean(String date_1, String high_1, String low_1, YesterdayDayXmlBean day_1, YesterdayNightXmlBean night_1) {

        this.date_1 = date_1;
        this.high_1 = high_1;
        this.low_1 = low_1;
        this.day_1 = day_1;
        this.night_1 = night_1;
    }
    /**
     * Lets the parser create the object before it fills the fields.
     */
    public  YesterdayXmlBean(){
    }
}
