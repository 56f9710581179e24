/*
 * Gson fills these public fields from the detail JSON by matching field names. The getters return
 * the values as parsed, and body is the only field with a setter, so it is the one that can be
 * replaced after parsing.
 */
package com.tordatec.news.api_bean.bean;

import java.util.List;

/**
 * One article: its HTML body, in which each image's ref marks where the image goes.
 */
public class NewsDetailInfo {

    public String title;
    public String source;
    public String ptime;
    public String body;
    public List<ImgEntity> img;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPtime() {
        return ptime;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<ImgEntity> getImg() {
        return img;
    }

    /**
     * One entry of img; src holds the image's address.
     */
    public static class ImgEntity {
        public String ref;
        public String src;

        public String getRef() {
            return ref;
        }

        public String getSrc() {
            return src;
        }
    }
}
