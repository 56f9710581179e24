/*
 * Singleton aspect that shows the exit ad dialog instead of running an intercepted method at once.
 * doAppexitGGMethod picks the activity and lifecycle from the join point's target. exitAdDialog
 * shows the dialog with two listeners: one dismisses it and exits the app, the other reloads the
 * exit ad and then lets the method proceed.
 */
package com.tordatec.gg.aop.appexitgg;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.dialog.ExitAdDialog;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class AppexitGGAspect {

    public static AppexitGGAspect ajc$perSingletonInstance = null;
    public static Throwable ajc$initFailureCause;

    public final String TAG = AppexitGGAspect.class.getSimpleName();

    static {
        try {
            // If creating the instance fails, the cause is kept so that aspectOf can report it,
            // rather than the class failing to load.
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new AppexitGGAspect();
    }

    public static AppexitGGAspect aspectOf() {
        AppexitGGAspect aspect = ajc$perSingletonInstance;
        // A null instance means static initialisation failed; the stored cause is attached to the
        // exception.
        if (aspect == null) {
            throw new NoAspectBoundException("com.tordatec.gg.aop.appexitgg.AppexitGGAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Shows the exit ad dialog for the target activity or fragment; any other target proceeds directly.
     */
    public void doAppexitGGMethod(ProceedingJoinPoint proceedingJoinPoint, AppexitGG appexitGG) throws Throwable {
        Object target = proceedingJoinPoint.getTarget();
        // FragmentActivity is tested before Activity because it is a subclass; the reverse order
        // would send it down the branch that passes no lifecycle.
        if (target instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) target;
            exitAdDialog(proceedingJoinPoint, activity, activity.getLifecycle());
        } else if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            FragmentActivity activity = fragment.getActivity();
            exitAdDialog(proceedingJoinPoint, activity, activity.getLifecycle());
        } else if (target instanceof Activity) {
            exitAdDialog(proceedingJoinPoint, (Activity) target, null);
        } else {
            // Any other target, including a null target for a static method, runs the method
            // immediately with no dialog.
            proceedingJoinPoint.proceed();
        }
    }


    public void exitAdDialog(ProceedingJoinPoint proceedingJoinPoint, Activity activity, Lifecycle lifecycle) {
        // proceedingJoinPoint.proceed() is called only inside the last listener. The intercepted method
        // is therefore deferred until that listener runs. Its throwables are printed there rather
        // than propagated.
        ExitAdDialog.getInstance().show(activity, lifecycle, 0.85f, new AppexitGGAspect$1(this), v -> {
            GlobalAd.getInstance().reloadExitAd();
            try {
                proceedingJoinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

}
