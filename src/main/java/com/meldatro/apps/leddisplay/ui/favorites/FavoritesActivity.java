package com.meldatro.apps.leddisplay.ui.favorites;

import androidx.appcompat.app.AppCompatActivity;

public class FavoritesActivity extends AppCompatActivity {
}
