package com.meldatro.apps.leddisplay.custom.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The screens' toolbar; its title is the TextView it holds. */
public class CustomToolbar extends Toolbar {
    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
