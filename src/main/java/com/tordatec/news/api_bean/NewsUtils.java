package com.tordatec.news.api_bean;

/**
 * Kinds of news items, from their skipType.
 */
public class NewsUtils {

    public static final String SKIP_TYPE_SPECIAL = "special";

    /**
     * A special (专题) item has no article of its own.
     */
    public static boolean isNewsSpecial(String skipType) {
        return SKIP_TYPE_SPECIAL.equals(skipType);
    }
}
