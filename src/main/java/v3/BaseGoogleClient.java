package v3;

import android.content.Context;
import android.os.Looper;

/**
 * The last superclass argument is fixed to null whatever name the subclass gives.
 */
public abstract class BaseGoogleClient extends U3.c_2 {
    public BaseGoogleClient(Context context, Looper looper, int serviceId, U3.c_2.a_2 connectionCallbacks, U3.c_2.b_2 failureListener, String name) {
        // The given name is not passed on
        super(context, looper, serviceId, connectionCallbacks, failureListener, null);
    }
}
