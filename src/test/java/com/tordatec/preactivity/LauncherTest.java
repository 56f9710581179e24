/*
 * Drives the launcher activity and the routes that leave it, the way a user would, through
 * Device's boot, act and idle calls. Before the home screen can open, the user's consent must be
 * given with the privacy checkbox, and the storage permission must then be granted. Other tests
 * cover the turning banner, the reward, consent and exit dialogs, the privacy screens opened from
 * the launcher and from the home drawer, and the route interceptor, which lets non-home paths pass
 * at once. Each test boots the app afresh, and state stored in preferences is read back through
 * SpUtils.
 */
package com.tordatec.preactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.tordatec.haotq.HomeActivity;
import com.tordatec.haotq.arouter_interceptor.AppHaotq_InterceptorImpl;
import com.tordatec.privacy.MoreActivity;
import com.tordatec.privacy.PrivacyPolicyActivity;
import com.tordatec.privacy.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import permission.PermissionRequestActivity;
import standin.Device;
import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Boots the app with every permission its manifest requests already granted, and requires that
     * the first screen is PreHomeActivity.
     */
    private static PreHomeActivity launcher() throws Exception {
        Activity top = Device.boot(true);
        assertTrue(top instanceof PreHomeActivity);
        return (PreHomeActivity) top;
    }

    /**
     * The latest AlertDialog must still be showing, or the test fails here instead of reading the
     * text of a closed dialog.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void launcherShowsTurningBannerAndAsksForConsent() throws Exception {
        PreHomeActivity launcher = launcher();
        assertFalse(launcher.privacyCheckBox.isChecked());
        assertEquals(4, launcher.imageIds.size());
        assertEquals(R.drawable.ic_test_0, (int) launcher.imageIds.get(0));
        assertTrue(((ImageView) launcher.findViewById(R.id.iv_banner)).getDrawable() != null);
        int page = launcher.banner.getCurrentItem();
        // Device.idleFor lets 3200 ms pass on both the app clock and the real clock, so the banner
        // must turn within that time.
        Device.idleFor(3200);
        assertNotEquals(page, launcher.banner.getCurrentItem());
        // STACK.get(0) is the launcher's controller; once it is paused, the banner must stop
        // turning.
        Device.STACK.get(0).pause();
        int paused = launcher.banner.getCurrentItem();
        Device.idleFor(3200);
        assertEquals(paused, launcher.banner.getCurrentItem());
    }

    @Test
    public void consentGatesGoingHome() throws Exception {
        PreHomeActivity launcher = launcher();
        // Consent has not yet been given on a first launch, so "go" shows the reminder dialog and
        // the launcher stays on top.
        Device.act("click:go"); // a first launch has no consent
        assertTrue(dialogMessage().startsWith("请您仔细阅读"));
        assertTrue(Device.top() == launcher);
        Device.act("dialog:关闭对话框");
        // Checking the box and then clearing it shows the refusal toast and stores false under
        // sp_privacy; the default of true given to get makes a missing key fail the assertion.
        Device.act("click:privacy_checkbox");
        Device.act("click:privacy_checkbox");
        assertEquals("没同意！", ShadowToast.getTextOfLatestToast());
        assertFalse((boolean) SpUtils.get("sp_privacy", true));
        Device.act("click:privacy_checkbox");
        Device.act("click:go");
        // Device destroys finished activities while idling, so the launcher is gone once
        // HomeActivity is on top.
        assertTrue(Device.top() instanceof HomeActivity);
        assertTrue(launcher.isDestroyed());
    }

    @Test
    public void homeRouteWaitsForTheStoragePermission() throws Exception {
        // No permissions are granted at boot here, so the home route must go through
        // PermissionRequestActivity.
        Device.boot(false);
        Device.act("click:privacy_checkbox");
        Device.act("click:go");
        assertTrue(Device.top() instanceof PermissionRequestActivity);
        PermissionRequestActivity request = (PermissionRequestActivity) Device.top();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(request).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no system permission dialog, so its answer is delivered by calling the
        // result callback directly; a denial keeps the launcher on top.
        request.onRequestPermissionsResult(PermissionRequestActivity.REQUEST_CODE,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        Device.idleFor(500);
        assertTrue(Device.top() instanceof PreHomeActivity); // held: still the launcher

        Device.act("click:go");
        PermissionRequestActivity again = (PermissionRequestActivity) Device.top();
        // The permission is granted in the shadow application first, so that a later permission
        // check agrees with the granted result.
        shadowOf(again.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        again.onRequestPermissionsResult(PermissionRequestActivity.REQUEST_CODE,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        Device.idleUntil(() -> Device.top() instanceof HomeActivity, 5000);
    }

    @Test
    public void interceptorLetsOtherPathsThroughAtOnce() {
        // A one-element array lets the anonymous callback record the call.
        boolean[] continued = {false};
        Postcard postcard = new Postcard("/comcayerprivacy/TermsActivity", "comcayerprivacy");
        new AppHaotq_InterceptorImpl().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                continued[0] = true;
            }

            @Override
            public void onInterrupt(Throwable exception) {
            }
        });
        // The assertion runs right after process, so onContinue must be called before process
        // returns.
        assertTrue(continued[0]);
    }

    @Test
    public void privacyScreensOpenByTheirRoutes() throws Exception {
        launcher();
        // Clicks here go by the shown text, because Device.find falls back to text when no id has
        // that name.
        Device.act("click:用户协议");
        assertTrue(Device.top() instanceof TermsActivity);
        assertTrue(Device.describe().contains("欢迎使用本应用"));
        Device.act("back");
        Device.act("click:隐私政策");
        assertTrue(Device.top() instanceof PrivacyPolicyActivity);
        Device.act("back");
        Device.act("click:隐私设置");
        assertTrue(Device.top() instanceof MoreActivity);
        // MoreActivity offers its own entry that opens the terms screen.
        Device.act("click:用户协议");
        assertTrue(Device.top() instanceof TermsActivity);
    }

    @Test
    public void homeDrawerOpensTermsAndPolicy() throws Exception {
        launcher();
        Device.act("click:privacy_checkbox");
        Device.act("click:go");
        // Consent is given first so that "go" reaches HomeActivity, whose drawer holds these
        // entries.
        Device.act("drawer:用户协议");
        assertTrue(Device.top() instanceof TermsActivity);
        Device.act("back");
        Device.act("drawer:隐私政策");
        assertTrue(Device.top() instanceof PrivacyPolicyActivity);
    }

    @Test
    public void rewardDialogGuardsBannerAndVideo() throws Exception {
        PreHomeActivity launcher = launcher();
        // The tap goes to the banner view or to its nearest clickable parent.
        Device.tap(launcher.findViewById(R.id.iv_banner));
        assertEquals("感谢惠顾广告，直接打开？", dialogMessage());
        Device.act("dialog:确定");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Device.act("click:看视频");
        assertEquals("感谢惠顾广告，直接打开？", dialogMessage());
        Device.act("dialog:取消");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backShowsTheExitDialog() throws Exception {
        PreHomeActivity launcher = launcher();
        Device.act("back");
        assertEquals("确定要退出吗？", dialogMessage());
        Device.act("dialog:取消");
        assertFalse(launcher.isFinishing());
        Device.act("back");
        Device.act("dialog:退出");
        // Either state is accepted, because Device may already have destroyed the finishing
        // launcher while idling after the action.
        assertTrue(launcher.isFinishing() || launcher.isDestroyed());
    }
}
