/*
 * Builds the item lists for the home screen's multi-type adapter (BaseQuickAdapter
 * MultiItemEntity) and for the wallpaper's compact weather cards, from WeaJsonBean weather
 * responses. getCurWeaList is the entry point: it runs getWea0, getWea1, getWea3 three times and
 * getWea5 (which relies on getWea456List) in a fixed order, with TitleLineEntity separators
 * between them, and falls back to getInitWeaMainList when there is no response. getMiniWeaList
 * maps several responses through getMiniWea for the wallpaper. The helpers at the bottom turn the
 * response's Chinese text (temperatures such as "低温 15℃", weekday names, wind directions,
 * air-quality levels) into ints, localized strings or drawable ids. No state is kept between calls
 * except the static icon array, and dates come from the device calendar at call time.
 */
package com.tordatec.haotq.main;

import android.content.Context;

import com.tordatec.haotq.R;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.main.adapter.entity.TitleLineEntity;
import com.tordatec.haotq.main.adapter.entity.Wea0Entity;
import com.tordatec.haotq.main.adapter.entity.Wea1Entity;
import com.tordatec.haotq.main.adapter.entity.Wea2Entity;
import com.tordatec.haotq.main.adapter.entity.Wea3Entity;
import com.tordatec.haotq.main.adapter.entity.Wea456Entity;
import com.tordatec.haotq.main.adapter.entity.Wea5Entity;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;
import com.tordatec.haotq.util.MyUtil;
import com.tordatec.weather.api_bean.bean.WeaJsonBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>获取Adapter数据源的方法集合</p>
 */
public class WeaEntityUtils_Json {
    // 生活指数图标
    public static int[] R_drawable = new int[]{R.drawable.ic_lifeindex_dress, R.drawable.ic_lifeindex_coldl,
            R.drawable.ic_lifeindex_ultraviolet_rays, R.drawable.ic_lifeindex_air_cure,
            R.drawable.ic_lifeindex_morning_exercise, R.drawable.ic_lifeindex_sport,
            R.drawable.ic_lifeindex_carwash, R.drawable.ic_lifeindex_umbrella};

    /**
     * 首页 -- Wea0
     */
    public static Wea0Entity getWea0(WeaJsonBean weaJsonBean) {
        // Month and day come from the device clock, not from the response, so only the time part
        // reflects the data; e.g. on March 5 with updateTime U the text is "3月5日 U 发布".
        Calendar calendar = Calendar.getInstance();
        // Calendar月份是从0开始算，所以取出来的值都要+1
        String month = (calendar.get(Calendar.MONTH) + 1) + "";
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String cityName = weaJsonBean.getCityInfo().getCity(); // 市区
        String date = month + "月" + day + "日" + " " + weaJsonBean.getCityInfo().getUpdateTime() + " 发布"; // 年月日

        Wea0Entity wea0 = new Wea0Entity();
        wea0.setWea0(cityName, date);

        return wea0;
    }

