package util;

import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * A navigation callback that only needs to know when the route has arrived.
 */
public abstract class NavArrivalCallback extends NavCallback {
}
