package com.tordatec.haotq.weather_ext.other;

import com.tencent.mmkv.MMKV;

public class ZzmWeaUtils {

    public static String getCurCityName( ) {
        // Must use the same key that setCurCityName writes.
        String curcity = MMKV.defaultMMKV().decodeString("cur_city_name", null);
        return curcity;

    }

    public static void setCurCityName(String cityName) {
        MMKV.defaultMMKV().encode("cur_city_name",cityName);
    }
}
