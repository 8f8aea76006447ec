/*
 * Static helpers over one private preferences file, plus look-ups of resource ids by name and a
 * stream reader. Each getter returns the caller's default when the key is missing, and each put
 * writes one key with apply, so a read right after sees the new value. The three static fields all
 * point at the same instance, which holds no state, since every method is static.
 */
package common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The app's saved settings (one preferences file) and its look-ups of resources by name. Reached
 * as INSTANCE, companion or settings; Kotlin calls it statically.
 */
public final class FontLookup {
    public static final FontLookup INSTANCE = new FontLookup();
    public static final FontLookup companion = INSTANCE;
    public static final FontLookup settings = INSTANCE;

    /**
     * Every setting in the app shares this one file, so renaming it would leave all saved values
     * behind.
     */
    private static final String PREFS_NAME = "led_display";
    private static final Random RANDOM = new Random();

    private FontLookup() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static String getPref(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    /**
     * As with SharedPreferences generally, a key stored under another type makes these getters
     * throw ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return prefs(context).getFloat(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background; no failure is
        // reported to the caller.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    /** An opaque colour with random red, green and blue. */
    public static int getRandomColor() {
        // nextInt(256) gives 0 to 255 for each channel, and Color.rgb sets alpha to 255.
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }

    /** The system navigation bar's height in pixels, 0 where the system names none. */
    public static int getNavigationBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // This is the resource's size, whether or not a bar is actually shown.
        return resId != 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** A drawable resource id by its name, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        // Searches this app's own package, where names are resource names without a file
        // extension.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getPatternResource(Context context, String name) {
        // Patterns are drawables, so this is getDrawableId under another name.
        return getDrawableId(context, name);
    }

    /** A font resource id by its name, 0 when there is none. */
    public static int findFontResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "font", context.getPackageName());
    }

    public static String readStream(InputStream stream) {
        // try-with-resources closes the given stream whether reading succeeds or fails.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1; n can be smaller than the buffer,
            // so only n bytes are copied each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decodes all the bytes once at the end as UTF-8, so a multibyte character split
            // across two chunks is still decoded whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // An IOException becomes an unchecked IllegalStateException, so callers need no catch
            // and never get null.
            throw new IllegalStateException(e);
        }
    }
}
