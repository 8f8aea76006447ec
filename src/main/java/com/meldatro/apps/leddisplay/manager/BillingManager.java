/*
 * Loads Play Store product details cached as JSON in preferences into two static maps keyed by
 * string, one for in-app items and one for subscriptions. getPlayStoreBillingInfo must run before
 * either map is read, otherwise readers see the initial empty maps. Because the maps are static,
 * every caller shares the result of the latest load.
 */
package com.meldatro.apps.leddisplay.manager;

import android.text.TextUtils;

import android.content.Context;

import common.utils.FontLookup;
import common.utils.JsonUtils;

import com.meldatro.apps.leddisplay.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class BillingManager {
    public static final BillingManager instance = new BillingManager();
    /**
     * Each non-empty load replaces this map outright instead of merging into it, and sets it to
     * null if JsonUtils has no instance.
     */
    public static HashMap inventoryProductMap = new HashMap();
    public static HashMap subsInventoryProductMap = new HashMap();

    /**
     * Returns only the in-app map; the subscription map is reached through its static field.
     */
    final public HashMap getInventoryProductMap() {
        return inventoryProductMap;
    }


    final public void getPlayStoreBillingInfo(@NotNull Context context) {

        //PLAY_STORE_IN_APP_BILLING_INFO
        String playStoreInAppBillingInfo = FontLookup.companion.getPref(context, "PLAY_STORE_IN_APP_BILLING_INFO", "");
        Logger.companion.log("playStoreInAppBillingInfo : " + playStoreInAppBillingInfo);
        // An empty or missing preference skips parsing, so the map keeps what it held before,
        // which on a first call is the empty initial map.
        if (!TextUtils.isEmpty(playStoreInAppBillingInfo)) {
            JsonUtils jsonUtils = JsonUtils.COMPANION.getInstance();
            inventoryProductMap = jsonUtils != null ? (HashMap) jsonUtils.readValue(playStoreInAppBillingInfo, new TypeReference<HashMap<String, ProductDetailsData>>() {}) : null;
        }
        Logger.companion.log("inventoryProductMap : " + inventoryProductMap);

        //PLAY_STORE_SUBS_BILLING_INFO
        String playStoreSubsBillingInfo = FontLookup.companion.getPref(context, "PLAY_STORE_SUBS_BILLING_INFO", "");
        Logger.companion.log("playStoreSubsBillingInfo : " + playStoreSubsBillingInfo);
        // Same rule as the in-app branch: an empty subscription preference leaves
        // subsInventoryProductMap unchanged.
        if (!TextUtils.isEmpty(playStoreSubsBillingInfo)) {
            JsonUtils jsonUtils = JsonUtils.COMPANION.getInstance();
            subsInventoryProductMap = jsonUtils != null ? (HashMap) jsonUtils.readValue(playStoreSubsBillingInfo, new TypeReference<HashMap<String, ProductDetailsData>>() {}) : null;
        }
        Logger.companion.log("subsInventoryProductMap : " + subsInventoryProductMap);

    }

}