    /**
     * 首页 -- Wea1
     */
    public static Wea1Entity getWea1(Context context, WeaJsonBean weaJsonBean) {
        // Forecast entry 0 is treated as today, so the forecast list must not be empty or get(0)
        // throws IndexOutOfBoundsException.
        String wea = weaJsonBean.getData().getForecast().get(0).getType(); // 天气
        String wea0 = weaJsonBean.getData().getForecast().get(0).getType(); // 天气

        // The three ints split the current temperature into digits for display; -1 marks an unused
        // slot and a first slot of 10 stands for the minus sign.
        int temperature = -1; // 第一位（负数时为10）
        int temperature_ten = -1; // 第二位
        int temperature_a = -1; // 第三位

        String temperatureStr = weaJsonBean.getData().getWendu();
        // Only lengths 1 to 3 are decoded: "23" gives 2 and 3, "7" gives 7, "-5" gives 10 and 5;
        // any other length leaves all three at -1, and a non-digit where a digit is expected makes
        // parseInt throw NumberFormatException.
        if (temperatureStr != null) {
            if (temperatureStr.length() == 2 && !temperatureStr.contains("-")) {
                temperature = Integer.parseInt(temperatureStr.substring(0, 1));
                temperature_ten = Integer.parseInt(temperatureStr.substring(1));
            }
            if (temperatureStr.length() == 1 && !temperatureStr.contains("-")) {
                temperature = Integer.parseInt(temperatureStr);
            }

            // 表示负数
            if (temperatureStr.length() == 2 && temperatureStr.contains("-")) {
                temperature = 10;
                temperature_ten = Integer.parseInt(temperatureStr.substring(1));
            }
            // Two-digit negatives, e.g. "-12", give 10, 1 and 2.
            if (temperatureStr.length() == 3 && temperatureStr.contains("-")) {
                temperature = 10;
                temperature_ten = Integer.parseInt(temperatureStr.substring(1, 2));
                temperature_a = Integer.parseInt(temperatureStr.substring(2));
            }
        }

        // Quality is switched on directly, so a null value throws NullPointerException inside
        // getQualityImageId.
        String xqStr = weaJsonBean.getData().getQuality(); // 空气质量
        int xqImageId = getQualityImageId(xqStr); // 空气质量图标ID

        String xqerStr = "--"; // 湿度
        // Humidity is inserted into the R.string.humidity format; without it the text stays "--".
        if (weaJsonBean.getData().getShidu() != null)
            xqerStr = String.format(context.getString(R.string.humidity), weaJsonBean.getData().getShidu());

        String windDirectStr = "--";
        int windId = 0;
        // Direction and force are both needed: if either is null the icon id stays 0 and the text
        // stays "--".
        if (weaJsonBean.getData().getForecast().get(0).getFx() != null && weaJsonBean.getData().getForecast().get(0).getFl() != null) {
            windId = getWindImageId(weaJsonBean.getData().getForecast().get(0).getFx());// 实时风向
            windDirectStr = String.format(context.getString(R.string.aqi),
                    weaJsonBean.getData().getForecast().get(0).getFx(),
                    weaJsonBean.getData().getForecast().get(0).getFl());// 实时风向风力
        }

        Wea1Entity weaObj = new Wea1Entity();

        // This entity receives no date, only the "--" placeholder, and a literal 0 for the
        // following argument.
        String date = "--";

        weaObj.setWea1(temperature, temperature_ten, temperature_a,
                wea, wea0, xqImageId, date, 0, xqerStr, windId, windDirectStr);
        return weaObj;
    }

    /**
     * 首页 -- Wea3
     */
    public static Wea3Entity getWea3(Context context, WeaJsonBean weaJsonBean, int index) {
        String day = "今天"; // 日期
        boolean isDayTime = false; // 白天、夜晚
        // Index 0 is today with the night icon, 1 and 2 are tomorrow and the day after with day
        // icons; any other index keeps "今天" and night but still reads forecast[index].
        switch (index) {
            case 0:
                isDayTime = false;
                day = "今天";
                break;
            case 1:
                isDayTime = true;
                day = "明天";
                break;
            case 2:
                isDayTime = true;
                day = "后天";
                break;
        }

        WeaJsonBean.DataDTO.ForecastDTO forecastModel = weaJsonBean.getData().getForecast().get(index);
        Wea3Entity weaObj = new Wea3Entity();
        // substring(3) drops the three-character label before the value, e.g. "高温 15℃" becomes
        // "15℃"; the second icon is always the daytime one.
        weaObj.setWea3(day,
                MyUtil.getWeatherTypeImageID(forecastModel.getType(), isDayTime),
                MyUtil.getWeatherTypeImageID(forecastModel.getType(), true),
                MyUtil.getWeatherTypeImageID(forecastModel.getType(), isDayTime),
                forecastModel.getHigh().substring(3),
                forecastModel.getLow().substring(3), MyUtil.getWeatherType(context, forecastModel.getType(), forecastModel.getType()));
        return weaObj;
    }

    /**
     * 首页 -- Wea5
     */
    public static Wea5Entity getWea5(Context context, WeaJsonBean weaJsonBean) {
        Wea5Entity wea5Entity = new Wea5Entity();
        // Sixteen rows are yesterday plus fifteen forecast days, so the response needs at least
        // fifteen forecast entries.
        wea5Entity.setWea5(getWea456List(context, weaJsonBean, 16));
        return wea5Entity;
    }

