/*
 * Binds the display screen's layout. It finds the views, attaches three click listeners that
 * forward to the bound activity, and pushes the bound view model into the neon view through
 * ViewUtils. Setters record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits in one locked step and refreshes only the
 * parts they cover: 0x1 for the activity, 0x2 for the view model and 0x4 for a full invalidation.
 * Clicks reach onClick with the id each BindingClickListener was built with, and onClick reads the
 * activity at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldatro.apps.leddisplay.ui.display.DisplayActivity;
import com.meldatro.apps.leddisplay.view.NeonButton;
import com.meldatro.apps.leddisplay.view.OutlineView;

import callback.BindingClickListener;
import common.utils.ViewUtils;
import viewmodel.DisplayViewModel;

public class DisplayBinding extends DisplayBindingBase
        implements
        BindingClickListener.ClickHandler {

    /** State of data and state flags. */
    public long dirtyFlags = -1;

    /** Static map of view IDs. */
    public static final SparseIntArray viewIdMap;

    static {
        // mapBindings() looks up each key as a view id. Each value is the slot in the bindings
        // array where that view lands, and these match the indices 5 to 14 cast in the second
        // constructor.
        viewIdMap =  new SparseIntArray();
        viewIdMap.put(2131296420, 5);
        viewIdMap.put(2131296838, 6);
        viewIdMap.put(2131296551, 7);
        viewIdMap.put(2131296461, 8);
        viewIdMap.put(2131296460, 9);
        viewIdMap.put(2131296465, 10);
        viewIdMap.put(2131296361, 11);
        viewIdMap.put(2131296362, 12);
        viewIdMap.put(2131296369, 13);
        viewIdMap.put(2131296622, 14);
    }

    /** Click listeners. */
    public final View.OnClickListener fullScreenListener;
    public final View.OnClickListener rotateListener;
    public final View.OnClickListener exitListener;

    public DisplayBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 15 slots. Slots 5 to 14 come from viewIdMap, and slots 0 to 4 hold the
        // five views whose tags the next constructor resets.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    public DisplayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange() can return false. Views go in by
        // position, so the casts must follow DisplayBindingBase's parameter order. A wrong type
        // throws ClassCastException here.
        super(bindingComponent, view, 0, (OutlineView) bindings[11], (AppCompatImageView) bindings[12], (View) bindings[13], (ConstraintLayout) bindings[5], (RelativeLayout) bindings[9], (HorizontalScrollView) bindings[8], (TextView) bindings[10], (AppCompatImageButton) bindings[4], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[14], (NeonButton) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageButton) bindings[3], (ConstraintLayout) bindings[6], (View) bindings[2]);
        // Resets the tags of the views taken from slots 0 to 4.
        this.exitButton.setTag(null);
        this.neonDisplayTv.setTag("");
        this.leftLayout.setTag(null);
        this.rotateButton.setTag(null);
        this.fullScreenButton.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);

        // The second argument is the sourceId that onClick() switches on: 1 is full screen, 2 is
        // rotate and 3 is exit.
        fullScreenListener = new BindingClickListener(this, 1);
        rotateListener = new BindingClickListener(this, 2);
        exitListener = new BindingClickListener(this, 3);
        // Runs after the listeners are assigned, so executeBindings() never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, and it may be null if setViewModel() was never called. It is passed on as is.
        DisplayViewModel viewModel = this.vModel;

        // Only a full invalidation reattaches listeners. After setViewModel() alone the flags are
        // 0x2, and 0x2 & 0x4 is 0, so the buttons keep their listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.exitButton.setOnClickListener(exitListener);
            this.rotateButton.setOnClickListener(rotateListener);
            this.fullScreenButton.setOnClickListener(fullScreenListener);
        }
        // 0x6 covers a new view model (0x2) and a full invalidation (0x4). For example, flags of
        // 0x1 from setActivity() give 0x1 & 0x6 = 0, so the neon view is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.bindDisplayViewModel(this.neonDisplayTv, viewModel);
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 or 0x2. 0x4 still satisfies both branches in
            // executeBindings().
            this.dirtyFlags = 4;
        }
        // Asks ViewDataBinding to schedule executeBindings() for these flags.
        requestRebind();
    }

    /**
     * @return {@code true} if some field has been invalidated, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setActivity() until the next pass clears the flags, even though
            // that pass changes no view for bit 0x1.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 takes the activity and id 5 the view model, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast, while null passes the cast and
        // clears the variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((DisplayActivity) variable);
        } else if (5 == variableId) {
            setViewModel((DisplayViewModel) variable);
        } else {
            variableSet = false;
        }
        // Return result of variable set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    public void setActivity(DisplayActivity activity) {
        this.vActivity = activity;
        synchronized (this) {
            // executeBindings() does not test 0x1. The activity is only read when a click arrives.
            this.dirtyFlags |= 0x1L;
        }
        // Property 1 is the same id setVariable() uses for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(DisplayViewModel viewModel) {
        this.vModel = viewModel;
        synchronized (this) {
            // This is the bit that makes executeBindings() rebind the neon button with the new view
            // model.
            this.dirtyFlags |= 0x2L;
        }
        // Property 5 is the same id setVariable() maps to the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Listener implementation.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Execute listener callback.
        switch (sourceId) {
            // Each case reads vActivity at click time, so a click before setActivity() or after it
            // is set to null does nothing.
            case 1: {
                DisplayActivity activity = this.vActivity;
                if (activity != null) {
                    activity.onClickFullScreen(callbackArg);
                }
                break;
            }
            case 2: {
                DisplayActivity activity = this.vActivity;
                if (activity != null) {
                    activity.onClickRotate(callbackArg);
                }
                break;
            }
            case 3: {
                DisplayActivity activity = this.vActivity;
                if (activity != null) {
                    activity.onClickExit(callbackArg);
                }
                break;
            }
            // The three listeners only produce ids 1 to 3, so any other id is ignored.
            default: {
                // Binding not found.
                break;
            }
        }
    }

}
