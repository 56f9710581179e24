/*
 * Shows the shared text page and adds one button under the text for each linked page; each button
 * opens its ARouter path from this activity.
 */
package com.tordatec.privacy;

import android.os.Bundle;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Privacy settings: the user terms and the privacy policy.
 */
@Route(path = "/comcayerprivacy/MoreActivity")
public class MoreActivity extends TextPageActivity {

    @Override
    public String pageTitle() {
        return "隐私设置";
    }

    @Override
    public String pageText() {
        return "您可以查看用户协议和隐私政策；在启动页勾选或取消勾选即可更改是否同意。";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which creates mContent; calling addLink earlier would
        // find it null.
        addLink("用户协议", "/comcayerprivacy/TermsActivity");
        addLink("隐私政策", "/comcayerprivacy/PrivacyPolicyActivity");
    }

    private void addLink(String text, String path) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> ARouter.getInstance().build(path).navigation(this));
        // Buttons appear in the order they are added, below the title and the text.
        mContent.addView(button);
    }
}
