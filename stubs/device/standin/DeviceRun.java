package standin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app on the device stand-in and performs the actions of the system property
 * device.actions (space-separated, see Device.act), printing the screen after each. Run by
 * run.sh; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceRun {

    @Test
    public void run() throws Exception {
        Device.boot(true);
        System.out.println("== start\n" + Device.describe());
        String actions = System.getProperty("device.actions", "").trim();
        for (String action : actions.isEmpty() ? new String[0] : actions.split("\\s+")) {
            Device.act(action);
            System.out.println("== " + action + "\n" + Device.describe());
        }
    }
}
