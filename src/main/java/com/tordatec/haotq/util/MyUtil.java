package com.tordatec.haotq.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.tordatec.haotq.R;

/**
 * Weather text ("晴", "多云", "小雨"…) to its icon and to the text of a whole day.
 */
public class MyUtil {

    /**
     * The icon of a weather type; clear and cloudy skies have a day and a night icon. Unknown or
     * missing text gives ic_weather_no.
     */
    public static int getWeatherTypeImageID(String type, boolean isDay) {
        if (type == null) {
            return R.drawable.ic_weather_no;
        }
        if (type.contains("雷")) {
            return R.drawable.ic_weather_thunder;
        } else if (type.contains("雨夹雪")) {
            return R.drawable.ic_weather_sleet;
        } else if (type.contains("雪")) {
            return R.drawable.ic_weather_snow;
        } else if (type.contains("雨")) {
            return R.drawable.ic_weather_rain;
        } else if (type.contains("雾")) {
            return R.drawable.ic_weather_fog;
        } else if (type.contains("霾")) {
            return R.drawable.ic_weather_haze;
        } else if (type.contains("沙") || type.contains("尘")) {
            return R.drawable.ic_weather_sand;
        } else if (type.contains("阴")) {
            return R.drawable.ic_weather_overcast;
        } else if (type.contains("多云")) {
            return isDay ? R.drawable.ic_weather_cloudy_day : R.drawable.ic_weather_cloudy_night;
        } else if (type.contains("晴")) {
            return isDay ? R.drawable.ic_weather_sunny_day : R.drawable.ic_weather_sunny_night;
        }
        return R.drawable.ic_weather_no;
    }

    /**
     * "晴" when day and night agree, otherwise "晴转多云".
     */
    public static String getWeatherType(Context context, String dayType, String nightType) {
        if (dayType == null || dayType.equals(nightType)) {
            return dayType;
        }
        return context.getString(R.string.weather_type_change, dayType, nightType);
    }

    /**
     * A frosted backdrop: the theme wallpaper colour, see-through, behind the view's content.
     */
    public static void setBackgroundBlur(ViewGroup view, Activity activity) {
        view.setBackgroundColor(activity.getResources().getColor(R.color.wea_background_blur));
    }
}
