package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.haotq.main.WeaListFragment_VM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void startServer() throws Exception {
        ApiServer.start(RuntimeEnvironment.getApplication());
    }

    private static WeaListFragment_VM fragmentOf(HomeActivity activity) {
        return (WeaListFragment_VM) activity.getSupportFragmentManager().findFragmentByTag("WeaListFragment_VM");
    }

    @Test
    public void weatherListLoads() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Device.idleUntil(() -> fragmentOf(activity) != null && fragmentOf(activity).mWeaMainAdapter.getData().size() > 33, 10000);
        WeaListFragment_VM fragment = fragmentOf(activity);
        RecyclerView list = fragment.mRvWeaMainList;
        System.out.println("items " + fragment.mWeaMainAdapter.getItemCount() + " children " + list.getChildCount());
    }
}
