package com.meldatro.apps.leddisplay.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import viewmodel.DisplayViewModel;

public class NeonButton extends AppCompatTextView {
    public NeonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startNeon() {
    }

    public void stopNeon() {
    }

    public void setTextColor_nb(int color) {
    }

    public void setTextStyle(int style) {
    }

    public void setTextFont(int fontResId) {
    }

    public void setTextFontAndStyle(int fontResId, int style) {
    }

    public void setDisplayViewModel(DisplayViewModel displayViewModel) {
    }
}
