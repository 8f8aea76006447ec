/*
 * Builds the settings screen binding. mapBindings fills nine slots from the id table, and the
 * constructor casts them to their view types and hands them to the parent. setVariable stores the
 * activity under id 1 and the view model under id 5. Neither call requests a rebind, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import setting.SettingViewModel;

import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.setting.SettingActivity;

/**
 * Binds the settings screen layout: slot 0 is the tagged root, slots 1 to 8 are views found by id.
 */
public class SettingActivityBinding extends AbstractSettingBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.scroll_view_layout, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.view_layout_2, 6);
        sViewsWithIds.put(R.id.setting_info_text_view, 7);
        sViewsWithIds.put(R.id.version_text_view, 8);
    }

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 5, 0, 3, 4, 7, 1, 2, 6, 8 to match the parent constructor's parameter
        // order, so a new slot must go in the position the parent expects.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[7], (CustomToolbar) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[8]);
        // Set to -1 here, then overwritten with 4 by invalidateAll below; either value makes the
        // binding count as pending.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 5 are "activity" and "viewModel" in the app mapper's variable table.
        if (1 == variableId) {
            this.mActivity = (SettingActivity) variable;
        } else if (5 == variableId) {
            this.mSettingViewModel = (SettingViewModel) variable;
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit this class sets; any nonzero value just means a rebind is pending.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view of this layout takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
