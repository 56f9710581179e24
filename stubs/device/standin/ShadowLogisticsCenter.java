/*
 * Replaces ARouter's loadRouterMap under Robolectric: scans each class-path directory or jar
 * holding the routes package and passes each matching Root, Interceptors or Providers class name,
 * minus .class, to LogisticsCenter.register.
 */
package standin;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;

/**
 * The device's part of ARouter's start: on a device ARouter finds its generated route classes in
 * the dex files, which Robolectric lacks. This registers those of the class path instead, as
 * ARouter's Gradle plugin does in loadRouterMap.
 */
@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowLogisticsCenter {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "registerByPlugin", false);
        Enumeration<URL> places = ShadowLogisticsCenter.class.getClassLoader().getResources(ROUTES);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("file".equals(place.getProtocol())) {
                for (String name : new File(place.toURI()).list()) {
                    register(name);
                }
            } else if ("jar".equals(place.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) place.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(ROUTES + "/")) {
                        register(name.substring(ROUTES.length() + 1));
                    }
                }
            }
        }
    }

    private static void register(String fileName) {
        if (fileName.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$[^$]+\\.class")) {
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                    ReflectionHelpers.ClassParameter.from(String.class,
                            ROUTES.replace('/', '.') + "." + fileName.substring(0, fileName.length() - 6)));
        }
    }
}
