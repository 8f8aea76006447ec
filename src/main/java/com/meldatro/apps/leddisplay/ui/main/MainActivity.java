/*
 * Main screen that edits the settings the display screen reads, all stored through FontLookup's
 * preferences. Each handler writes one or a few keys and then calls showSettings, which rereads
 * every key and redraws the labels, the colour buttons and the preview text, so the stored values,
 * not the views, hold the state. The theme list and the colour chooser both end in saveTheme,
 * while the favorites screen returns a message through favoritesLauncher. Before opening the
 * display or favorites screen, saveMessage stores the field's text under DISPLAY_TEXT.
 */
package com.meldatro.apps.leddisplay.ui.main;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;
import com.google.android.material.slider.Slider;
import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.data.FontData;
import com.meldatro.apps.leddisplay.data.ThemeColorData;
import com.meldatro.apps.leddisplay.manager.DisplayManager;
import com.meldatro.apps.leddisplay.ui.display.DisplayActivity;
import com.meldatro.apps.leddisplay.ui.favorites.FavoritesActivity;
import com.meldatro.apps.leddisplay.ui.purchase.RemoveAdsActivity;
import com.meldatro.apps.leddisplay.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adapter.CustomMultiItemAdapter;
import app.databinding.MainActivityBinding;
import app.viewholder.EventViewHolder;
import base.BaseActivity;
import common.utils.FontLookup;
import common.utils.JsonUtils;
import common.utils.ViewUtils;
import display.DisplayInfo;
import helper.ObjectHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import ui.outline.OutlineSettingsView;
import viewmodel.DisplayViewModel;
import viewmodel.MainViewModel;

/**
 * The launcher: the message and the display's settings. Each handler saves what the display
 * screen reads and shows the new state on its own label; the top of the screen previews the sign.
 */
public class MainActivity extends BaseActivity<MainViewModel, MainActivityBinding> {
    /** The switches that the display screen takes as on until they are saved. */
    private static final List<String> ON_BY_DEFAULT = Arrays.asList("IS_PATTERN", "IS_TEXT_BOLD", "IS_TEXT_SHADOW");

