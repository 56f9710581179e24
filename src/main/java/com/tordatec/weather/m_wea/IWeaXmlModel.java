/*
 * Contract for looking up a city's weather: getData starts the request and reports the outcome to
 * the listener.
 */
package com.tordatec.weather.m_wea;

import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;

public interface IWeaXmlModel {
    interface OnLinstener {
        void onSuccess_WeaXmlBean(WeaXmlBean weaXmlBean);

        void onFailed();
    }

    //    开始请求数据
    public void getData(String city, OnLinstener onLinstener);

}
