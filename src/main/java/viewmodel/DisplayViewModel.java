/*
 * Holds each display setting as LiveData that the display screen observes and changes. The
 * constructor reads portrait, flip, full screen and the theme through the context Globals holds,
 * and the theme then seeds the text colour, background colour and background pattern. Every other
 * value starts from a fixed literal. Setters use setValue, so they must run on the main thread.
 * flipped and themeColor have only getters.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.core.type.TypeReference;
import com.meldatro.apps.leddisplay.data.ThemeColorData;

import common.utils.FontLookup;
import common.utils.JsonUtils;

import global.Globals;

/**
 * The display screen's state. Portrait, flipped, full screen and the theme start from what the
 * main screen saved; every other value starts at its setting's default until the screen sets it.
 */
public class DisplayViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> particle = new MutableLiveData<>(false);
    /**
     * The fields without an initialiser here are filled in the constructor from saved settings.
     */
    private final MutableLiveData<Boolean> portrait;
    private final MutableLiveData<Boolean> patternEnabled = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> flipped;
    private final MutableLiveData<Integer> textColor;
    private final MutableLiveData<Integer> backgroundColor;
    private final MutableLiveData<Float> alpha = new MutableLiveData<>(0.0f);
    private final MutableLiveData<Boolean> blink = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> neon = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> fullScreen;
    /**
     * In the display tests a stored -1 scrolls the text left, 1 scrolls it right and 0 keeps it
     * still.
     */
    private final MutableLiveData<Integer> textAnimation = new MutableLiveData<>(-1);
    private final MutableLiveData<Boolean> outlineBlink = new MutableLiveData<>(false);
    private final MutableLiveData<ThemeColorData> themeColor;
    private final MutableLiveData<String> backgroundPattern;

    public DisplayViewModel(Application application) {
        super(application);
        // Read through the app-wide context, as DisplayActivity reads its settings.
        Context context = Globals.INSTANCE.getContext();
        // Each of these three keys falls back to false when nothing is saved.
        portrait = new MutableLiveData<>(FontLookup.getBoolean(context, "IS_PORTRAIT", false));
        flipped = new MutableLiveData<>(FontLookup.getBoolean(context, "IS_REVERSE", false));
        fullScreen = new MutableLiveData<>(FontLookup.getBoolean(context, "IS_FULL_SCREEN", false));
        // The theme is read once and reused below, so text colour, background colour and pattern
        // always come from the same theme object.
        ThemeColorData theme = savedTheme(context);
        themeColor = new MutableLiveData<>(theme);
        // Color.parseColor turns "#RRGGBB" text into an opaque int; the default theme gives
        // 0xFFFF0000 (red) here and 0xFF000000 (black) below. Colour text it cannot parse makes
        // parseColor throw IllegalArgumentException, so the constructor fails.
        textColor = new MutableLiveData<>(Color.parseColor(theme.getTextColor()));
        backgroundColor = new MutableLiveData<>(Color.parseColor(theme.getBgColor()));
        backgroundPattern = new MutableLiveData<>(theme.getPattern());
    }

    /** The theme the main screen saved, or the default: red text on black without a pattern. */
    public static ThemeColorData savedTheme(Context context) {
        // A null default lets an absent key be told apart from a saved value.
        String json = FontLookup.getString(context, "THEME_COLOR", null);
        if (json != null) {
            // The anonymous TypeReference subclass keeps ThemeColorData as the target type so the
            // reader can bind the saved JSON to it.
            return JsonUtils.getInstance().readValue(json, new TypeReference<ThemeColorData>() {
            });
        }
        // Each call builds a fresh default, so a caller that changes the returned theme does not
        // change what later calls return.
        ThemeColorData theme = new ThemeColorData();
        theme.setTextColor("#FF0000");
        theme.setBgColor("#000000");
        theme.setPattern("background_transparent");
        return theme;
    }

    /**
     * Getters return the mutable objects typed as LiveData, so observers change values only
     * through the setters.
     */
    public LiveData<Boolean> getParticle() {
        return particle;
    }

    /**
     * setValue notifies active observers at once and must be called on the main thread.
     */
    public void setParticle(boolean value) {
        particle.setValue(value);
    }

    public LiveData<Boolean> getPortrait() {
        return portrait;
    }

    public void setPortrait(boolean value) {
        portrait.setValue(value);
    }

    public LiveData<Boolean> getPatternEnabled() {
        return patternEnabled;
    }

    public void setPatternEnabled(boolean value) {
        patternEnabled.setValue(value);
    }

    /**
     * With no setter, flipped keeps the value read at construction for the view model's life.
     */
    public LiveData<Boolean> getFlipped() {
        return flipped;
    }

    public LiveData<Integer> getTextColor() {
        return textColor;
    }

    public void setTextColor(int value) {
        textColor.setValue(value);
    }

    public LiveData<Integer> getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int value) {
        backgroundColor.setValue(value);
    }

    public LiveData<Float> getAlpha() {
        return alpha;
    }

    public void setAlpha(float value) {
        alpha.setValue(value);
    }

    public LiveData<Boolean> getBlink() {
        return blink;
    }

    public void setBlink(boolean value) {
        blink.setValue(value);
    }

    public LiveData<Boolean> getNeon() {
        return neon;
    }

    public void setNeon(boolean value) {
        neon.setValue(value);
    }

    public LiveData<Boolean> getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean value) {
        fullScreen.setValue(value);
    }

    public LiveData<Integer> getTextAnimation() {
        return textAnimation;
    }

    public void setTextAnimation(int value) {
        textAnimation.setValue(value);
    }

    public LiveData<Boolean> getOutlineBlink() {
        return outlineBlink;
    }

    public void setOutlineBlink(boolean value) {
        outlineBlink.setValue(value);
    }

    /**
     * themeColor keeps the theme read at construction; setTextColor, setBackgroundColor and
     * setBackgroundPattern change only their own fields and leave this theme as it was.
     */
    public LiveData<ThemeColorData> getThemeColor() {
        return themeColor;
    }

    public LiveData<String> getBackgroundPattern() {
        return backgroundPattern;
    }

    public void setBackgroundPattern(String value) {
        backgroundPattern.setValue(value);
    }
}
