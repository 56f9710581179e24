package adconfig;

/**
 * Whether the app shows ads.
 */
public class AdConfig {

    public static boolean sAdEnabled = true;

    public static boolean isAdEnabled() {
        return sAdEnabled;
    }
}
