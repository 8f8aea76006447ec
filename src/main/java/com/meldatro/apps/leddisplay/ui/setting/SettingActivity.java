/*
 * Settings screen whose own code fills one label with the installed app's versionName, read from
 * the package manager.
 */
package com.meldatro.apps.leddisplay.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;

import base.BaseActivity;

import com.meldatro.apps.leddisplay.R;

import app.databinding.AbstractSettingBinding;

import kotlin.jvm.internal.Reflection;

import logging.Logger;

import setting.SettingViewModel;

/** The settings screen: its title and the app's version. */
public final class SettingActivity extends BaseActivity<SettingViewModel, AbstractSettingBinding> {

    public SettingActivity() {
        super(R.layout.setting_activity, Reflection.getOrCreateKotlinClass(SettingViewModel.class));
    }

    @Override
    public void onPreInit(Bundle savedInstanceState) {
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        try {
            // Looks up this app's own package with no flags, and only versionName is used.
            getBinding().versionTextView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, the label keeps its layout text and the error is logged under
            // "version".
            Logger.error(e, "version");
        }
    }
}
