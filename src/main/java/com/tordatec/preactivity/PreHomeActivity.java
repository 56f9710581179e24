/*
 * Entry screen with an image banner, a privacy-consent checkbox and links to the policy, terms and
 * settings pages, all reached through RouterUtils paths. Consent is stored under "sp_privacy" via
 * SpUtils and mirrored in privacyAgreed. onGo checks privacyAgreed and either shows a reminder
 * dialog or routes to the home screen, whose interceptor may hold the route for a permission
 * request. This screen finishes itself only when that route arrives. Back presses go through
 * AppexitGGAspect, while banner clicks and the reward-video button go through RewardGGAspect; each
 * hands the aspect a closure, a join point and the method's cached annotation.
 */
package com.tordatec.preactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.tordatec.gg.aop.appexitgg.AppexitGG;
import com.tordatec.gg.aop.appexitgg.AppexitGGAspect;
import com.tordatec.gg.qq.aop.rewardgg.RewardGGAspect;
import com.tordatec.gg.qq.aop.rewardgg.RewardGG_Dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import prehome.BannerImageHolder;
import prehome.OnBackPressedClosure;
import prehome.OnItemClickClosure;
import prehome.OnRewardVideoClosure;

import util.NavArrivalCallback;
import util.RouterUtils;
import util.SpUtils;

