/*
 * Maps yesterday's night_1 element. It has the same three text children as the day entry: type_1,
 * fx_1 and fl_1.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Extra children are ignored, but each of the three mapped ones must be present, or the enclosing
 * response fails to parse.
 */
@Root(name = "night_1",strict = false)
public class YesterdayNightXmlBean {

    @Element(name = "type_1")
    public String type_1;
    @Element(name = "fx_1")
    public String fx_1;
    @Element(name = "fl_1")
    public String fl_1;

    public String getFl_1() {
        return fl_1;
    }

    public String getFx_1() {
        return fx_1;
    }

    public String getType_1() {
        return type_1;
    }

    public void setFl_1(String fl_1) {
        this.fl_1 = fl_1;
    }

    public void setFx_1(String fx_1) {
        this.fx_1 = fx_1;
    }

    public void setType_1(String type_1) {
        this.type_1 = type_1;
    }

    /**
     * The arguments follow type_1, fx_1, fl_1, which matches the field order.
     */
    public YesterdayNightXmlBean(String type_1, String fx_1, String fl_1) {
        this.type_1 = type_1;
        this.fx_1 = fx_1;
        this.fl_1 = fl_1;

    }

    /**
     * Lets the parser create the object before it fills the fields.
     */
    public YesterdayNightXmlBean(){

    }
}
