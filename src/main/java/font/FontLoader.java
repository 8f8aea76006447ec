package font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a bundled font by its resource id; 0 (no such font) gives the default typeface. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontResId) {
        return fontResId != 0 ? ResourcesCompat.getFont(context, fontResId) : null;
    }
}
