/*
 * Turns a parsed weather XML bean into the ordered row entities of a multi-type list, both for the
 * main screen and for a compact per-city list. getCurWeaList calls the section builders in a fixed
 * order: header, current conditions, three-day cards, then a six-column strip with day headers, a
 * temperature chart and night/wind rows, then eight life indices, with title and blank rows
 * between sections. When there is no bean it returns getInitWeaMainList, which holds empty
 * entities in the same 33-row order. The builders read forecast entries 0 to 4 and the yesterday
 * block, strip text prefixes at fixed offsets, and map Chinese labels to drawables or strings
 * through getDay, getWeek, getTemp and the image lookups.
 */
package com.tordatec.haotq.main;

import android.content.Context;

import com.tordatec.haotq.R;
import com.tordatec.haotq.application.ApplicationLike_haotq;
import com.tordatec.haotq.main.adapter.entity.BlankLineEntity;
import com.tordatec.haotq.main.adapter.entity.ConstantsEntityType;
import com.tordatec.haotq.main.adapter.entity.TitleLineEntity;
import com.tordatec.haotq.main.adapter.entity.Wea0Entity;
import com.tordatec.haotq.main.adapter.entity.Wea1Entity;
import com.tordatec.haotq.main.adapter.entity.Wea2Entity;
import com.tordatec.haotq.main.adapter.entity.Wea3Entity;
import com.tordatec.haotq.main.adapter.entity.Wea4Entity;
import com.tordatec.haotq.main.adapter.entity.Wea5Entity;
import com.tordatec.haotq.main.adapter.entity.Wea6Entity;
import com.tordatec.haotq.main.adapter.entity.Wea7Entity;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;
import com.tordatec.haotq.util.MyUtil;
import com.tordatec.weather.m_wea.bean.xml.ForecastWeatherXmlBean;
import com.tordatec.weather.m_wea.bean.xml.WeaXmlBean;
import com.tordatec.weather.m_wea.bean.xml.YesterdayXmlBean;
import com.tordatec.weather.m_wea.bean.xml.ZhishusZhishuXmlBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Apart from the two lookup arrays, the class holds no state. Each builder creates new entity
 * objects on every call, so two lists built from the same bean share no rows.
 */
public class WeaEntityUtils {

    /**
     * Row item types for the eight life-index rows. Position i pairs with R_drawable[i] and with
     * zhishu entry i in getWea7List, so all three must keep the same order.
     */
    public static int[] ITEM_TYPE_Wea7 = {ConstantsEntityType.ITEM_TYPE_Wea7_1, ConstantsEntityType.ITEM_TYPE_Wea7_2,
            ConstantsEntityType.ITEM_TYPE_Wea7_3, ConstantsEntityType.ITEM_TYPE_Wea7_4, ConstantsEntityType.ITEM_TYPE_Wea7_5,
            ConstantsEntityType.ITEM_TYPE_Wea7_6, ConstantsEntityType.ITEM_TYPE_Wea7_7, ConstantsEntityType.ITEM_TYPE_Wea7_8};
    /**
     * Icons in the same order as the index list in getWea7List: dress, cold, ultraviolet, air
     * diffusion, morning exercise, sport, car wash, umbrella.
     */
    public static int[] R_drawable = {R.drawable.ic_lifeindex_dress, R.drawable.ic_lifeindex_coldl,
            R.drawable.ic_lifeindex_ultraviolet_rays, R.drawable.ic_lifeindex_air_cure,
            R.drawable.ic_lifeindex_morning_exercise, R.drawable.ic_lifeindex_sport,
            R.drawable.ic_lifeindex_carwash, R.drawable.ic_lifeindex_umbrella};

