/*
 * Wraps the zhishus element as a list of entries parsed as ZhishusZhishuXmlBean.
 */
package com.tordatec.weather.m_wea.bean.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "zhishus",strict = false)
public class ZhishusXmlBean {

    /**
     * Because inline is true, the zhishu elements sit directly under zhishus with no wrapper
     * element. Because required is true, an empty zhishus element fails to parse.
     */
    @ElementList(entry = "zhishu",inline = true,required = true)
    public List<ZhishusZhishuXmlBean> zhishu;


    public List<ZhishusZhishuXmlBean> getZhishu() {
        return zhishu;
    }

    public void setZhishu(List<ZhishusZhishuXmlBean> zhishu) {
        this.zhishu = zhishu;
    }

    public ZhishusXmlBean(List<ZhishusZhishuXmlBean> zhishu) {
        this.zhishu = zhishu;

    }
    public ZhishusXmlBean(){

    }
}
