/*
 * Robolectric tests for the main screen's theme list, font picker and outline panel, each checking
 * both the saved FontLookup keys and what a display screen started afterwards shows. start()
 * builds a fresh MainActivity and keeps it in main, which display() then uses, so each test calls
 * start first. The theme test starts the main screen a second time to check that the list marks
 * the saved theme after a restart.
 */
package com.meldatro.apps.leddisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.leddisplay.manager.DisplayManager;
import com.meldatro.apps.leddisplay.ui.display.DisplayActivity;
import com.meldatro.apps.leddisplay.ui.main.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.DisplayBindingBase;
import app.databinding.MainActivityBinding;
import app.viewholder.ThemeColorPreviewHolder;
import common.utils.FontLookup;
import ui.outline.OutlineSettingsView;

@RunWith(RobolectricTestRunner.class)
public class ThemeFontOutlineTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private MainActivity main;

    /**
     * Each call replaces main, so display() always follows the most recently started main screen.
     */
    private MainActivityBinding start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getBinding();
    }

    /** Starts the display screen as the main screen's start button does. */
    private DisplayBindingBase display() {
        // The start button's intent is used as it is, so the display reads exactly the settings
        // the main screen saved.
        main.getBinding().displayStartLayout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DisplayActivity.class, started).setup().get().getBinding();
    }

    @Test
    public void themeListShowsTheRawThemesAndATappedThemeIsSaved() {
        MainActivityBinding b = start();
        b.themeColorButton.performClick();
        // Idling the main looper runs the list's posted updates before items are counted and
        // holders looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = b.listView;
        // Six theme rows; row 1 is the green theme, drawn in its own text colour.
        assertEquals(6, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns only rows that are bound and laid out, so row 1
        // must be on screen or this is null.
        ThemeColorPreviewHolder holder = (ThemeColorPreviewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(Color.GREEN, holder.getBinding().titleText.getCurrentTextColor());

        holder.getBinding().clickableLayout.performClick();
        // The theme is saved as JSON under THEME_COLOR and checked only for its green colour text;
        // its pattern is saved separately under BACKGROUND_PATTERN.
        assertTrue(FontLookup.getString(app, "THEME_COLOR", "").contains("#00FF00"));
        assertEquals("pattern_dot", FontLookup.getString(app, "BACKGROUND_PATTERN", null));
        assertEquals(Color.GREEN, b.titleText.getCurrentTextColor());
        // The same green must reach both the main screen's title and the display started
        // afterwards.
        assertEquals(Color.GREEN, display().displayTv.getCurrentTextColor());

        // Reopened, the list marks only the saved theme.
        start().themeColorButton.performClick();
        // In the reopened list view type 1 marks the selected row and 0 every other row, so only
        // position 1 may report 1.
        RecyclerView.Adapter<?> reopened = main.getBinding().listView.getAdapter();
        for (int i = 0; i < reopened.getItemCount(); i++) {
            assertEquals(i == 1 ? 1 : 0, reopened.getItemViewType(i));
        }
    }

    @Test
    public void missingFontOrThemeListGivesNoRows() {
        DisplayManager manager = DisplayManager.instance;
        // An empty font list with a null selection, and an empty theme list with null and "{}",
        // each give an empty result instead of failing.
        assertTrue(manager.markSelectedFont(new ArrayList<>(), null, "system").isEmpty());
        assertTrue(manager.buildThemeColorList(new ArrayList<>(), null, "{}").isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontListMarksTheSavedFontAndAPickShowsOnTheDisplay() {
        // The font is saved before the screen starts, so the picker opens with arvo already
        // checked.
        FontLookup.putString(app, "FONT", "arvo");
        MainActivityBinding b = start();
        b.fontSettingButton.performClick();
        ListView fonts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Three fonts, with position 1, arvo, checked.
        assertEquals(3, fonts.getCount());
        assertEquals(1, fonts.getCheckedItemPosition());

        // Clicks position 2 (id 2) with no row view; that row is cutive_mono, which must be saved
        // and shown on the button.
        fonts.performItemClick(null, 2, 2);
        assertEquals("cutive_mono", FontLookup.getString(app, "FONT", null));
        assertEquals("Font cutive_mono", b.fontSettingButton.getText().toString());
        // The display's typeface must differ from the default bold one, which shows the picked
        // font was applied.
        assertNotEquals(Typeface.DEFAULT_BOLD, display().displayTv.getTypeface());
    }

    @Test
    public void outlinePanelConfirmSavesTheFourOutlineKeysAndTheDisplayDrawsTheOutline() {
        MainActivityBinding b = start();
        b.outlineSettingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The panel sits inside the dialog's own layout, so it is found by walking the dialog's
        // decor view.
        OutlineSettingsView panel = find(dialog.getWindow().getDecorView());
        ((View) panel.getBinding().strokeSwitch.getParent()).performClick();
        // Only the stroke switch and the size change; blink and colour are left at what the panel
        // shows.
        panel.getBinding().sizeSlider.setValue(12);

        // Only the positive button saves; the looper is idled so work posted by the confirm runs
        // before the keys are read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stroke on, blink still off, and the size is the slider's 12.
        assertTrue(FontLookup.getBoolean(app, "IS_OUTLINE_STROKE", false));
        assertFalse(FontLookup.getBoolean(app, "IS_OUTLINE_BLINK", true));
        // The colour is stored as the resolved int of R.color.outlineColor, not as the resource
        // id.
        assertEquals(ContextCompat.getColor(app, R.color.outlineColor), FontLookup.getInt(app, "OUTLINE_STROKE_COLOR", 0));
        assertEquals(12f, FontLookup.getFloat(app, "OUTLINE_STROKE_SIZE", 0f), 0f);
        assertEquals("Outline ON", b.outlineSettingButton.getText().toString());
        assertEquals(View.VISIBLE, display().outline.getVisibility());
    }

    /**
     * Depth-first search that returns the first OutlineSettingsView it meets, or null.
     */
    private static OutlineSettingsView find(View view) {
        if (view instanceof OutlineSettingsView) {
            return (OutlineSettingsView) view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // loop before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            OutlineSettingsView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
