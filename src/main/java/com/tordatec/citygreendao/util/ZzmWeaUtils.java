/*
 * Saves and reads the current city name in the default MMKV store, falling back to a fixed default
 * when none was saved.
 */
package com.tordatec.citygreendao.util;

import com.tencent.mmkv.MMKV;

public class ZzmWeaUtils {
    public static void setCurCityName(String city) {
        MMKV.defaultMMKV().encode("cur_city_name", city);
    }

    public static String getCurCityName() {
        return MMKV.defaultMMKV().decodeString("cur_city_name", "武汉");
    }
}
