/*
 * Wires the remove-ads screen's two buttons to the activity. The constructor takes ten views from
 * the layout, gives eight to AbstractRemoveAdsBinding, keeps the restore and remove-ads buttons,
 * and creates two listeners with source ids 1 and 2. invalidateAll sets dirty bit 4, and the pass
 * it schedules attaches the listeners to those buttons. A click comes back to
 * _internalCallbackOnClick, which sends id 1 to onClickRestorePurchase and id 2 to
 * onClickRemoveAds on the current activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import purchase.RemoveAdsViewModel;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.purchase.RemoveAdsActivity;

public class RemoveAdsActivityBinding extends AbstractRemoveAdsBinding implements OnClickListener.Listener {
    /**
     * Seven id-mapped views fill slots 3 to 9. With the three tag-cleared views in slots 0 to 2
     * they make up the ten slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final RelativeLayout restoreButton;

    public final LinearLayout removeAdsButton;

    public final View.OnClickListener removeAdsListener;

    public final View.OnClickListener restorePurchaseListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296894, 3);
        sViewsWithIds.put(2131296895, 4);
        sViewsWithIds.put(2131296784, 5);
        sViewsWithIds.put(2131296839, 6);
        sViewsWithIds.put(2131296662, 7);
        sViewsWithIds.put(2131296446, 8);
        sViewsWithIds.put(2131296746, 9);
    }

    public RemoveAdsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public RemoveAdsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7 and 9 go to the description, info and intro text views in the superclass's
        // parameter order, not in slot order, so the two lists must be kept aligned by hand.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[5], (LinearLayout) bindings[6], (CustomToolbar) bindings[3], (TextView) bindings[4]);
        // Every bit is set, then invalidateAll replaces them with 4 so the first pass attaches
        // both listeners.
        this.mDirtyFlags = -1L;
        this.restoreButton = (RelativeLayout) bindings[1];
        this.restoreButton.setTag(null);
        this.removeAdsButton = (LinearLayout) bindings[2];
        this.removeAdsButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.removeAdsListener = new OnClickListener(this, 2);
        this.restorePurchaseListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 sets the activity and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((RemoveAdsActivity) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setViewModel((RemoveAdsViewModel) variable);
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setActivity(RemoveAdsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(RemoveAdsViewModel viewModel) {
        // Only stores the view model; no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After setActivity the same listeners
        // stay in place and read the new activity when clicked.
        if ((dirtyFlags & 4) != 0) {
            this.restoreButton.setOnClickListener(this.restorePurchaseListener);
            this.removeAdsButton.setOnClickListener(this.removeAdsListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 restores purchases and id 2 starts ad removal; with no activity set, or with any
        // other id, the click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RemoveAdsActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickRemoveAds(callbackArg_0);
                }
            }
        } else {
            RemoveAdsActivity activity = this.mActivity;
            if (activity != null) {
                activity.onClickRestorePurchase(callbackArg_0);
            }
        }
    }
}
