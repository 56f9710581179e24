/*
 * Supplies the title and body of the privacy policy page, which TextPageActivity lays out;
 * MoreActivity opens it by this route path.
 */
package com.tordatec.privacy;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/comcayerprivacy/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends TextPageActivity {

    @Override
    public String pageTitle() {
        return "隐私政策";
    }

    @Override
    public String pageText() {
        return "我们只在本机保存您添加的城市和当前城市，用于显示天气；不收集您的姓名、电话等个人信息。"
                + "存储权限用于缓存天气与新闻图片。广告合作方可能按其隐私政策收集设备信息。"
                + "您可随时在启动页取消同意，或卸载本应用删除全部本地数据。";
    }
}
