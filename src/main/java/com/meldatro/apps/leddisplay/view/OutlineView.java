package com.meldatro.apps.leddisplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OutlineView extends View {
    public OutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(int color, int size) {
    }

    public void applyOutline(int color, int size) {
    }
}