    //主界面列表数据
    public static ArrayList<MultiItemEntity> getCurWeaList(WeaXmlBean weaXmlBean) {
        // The context supplies the string resources that the section builders format. It is
        // fetched before the null check, so it goes unused on the placeholder path.
        Context context = ApplicationLike_haotq.getContext();

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        // The placeholder list has the same 33 rows in the same order as the filled list, so row
        // positions match whether or not data has arrived.
        if (weaXmlBean == null) {
            return getInitWeaMainList();
        }
        // The section order here must mirror getInitWeaMainList row for row. Adding or moving a
        // row in one method needs the same change in the other.
        list.add(getWea0(weaXmlBean));
        list.add(getWea1(context, weaXmlBean));
        list.add(new Wea2Entity());
        list.add(new TitleLineEntity("今、明、后天气"));

        // Today, tomorrow and the day after read forecast entries 0, 1 and 2. getWea456List below
        // needs five entries, and a shorter list makes get() throw IndexOutOfBoundsException.
        list.add(getWea3_1(context, weaXmlBean));
        list.add(getWea3_2(context, weaXmlBean));
        list.add(getWea3_3(context, weaXmlBean));

        list.add(new BlankLineEntity(""));

        list.add(new TitleLineEntity("多天天气"));
        // Adds thirteen rows: six day headers, one temperature-chart entity and six night/wind
        // rows.
        list.addAll(getWea456List(context, weaXmlBean));

        list.add(new BlankLineEntity(""));

        list.add(new TitleLineEntity("生活指数"));
        // Adds exactly eight life-index rows.
        list.addAll(getWea7List(weaXmlBean));

        // The list ends with an empty title row, matching the last row of the placeholder list.
        list.add(new TitleLineEntity(""));

        return list;
    }

    //为添加的城市获取迷你天气列表
    public static ArrayList<MultiItemEntity> getMiniWeaList(ArrayList<WeaXmlBean> weaXmlBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();

        // An empty input gives an empty list.
        for (WeaXmlBean weaXmlBean : weaXmlBeanList) {
            // Each city becomes one row, in input order. A bean with an empty forecast, or with
            // high/low text shorter than three characters, throws here and stops the whole list.
            list.add(getMiniWea(weaXmlBean));
        }

        return list;
    }

    /**
     * One mini row holds the update time, city, today's high and low, today's daytime type, and
     * that type's image resolved with the flag true.
     */
    public static WeaMiniEntity getMiniWea(WeaXmlBean weaXmlBean) {
        WeaMiniEntity weaMiniEntity = new WeaMiniEntity();
        // Uses forecast entry 0 (today), as the main card does. substring(3) drops the prefix:
        // "高温 30℃" becomes "30℃".
        weaMiniEntity.setWeaMini(weaXmlBean.getUpdatetime(), weaXmlBean.getCity(),
                weaXmlBean.getForecast().getWeather().get(0).getHigh().substring(3),
                weaXmlBean.getForecast().getWeather().get(0).getLow().substring(3),
                weaXmlBean.getForecast().getWeather().get(0).getDay().getType(),
                MyUtil.getWeatherTypeImageID(weaXmlBean.getForecast().getWeather().get(0).getDay().getType(), true));
        return weaMiniEntity;
    }

    public static Wea0Entity getWea0(WeaXmlBean weaXmlBean) {
        Wea0Entity wea0Entity = new Wea0Entity();

        // The date comes from the device clock, not the feed, so the header shows the local date
        // even when the update time belongs to an earlier day. Calendar.MONTH is zero-based, hence
        // the +1. On 3 May the text reads "5月3日 <updatetime> 发布".
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        int date = cal.get(Calendar.DATE);

        wea0Entity.setWea0(weaXmlBean.getCity(), month + "月" + date + "日" + " "
                + weaXmlBean.getUpdatetime() + " 发布");
        return wea0Entity;
    }

