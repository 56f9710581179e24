package com.tordatec.citygreendao.common;

/**
 * The cities saved on first start; each is a county of res/xml/city_china.xml.
 */
public class DefaultCitys {
    public static String[] NAMES = {"北京", "上海", "广州", "深圳", "武汉", "成都", "杭州", "西安", "哈尔滨"};
}
