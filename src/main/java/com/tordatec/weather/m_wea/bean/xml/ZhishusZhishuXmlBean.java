/*
 * Simple XML fills these fields from the name, value and detail children of one zhishu element.
 * Each @Element is required by default, and strict = false ignores any other children.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One life index: its name, its value and a detail sentence.
 */
@Root(name = "zhishu", strict = false)
public class ZhishusZhishuXmlBean {
    @Element(name = "name")
    public String name;
    @Element(name = "value")
    public String value;
    @Element(name = "detail")
    public String detail;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }
}