    /**
     * 首页 -- Wea456
     */
    public static List<MultiItemEntity> getWea456List(Context context, WeaJsonBean weaJsonModel, int count) {
        String date = context.getString(R.string.date);
        Calendar calendar = Calendar.getInstance();
        // The calendar starts one day back so that the first row, which is yesterday, gets
        // yesterday's month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        WeaJsonBean.DataDTO.YesterdayDTO yesterday = weaJsonModel.getData().getYesterday();
        List<WeaJsonBean.DataDTO.ForecastDTO> forecast = weaJsonModel.getData().getForecast();
        List<MultiItemEntity> wea456List = new ArrayList<MultiItemEntity>();// 返回值

        // These are declared outside the loop, so a row whose day is null repeats the previous
        // row's values, or these placeholders if it is the first.
        String title = "--"; // 左边一栏的日期 - 星期
        String dayDate = "--"; // 白天 - 日期
        int dayImageId = -1;// 白天天气的ImageID
        String dayWeather = "--"; // 白天 - 天气
        int dayHightTemp = 0;// 白天的最高温度
        int dayLowTemp = 0;// 白天的最低温度
        String nightWeather = "--"; // 夜晚 - 天气
        int nightImageId = -1;// 夜晚天气的ImageID
        String dayWinDirectStr = "--"; // 风向
        String aqi = "--"; // 风力

        for (int i = 0; i < count; i++) {// 当i=0时，表示昨天
            // The month is read before the calendar moves forward, so it belongs to this row's
            // day: i=0 reads yesterday's month and then steps to today, and i=1 reads today's.
            String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);// 日期 +1

            if (i == 0) {// 表示昨天
                title = context.getString(R.string.yesterday);

                if (yesterday != null) {
                    // Only the month comes from the calendar; the day is the response's own date
                    // field, and both are inserted into the R.string.date format.
                    dayDate = String.format(date, month, yesterday.getDate());
                    dayImageId = MyUtil.getWeatherTypeImageID(yesterday.getType(), true);// 白天天气的ImageID
                    dayWeather = yesterday.getType(); // 白天 - 天气
                    dayHightTemp = getTemp(yesterday.getHigh());// 白天的最高温度
                    dayLowTemp = getTemp(yesterday.getLow());// 白天的最低温度
                    nightWeather = yesterday.getType(); // 夜晚 - 天气
                    nightImageId = MyUtil.getWeatherTypeImageID(yesterday.getType(), false);// 夜晚天气的ImageID
                    dayWinDirectStr = yesterday.getFx(); // 风向
                    aqi = yesterday.getFl(); // 风力
                }

            } else {// 表示 今天、明天...等
                // Row i shows forecast[i-1] because row 0 is yesterday; if count-1 exceeds the
                // forecast size, get throws IndexOutOfBoundsException.
                WeaJsonBean.DataDTO.ForecastDTO everyDay = forecast.get(i - 1);

                if (i == 1) {
                    title = context.getString(R.string.today);
                } else {
                    // Rows after today show the localized weekday, which getWeek builds from the
                    // response's Chinese weekday name.
                    title = everyDay != null ? getWeek(context, everyDay.getWeek()) : "--"; // 左边一栏的日期 - 星期
                }

                if (everyDay != null) {
                    dayDate = String.format(date, month, everyDay.getDate());
                    dayImageId = MyUtil.getWeatherTypeImageID(everyDay.getType(), true);// 白天天气的ImageID
                    dayWeather = everyDay.getType(); // 白天 - 天气
                    dayHightTemp = getTemp(everyDay.getHigh());// 白天的最高温度
                    dayLowTemp = getTemp(everyDay.getLow());// 白天的最低温度
                    nightWeather = everyDay.getType(); // 夜晚 - 天气
                    nightImageId = MyUtil.getWeatherTypeImageID(everyDay.getType(), false);// 夜晚天气的ImageID
                    dayWinDirectStr = everyDay.getFx(); // 风向
                    aqi = everyDay.getFl(); // 风力
                }
            }

            Wea456Entity obj = new Wea456Entity();
            obj.setWea456(title, dayDate, dayImageId, dayWeather,
                    dayHightTemp, dayLowTemp, nightWeather, nightImageId,
                    dayWinDirectStr, aqi);
            wea456List.add(obj);
        }

