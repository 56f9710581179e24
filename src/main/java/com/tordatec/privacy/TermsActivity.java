/*
 * Supplies the title and body of the user terms page, which TextPageActivity lays out;
 * MoreActivity opens it by this route path.
 */
package com.tordatec.privacy;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/comcayerprivacy/TermsActivity")
public class TermsActivity extends TextPageActivity {

    @Override
    public String pageTitle() {
        return "用户协议";
    }

    @Override
    public String pageText() {
        return "欢迎使用本应用。本应用提供天气预报、城市管理和新闻资讯服务，天气与新闻内容来自第三方数据接口，仅供参考。"
                + "您应合法使用本应用，不得利用本应用从事违法活动。应用中展示的广告由广告合作方提供。"
                + "使用本应用即表示您同意本协议；如不同意，请停止使用。";
    }
}
