/*
 * Abstract base for Play services clients that forwards context, looper, service id and both
 * callbacks to BaseGmsClient, supplying null as its final argument.
 */
package v3;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class BaseGoogleClient extends BaseGmsClient {
    public BaseGoogleClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener failureListener, String name) {
        // The given name is not passed on
        super(context, looper, serviceId, connectionCallbacks, failureListener, null);
    }
}
