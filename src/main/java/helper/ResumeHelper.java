package helper;

import android.content.Context;

import global.Globals;

/** Work done each time a screen comes back to the front. */
public final class ResumeHelper {
    private ResumeHelper() {
    }

    /** Keeps the app-wide values on the running application's context. */
    public static void onResume(Context context) {
        Globals.INSTANCE.init(context);
    }
}
