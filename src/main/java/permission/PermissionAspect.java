package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tordatec.baselibrary.applications.BaseApplication;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Runs a {@link NeedPermission} method once its permissions are granted: at once when they are,
 * otherwise after the user grants them in the system's request (PermissionRequestActivity). When
 * the user denies them, the method does not run.
 */
public class PermissionAspect {

    public static PermissionAspect ajc$perSingletonInstance = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("permission.PermissionAspect", null);
        }
        return ajc$perSingletonInstance;
    }

    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, NeedPermission needPermission) throws Throwable {
        Context context = BaseApplication.getContext();
        boolean granted = true;
        for (String permission : needPermission.value()) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            joinPoint.proceed();
            return;
        }
        PermissionRequestActivity.sPending = allGranted -> {
            if (allGranted) {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        };
        context.startActivity(new Intent(context, PermissionRequestActivity.class)
                .putExtra(PermissionRequestActivity.PERMISSIONS_KEY, needPermission.value())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
