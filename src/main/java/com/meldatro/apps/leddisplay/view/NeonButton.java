package com.meldatro.apps.leddisplay.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.FontLoader;

import viewmodel.DisplayViewModel;

/** A text view that glows in its own text colour while its neon is on. */
public class NeonButton extends AppCompatTextView {
    private static final float GLOW_RADIUS = 20.0f;

    private boolean neon;
    private DisplayViewModel displayViewModel;

    public NeonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startNeon() {
        neon = true;
        setShadowLayer(GLOW_RADIUS, 0.0f, 0.0f, getCurrentTextColor());
    }

    public void stopNeon() {
        neon = false;
        setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    }

    /** Sets the text colour, and the glow's too while the neon is on. */
    public void setTextColor_nb(int color) {
        setTextColor(color);
        if (neon) {
            startNeon();
        }
    }

    public void setTextStyle(int style) {
        setTypeface(getTypeface(), style);
    }

    /** A font resource id, 0 for the system font; the current style stays. */
    public void setTextFont(int fontResId) {
        setTextFontAndStyle(fontResId, getTypeface() != null ? getTypeface().getStyle() : 0);
    }

    public void setTextFontAndStyle(int fontResId, int style) {
        setTypeface(FontLoader.load(getContext(), fontResId), style);
    }

    public void setDisplayViewModel(DisplayViewModel displayViewModel) {
        this.displayViewModel = displayViewModel;
    }
}