    /** The favorites screen hands a picked message back in the extra DISPLAY_TEXT. */
    private final ActivityResultLauncher<Intent> favoritesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Only a picked message, meaning RESULT_OK with the extra present, replaces the
                // field; the watcher set in onInit then redraws the preview.
                if (result.getResultCode() == RESULT_OK && data != null && data.hasExtra("DISPLAY_TEXT")) {
                    getBinding().inputField.setText(data.getStringExtra("DISPLAY_TEXT"));
                }
            });

    public MainActivity() {
        super(R.layout.main_activity, Reflection.getOrCreateKotlinClass(MainViewModel.class));
    }

    @Override
    public void onPreInit(Bundle savedInstanceState) {
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        getViewModel().getSettings().setValue("horizontal");
        // With this activity as owner, the observer follows its lifecycle; every theme posted to
        // the view model is stored and redrawn by saveTheme.
        getViewModel().getThemeColor().observe(this, this::saveTheme);
        // Restores the last saved message before the watcher is attached, so this setText does not
        // call showSettings; the call at the end of onInit draws everything once.
        getBinding().inputField.setText(FontLookup.getString(this, "DISPLAY_TEXT", ""));
        TextViewKt.doAfterTextChanged(getBinding().inputField, text -> {
            showSettings();
            return Unit.INSTANCE;
        });
        // Each slider starts at its stored value, or at the default when nothing is saved: speed
        // 55 and brightness 100.
        initSlider(getBinding().speedSlider, "MOVE_ANIMATION", 55f);
        initSlider(getBinding().brightnessSlider, "ALPHA", 100f);
        showSettings();
    }

    private void initSlider(Slider slider, String key, float defaultValue) {
        slider.setValue(FontLookup.getFloat(this, key, defaultValue));
        // The listener is added after setValue, so the starting value is not written back; each
        // later change is stored at once and then redrawn.
        slider.addOnChangeListener((changed, value, fromUser) -> {
            FontLookup.putFloat(this, key, value);
            showSettings();
        });
    }

    /** Saves the field's message (the sign's default text when empty) where the display and favorites read it. */
    private void saveMessage() {
        CharSequence message = getBinding().inputField.getText();
        FontLookup.putString(this, "DISPLAY_TEXT", ObjectHelper.isEmpty(message) ? getString(R.string.display_text) : message.toString());
    }

    public void onClickDisplayStart(View view) {
        // The intent carries no extras, so the message must be stored before the display screen
        // starts.
        saveMessage();
        startActivity(new Intent(this, DisplayActivity.class));
    }

    public void onClickBlink(View view) {
        toggle("IS_BLINK");
    }

    public void onClickNeon(View view) {
        toggle("IS_NEON");
    }

    public void onClickPattern(View view) {
        toggle("IS_PATTERN");
    }

    public void onClickTextBold(View view) {
        toggle("IS_TEXT_BOLD");
    }

    public void onClickTextShadow(View view) {
        toggle("IS_TEXT_SHADOW");
    }

    public void onClickParticle(View view) {
        toggle("IS_PARTICLE");
    }

    public void onClickReverse(View view) {
        toggle("IS_REVERSE");
    }

    public void onClickOrientation(View view) {
        toggle("IS_PORTRAIT");
    }

    public void onClickFullScreen(View view) {
        toggle("IS_FULL_SCREEN");
    }

    /** The fade, slide and zoom buttons keep the text still (0), scroll it left (-1) or right (1). */
    public void onClickAnimation(View view) {
        MainActivityBinding binding = getBinding();
        // Any view other than the fade and slide buttons counts as zoom and saves 1.
        int animation = view == binding.fadeAnimationButton ? 0 : view == binding.slideAnimationButton ? -1 : 1;
        FontLookup.putInt(this, "TEXT_ANIMATION", animation);
        showSettings();
    }

    public void onClickTextColor(View view) {
        chooseColor(R.string.main_text_color, true);
    }

    public void onClickBackgroundColor(View view) {
        chooseColor(R.string.main_background_color, false);
    }

    /** Opens or closes the theme list; a theme tapped there reaches saveTheme through the view model. */
    public void onClickThemeColor(View view) {
        RecyclerView list = getBinding().listView;
        // The adapter and its items are built only on the first tap; later taps just flip
        // visibility, and showSettings rebinds the existing rows without rebuilding them.
        if (list.getAdapter() == null) {
            CustomMultiItemAdapter adapter = new CustomMultiItemAdapter(getViewModel());
            list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            list.setAdapter(adapter);
            DisplayManager manager = DisplayManager.instance;
            // Passes a fresh list, the theme list and the saved THEME_COLOR JSON, which is null
            // when no theme has been saved yet.
            adapter.setItems(manager.buildThemeColorList(new ArrayList<>(), manager.getThemeColorList(this),
                    FontLookup.getString(this, "THEME_COLOR", null)));
        }
        // Switches between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onClickFontSetting(View view) {
        DisplayManager manager = DisplayManager.instance;
        // The saved font name, or "system" when none is saved, goes to markSelectedFont, and the
        // loop below reads its mark back through each FontData's select flag.
        List<?> fonts = manager.markSelectedFont(new ArrayList<>(), manager.getFontList(this), FontLookup.getString(this, "FONT", "system"));
        String[] names = new String[fonts.size()];
        // With -1 the dialog checks no row, which happens when no font comes back marked.
        int selected = -1;
        for (int i = 0; i < names.length; i++) {
            FontData font = (FontData) ((DisplayInfo) fonts.get(i)).getItem();
            names[i] = font.getName();
            // If more than one font is marked, the last one is checked.
            if (font.getSelect() == 1) {
                selected = i;
            }
        }
        new AlertDialog.Builder(this).setTitle(R.string.main_font).setSingleChoiceItems(names, selected, (dialog, which) -> {
            // Saves the font by name, the same string that showSettings prints and hands to
            // ViewUtils.setFontFamily.
            FontLookup.putString(this, "FONT", names[which]);
            dialog.dismiss();
            showSettings();
        }).show();
    }

    /** The outline panel, hosted by the list's EventViewHolder; confirming saves what it shows. */
    public void onClickOutlineSetting(View view) {
        // A new one-row list is built on each tap; the outline panel lives inside its only row, so
        // saveOutline reads it from position 0.
        RecyclerView list = new RecyclerView(this);
        CustomMultiItemAdapter adapter = new CustomMultiItemAdapter(getViewModel());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setItems(Collections.singletonList(DisplayInfo.Companion.instance.create(getString(R.string.main_outline), CustomMultiItemAdapter.TYPE_EVENT)));
        new AlertDialog.Builder(this).setView(list)
                .setPositiveButton(R.string.select, (dialog, which) -> saveOutline(list))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void saveOutline(RecyclerView list) {
        // Position 0 is the dialog list's only row; its container's first child is cast to the
        // outline panel, whose four values are copied into the preferences.
        EventViewHolder holder = (EventViewHolder) list.findViewHolderForAdapterPosition(0);
        OutlineSettingsView panel = (OutlineSettingsView) holder.getBinding().eventContainer.getChildAt(0);
        FontLookup.putBoolean(this, "IS_OUTLINE_STROKE", panel.getIsViewOutlineStroke());
        FontLookup.putBoolean(this, "IS_OUTLINE_BLINK", panel.getIsViewOutlineBlink());
        FontLookup.putInt(this, "OUTLINE_STROKE_COLOR", panel.getOutlineStrokeColor());
        FontLookup.putFloat(this, "OUTLINE_STROKE_SIZE", panel.getOutlineStrokeSize());
        showSettings();
    }

    public void onClickFavoriteSetting(View view) {
        // The favorites screen's add button reads DISPLAY_TEXT, so the field is saved before
        // launching it.
        saveMessage();
        favoritesLauncher.launch(new Intent(this, FavoritesActivity.class));
    }

    public void onClickSetting(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void onClickRemoveAds(View view) {
        startActivity(new Intent(this, RemoveAdsActivity.class));
    }

    private boolean isOn(String key) {
        // A key that was never saved reads as on for the three keys in ON_BY_DEFAULT and off for
        // all others; for example, IS_PATTERN with nothing stored is true and IS_BLINK is false.
        return FontLookup.getBoolean(this, key, ON_BY_DEFAULT.contains(key));
    }

    private void toggle(String key) {
        // Flips the effective value, default included, so the first tap on IS_PATTERN stores
        // false.
        FontLookup.putBoolean(this, key, !isOn(key));
        showSettings();
    }

    private void saveTheme(ThemeColorData theme) {
        // The whole theme is stored as JSON, and its pattern name is also stored by itself under
        // BACKGROUND_PATTERN.
        FontLookup.putString(this, "THEME_COLOR", JsonUtils.getInstance().toJson(theme));
        FontLookup.putString(this, "BACKGROUND_PATTERN", theme.getPattern());
        showSettings();
    }

    /** A colour chooser like the outline panel's, for the theme's text or background colour. */
    private void chooseColor(int titleId, boolean text) {
        // Edits the saved theme and stores all of it again, so the other colour and the pattern
        // are kept.
        ThemeColorData theme = DisplayViewModel.savedTheme(this);
        int[] palette = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
                Color.WHITE, Color.LTGRAY, Color.GRAY, Color.DKGRAY, Color.BLACK, ContextCompat.getColor(this, R.color.outlineColor)};
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(titleId, null);
        // Preselects the theme's current text or background colour among the palette.
        DialogColorChooserExtKt.colorChooser(dialog, palette, null, Color.parseColor(text ? theme.getTextColor() : theme.getBgColor()),
                false, true, true, false, (chooser, color) -> {
                    // Writes all eight hex digits, alpha first; for example, opaque red 0xFFFF0000
                    // becomes #FFFF0000, which Color.parseColor reads back.
                    String hex = String.format("#%08X", color);
                    if (text) {
                        theme.setTextColor(hex);
                    } else {
                        theme.setBgColor(hex);
                    }
                    // The choice is saved from the chooser's callback, and the Select button's own
                    // handler is null.
                    saveTheme(theme);
                    return Unit.INSTANCE;
                });
        dialog.positiveButton(R.string.select, null, null);
        dialog.negativeButton(android.R.string.cancel, null, null);
        dialog.show();
    }

    /** Shows the saved settings on their labels and in the preview of the sign. */
    private void showSettings() {
        MainActivityBinding b = getBinding();
        showState(b.blinkButton, R.string.label_blink, isOn("IS_BLINK"));
        showState(b.neonButton, R.string.label_neon, isOn("IS_NEON"));
        showState(b.patternButton, R.string.label_pattern, isOn("IS_PATTERN"));
        showState((TextView) b.textBoldLayout.getChildAt(0), R.string.main_bold, isOn("IS_TEXT_BOLD"));
        showState((TextView) b.textShadowLayout.getChildAt(0), R.string.main_shadow, isOn("IS_TEXT_SHADOW"));
        showState((TextView) b.particleLayout.getChildAt(0), R.string.main_particle, isOn("IS_PARTICLE"));
        showState(b.reverseButton, R.string.main_flip, isOn("IS_REVERSE"));
        showState(b.orientationButton, R.string.main_portrait, isOn("IS_PORTRAIT"));
        showState((TextView) b.fullScreenView, R.string.main_full_screen, isOn("IS_FULL_SCREEN"));
        showState(b.outlineSettingButton, R.string.main_outline, isOn("IS_OUTLINE_STROKE"));
        // With no TEXT_ANIMATION saved this reads -1, so the slide (left) label shows as on at
        // first.
        int animation = FontLookup.getInt(this, "TEXT_ANIMATION", -1);
        showState(b.fadeAnimationButton, R.string.main_still, animation == 0);
        showState(b.slideAnimationButton, R.string.main_left, animation == -1);
        showState(b.zoomAnimationButton, R.string.main_right, animation == 1);
        String font = FontLookup.getString(this, "FONT", "system");
        b.fontSettingButton.setText(getString(R.string.main_font) + " " + font);
        ThemeColorData theme = DisplayViewModel.savedTheme(this);
        // Both colours come from the saved theme; showColor tints each button with its colour, and
        // the preview uses the same values.
        int textColor = Color.parseColor(theme.getTextColor());
        int bgColor = Color.parseColor(theme.getBgColor());
        showColor(b.textColorButton, R.string.main_text_color, textColor);
        showColor(b.backgroundColorButton, R.string.main_background_color, bgColor);
        CharSequence message = b.inputField.getText();
        // An empty field previews the sign's default text, the same text saveMessage would store.
        b.titleText.setText(ObjectHelper.isEmpty(message) ? getString(R.string.display_text) : message);
        b.titleText.setTextColor(textColor);
        b.contentLayout.setBackgroundColor(bgColor);
        ViewUtils.setFontFamily(b.titleText, font);
        ViewUtils.setFontStyle(b.titleText, isOn("IS_TEXT_BOLD") ? 1 : 0);
        ViewUtils.setShadowGlow(b.titleText, isOn("IS_TEXT_SHADOW") ? Color.BLACK : Color.TRANSPARENT);
        // Brightness 100 makes the divider fully clear and 0 makes it opaque; for example, 70
        // gives an alpha of 0.3.
        b.divider.setAlpha(1.0f - FontLookup.getFloat(this, "ALPHA", 100.0f) / 100.0f);
        if (b.listView.getAdapter() != null) {
            // the theme list's items show the saved bold, shadow and font
            b.listView.getAdapter().notifyDataSetChanged();
        }
    }

    private void showState(TextView label, int nameId, boolean on) {
        // The label becomes its name followed by " ON" or " OFF".
        label.setText(getString(nameId) + (on ? " ON" : " OFF"));
    }

    private void showColor(TextView button, int nameId, int color) {
        button.setText(getString(nameId));
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(color));
        // Luminance above 0.5 gets black text, otherwise white; for example, yellow (about 0.93)
        // gets black and blue (about 0.07) gets white.
        button.setTextColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
    }
}
