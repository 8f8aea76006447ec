package app.databinding;

import android.view.View;

public class ScrollArrowBinding {
    public View arrowView;
}
