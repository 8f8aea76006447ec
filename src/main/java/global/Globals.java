package global;

import android.content.Context;
import android.util.DisplayMetrics;

/** App-wide values set up once by the application class. */
public final class Globals {
    public static final Globals INSTANCE = new Globals();

    private Context context;

    private Globals() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public DisplayMetrics getDisplayMetrics() {
        return context != null ? context.getResources().getDisplayMetrics() : null;
    }
}