    /**
     * 当前温度按位拆分：temp1、temp2、temp3 为各位数字，未用到的位为 -1，
     * temp1 为 10 时表示负号。
     */
    public static Wea1Entity getWea1(Context context, WeaXmlBean weaXmlBean) {
        Wea1Entity wea1Entity = new Wea1Entity();
        // All three digit slots start at -1, so a missing or unmatched temperature leaves every
        // slot unused.
        int temp1 = -1, temp2 = -1, temp3 = -1;
        // Day and night types come from forecast entry 0, so an empty forecast list throws here
        // even when the current readings are present.
        String typeDay = weaXmlBean.getForecast().getWeather().get(0).getDay().getType();
        String typeNight = weaXmlBean.getForecast().getWeather().get(0).getNight().getType();

        String temp = weaXmlBean.getWendu();

        // Traces: "25" gives 2, 5, -1; "7" gives 7, -1, -1; "-3" gives 10, 3, -1; "-12" gives 10,
        // 1, 2. Any other length falls through with all three slots at -1. A non-digit character
        // in a matched shape makes parseInt throw NumberFormatException.
        if (temp != null) {
            if (temp.length() == 2 && !temp.contains("-")) {
                temp1 = Integer.parseInt(temp.substring(0, 1));
                temp2 = Integer.parseInt(temp.substring(1));
            } else if (temp.length() == 1 && !temp.contains("-")) {
                temp1 = Integer.parseInt(temp);
            } else if (temp.length() == 2 && temp.contains("-")) {
                temp1 = 10;  //用10代替负号
                temp2 = Integer.parseInt(temp.substring(1));
            } else if (temp.length() == 3 && temp.contains("-")) {
                temp1 = 10;
                temp2 = Integer.parseInt(temp.substring(1, 2));
                temp3 = Integer.parseInt(temp.substring(2));
            }
        }

        // Each block below keeps "--" and image 0 unless every value it formats is non-null.
        // Quality and AQI are both required because the format string takes two arguments.
        String airText = "--";
        int airImg = 0;
        if (weaXmlBean.getEnvironment() != null && weaXmlBean.getEnvironment().getQuality() != null
                && weaXmlBean.getEnvironment().getAqi() != null) {
            airImg = getQualityImageId(weaXmlBean.getEnvironment().getQuality());
            airText = String.format(context.getString(R.string.aqi), weaXmlBean.getEnvironment().getQuality(), weaXmlBean.getEnvironment().getAqi());
        }
        String humidity = "--";
        if (weaXmlBean.getShidu() != null) {
            humidity = String.format(context.getString(R.string.humidity), weaXmlBean.getShidu());
        }
        String fengli = "--";
        int windImg = 0;
        // Direction and force are both required. The direction picks the wind icon, and both
        // values fill a two-placeholder string resource.
        if (weaXmlBean.getFengxiang() != null && weaXmlBean.getFengli() != null) {
            windImg = getWindImageId(weaXmlBean.getFengxiang());
            fengli = String.format(context.getString(R.string.aqi), weaXmlBean.getFengxiang(), weaXmlBean.getFengli());
        }

        wea1Entity.setWea1(temp1, temp2, temp3, typeDay, typeNight, airImg, airText, 0, humidity, windImg, fengli);
        return wea1Entity;
    }

    public static Wea3Entity getWea3_1(Context context, WeaXmlBean weaXmlBean) {
        Wea3Entity wea3Entity;
        // Today is forecast entry 0. substring(3) keeps only the text after the three-character
        // prefix, so "低温 18℃" becomes "18℃".
        ForecastWeatherXmlBean todayXml = weaXmlBean.getForecast().getWeather().get(0);

        String tempDay = todayXml.getHigh().substring(3);
        String tempNight = todayXml.getLow().substring(3);

        // The daytime type is resolved twice, once with the flag false and once with it true,
        // giving two separate image ids for the same weather. The night image uses false.
        int imgDay1 = MyUtil.getWeatherTypeImageID(todayXml.getDay().getType(), false);
        int imgDay2 = MyUtil.getWeatherTypeImageID(todayXml.getDay().getType(), true);
        int imgNight = MyUtil.getWeatherTypeImageID(todayXml.getNight().getType(), false);

        // Day and night types together produce the one combined label shown on the card.
        String type = MyUtil.getWeatherType(context, todayXml.getDay().getType(), todayXml.getNight().getType());
        wea3Entity = new Wea3Entity(ConstantsEntityType.ITEM_TYPE_Wea3_1);
        wea3Entity.setWea3("今天", imgDay1, imgDay2, imgNight, tempDay, tempNight, type);
        return wea3Entity;
    }

    public static Wea3Entity getWea3_2(Context context, WeaXmlBean weaXmlBean) {
        Wea3Entity wea3Entity;
        // Tomorrow is forecast entry 1. All three image arguments below are the daytime type
        // resolved with the flag true.
        ForecastWeatherXmlBean tomorrowXml = weaXmlBean.getForecast().getWeather().get(1);

        String tempDay = tomorrowXml.getHigh().substring(3);
        String tempNight = tomorrowXml.getLow().substring(3);

        wea3Entity = new Wea3Entity(ConstantsEntityType.ITEM_TYPE_Wea3_2);
        String type = MyUtil.getWeatherType(context, tomorrowXml.getDay().getType(), tomorrowXml.getNight().getType());
        wea3Entity.setWea3("明天",
                MyUtil.getWeatherTypeImageID(tomorrowXml.getDay().getType(), true),
                MyUtil.getWeatherTypeImageID(tomorrowXml.getDay().getType(), true),
                MyUtil.getWeatherTypeImageID(tomorrowXml.getDay().getType(), true),
                tempDay, tempNight, type);
        return wea3Entity;
    }

