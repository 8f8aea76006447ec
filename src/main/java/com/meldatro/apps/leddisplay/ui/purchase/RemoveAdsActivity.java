package com.meldatro.apps.leddisplay.ui.purchase;

import androidx.appcompat.app.AppCompatActivity;

public class RemoveAdsActivity extends AppCompatActivity {
}
