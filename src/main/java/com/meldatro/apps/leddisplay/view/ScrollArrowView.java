package com.meldatro.apps.leddisplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.meldatro.apps.leddisplay.R;

import app.databinding.ScrollArrowBinding;

/** The arrow over a list that takes it back to the top; it holds the scroll_arrow layout. */
public class ScrollArrowView extends FrameLayout {
    private final ScrollArrowBinding mBinding;

    public ScrollArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scroll_arrow, this, true);
    }

    public ScrollArrowBinding getMBinding() {
        return mBinding;
    }
}