    public static Wea3Entity getWea3_3(Context context, WeaXmlBean weaXmlBean) {
        //tomorrowPlus  后天
        Wea3Entity wea3Entity;
        // The day after tomorrow is forecast entry 2, built the same way as the tomorrow card.
        ForecastWeatherXmlBean tomorrowPlusXml = weaXmlBean.getForecast().getWeather().get(2);

        String tempDay = tomorrowPlusXml.getHigh().substring(3);
        String tempNight = tomorrowPlusXml.getLow().substring(3);
        String type = MyUtil.getWeatherType(context, tomorrowPlusXml.getDay().getType(), tomorrowPlusXml.getNight().getType());

        wea3Entity = new Wea3Entity(ConstantsEntityType.ITEM_TYPE_Wea3_3);
        wea3Entity.setWea3("后天",
                MyUtil.getWeatherTypeImageID(tomorrowPlusXml.getDay().getType(), true),
                MyUtil.getWeatherTypeImageID(tomorrowPlusXml.getDay().getType(), true),
                MyUtil.getWeatherTypeImageID(tomorrowPlusXml.getDay().getType(), true),
                tempDay, tempNight, type);
        return wea3Entity;
    }

    public static List<MultiItemEntity> getWea456List(Context context, WeaXmlBean weaXmlBean) {
        // The method relies on a fixed shape: a yesterday block plus at least five forecast
        // entries. It builds six columns in the order yesterday, today, then four future days, and
        // emits each kind of row as a group of six in that column order.
        Calendar cal = Calendar.getInstance();
        YesterdayXmlBean yesterdayXml = weaXmlBean.getYesterday();
        List<ForecastWeatherXmlBean> forecastList = weaXmlBean.getForecast().getWeather();

        ForecastWeatherXmlBean todayXml = forecastList.get(0);
        ForecastWeatherXmlBean tomorrowXml = forecastList.get(1);
        ForecastWeatherXmlBean tomorrowPlusXml = forecastList.get(2);
        ForecastWeatherXmlBean day1Xml = forecastList.get(3);
        ForecastWeatherXmlBean day2Xml = forecastList.get(4);

        // getDay splits each raw date such as "12日星期三" into "12日" and "星期三". The day part feeds
        // the date label, and the weekday part feeds the headers of the future columns.
        String[] yesterdayTime = getDay(yesterdayXml.getdate_1());
        String[] todayTime = getDay(todayXml.getDate());
        String[] tomorrowTime = getDay(tomorrowXml.getDate());
        String[] tomorrowPlusTime = getDay(tomorrowPlusXml.getDate());
        String[] day1Time = getDay(day1Xml.getDate());
        String[] day2Time = getDay(day2Xml.getDate());

        // Months come from the device calendar, stepped one day at a time starting from yesterday.
        // If today is 31 January, m1 and m2 are "1" while m3 to m6 are "2", so each column keeps
        // the right month across a month change as long as the feed's today matches the device
        // date.
        cal.add(Calendar.DATE, -1);
        String m1 = String.valueOf(cal.get(Calendar.MONTH) + 1);
        cal.add(Calendar.DATE, 1);
        String m2 = String.valueOf(cal.get(Calendar.MONTH) + 1);
        cal.add(Calendar.DATE, 1);
        String m3 = String.valueOf(cal.get(Calendar.MONTH) + 1);
        cal.add(Calendar.DATE, 1);
        String m4 = String.valueOf(cal.get(Calendar.MONTH) + 1);
        cal.add(Calendar.DATE, 1);
        String m5 = String.valueOf(cal.get(Calendar.MONTH) + 1);
        cal.add(Calendar.DATE, 1);
        String m6 = String.valueOf(cal.get(Calendar.MONTH) + 1);

        String d1 = null;
        if (yesterdayTime != null) {
            d1 = yesterdayTime[0].split("日")[0];//原始日期格式分两种，取"日"前面的数字
        }
        // Splitting on "日" keeps the digits before it, so "12日" gives "12".
        String d2 = todayTime[0].split("日")[0];
        String d3 = tomorrowTime[0].split("日")[0];
        String d4 = tomorrowPlusTime[0].split("日")[0];
        String d5 = day1Time[0].split("日")[0];
        String d6 = day2Time[0].split("日")[0];

        // R.string.date is filled with the month and then the day for each column.
        String dateStringValue = context.getString(R.string.date);
        String wea1Type = yesterdayXml.getDay_1().getType_1();
        String wea2Type = todayXml.getDay().getType();
        String wea3Type = tomorrowXml.getDay().getType();
        String wea4Type = tomorrowPlusXml.getDay().getType();
        String wea5Type = day1Xml.getDay().getType();
        String wea6Type = day2Xml.getDay().getType();
        // Column icons use daytime types with the flag true. The night icons further down use the
        // flag false.
        int w1Img = MyUtil.getWeatherTypeImageID(wea1Type, true);
        int w2Img = MyUtil.getWeatherTypeImageID(wea2Type, true);
        int w3Img = MyUtil.getWeatherTypeImageID(wea3Type, true);
        int w4Img = MyUtil.getWeatherTypeImageID(wea4Type, true);
        int w5Img = MyUtil.getWeatherTypeImageID(wea5Type, true);
        int w6Img = MyUtil.getWeatherTypeImageID(wea6Type, true);

        List<MultiItemEntity> list = new ArrayList<>();
        Wea4Entity wea4Entity_1 = new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_1);
        // Yesterday and today get fixed labels from resources. Later columns use the feed's
        // weekday, converted by getWeek.
        wea4Entity_1.setWea4(context.getString(R.string.yesterday), d1 == null ? "--" : String.format(dateStringValue, m1, d1), w1Img, wea1Type);
        list.add(wea4Entity_1);

