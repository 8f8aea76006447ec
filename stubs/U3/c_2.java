// Stand-in for the Google Play services client base class (not rebuilt) that v3.BaseGoogleClient
// extends: it keeps what it is constructed with; a_2 and b_2 are its connection callbacks.
package U3;

import android.content.Context;
import android.os.Looper;

public abstract class c_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final a_2 connectionCallbacks;
    public final b_2 failureListener;
    public final String name;

    protected c_2(Context context, Looper looper, int serviceId, a_2 connectionCallbacks, b_2 failureListener, String name) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListener = failureListener;
        this.name = name;
    }

    public interface a_2 {
    }

    public interface b_2 {
    }
}
