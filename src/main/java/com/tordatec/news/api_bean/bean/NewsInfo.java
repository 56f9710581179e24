/*
 * Gson fills these fields by name from one element of the news list JSON. NewsModel reads imgextra
 * to pick each row's type, and reads ads only on the first page to feed the slider.
 */
package com.tordatec.news.api_bean.bean;

import java.util.List;

/**
 * One news item of a channel. The first item of a channel also carries the ads of the slider.
 */
public class NewsInfo {

    public String postid;
    public String title;
    public String source;
    public String ptime;
    public String imgsrc;
    /**
     * Compared with "special" by NewsUtils.isNewsSpecial.
     */
    public String skipType;
    /**
     * Null or empty makes the item a normal row; any entry makes it a photo-set row.
     */
    public List<ImgExtra> imgextra;
    /**
     * Read only for items of the page at offset 0.
     */
    public List<AdData> ads;

    public String getPostid() {
        return postid;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPtime() {
        return ptime;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public String getSkipType() {
        return skipType;
    }

    public List<ImgExtra> getImgextra() {
        return imgextra;
    }

    public List<AdData> getAds() {
        return ads;
    }

    public static class ImgExtra {
        public String imgsrc;

        public String getImgsrc() {
            return imgsrc;
        }
    }

    public static class AdData {
        public String title;
        public String imgsrc;

        public String getTitle() {
            return title;
        }

        public String getImgsrc() {
            return imgsrc;
        }
    }
}
