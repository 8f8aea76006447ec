/*
 * Checks that the numeric ids written in the code resolve to the same string, colour and view id
 * as their R constants, and that the application has already handed its context to Globals when a
 * test starts.
 */
package com.meldatro.apps.leddisplay;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import global.Globals;

@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {
    @Test
    public void numericIdsThatTheCodeNamesResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context, Globals.INSTANCE.getContext());
        assertEquals(context.getString(R.string.label_blink), context.getString(2131820776));
        assertEquals(context.getColor(R.color.outlineColor), context.getColor(2131100514));
        assertEquals(R.id.toolbar, 2131296894);
    }
}
