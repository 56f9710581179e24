/*
 * Holds string constants: a default city name, a key name and the SharedPreferences file name.
 */
package com.tordatec.haotq.common;

public class WeacConstantsZzm {
    public static final String INIT_CITY_NAME = "武汉";
    public static final String CUR_CITY_NAME = "cur_city_name";


    public static final String EXTRA_WEAC_SHARE = "extra_weac_shared_preferences_file";//在m_wea中SharedPreferences的文件名
}
