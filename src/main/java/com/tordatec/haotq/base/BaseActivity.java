package com.tordatec.haotq.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tordatec.haotq.R;

/**
 * Base of the app's screens. onCreate sets the layout and then runs the hooks in this order:
 * afterOnCreate, initConfigs, initViews, initListeners, observeLivaData_VM, getDatas,
 * updateViews(false).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(attachLayoutRes());
        afterOnCreate();
        initConfigs();
        initViews();
        initListeners();
        observeLivaData_VM();
        getDatas();
        updateViews(false);
    }

    public void afterOnCreate() {
    }

    public void observeLivaData_VM() {
    }

    public abstract int attachLayoutRes();

    public abstract void initConfigs();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void getDatas();

    public abstract void updateViews(boolean isRefresh);

    /**
     * Adds the fragment and puts it on the back stack under its tag.
     */
    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Replaces the container's fragment and puts the new one on the back stack under its tag.
     */
    public void replaceFragment(int containerViewId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerViewId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void replaceFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerViewId, fragment)
                .commit();
    }

    public void setThemeWallpaper(ViewGroup rootLayout) {
        rootLayout.setBackgroundResource(R.color.wea_background);
    }

    public void setThemeWallpaper(int viewId) {
        setThemeWallpaper((ViewGroup) findViewById(viewId));
    }

    public void removeThemeWallpaper(ViewGroup rootLayout) {
        rootLayout.setBackground(null);
    }

    public void removeThemeWallpaper(int viewId) {
        removeThemeWallpaper((ViewGroup) findViewById(viewId));
    }

    /**
     * Makes the toolbar this screen's action bar.
     */
    public void initToolBar(Toolbar toolbar, boolean homeAsUp, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
