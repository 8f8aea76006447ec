/*
 * Connects the outline settings layout to an OutlineSettingsView panel. The constructor finds the
 * views and setVariable stores the panel. The first executeBindings after invalidateAll then
 * attaches three click listeners, each carrying a source id from 1 to 3. A click goes through
 * _internalCallbackOnClick to the panel method for its id. mDirtyFlags, read and written under the
 * binding's lock, records whether the listeners still need attaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.view.OutlineView;

import callback.OnClickListener;
import ui.outline.OutlineSettingsView;

/**
 * Binds res/layout/outline_settings.xml (2131493007). Variable 3 is the panel: its stroke row, blink
 * row and colour swatch call toggleStroke, toggleBlink and showColorPicker.
 */
public class OutlineSettingsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 have no entry here; the constructor clears their tags after mapping
        // instead.
        sViewsWithIds.put(R.id.stroke_switch, 4);
        sViewsWithIds.put(R.id.stroke_container, 5);
        sViewsWithIds.put(R.id.blink_switch, 6);
        sViewsWithIds.put(R.id.size_slider, 7);
        sViewsWithIds.put(R.id.outline_view, 8);
    }

    public final SwitchCompat strokeSwitch;
    public final SwitchCompat blinkSwitch;
    public final View colorView;
    public final OutlineView outlineView;
    public final Slider sizeSlider;
    public final LinearLayout strokeContainer;
    private final LinearLayout strokeRow;
    private final LinearLayout blinkRow;
    private final View.OnClickListener strokeListener = new OnClickListener(this, 1);
    private final View.OnClickListener blinkListener = new OnClickListener(this, 2);
    private final View.OnClickListener colorListener = new OnClickListener(this, 3);
    private OutlineSettingsView mView;
    /**
     * Starts at -1, all bits set, so the binding already counts as pending before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    public OutlineSettingsBinding(DataBindingComponent component, View root) {
        // 9 is the slot count: the root at 0 plus eight views at 1 to 8.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private OutlineSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        strokeRow = (LinearLayout) bindings[1];
        strokeRow.setTag(null);
        blinkRow = (LinearLayout) bindings[2];
        blinkRow.setTag(null);
        colorView = (View) bindings[3];
        colorView.setTag(null);
        ((View) bindings[0]).setTag(null);
        strokeSwitch = (SwitchCompat) bindings[4];
        strokeContainer = (LinearLayout) bindings[5];
        blinkSwitch = (SwitchCompat) bindings[6];
        sizeSlider = (Slider) bindings[7];
        outlineView = (OutlineView) bindings[8];
        setRootTag(root);
        // invalidateAll only sets the flag and requests a rebind, so the listeners are attached
        // later by executeBindings, not in this constructor.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 3) {
            return false;
        }
        // Storing a panel marks nothing dirty. The listeners read mView at click time, so a new
        // panel takes effect on the next click.
        mView = (OutlineSettingsView) variable;
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock and the views are touched outside it,
            // so an invalidateAll that arrives meanwhile is kept for the next pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            strokeRow.setOnClickListener(strokeListener);
            blinkRow.setOnClickListener(blinkListener);
            colorView.setOnClickListener(colorListener);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        OutlineSettingsView panel = mView;
        if (panel == null) {
            return;
        }
        if (sourceId == 1) {
            panel.toggleStroke(view);
        } else if (sourceId == 2) {
            panel.toggleBlink(view);
        } else {
            // Any id other than 1 or 2 opens the colour picker; only id 3 is wired, to colorView.
            panel.showColorPicker(view);
        }
    }
}