@Route(path = "/comcayerpreactivity/PreHomeActivity")
public class PreHomeActivity extends AppCompatActivity implements OnItemClickListener {
    public ConvenientBanner banner;
    public ArrayList<Integer> imageIds = new ArrayList<>();
    @Autowired
    public String from;
    /**
     * Kept equal to the checkbox and the stored flag; onGo reads it to decide whether to navigate.
     */
    public boolean privacyAgreed;
    public CheckBox privacyCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preactivity_activity_prehome);

        // This must come after setContentView, since initBanner looks up the banner view, and
        // before onResume, which calls banner.startTurning.
        initBanner();

        //搞定隐私协议同意的问题。
        privacyCheckBox = findViewById(R.id.privacy_checkbox);
        // With no stored value the flag defaults to false: a first launch asks for consent.
        privacyAgreed = (boolean) SpUtils.get("sp_privacy", false);
        privacyCheckBox.setChecked(privacyAgreed);
        // The listener is attached after setChecked, so restoring the stored state shows no toast
        // and writes nothing; afterwards each toggle updates both privacyAgreed and the stored
        // flag, so consent survives a restart.
        privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //这个就是监听到的回调了
            if (isChecked) {
                String res = "已同意！";
                Toast.makeText(this, res + "....." + buttonView.getText().toString(), Toast.LENGTH_SHORT).show();
            } else {
                String res = "没同意！";
                Toast.makeText(this, res, Toast.LENGTH_LONG).show();
            }
            //存储到SP
            privacyAgreed = isChecked;
            SpUtils.put("sp_privacy", isChecked);
        });
    }

    /**
     * finish runs only in onArrival, so this screen stays open if the route is held, for example
     * while the home interceptor waits on the permission request.
     */
    public final void navigateToHome() {
        RouterUtils.navigate("/comcayerhaotq/HomeActivity", new NavArrivalCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    public void onPrivacyPolicy(View view) {
        //去隐私协议主页面
        RouterUtils.navigate("/comcayerprivacy/PrivacyPolicyActivity");
    }

    public void onPrivacySetting(View view) {
        //去设置页面
        RouterUtils.navigate("/comcayerprivacy/MoreActivity");
    }

    public void onUserTerms(View view) {
        //去用户协议页面
        RouterUtils.navigate("/comcayerprivacy/TermsActivity");
    }

    @Override
    public void onPause() {
        // banner is assigned in onCreate, which precedes onPause and onResume, so it is non-null
        // in both.
        super.onPause();
        //停止翻页功能
        banner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复翻页功能
        banner.startTurning();
    }


    /**
     * Reads a static int field by name through reflection, e.g. ("ic_test_1", R.drawable.class)
     * returns the value of R.drawable.ic_test_1.
     */
    public static int getResourceId(String variableName, Class<?> cls) {
        try {
            Field idField = cls.getDeclaredField(variableName);
            // For a static field the object passed to getInt is ignored, so passing the Field
            // itself works.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /*
     * 顶部轮播图模块
     * */
    public final void initBanner() {
        //初始化轮播控件
        banner = findViewById(R.id.convenient_banner);
        loadBannerImages();
        // Each page is built from preactivity_item_localimage through a BannerImageHolder, with
        // imageIds as the page data; loadBannerImages must therefore fill the list first.
        banner.setPages(new CBViewHolderCreator() {
            @Override //创建Holder：
            public BannerImageHolder createHolder(View view) {
                return new BannerImageHolder(view);
            }

            @Override // 返回你的item布局文件
            public int getLayoutId() {
                return R.layout.preactivity_item_localimage;
            }
        }, imageIds);
        //设置监听
        banner.setOnItemClickListener(this);
    }

    /**
     * 加载banner图片
     */
    public final void loadBannerImages() {
        // Appends ids for ic_test_0 through ic_test_3 in order; a missing drawable adds -1 instead
        // of being skipped. The list is never cleared, so a second call would append four more
        // ids.
        for (int i = 0; i < 4; i++) {
            String name = "ic_test_" + i;
            int id = getResourceId(name, R.drawable.class);
            imageIds.add(id);
        }
    }

    // 交给退出广告切面处理
    @AppexitGG
    @Override
    public void onBackPressed() {
        try {
            // The join point records this activity as both this and target, with no arguments.
            JoinPoint joinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this);
            AppexitGGAspect aspect = AppexitGGAspect.aspectOf();
            Object[] state = {this, joinPoint};
            Annotation annotation = onBackPressedAnnotation;
            if (annotation == null) {
                annotation = PreHomeActivity.class.getDeclaredMethod("onBackPressed").getAnnotation(AppexitGG.class);
                onBackPressedAnnotation = annotation;
            }
            // super.onBackPressed is not called in this method, so what a back press does depends
            // on AppexitGGAspect and the closure it receives.
            aspect.doAppexitGGMethod(new OnBackPressedClosure(state).linkClosureAndJoinPoint(69648), (AppexitGG) annotation);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 轮播图点击，交给激励广告切面处理
    @RewardGG_Dialog(value = "感谢惠顾广告，直接打开？")
    @Override
    public void onItemClick(int position) {
        try {
            // position is boxed with Conversions.intObject both for the join point's arguments and
            // for the closure state.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, Conversions.intObject(position));
            RewardGGAspect aspect = RewardGGAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnItemClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                // The annotation is looked up once with the int parameter type and then cached, as
                // in onBackPressed and onRewardVideo.
                annotation = PreHomeActivity.class.getDeclaredMethod("onItemClick", int.class).getAnnotation(RewardGG_Dialog.class);
                onItemClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (RewardGG_Dialog) annotation);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 交给激励广告切面处理
    @RewardGG_Dialog(value = "感谢惠顾广告，直接打开？")
    public void onRewardVideo(View view) {
        try {
            // The clicked view is stored both in the join point arguments and in the closure
            // state, so the aspect can reach it either way.
            JoinPoint joinPoint = Factory.makeJP(onRewardVideoJoinPoint, this, this, view);
            RewardGGAspect aspect = RewardGGAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnRewardVideoClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onRewardVideoAnnotation;
            if (annotation == null) {
                annotation = PreHomeActivity.class.getDeclaredMethod("onRewardVideo", View.class)
                        .getAnnotation(RewardGG_Dialog.class);
                onRewardVideoAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (RewardGG_Dialog) annotation);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public void onGo(View view) {
        // Without consent the dialog is shown and navigation is skipped; ticking the checkbox sets
        // privacyAgreed, so a later tap proceeds.
        if (!privacyAgreed) {
            //需要显示隐私协议对话框
            showPrivacyDialog();
            return;
        }
        navigateToHome();
    }

    public void showPrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog's only button just dismisses it; consent must still be given through the
        // checkbox.
        builder.setTitle("")
                .setMessage("请您仔细阅读《用户协议》和《隐私政策》！只有勾选同意后方能继续操作，谢谢！")
                .setPositiveButton("关闭对话框", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public static final void onRewardVideoBody(PreHomeActivity _this, View view, JoinPoint joinPoint) {

    }

    static {
        // The fields set by preClinit are declared later with no initializer, so the static parts
        // assigned here are kept.
        PreHomeActivity_preClinit();
    }

    public static void PreHomeActivity_preClinit() {
        Factory factory = new Factory("PreHomeActivity.java", PreHomeActivity.class);
        // Every onItemClick, onBackPressed and onRewardVideo call passes its static part to
        // Factory.makeJP, so these must be set before any of those methods runs.
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.tordatec.preactivity.PreHomeActivity", "int", "position", "", "void"), 155);
        onBackPressedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.tordatec.preactivity.PreHomeActivity", "", "", "", "void"), 164);
        onRewardVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRewardVideo", "com.tordatec.preactivity.PreHomeActivity", "android.view.View", "view", "", "void"), 229);
    }

    public static final void onBackPressedBody(PreHomeActivity _this, JoinPoint joinPoint) {
    }

    public static final void onItemClickBody(PreHomeActivity _this,
                                             int position, JoinPoint joinPoint) {
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Annotation caches start null and are filled on first use by the matching method; each
     * StaticPart is set once by preClinit.
     */
    public static Annotation onItemClickAnnotation;
    public static JoinPoint.StaticPart onItemClickJoinPoint;

    public static Annotation onBackPressedAnnotation;
    public static JoinPoint.StaticPart onBackPressedJoinPoint;

    public static Annotation onRewardVideoAnnotation;
    public static JoinPoint.StaticPart onRewardVideoJoinPoint;
}
