/*
 * Copies the launching intent's "from" string extra into PreHomeActivity.from, which becomes null
 * when the extra is absent; the target must be a PreHomeActivity or the cast throws.
 */
package com.tordatec.preactivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreHomeActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PreHomeActivity substitute = (PreHomeActivity) target;
        substitute.from = substitute.getIntent().getStringExtra("from");
    }
}
