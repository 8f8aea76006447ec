package com.meldatro.apps.leddisplay.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** A stroke of one colour and width along the view's edges; the inside stays clear. */
public class OutlineView extends View {
    public OutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(int color, int size) {
        GradientDrawable stroke = new GradientDrawable();
        stroke.setStroke(size, color);
        setBackground(stroke);
    }

    public void applyOutline(int color, int size) {
        setStroke(color, size);
    }
}
