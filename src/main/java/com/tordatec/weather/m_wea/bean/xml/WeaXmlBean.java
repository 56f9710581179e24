/*
 * Root of the parsed XML response, whose root element is resp. It holds the current readings as
 * text, including city, update time, wendu, fengli, shidu and fengxiang. It also holds nested
 * objects for environment, yesterday, forecast and zhishus. Retrofit builds it from the body
 * returned by IWeaXmlApi, and WeaXmlModel passes it unchanged to the listener. Every value stays
 * as the raw text from the XML, with no numeric conversion.
 */
package com.tordatec.weather.m_wea.bean.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "resp",strict = false)
public class WeaXmlBean {
    /**
     * Every field here is optional, so a missing element leaves the field null instead of failing
     * the parse; callers must check for null before use.
     */
    @Element(name = "city",required = false)
    public String city;

    @Element(name = "updatetime",required = false)
    public String updatetime;
    @Element(name = "wendu",required = false)
    public String wendu;
    @Element(name = "fengli",required = false)
    public String fengli;
    @Element(name = "shidu",required = false)
    public String shidu;

    @Element(name = "fengxiang",required = false)
    public String fengxiang;
    /**
     * Being optional here only covers a missing element. If an environment, yesterday, forecast or
     * zhishus element is present but lacks one of its required children, the whole response fails
     * and the listener gets onFailed.
     */
    @Element(name = "environment",required = false)
    public EnvironmentXmlBean environment;
    @Element(name = "yesterday",required = false)
    public YesterdayXmlBean yesterday;
    @Element(name = "forecast",required = false)
    public ForecastXmlBean forecast;
    @Element(name = "zhishus",required = false)
    public ZhishusXmlBean zhishus;
    public String getCity() {
        return city;
    }

    public EnvironmentXmlBean getEnvironment() {
        return environment;
    }

    public String getFengli() {
        return fengli;
    }

    public String getFengxiang() {
        return fengxiang;
    }

    public ForecastXmlBean getForecast() {
        return forecast;
    }

    public String getShidu() {
        return shidu;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getWendu() {
        return wendu;
    }

    public YesterdayXmlBean getYesterday() {
        return yesterday;
    }

    public ZhishusXmlBean getZhishus() {
        return zhishus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEnvironment(EnvironmentXmlBean environment) {
        this.environment = environment;
    }

    public void setFengli(String fengli) {
        this.fengli = fengli;
    }

    public void setFengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    public void setForecast(ForecastXmlBean forecast) {
        this.forecast = forecast;
    }

    public void setShidu(String shidu) {
        this.shidu = shidu;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public void setYesterday(YesterdayXmlBean yesterday) {
        this.yesterday = yesterday;
    }

    public void setZhishus(ZhishusXmlBean zhishus) {
        this.zhishus = zhishus;
    }

    /**
     * The arguments run city, updatetime, wendu, fengli, shidu, fengxiang, then the four nested
     * objects, which is the same order as the fields.
     */
    public WeaXmlBean(String city, String updatetime, String wendu, String fengli, String shidu,
                      String fengxiang, EnvironmentXmlBean environment, YesterdayXmlBean yesterday,
                      ForecastXmlBean forecast, ZhishusXmlBean zhishus) {
        this.city = city;
        this.updatetime = updatetime;
        this.wendu = wendu;
        this.fengli = fengli;
        this.shidu = shidu;
        this.fengxiang = fengxiang;
        this.environment = environment;
        this.yesterday = yesterday;
        this.forecast = forecast;
        this.zhishus = zhishus;
    }
/**
 * Used by the XML parser, which builds an empty object and then sets the annotated fields.
 */
public WeaXmlBean(){

        }
}
