package com.meldatro.apps.leddisplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.databinding.ScrollArrowBinding;

public class ScrollArrowView extends FrameLayout {
    public ScrollArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollArrowBinding getMBinding() {
        return null;
    }
}
