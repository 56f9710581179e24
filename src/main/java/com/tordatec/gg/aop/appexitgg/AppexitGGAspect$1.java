/*
 * Click listener handed to the exit ad dialog; its body dismisses the shared ExitAdDialog and
 * exits the app. onClick does not run that body directly. It packs the listener, the view and a
 * join point into a closure and passes it to SingleClick1Aspect, whose around advice controls when
 * the body runs.
 */
package com.tordatec.gg.aop.appexitgg;

import android.view.View;

import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1;
import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1Aspect;

import com.tordatec.gg.dialog.ExitAdDialog;
import com.tordatec.gg.util.AppExit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
public class AppexitGGAspect$1 implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final AppexitGGAspect aspect;

    static {
        ajc$preClinit();
    }

    public AppexitGGAspect$1(AppexitGGAspect aspect) {
        this.aspect = aspect;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AppexitGGAspect.java", AppexitGGAspect$1.class);
        // Describes onClick for the join point built on each click; it has to be set before any
        // click, and the static block ensures this.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tordatec.gg.aop.appexitgg.AppexitGGAspect$1", "android.view.View", "v", "", "void"), 103);
    }

    public static final void onClick_aroundBody0(AppexitGGAspect$1 listener, View v, JoinPoint joinPoint) {
        ExitAdDialog.getInstance().dismiss();
        AppExit.exit();
    }

    @Override
    @SingleClick1
    public void onClick(View v) {
        try {
            SingleClick1Aspect aspectOf = SingleClick1Aspect.aspectOf();
            aspectOf.aroundJoinPoint(new AppexitGGAspect$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping it, even
            // though onClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
