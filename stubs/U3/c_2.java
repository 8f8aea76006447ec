// Stand-in for the Google Play services client base class (not rebuilt) that v3.BaseGoogleClient
// extends; a_2 and b_2 are its connection callbacks. Nothing of the service is run.
package U3;

import android.content.Context;
import android.os.Looper;

public abstract class c_2 {
    protected c_2(Context context, Looper looper, int serviceId, a_2 connectionCallbacks, b_2 failureListener, String name) {
    }

    public interface a_2 {
    }

    public interface b_2 {
    }
}
