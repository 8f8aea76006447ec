/*
 * Robolectric tests of the main screen's buttons: each click must both store a setting under the
 * key the display screen reads through FontLookup and update the button's label. The second test
 * returns a message from the favorites screen as an activity result, then builds a real
 * DisplayActivity from the start button's intent to check that text, neon, flip and full screen
 * reach it. Each test gets a fresh MainActivity built through setup.
 */
package com.meldatro.apps.leddisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meldatro.apps.leddisplay.ui.display.DisplayActivity;
import com.meldatro.apps.leddisplay.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.DisplayBindingBase;
import app.databinding.MainActivityBinding;
import common.utils.FontLookup;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final MainActivityBinding b = activity.getBinding();

    @Test
    public void handlersSaveWhatTheDisplayReadsAndShowItOnTheirLabels() {
        // Each toggle is clicked once from its default, so the checks below see the first flipped
        // value: blink on, pattern off, shadow off, portrait on.
        b.blinkButton.performClick();
        b.patternButton.performClick();
        b.textShadowLayout.performClick();
        b.orientationButton.performClick();
        // The zoom button stores TEXT_ANIMATION 1 and labels itself "Right ON", while the slide
        // button shows "Left OFF", so the animation buttons share one stored choice.
        b.zoomAnimationButton.performClick();
        // The slider's value is stored unchanged as the float ALPHA, 40 giving 40f.
        b.brightnessSlider.setValue(40);

        assertTrue(FontLookup.getBoolean(app, "IS_BLINK", false));
        assertEquals("Blink ON", b.blinkButton.getText().toString());
        assertFalse(FontLookup.getBoolean(app, "IS_PATTERN", true));
        assertEquals("Pattern OFF", b.patternButton.getText().toString());
        assertFalse(FontLookup.getBoolean(app, "IS_TEXT_SHADOW", true));
        assertTrue(FontLookup.getBoolean(app, "IS_PORTRAIT", false));
        assertEquals("Portrait ON", b.orientationButton.getText().toString());
        assertEquals(1, FontLookup.getInt(app, "TEXT_ANIMATION", -1));
        assertEquals("Right ON", b.zoomAnimationButton.getText().toString());
        assertEquals("Left OFF", b.slideAnimationButton.getText().toString());
        assertEquals(40f, FontLookup.getFloat(app, "ALPHA", 100f), 0f);

        // Fade overwrites the stored choice with 0, so only the last animation picked is kept.
        b.fadeAnimationButton.performClick();
        assertEquals(0, FontLookup.getInt(app, "TEXT_ANIMATION", -1));
    }

    @Test
    public void aMessageFromFavoritesShowsOnTheDisplayWithTheChosenSettings() {
        b.favoriteSettingButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The text comes back under the DISPLAY_TEXT extra, and the main screen copies it into its
        // title.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("DISPLAY_TEXT", "HELLO"));
        assertEquals("HELLO", b.titleText.getText().toString());
        b.neonButton.performClick();
        b.reverseButton.performClick();
        b.fullScreenView.performClick();

        // The start button's intent is passed to a real DisplayActivity, so the assertions check
        // what the display screen actually read.
        b.displayStartLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        DisplayBindingBase display = Robolectric.buildActivity(DisplayActivity.class, started).setup().get().getBinding();
        assertEquals("HELLO", display.neonDisplayTv.getText().toString());
        assertEquals(View.VISIBLE, display.neonDisplayTv.getVisibility());
        // The 180° rotation comes from the reverse button and the hidden bottom layout from the
        // full-screen view; neon leaves neonDisplayTv as the visible text.
        assertEquals(180f, display.controlBar.getRotation(), 0f);
        assertEquals(View.GONE, display.bottomLayout.getVisibility());
    }
}