        Wea4Entity wea4Entity_2 = new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_2);
        wea4Entity_2.setWea4(context.getString(R.string.today), String.format(dateStringValue, m2, d2), w2Img, wea2Type);
        list.add(wea4Entity_2);

        Wea4Entity wea4Entity_3 = new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_3);
        wea4Entity_3.setWea4(getWeek(context, tomorrowTime[1]), String.format(dateStringValue, m3, d3), w3Img, wea3Type);
        list.add(wea4Entity_3);

        Wea4Entity wea4Entity_4 = new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_4);
        wea4Entity_4.setWea4(getWeek(context, tomorrowPlusTime[1]), String.format(dateStringValue, m4, d4), w4Img, wea4Type);
        list.add(wea4Entity_4);

        Wea4Entity wea4Entity_5 = new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_5);
        wea4Entity_5.setWea4(getWeek(context, day1Time[1]), String.format(dateStringValue, m5, d5), w5Img, wea5Type);
        list.add(wea4Entity_5);

        Wea4Entity wea4Entity_6 = new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_6);
        wea4Entity_6.setWea4(getWeek(context, day2Time[1]), String.format(dateStringValue, m6, d6), w6Img, wea6Type);
        list.add(wea4Entity_6);

        Wea5Entity wea5Entity = new Wea5Entity();
        // All six highs are passed first and then all six lows, in column order. getTemp turns
        // each prefixed string into an int, so a malformed string throws here.
        wea5Entity.setWea5(
                getTemp(yesterdayXml.gethigh_1()), getTemp(todayXml.getHigh()), getTemp(tomorrowXml.getHigh()),
                getTemp(tomorrowPlusXml.getHigh()), getTemp(day1Xml.getHigh()), getTemp(day2Xml.getHigh()),

                getTemp(yesterdayXml.getlow_1()), getTemp(todayXml.getLow()), getTemp(tomorrowXml.getLow()),
                getTemp(tomorrowPlusXml.getLow()), getTemp(day1Xml.getLow()), getTemp(day2Xml.getLow())
        );
        list.add(wea5Entity);

        // Yesterday's night type and wind come from the separate yesterday block, whose getters
        // carry a _1 suffix.
        int wea1NightImg = forecastList != null ?
                MyUtil.getWeatherTypeImageID(yesterdayXml.getNight_1().getType_1(), false) : R.drawable.ic_weather_no;
        int wea2NightImg = MyUtil.getWeatherTypeImageID(todayXml.getNight().getType(), false);
        int wea3NightImg = MyUtil.getWeatherTypeImageID(tomorrowXml.getNight().getType(), false);
        int wea4NightImg = MyUtil.getWeatherTypeImageID(tomorrowPlusXml.getNight().getType(), false);
        int wea5NightImg = MyUtil.getWeatherTypeImageID(day1Xml.getNight().getType(), false);
        int wea6NightImg = MyUtil.getWeatherTypeImageID(day2Xml.getNight().getType(), false);

        Wea6Entity wea6Entity_1 = new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_1);
        wea6Entity_1.setWea6(
                forecastList != null ? yesterdayXml.getNight_1().getType_1() : "--", wea1NightImg,
                forecastList != null ? yesterdayXml.getDay_1().getFx_1() : "--",
                forecastList != null ? yesterdayXml.getDay_1().getFl_1() : "--");
        list.add(wea6Entity_1);

        Wea6Entity wea6Entity_2 = new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_2);
        // Each night/wind row pairs the night weather type with that same day's daytime wind
        // direction and force.
        wea6Entity_2.setWea6(todayXml.getNight().getType(), wea2NightImg,
                todayXml.getDay().getFengxiang(), todayXml.getDay().getFengli());
        list.add(wea6Entity_2);

        Wea6Entity wea6Entity_3 = new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_3);
        wea6Entity_3.setWea6(tomorrowXml.getNight().getType(), wea3NightImg,
                tomorrowXml.getDay().getFengxiang(), tomorrowXml.getDay().getFengli());
        list.add(wea6Entity_3);

        Wea6Entity wea6Entity_4 = new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_4);
        wea6Entity_4.setWea6(tomorrowPlusXml.getNight().getType(), wea4NightImg,
                tomorrowPlusXml.getDay().getFengxiang(), tomorrowPlusXml.getDay().getFengli());
        list.add(wea6Entity_4);

        Wea6Entity wea6Entity_5 = new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_5);
        wea6Entity_5.setWea6(day1Xml.getNight().getType(), wea5NightImg,
                day1Xml.getDay().getFengxiang(), day1Xml.getDay().getFengli());
        list.add(wea6Entity_5);

        Wea6Entity wea6Entity_6 = new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_6);
        wea6Entity_6.setWea6(day2Xml.getNight().getType(), wea6NightImg,
                day2Xml.getDay().getFengxiang(), day2Xml.getDay().getFengli());
        list.add(wea6Entity_6);

        return list;
    }

    public static List<MultiItemEntity> getWea7List(WeaXmlBean weaXmlBean) {
        List<MultiItemEntity> list;

        // The zhishu list must hold at least eight entries in the index order below. Fewer entries
        // raise IndexOutOfBoundsException, and extra entries are ignored.
        List<ZhishusZhishuXmlBean> zhishuList = weaXmlBean.getZhishus().getZhishu();
        //index0 穿衣指数
        //index1 感冒指数
        //index2 紫外线指数
        //index3 空气污染扩散指数
        //index4 晨练指数
        //index5 运动指数
        //index6 洗车指数
        //index7 雨伞指数

        list = new ArrayList<>();
        // Example: i = 2 builds the ITEM_TYPE_Wea7_3 row with the ultraviolet icon and the name,
        // value and detail of zhishu entry 2.
        for (int i = 0; i < 8; i++) {
            Wea7Entity wea7Entity = new Wea7Entity(ITEM_TYPE_Wea7[i]);
            wea7Entity.setWea7(R_drawable[i],
                    zhishuList.get(i).getName(), zhishuList.get(i).getValue(), zhishuList.get(i).getDetail());
            list.add(wea7Entity);
        }
        return list;
    }

    //初始化的时候用
    public static ArrayList<MultiItemEntity> getInitWeaMainList() {
        // Each placeholder is created empty with only its item type fixed, so the list can be
        // shown before any data loads. Its row order must stay identical to getCurWeaList.
        ArrayList<MultiItemEntity> list = new ArrayList<>();

        list.add(new Wea0Entity());
        list.add(new Wea1Entity());
        list.add(new Wea2Entity());
        list.add(new TitleLineEntity("今、明、后天气"));

        list.add(new Wea3Entity(ConstantsEntityType.ITEM_TYPE_Wea3_1));
        list.add(new Wea3Entity(ConstantsEntityType.ITEM_TYPE_Wea3_2));
        list.add(new Wea3Entity(ConstantsEntityType.ITEM_TYPE_Wea3_3));

        list.add(new BlankLineEntity(""));

        list.add(new TitleLineEntity("多天天气"));
        list.add(new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_1));
        list.add(new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_2));
        list.add(new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_3));
        list.add(new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_4));
        list.add(new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_5));
        list.add(new Wea4Entity(ConstantsEntityType.ITEM_TYPE_Wea4_6));

        list.add(new Wea5Entity());
        list.add(new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_1));
        list.add(new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_2));
        list.add(new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_3));
        list.add(new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_4));
        list.add(new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_5));
        list.add(new Wea6Entity(ConstantsEntityType.ITEM_TYPE_Wea6_6));

        list.add(new BlankLineEntity(""));

        list.add(new TitleLineEntity("生活指数"));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_1));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_2));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_3));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_4));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_5));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_6));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_7));
        list.add(new Wea7Entity(ConstantsEntityType.ITEM_TYPE_Wea7_8));

        list.add(new TitleLineEntity(""));
        return list;
    }

    //把"1日星期一"或"11日星期一"拆成日期和星期两部分
    public static String[] getDay(String date) {
        String day[] = new String[2];
        int n;
        // Only length 5 selects a one-digit day; every other length splits after three characters.
        // "1日星期一" gives {"1日", "星期一"}, and "11日星期一" gives {"11日", "星期一"}. A string shorter than
        // three characters throws StringIndexOutOfBoundsException.
        if (date.length() == 5) {
            n = 2;
        } else {
            n = 3;
        }
        day[0] = date.substring(0, n);
        day[1] = date.substring(n);
        return day;
    }

    public static String getWeek(Context context, String strWeek) {
        // Both "星期日" and "星期天" map to Sunday. Any unmatched text is returned unchanged, and a null
        // argument makes the string switch throw NullPointerException.
        switch (strWeek) {
            case "星期一":
                strWeek = context.getString(R.string.monday);
                break;
            case "星期二":
                strWeek = context.getString(R.string.tuesday);
                break;
            case "星期三":
                strWeek = context.getString(R.string.wednesday);
                break;
            case "星期四":
                strWeek = context.getString(R.string.thursday);
                break;
            case "星期五":
                strWeek = context.getString(R.string.friday);
                break;
            case "星期六":
                strWeek = context.getString(R.string.saturday);
                break;
            case "星期日":
            case "星期天":
                strWeek = context.getString(R.string.sunday);
                break;
        }
        return strWeek;
    }

    //从"高温 30℃"这类字符串中取出温度数值
    public static int getTemp(String s) {
        String s1;
        // Characters 0 to 2 are the prefix and the last one is "℃", so the length decides how many
        // characters to keep. "高温 30℃" (6) gives 30, "高温 5℃" (5) gives 5, "低温 -8℃" (6) gives -8
        // and "低温 -10℃" (7) gives -10. parseInt throws NumberFormatException when the kept text is
        // not a number.
        if (s.contains("-")) {
            if (s.length() == 7) {
                s1 = s.substring(3, 6);//-10、-15
            } else {
                s1 = s.substring(3, 5); //-8、-5
            }
        } else {
            if (s.length() == 6) {
                s1 = s.substring(3, 5);   //30、31
            } else {
                s1 = s.substring(3, 4);
            }
        }

        return Integer.parseInt(s1);
    }

    public static int getQualityImageId(String s) {
        // Any label not listed, including an empty one, gets the same icon as "优". A null label
        // makes the switch throw NullPointerException.
        switch (s) {
            case "优":
                return R.drawable.ic_quality_nice;
            case "良":
                return R.drawable.ic_quality_good;
            case "轻度污染":
                return R.drawable.ic_quality_little;
            case "中度污染":
                return R.drawable.ic_quality_medium;
            case "重度污染":
                return R.drawable.ic_quality_serious;
            case "严重污染":
                return R.drawable.ic_quality_terrible;
            default:
                return R.drawable.ic_quality_nice;
        }
    }

    public static int getWindImageId(String fengxiang) {
        // The eight compass directions map to ic_wind_1 through ic_wind_8, going clockwise from
        // south through west, north and east. Any other text falls back to the west icon.
        switch (fengxiang) {
            case "南风":
                return R.drawable.ic_wind_1;
            case "西南风":
                return R.drawable.ic_wind_2;
            case "西风":
                return R.drawable.ic_wind_3;
            case "西北风":
                return R.drawable.ic_wind_4;
            case "北风":
                return R.drawable.ic_wind_5;
            case "东北风":
                return R.drawable.ic_wind_6;
            case "东风":
                return R.drawable.ic_wind_7;
            case "东南风":
                return R.drawable.ic_wind_8;
            default:
                return R.drawable.ic_wind_3;
        }
    }

}
