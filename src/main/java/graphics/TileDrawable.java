/*
 * Rasterises one drawable into a bitmap shader at construction, then fills its bounds with that
 * shader on every draw, with alpha and colour filter passed to the same paint.
 */
package graphics;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** Repeats a drawable, at its own size, over the whole of its bounds. */
public class TileDrawable extends Drawable {
    private final Paint paint = new Paint();

    public TileDrawable(Drawable drawable, Shader.TileMode tileMode) {
        // The bitmap is made at exactly the drawable's intrinsic size, so the drawable needs a
        // positive intrinsic width and height; the same tile mode repeats it on both axes.
        paint.setShader(new BitmapShader(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), null), tileMode, tileMode));
    }

    @Override
    public void draw(Canvas canvas) {
        // The shader is not given a local matrix, so tiles line up with the canvas origin rather
        // than with the bounds' left edge.
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the tile may hold transparent pixels and setAlpha can lower the
        // paint's opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
