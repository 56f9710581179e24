package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;
import androidx.test.runner.lifecycle.Stage;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The device stand-in (Robolectric has no screen, no finger and no activity manager of its own):
 * boots the app from its manifest, starts the activities the app asks for and finishes them, runs
 * the main looper (its clock going on as time passes, frames drawn) while the app's background
 * work finishes, performs a user's actions and prints what the screen shows.
 */
public class Device {

    /** The activities on the screen, the foreground one last. */
    public static final List<ActivityController<? extends Activity>> STACK = new ArrayList<>();

    /**
     * Boots the app: ARouter anew for this Application (its state outlives one Robolectric test),
     * the permissions a user grants when granted, then the LAUNCHER activity of the manifest.
     */
    public static Activity boot(boolean grantPermissions) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServer.start(app);
        STACK.clear();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false);
        ARouter.init(app);
        if (grantPermissions) {
            String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(permissions);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        idleFor(300);
        return top();
    }

    public static Activity top() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!STACK.isEmpty()) {
            STACK.get(STACK.size() - 1).pause().stop();
        }
        STACK.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Starts what the app asked to start, and closes what it finished. */
    private static void manageActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue; // a system screen, such as the permission dialog: answered by the caller
            }
            try {
                start(next);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("no activity for " + next, e);
            }
        }
        boolean closed = false;
        for (int i = STACK.size() - 1; i >= 0; i--) {
            if (STACK.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> controller = STACK.remove(i);
                if (i == STACK.size()) {
                    controller.pause().stop();
                    closed = true;
                }
                controller.destroy();
            }
        }
        if (closed && !STACK.isEmpty()) {
            STACK.get(STACK.size() - 1).start().resume();
        }
    }

    /**
     * One frame: 10 ms of the main looper, then the resumed activities are drawn, which is where
     * views finish their scrolls and slides (computeScroll).
     */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        if (!STACK.isEmpty()) {
            manageActivities();
        }
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (sFrame == null || sFrame.getWidth() != root.getWidth() || sFrame.getHeight() != root.getHeight()) {
                    sFrame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(sFrame));
            }
        }
    }

    private static Bitmap sFrame;

    /** Runs the main looper until the condition holds; fails after timeoutMs. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            frame();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Runs the main looper for a while, for work that may or may not come: at least millis of the
     * app's clock and of real time (for the background threads) pass.
     */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        for (long simulated = 0; simulated < millis || System.currentTimeMillis() < end; simulated += 10) {
            frame();
            if (simulated >= millis) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** The shown view whose text is the given one, or null. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or its nearest clickable ancestor, as a finger would. */
    public static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idleFor(50);
    }

    /** Taps the shown text under the root. */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        tap(view);
    }

    // ------------------------------------------------------------------ a user's actions

    /**
     * Performs one action, then waits until the app is idle. Actions: click:ID_OR_TEXT,
     * type:ID=TEXT, drawer:TEXT, menu:TEXT, back, dialog:BUTTON_TEXT, refresh, scrollend,
     * route:PATH, wait, shot:NAME.
     */
    public static void act(String action) throws Exception {
        int colon = action.indexOf(':');
        String verb = colon < 0 ? action : action.substring(0, colon);
        String arg = colon < 0 ? "" : action.substring(colon + 1);
        Activity activity = top();
        if (activity == null) {
            throw new AssertionError("the app has ended: no screen for " + action);
        }
        View root = activity.getWindow().getDecorView();
        switch (verb) {
            case "click":
                tap(find(activity, arg));
                break;
            case "type": {
                String[] parts = arg.split("=", 2);
                ((TextView) find(activity, parts[0])).setText(parts[1]);
                break;
            }
            case "drawer": {
                DrawerLayout drawer = first(root, DrawerLayout.class);
                drawer.openDrawer(GravityCompat.START);
                idleFor(500);
                tapText(drawerView(drawer), arg);
                break;
            }
            case "menu": {
                Toolbar toolbar = first(root, Toolbar.class);
                Menu menu = toolbar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (arg.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
                    }
                }
                break;
            }
            case "back":
                activity.onBackPressed();
                break;
            case "dialog": {
                AlertDialog dialog = shownDialog();
                if (dialog == null) {
                    throw new AssertionError("no dialog is shown on " + activity.getClass().getSimpleName());
                }
                for (int which : DIALOG_BUTTONS) {
                    Button button = dialog.getButton(which);
                    if (button != null && arg.equals(button.getText().toString())) {
                        button.performClick();
                    }
                }
                break;
            }
            case "refresh":
                pullToRefresh(first(root, SwipeRefreshLayout.class));
                break;
            case "scrollend": {
                SwipeRefreshLayout refresh = first(root, SwipeRefreshLayout.class);
                RecyclerView list = first(refresh != null ? refresh : root, RecyclerView.class);
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                break;
            }
            case "route":
                ARouter.getInstance().build(arg).navigation(activity);
                break;
            case "shot":
                shot(arg);
                break;
            case "wait":
                idleFor(2000);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
        idleFor(800);
    }

    /** Pulls the list down far enough to refresh: its indicator spins and its listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
    }

    private static final int[] DIALOG_BUTTONS = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};

    /** The latest AlertDialog while it is shown, or null. */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The drawer's own view (the child with a layout gravity), where its items are. */
    private static View drawerView(DrawerLayout drawer) {
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View child = drawer.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                return child;
            }
        }
        throw new AssertionError("the DrawerLayout has no drawer");
    }

    /** The view of an id name (of any of the app's R classes) or else of a shown text. */
    public static View find(Activity activity, String idOrText) {
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(idOrText, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            view = findText(root, idOrText);
        }
        if (view == null) {
            throw new AssertionError("no view \"" + idOrText + "\" on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A PNG of the foreground screen in target/screenshots. */
    public static File shot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ------------------------------------------------------------------ what the screen shows

    /**
     * The foreground activity, its shown texts, a shown dialog and the last toast; once the app
     * has finished all its activities, that it has ended.
     */
    public static String describe() {
        if (top() == null) {
            return "[the app has ended: no activity is left]\n";
        }
        StringBuilder out = new StringBuilder("[" + top().getClass().getName() + "]\n");
        texts(top().getWindow().getDecorView(), out);
        AlertDialog dialog = shownDialog();
        if (dialog != null) {
            out.append("  dialog: ").append(shadowOf(dialog).getTitle()).append(" / ").append(shadowOf(dialog).getMessage());
            for (int which : DIALOG_BUTTONS) {
                if (dialog.getButton(which) != null && dialog.getButton(which).isShown()) {
                    out.append(" [").append(dialog.getButton(which).getText()).append(']');
                }
            }
            out.append('\n');
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            String text = ShadowToast.getTextOfLatestToast();
            if ((text == null || text.isEmpty()) && toast.getView() != null) {
                StringBuilder view = new StringBuilder();
                texts(toast.getView(), view);
                text = view.toString().trim();
            }
            out.append("  toast: ").append(text).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect onScreen = new Rect();
        if (view.getWidth() > 0 && !view.getGlobalVisibleRect(onScreen)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
