/*
 * Checks the remove-ads screen in two ways. With product info cached as JSON under
 * PLAY_STORE_IN_APP_BILLING_INFO before launch, the title, description and price of "remove_ads"
 * should fill the three text views. Both the buy button and the restore button should report the
 * unpaid message as a toast.
 */
package com.meldatro.apps.leddisplay.ui.purchase;

import static org.junit.Assert.assertEquals;

import common.utils.FontLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {
    @Test
    public void showsTheCachedProduct() {
        // The JSON is stored before the activity is built, so the screen can read it during setup.
        FontLookup.putString(RuntimeEnvironment.getApplication(), "PLAY_STORE_IN_APP_BILLING_INFO",
                "{\"remove_ads\":{\"title\":\"No ads\",\"description\":\"Ads off for good\",\"price\":\"$1.99\"}}");
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        assertEquals("No ads", activity.getBinding().introTextView.getText().toString());
        assertEquals("Ads off for good", activity.getBinding().descriptionTextView.getText().toString());
        assertEquals("$1.99", activity.getBinding().infoTextView.getText().toString());
    }

    @Test
    public void bothButtonsReportUnpaid() {
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        activity.getBinding().removeAdsButton.performClick();
        assertEquals("Not purchased: the ads stay", ShadowToast.getTextOfLatestToast());
        // Resetting clears the recorded toast, so the second assertion cannot pass on the first
        // click's toast.
        ShadowToast.reset();
        activity.getBinding().restoreButton.performClick();
        assertEquals("Not purchased: the ads stay", ShadowToast.getTextOfLatestToast());
    }
}
