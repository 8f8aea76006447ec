/*
 * Shows the remove-ads product from BillingManager's product map and starts a purchase or a
 * restore through PlayStoreBilling, showing a toast chosen by the boolean each call returns.
 * onInit first asks BillingManager for the store info and then looks the product up by
 * REMOVE_ADS_ID.
 */
package com.meldatro.apps.leddisplay.ui.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import base.BaseActivity;

import billing.PlayStoreBilling;

import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.data.ProductDetailsData;
import com.meldatro.apps.leddisplay.manager.BillingManager;

import app.databinding.RemoveAdsActivityBinding;

import kotlin.jvm.internal.Reflection;

import purchase.RemoveAdsViewModel;

/** The remove-ads screen: the cached store product, buying it and restoring a purchase. */
public final class RemoveAdsActivity extends BaseActivity<RemoveAdsViewModel, RemoveAdsActivityBinding> {
    /** The in-app product's id, the key of BillingManager's product map. */
    public static final String REMOVE_ADS_ID = "remove_ads";

    public RemoveAdsActivity() {
        super(R.layout.remove_ads_activity, Reflection.getOrCreateKotlinClass(RemoveAdsViewModel.class));
    }

    @Override
    public void onPreInit(Bundle savedInstanceState) {
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Called before the lookup below, which reads BillingManager's product map.
        BillingManager.instance.getPlayStoreBillingInfo(this);
        ProductDetailsData product = (ProductDetailsData) BillingManager.instance.getInventoryProductMap().get(REMOVE_ADS_ID);
        // With no product under this id, the three labels keep their layout text.
        if (product != null) {
            getBinding().introTextView.setText(product.getTitle());
            getBinding().descriptionTextView.setText(product.getDescription());
            getBinding().infoTextView.setText(product.getPrice());
        }
    }

    public final void onClickRemoveAds(View view) {
        showResult(PlayStoreBilling.instance.purchase(REMOVE_ADS_ID));
    }

    public final void onClickRestorePurchase(View view) {
        showResult(PlayStoreBilling.instance.restore());
    }

    private void showResult(boolean paid) {
        // A true result shows purchase_paid and a false one shows purchase_unpaid, briefly.
        Toast.makeText(this, paid ? R.string.purchase_paid : R.string.purchase_unpaid, Toast.LENGTH_SHORT).show();
    }
}
