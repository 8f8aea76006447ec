package global;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.meldatro.apps.leddisplay.R;

import graphics.TileDrawable;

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

    /** The LED dot pattern laid over the sign, tiled from one dot. */
    public Drawable getPatternDrawable() {
        return new TileDrawable(ContextCompat.getDrawable(context, R.drawable.led_dot), Shader.TileMode.REPEAT);
    }
}
