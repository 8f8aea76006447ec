/*
 * Checks that the settings screen shows its title and version, and that the ViewUtils label
 * helpers turn a language tag and a theme key into display names.
 */
package com.meldatro.apps.leddisplay.ui.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import common.utils.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void showsTitleAndVersion() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Settings", activity.getBinding().toolbarTitleTextView.getText().toString());
        assertEquals("1.0", activity.getBinding().versionTextView.getText().toString());
    }

    @Test
    public void labelsFollowTheTag() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The tag is in Android's resource-qualifier form, with "r" before the region.
        ViewUtils.setLanguageLabel(view, "zh-rTW");
        assertEquals("Chinese (Traditional)", view.getText().toString());
        ViewUtils.setThemeLabel(view, "dark");
        assertEquals("Dark", view.getText().toString());
    }
}
