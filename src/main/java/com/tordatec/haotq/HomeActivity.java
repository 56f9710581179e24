/*
 * A main screen with a navigation drawer and a fragment container that starts with a weather list
 * fragment. Drawer choices are not acted on at once: onNavigationItemSelected stores the chosen
 * menu id in mItemId. When the drawer finishes closing, that id is sent to mHandler_Tmvp, which
 * swaps the fragment, shows the feedback dialog, opens a terms or privacy screen through ARouter,
 * or exits through the ad helper, and then resets mItemId. mSparseTags maps menu ids to fragment
 * tags so that Back can re-check the drawer item of the fragment being returned to.
 */
package com.tordatec.haotq;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.haotq.base.BaseActivity;
import com.tordatec.haotq.main.WeaListFragment_VM;
import com.google.android.material.navigation.NavigationView;

import com.alibaba.android.arouter.launcher.ARouter;

import permission.NeedPermission;
import qqad.QQAdHelper;

@Route(path = "/comcayerhaotq/HomeActivity")
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout mDrawerLayout;
    public FrameLayout mFlContainer;
    public NavigationView mNavView;

    /**
     * Maps a menu id to a fragment tag. The tags are also the back stack entry names that
     * onBackPressed looks up.
     */
    public SparseArray<String> mSparseTags = new SparseArray<>();
    public long mExitTime = 0;
    /**
     * -1 means no pending selection. It matches no menu case, so closing the drawer without a
     * choice does nothing.
     */
    public int mItemId = -1;

    public QQAdHelper adQQ;

    private void _initDrawerLayout(DrawerLayout drawerLayout, NavigationView mNavView) {
        // On KitKat and later the status bar is made translucent and the drawer pads itself for
        // system windows. clipToPadding is turned off so content can draw into that padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            //设置状态栏全透明
            localLayoutParams.flags = (
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            //将内容移动到状态栏下面.
            drawerLayout.setFitsSystemWindows(true);
            drawerLayout.setClipToPadding(false);
        }

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // The selection recorded while the drawer was open is carried out only here, after
                // the drawer has closed.
                mHandler_Tmvp.sendEmptyMessage(mItemId);
            }

        });
        mNavView.setNavigationItemSelectedListener(this);
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    public void initConfigs() {
    }

    @Override
    public void initViews() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mFlContainer = findViewById(R.id.fl_container);
        mNavView = findViewById(R.id.nav_view);

        _initDrawerLayout(mDrawerLayout, mNavView);

        putSparseTags();

        // The method body is empty, so this call matters only through the @NeedPermission
        // annotation on it.
        _getPermission();

        adQQ = QQAdHelper.getInstance(this);
    }

    @NeedPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void _getPermission() {
    }

    @Override
    public void getDatas() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void updateViews(boolean isRefresh) {
        // Sets the wallpaper and checks the weather item. It then adds the first weather fragment
        // under the same tag stored in mSparseTags.
        setThemeWallpaper(mFlContainer);
        mNavView.setCheckedItem(R.id.nav_weather);
        removeThemeWallpaper(R.id.fl_container);
        addFragment(R.id.fl_container, WeaListFragment_VM.newInstance("T1348648517839"), "WeaListFragment_VM");

    }

    @Override
    public void onBackPressed() {
        // With exactly one back stack entry, Back opens the drawer instead of popping. Otherwise
        // the entry at bsecount - 2 is the one being returned to, and its name is mapped back to a
        // menu id to check that item before popping.
        final int bsecount = getSupportFragmentManager().getBackStackEntryCount();

        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);

        } else if (bsecount == 1) {
            openDrawer_HomeAcyivity();

        } else {
            String fragmententry = getSupportFragmentManager().getBackStackEntryAt(bsecount - 2).getName();
            int index = mSparseTags.indexOfValue(fragmententry);
            mNavView.setCheckedItem(mSparseTags.keyAt(index));
            super.onBackPressed();
        }
    }

    public void openDrawer_HomeAcyivity() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Re-selecting the item that is already checked only closes the drawer and leaves mItemId
        // unchanged.
        if (item.isChecked()) {
            return true;
        }

        mItemId = item.getItemId();
        // Returning true marks the item as selected. The work itself happens later, in
        // onDrawerClosed.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            openDrawer_HomeAcyivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Handler mHandler_Tmvp = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.what carries the menu id sent from onDrawerClosed.
            switch (msg.what) {
                case R.id.nav_weather:
                    // Reuses the tag from mSparseTags so that Back can find this fragment's menu
                    // id.
                    replaceFragment(R.id.fl_container,
                            WeaListFragment_VM.newInstance("T1348647909107"), mSparseTags.get(R.id.nav_weather));
                    break;

                case R.id.user_feedback:
                    userFeedback();
                    break;

                case R.id.user_terms:
                    ARouter.getInstance().build(
                            "/comcayerprivacy/TermsActivity")
                            .navigation();
                    break;

                case R.id.privacy_policy:
                    ARouter.getInstance().build(
                            "/comcayerprivacy/PrivacyPolicyActivity")
                            .navigation();
                    break;

                case R.id.nav_exit:
                    _exit();
                    break;
                default:
                    break;
            }
            // Cleared after every message, so a later close with no new selection hits the default
            // case.
            mItemId = -1;
            return true;
        }
    });

    /**
     * A dialog with one button that only dismisses it.
     */
    private void userFeedback() {
        new AlertDialog.Builder(HomeActivity.this)
                .setTitle("特别提示：")
                .setMessage("您在使用app过程中，有任何意见。请通过邮箱feedback@mail.example与我们联系，谢谢!")
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void _exit() {
        keyDown();
    }

    /**
     * Exiting is handed to the ad helper's exit routine.
     */
    public void keyDown() {
        adQQ.exit();
    }

    public void putSparseTags() {
        // Only the weather item is registered, since the other menu actions open screens or
        // dialogs rather than fragments.
        mSparseTags.put(R.id.nav_weather, "WeaListFragment_VM");
    }

    private void rewardVideo() {
        adQQ.rewardVideo(new QQAdHelper.OnRewardVideoListener() {
            @Override
            public void onRewardVideoGG(Object obj) {
                // obj is cast to Boolean. true shows the success toast and false shows the failure
                // toast.
                Boolean skip = (Boolean) obj;
                if (skip) {
                    Toast.makeText(HomeActivity.this, "激励视频成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeActivity.this, "激励视频失败", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onRewardVideoGG_Detail(Object isSkipped) {

            }
        });
    }
}
