/*
 * Runs around an annotated method and shows a confirm dialog with the annotation's text. The
 * method proceeds only on the positive button. When the method's object is not an Activity there
 * is no window for a dialog, so the method runs at once.
 */
package com.tordatec.gg.qq.aop.rewardgg;

import android.app.Activity;
import android.app.AlertDialog;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Asks the annotation's question in a dialog; "确定" runs the method, "取消" does not.
 */
public class RewardGGAspect {

    public static RewardGGAspect ajc$perSingletonInstance = new RewardGGAspect();

    public static RewardGGAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.tordatec.gg.qq.aop.rewardgg.RewardGGAspect", null);
        }
        return ajc$perSingletonInstance;
    }

    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, RewardGG_Dialog rewardGG_dialog) throws Throwable {
        Object target = joinPoint.getThis();
        if (!(target instanceof Activity)) {
            joinPoint.proceed();
            return;
        }
        // The call returns as soon as the dialog is shown. The annotated method runs later, on the
        // click, and its result never reaches the original caller.
        new AlertDialog.Builder((Activity) target)
                .setMessage(rewardGG_dialog.value())
                .setPositiveButton("确定", (dialog, which) -> {
                    try {
                        joinPoint.proceed();
                    } catch (Throwable throwable) {
                        // A failure inside the method is printed here and not passed on.
                        throwable.printStackTrace();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
