package com.tordatec.haotq.utils;

public class StringUtils {

    /**
     * The source label without its "#…" suffix: "娱乐频道#2" becomes "娱乐频道"; null becomes "".
     */
    public static String clipNewsSource(String source) {
        if (source == null) {
            return "";
        }
        int cut = source.indexOf('#');
        return cut > 0 ? source.substring(0, cut) : source;
    }
}
