/*
 * Robolectric tests of DisplayActivity in which each test stores its settings through FontLookup
 * before the activity is built, so they are read during setup. Robolectric gives each test a fresh
 * application, so settings saved by one test never reach the next. start() pauses the
 * choreographer before setup; startFocused() pauses it only after setup, so layout has run, and
 * then delivers window focus, where the scroll animation is set up. Results are read from the
 * binding's views, from the animator sets the activity exposes and from drawable shadows.
 */
package com.meldatro.apps.leddisplay.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.github.jinatonic.confetti.ConfettiView;
import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.data.ThemeColorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowGradientDrawable;

import java.time.Duration;

import app.databinding.DisplayBindingBase;
import common.utils.FontLookup;
import common.utils.JsonUtils;
import graphics.TileDrawable;

/**
 * The display screen, started after saving settings as the main screen saves them. Frames are
 * paused (after layout where a test needs it), so started animations stay running to be seen.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private DisplayActivity start() {
        // Pausing before setup means no frame ever runs: animators started in onCreate report
        // started but stay at their start values.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(DisplayActivity.class).setup().get();
    }

    private DisplayActivity startFocused() {
        // Setup runs unpaused so the views are measured and placed, giving the scroll code real
        // widths; the frames are paused only afterwards.
        ActivityController<DisplayActivity> controller = Robolectric.buildActivity(DisplayActivity.class).setup();
        ShadowChoreographer.setPaused(true);
        return controller.windowFocusChanged(true).get();
    }

    /**
     * A null typeface counts as NORMAL, since the text then draws in the default typeface.
     */
    private static int style(TextView view) {
        return view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL;
    }

    @Test
    public void nothingSavedShowsTheDefaultSign() {
        DisplayActivity activity = start();
        DisplayBindingBase b = activity.getBinding();
        // With nothing saved: the display_text string, red text on a black background, the tiled
        // dot pattern, divider alpha 0, no outline, requested orientation 6, the bottom bar shown,
        // bold text with a black shadow, and no blink running.
        assertEquals(context.getString(R.string.display_text), b.displayTv.getText().toString());
        assertEquals(View.VISIBLE, b.displayTv.getVisibility());
        assertEquals(View.INVISIBLE, b.neonDisplayTv.getVisibility());
        assertEquals(Color.RED, b.displayTv.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) b.leftLayout.getBackground()).getColor());
        assertTrue(b.imageView.getBackground() instanceof TileDrawable);
        assertEquals(0f, b.dividerView.getAlpha(), 0f);
        assertEquals(View.GONE, b.outline.getVisibility());
        assertEquals(6, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, b.bottomLayout.getVisibility());
        assertEquals(Typeface.BOLD, style(b.displayTv));
        assertEquals(Color.BLACK, b.displayTv.getShadowColor());
        assertFalse(activity.blinkAnimatorSet.isStarted());
    }

    @Test
    public void savedMessageShowsAtItsSize() {
        FontLookup.putString(context, "DISPLAY_TEXT", "HELLO");
        FontLookup.putFloat(context, "DISPLAY_TEXT_SIZE", 10f);
        DisplayBindingBase b = start().getBinding();
        // A DISPLAY_TEXT_SIZE of 10 must give 21 sp on both texts; converting through the display
        // metrics keeps the check right at any density, to within 0.01 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21f, context.getResources().getDisplayMetrics());
        assertEquals("HELLO", b.displayTv.getText().toString());
        assertEquals("HELLO", b.neonDisplayTv.getText().toString());
        assertEquals(px, b.displayTv.getTextSize(), 0.01f);
        assertEquals(px, b.neonDisplayTv.getTextSize(), 0.01f);
    }

    @Test
    public void blinkSwitchesTheTextOnAndOff() {
        FontLookup.putBoolean(context, "IS_BLINK", true);
        DisplayActivity activity = start();
        assertTrue(activity.blinkAnimatorSet.isStarted());
        // The first child of the blink set is checked through its interpolator: 0 at 0.4 and 1 at
        // 0.6 of its time, so the text jumps between off and on instead of fading.
        Animator blink = activity.blinkAnimatorSet.getChildAnimations().get(0);
        assertEquals(0f, blink.getInterpolator().getInterpolation(0.4f), 0f);
        assertEquals(1f, blink.getInterpolator().getInterpolation(0.6f), 0f);
    }

    @Test
    public void neonShowsTheGlowingTextInstead() {
        FontLookup.putBoolean(context, "IS_NEON", true);
        DisplayBindingBase b = start().getBinding();
        assertEquals(View.INVISIBLE, b.displayTv.getVisibility());
        assertEquals(View.VISIBLE, b.neonDisplayTv.getVisibility());
        // The glow is a shadow with a positive radius, in the same red as the default text.
        assertTrue(b.neonDisplayTv.getShadowRadius() > 0f);
        assertEquals(Color.RED, b.neonDisplayTv.getShadowColor());
    }

    @Test
    public void dotPatternOffClearsThePatternView() {
        FontLookup.putBoolean(context, "IS_PATTERN", false);
        // With the pattern off, the pattern view's background is a ColorDrawable of colour 0,
        // which is fully transparent.
        assertEquals(0, ((ColorDrawable) start().getBinding().imageView.getBackground()).getColor());
    }

    @Test
    public void savedBrightnessDimsTheSign() {
        FontLookup.putFloat(context, "ALPHA", 30f);
        // A saved brightness of 30 must give the dimming divider an alpha of 0.7, within 0.001; 1
        // - 30 / 100 gives that same value.
        assertEquals(0.7f, start().getBinding().dividerView.getAlpha(), 0.001f);
    }

    @Test
    public void textScrollsInTheSavedDirectionAtTheSavedSpeedOrStandsStill() {
        FontLookup.putInt(context, "TEXT_ANIMATION", 1);
        FontLookup.putFloat(context, "MOVE_ANIMATION", 50f);
        DisplayActivity activity = startFocused();
        // Direction 1 starts only the right-scroll set.
        assertTrue(activity.scrollRightAnimatorSet.isStarted());
        assertFalse(activity.scrollLeftAnimatorSet.isStarted());
        // Text narrower than the screen takes the base time: 12000 ms x 50 %.
        assertEquals(6000, activity.scrollRightAnimatorSet.getChildAnimations().get(0).getDuration());
        // Changing the stored direction and delivering focus again rebuilds the scroll from the
        // new value: -1 starts the left set and stops the right one.
        FontLookup.putInt(context, "TEXT_ANIMATION", -1);
        activity.onWindowFocusChanged(true);
        assertTrue(activity.scrollLeftAnimatorSet.isStarted());
        // A second focus gain replaces the scroll animator rather than adding one beside it.
        assertEquals(1, activity.scrollLeftAnimatorSet.getChildAnimations().size());
        assertFalse(activity.scrollRightAnimatorSet.isStarted());
        // Direction 0 stops the scroll and leaves the top bar at x 0.
        FontLookup.putInt(context, "TEXT_ANIMATION", 0);
        activity.onWindowFocusChanged(true);
        assertFalse(activity.scrollLeftAnimatorSet.isStarted());
        assertEquals(0f, activity.getBinding().topBar.getX(), 0f);
    }

    @Test
    public void outlineStrokeTakesTheSavedColourWidthAndBlink() {
        FontLookup.putBoolean(context, "IS_OUTLINE_STROKE", true);
        FontLookup.putInt(context, "OUTLINE_STROKE_COLOR", Color.GREEN);
        FontLookup.putFloat(context, "OUTLINE_STROKE_SIZE", 12.7f);
        FontLookup.putBoolean(context, "IS_OUTLINE_BLINK", true);
        DisplayActivity activity = start();
        View outline = activity.getBinding().outline;
        // The shadow exposes the stroke colour and width that GradientDrawable offers no getters
        // for.
        ShadowGradientDrawable stroke = shadowOf((GradientDrawable) outline.getBackground());
        assertEquals(View.VISIBLE, outline.getVisibility());
        assertEquals(Color.GREEN, stroke.getStrokeColor());
        // 12.7 is saved but 12 is read back, because the stroke width is an int and the fraction
        // is dropped rather than rounded up to 13.
        assertEquals(12, stroke.getStrokeWidth());
        assertTrue(activity.outlineBlinkAnimatorSet.isStarted());
    }

    @Test
    public void themeColoursTheTextAndBackgroundAndTilesItsPattern() {
        ThemeColorData theme = new ThemeColorData();
        theme.setTextColor("#00FF00");
        theme.setBgColor("#0000FF");
        theme.setPattern("led_dot");
        // The theme is stored as JSON, the way the main screen saves it, with its pattern name
        // also saved under BACKGROUND_PATTERN.
        FontLookup.putString(context, "THEME_COLOR", JsonUtils.getInstance().toJson(theme));
        FontLookup.putString(context, "BACKGROUND_PATTERN", "led_dot");
        DisplayBindingBase b = start().getBinding();
        assertEquals(Color.GREEN, b.displayTv.getCurrentTextColor());
        assertEquals(Color.GREEN, b.neonDisplayTv.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ColorDrawable) b.leftLayout.getBackground()).getColor());
        // With a pattern saved, the fullScreenIcon background is a TileDrawable.
        assertTrue(b.fullScreenIcon.getBackground() instanceof TileDrawable);
    }

    @Test
    public void plainTextWithoutBoldOrShadow() {
        FontLookup.putBoolean(context, "IS_TEXT_BOLD", false);
        FontLookup.putBoolean(context, "IS_TEXT_SHADOW", false);
        // The "system" font with bold off gives a NORMAL style on both texts, and shadow off gives
        // a transparent shadow colour.
        FontLookup.putString(context, "FONT", "system");
        DisplayBindingBase b = start().getBinding();
        assertEquals(Typeface.NORMAL, style(b.displayTv));
        assertEquals(Typeface.NORMAL, style(b.neonDisplayTv));
        assertEquals(Color.TRANSPARENT, b.displayTv.getShadowColor());
    }

    @Test
    public void particlesFallOverTheSign() {
        FontLookup.putBoolean(context, "IS_PARTICLE", true);
        // Frames are paused before setup, but idleFor still runs delayed looper work for two
        // seconds, long enough for the first ConfettiView to be added as controlBar's last child.
        ShadowChoreographer.setPaused(true);
        ActivityController<DisplayActivity> controller = Robolectric.buildActivity(DisplayActivity.class).setup();
        DisplayBindingBase b = controller.get().getBinding();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(b.controlBar.getChildAt(b.controlBar.getChildCount() - 1) instanceof ConfettiView);
        // Closing the screen ends the particle runs: no new particles after it is destroyed.
        controller.pause().stop().destroy();
        int views = b.controlBar.getChildCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(views, b.controlBar.getChildCount());
    }

    @Test
    public void savedOrientationFlipAndFullScreenApplyAtStart() {
        FontLookup.putBoolean(context, "IS_PORTRAIT", true);
        FontLookup.putBoolean(context, "IS_REVERSE", true);
        FontLookup.putBoolean(context, "IS_FULL_SCREEN", true);
        DisplayActivity activity = start();
        DisplayBindingBase b = activity.getBinding();
        // Portrait asks for orientation 7 where the default asks for 6; the rotate button shows as
        // selected, the flip turns controlBar 180° and full screen hides the bottom layout.
        assertEquals(7, activity.getRequestedOrientation());
        assertTrue(b.rotateButton.isSelected());
        assertEquals(180f, b.controlBar.getRotation(), 0f);
        assertEquals(View.GONE, b.bottomLayout.getVisibility());
    }

    @Test
    public void buttonsToggleFullScreenRotateAndExit() {
        DisplayActivity activity = start();
        DisplayBindingBase b = activity.getBinding();
        // Each button is clicked twice to show it returns to its start: bottom layout hidden then
        // shown again, orientation 7 then back to 6; exit then finishes the activity.
        b.fullScreenButton.performClick();
        assertEquals(View.GONE, b.bottomLayout.getVisibility());
        b.fullScreenButton.performClick();
        assertEquals(View.VISIBLE, b.bottomLayout.getVisibility());
        b.rotateButton.performClick();
        assertEquals(7, activity.getRequestedOrientation());
        b.rotateButton.performClick();
        assertEquals(6, activity.getRequestedOrientation());
        b.exitButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
