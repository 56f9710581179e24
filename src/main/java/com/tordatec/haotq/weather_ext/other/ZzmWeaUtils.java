/*
 * Stores and reads the current city name in the default MMKV store under one shared key; reading
 * returns null when none is stored.
 */
package com.tordatec.haotq.weather_ext.other;

import com.tencent.mmkv.MMKV;
import com.tordatec.haotq.common.WeacConstantsZzm;

public class ZzmWeaUtils {

    public static String getCurCityName( ) {
        return MMKV.defaultMMKV().decodeString(WeacConstantsZzm.CUR_CITY_NAME, null);

    }

    public static void setCurCityName(String cityName) {
        MMKV.defaultMMKV().encode(WeacConstantsZzm.CUR_CITY_NAME,cityName);
    }
}
