package com.tordatec.haotq.weather_ext.other;

import com.tencent.mmkv.MMKV;

public class ZzmWeaUtils {

    public static String getCurCityName( ) {
        // Must use the same key that setCurCityName writes.
        String curcity = MMKV.l().i("cur_city_name", null);
        return curcity;

    }

    public static void setCurCityName(String cityName) {
        MMKV.l().t("cur_city_name",cityName);
    }
}
