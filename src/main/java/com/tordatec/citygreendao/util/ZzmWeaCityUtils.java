/*
 * Returns the weatherCode attribute of the first county tag in the city_china XML resource whose
 * name attribute equals the argument. If nothing matches or parsing fails, the fixed default
 * assigned to rs is returned.
 */
package com.tordatec.citygreendao.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.citygreendao.R;

public class ZzmWeaCityUtils {
    public static String getCitykey(String citykey) {
        String rs = "武汉";
        Context context = BaseApplication.getContext();
        XmlResourceParser xmlParser = context.getResources().getXml(R.xml.city_china);
        try {
            int evenType = xmlParser.getEventType();
            while (evenType != XmlResourceParser.END_DOCUMENT) {
                switch (evenType) {
                    case XmlResourceParser.START_TAG:
                        String tagName = xmlParser.getName();
                        if ("county".equals(tagName)) {
                            String cityName = xmlParser.getAttributeValue(null, "name");
                            // The comparison is exact and case-sensitive; a null argument throws
                            // here, and the catch turns that into the default.
                            if (citykey.equals(cityName)) {
                                rs = xmlParser.getAttributeValue(null, "weatherCode");
                                return rs;
                            }
                        }
                        break;
                }
                evenType = xmlParser.next();
            }
        } catch (Exception e) {
            return rs;
        } finally {
            // The parser is closed on every path, including the early return on a match.
            xmlParser.close();
        }
        return rs;
    }

}