        return wea456List;
    }

    /***************************************** 首页数据获取工具方法区 ********************************************/

    // 返回List Entity
    public static ArrayList<MultiItemEntity> getCurWeaList(WeaJsonBean weaJsonModel) {
        // There is no Context parameter, so resource strings are read through the application
        // context.
        Context context = ApplicationLike_haotq.getContext();
        ArrayList<MultiItemEntity> newList = new ArrayList<>();

        // Without a response the screen still gets a list of empty entities, so the adapter can
        // draw its layout.
        if (weaJsonModel == null) {
            newList = getInitWeaMainList();
            return newList;
        }

        // The adding order fixes each item's adapter position, given by the trailing numbers;
        // eleven items in all.
        newList.add(getWea0(weaJsonModel));// 0
        newList.add(getWea1(context, weaJsonModel));// 1
        newList.add(new Wea2Entity());// 2

        newList.add(new TitleLineEntity("24小时天气"));// 3
        newList.add(new TitleLineEntity("今、明、后天气"));// 4

        for (int i = 0; i < 3; i++) {// 5->7
            newList.add(getWea3(context, weaJsonModel, i));
        }

        newList.add(new TitleLineEntity("多天天气"));// 8
        newList.add(getWea5(context, weaJsonModel));// 9
        newList.add(new TitleLineEntity(""));// 10
        return newList;
    }

    // 空List
    public static ArrayList<MultiItemEntity> getInitWeaMainList() {
        // Ten entities with no data, in the same type order as the full list, except that only two
        // titled separators come before the day cards.
        Wea0Entity wea0 = new Wea0Entity();// 0
        Wea1Entity wea1 = new Wea1Entity();// 1
        Wea2Entity wea2 = new Wea2Entity();// 2
        TitleLineEntity wea6 = new TitleLineEntity("今、明、后天气");// 3
        Wea3Entity wea7 = new Wea3Entity();// 4
        Wea3Entity wea8 = new Wea3Entity();// 5
        Wea3Entity wea9 = new Wea3Entity();// 6
        TitleLineEntity wea10 = new TitleLineEntity("多天天气");// 7
        Wea5Entity wea11 = new Wea5Entity();// 8
        TitleLineEntity wea12 = new TitleLineEntity("");// 9

        ArrayList<MultiItemEntity> itemList = new ArrayList<>();
        itemList.add(wea0);
        itemList.add(wea1);
        itemList.add(wea2);
        itemList.add(wea6);
        itemList.add(wea7);
        itemList.add(wea8);
        itemList.add(wea9);
        itemList.add(wea10);
        itemList.add(wea11);
        itemList.add(wea12);
        return itemList;
    }

    // 返回壁纸中天气的MiniEntity
    public static WeaMiniEntity getMiniWea(WeaJsonBean weaJsonBean) {
        WeaMiniEntity weaObj = new WeaMiniEntity();

        String cityName = weaJsonBean.getCityInfo().getCity();
        String updateTime = weaJsonBean.getCityInfo().getUpdateTime();
        // The last character of the city name is dropped, e.g. "北京市" becomes "北京"; an empty name
        // makes substring throw StringIndexOutOfBoundsException.
        cityName = cityName.substring(0, cityName.length() - 1);

        weaObj.setWeaMini(updateTime, cityName,
                weaJsonBean.getData().getForecast().get(0).getHigh(),
                weaJsonBean.getData().getForecast().get(0).getLow(),
                weaJsonBean.getData().getForecast().get(0).getType(),
                MyUtil.getWeatherTypeImageID(weaJsonBean.getData().getForecast().get(0).getType(), true));
        return weaObj;
    }

    // 返回壁纸中天气的MiniEntity的List
    public static ArrayList<MultiItemEntity> getMiniWeaList(ArrayList<WeaJsonBean> list) {
        ArrayList<MultiItemEntity> itemList = new ArrayList<>();
        // Each response must have city info and a non-empty forecast, or getMiniWea throws; the
        // output keeps the input order.
        for (WeaJsonBean weaJsonBean : list) {
            WeaMiniEntity weaMiniEntity = getMiniWea(weaJsonBean);
            itemList.add(weaMiniEntity);
        }
        return itemList;
    }

    /***************************************** 首页数据数据转换工具区 ********************************************/

    // 拆分时间字符串
    public static String[] getDay(String time) {
        String[] strs = new String[2];

        // A five-character string splits into its first two characters and the remaining three;
        // any other length splits after the third, and strings shorter than three throw.
        if (time.length() == 5) {
            strs[0] = time.substring(0, 2);
            strs[1] = time.substring(2);
        } else {
            strs[0] = time.substring(0, 3);
            strs[1] = time.substring(3);
        }
        return strs;
    }

    // 获取周几
    public static String getWeek(Context context, String week) {
        // Both "星期天" and "星期日" map to Sunday; unmatched text is returned as given, and a null week
        // throws NullPointerException in the switch.
        switch (week) {
            case "星期一":
                week = context.getString(R.string.monday);
                break;
            case "星期二":
                week = context.getString(R.string.tuesday);
                break;
            case "星期三":
                week = context.getString(R.string.wednesday);
                break;
            case "星期四":
                week = context.getString(R.string.thursday);
                break;
            case "星期五":
                week = context.getString(R.string.friday);
                break;
            case "星期六":
                week = context.getString(R.string.saturday);
                break;
            case "星期天":
            case "星期日":
                week = context.getString(R.string.sunday);
                break;
        }
        return week;
    }

    // 根据风向获取对应的风车图标ID
    public static int getWindImageId(String windDirect) {
        int windId = 0;
        // Unknown directions fall back to the same icon as west wind; a null direction throws
        // NullPointerException.
        switch (windDirect) {
            case "东北风":
                windId = R.drawable.ic_wind_6;
                break;
            case "东风":
                windId = R.drawable.ic_wind_7;
                break;
            case "东南风":
                windId = R.drawable.ic_wind_8;
                break;
            case "北风":
                windId = R.drawable.ic_wind_5;
                break;
            case "南风":
                windId = R.drawable.ic_wind_1;
                break;
            case "西北风":
                windId = R.drawable.ic_wind_4;
                break;
            case "西南风":
                windId = R.drawable.ic_wind_2;
                break;
            case "西风":
                windId = R.drawable.ic_wind_3;
                break;
            default:
                windId = R.drawable.ic_wind_3;
                break;
        }
        return windId;
    }

    // 获取空气质量图标ID
    public static int getQualityImageId(String quality) {
        int xqImageId = -1;
        // Unknown levels show the best-quality icon, so the -1 start value is never returned.
        switch (quality) {
            case "优":
                xqImageId = R.drawable.ic_quality_nice;
                break;
            case "良":
                xqImageId = R.drawable.ic_quality_good;
                break;
            case "轻度污染":
                xqImageId = R.drawable.ic_quality_little;
                break;
            case "中度污染":
                xqImageId = R.drawable.ic_quality_medium;
                break;
            case "重度污染":
                xqImageId = R.drawable.ic_quality_serious;
                break;
            case "严重污染":
                xqImageId = R.drawable.ic_quality_terrible;
                break;
            default:
                xqImageId = R.drawable.ic_quality_nice;
                break;
        }
        return xqImageId;
    }

    /**
     * 获取温度
     *
     * @param tem 字符串 如：低温 15℃ -->获取为int 15 <br>
     */
    public static int getTemp(String tem) {
        int t = -1;
        // The value starts at index 3, after the label and space: "低温 15℃" (length 6) gives 15,
        // "低温 5℃" gives 5, "低温 -5℃" (length 6, with a minus sign) gives -5, and "低温 -15℃" (length
        // 7) gives -15.
        if (tem.contains("-")) {
            t = tem.length() == 7 ? Integer.parseInt(tem.substring(3, 6)) : Integer.parseInt(tem.substring(3, 5));
        } else {
            t = tem.length() == 6 ? Integer.parseInt(tem.substring(3, 5)) : Integer.parseInt(tem.substring(3, 4));
        }
        return t;
    }

}
