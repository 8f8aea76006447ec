/*
 * Holds the settings screen's view references, such as the toolbar, scroll view and title and
 * version text views, plus two public variables for the activity and the settings view model. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import setting.SettingViewModel;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.setting.SettingActivity;

public abstract class AbstractSettingBinding extends ViewDataBinding {
    public final TextView titleTextView;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public final LinearLayout scrollViewLayout;

    public final TextView settingInfoTextView;

    public final CustomToolbar toolbar;

    public final TextView toolbarTitleTextView;

    public final LinearLayout viewLayout2;

    public final TextView versionTextView;

    /**
     * Nothing in this class assigns or reads these two variables, so they stay null until outside
     * code sets them.
     */
    public SettingActivity mActivity;

    public SettingViewModel mSettingViewModel;

    /**
     * Views arrive already cast, in a fixed argument order; swapping two arguments of the same
     * type, such as two of the four TextViews or the two LinearLayouts, still compiles but wires
     * the wrong view to a field.
     */
    public AbstractSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTextView, ConstraintLayout rootLayout, NestedScrollView scrollView, LinearLayout scrollViewLayout, TextView settingInfoTextView, CustomToolbar toolbar, TextView toolbarTitleTextView, LinearLayout viewLayout2, TextView versionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.scrollViewLayout = scrollViewLayout;
        this.settingInfoTextView = settingInfoTextView;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.viewLayout2 = viewLayout2;
        this.versionTextView = versionTextView;
    }
}
