// Stand-in for com.greenfrvr.hashtagview.HashtagView (a tag-cloud view), which no registry serves
// here. The main layout only places it; no member of it is called.
package com.greenfrvr.hashtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HashtagView extends LinearLayout {
    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
