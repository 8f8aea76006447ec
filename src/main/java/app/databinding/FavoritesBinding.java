/*
 * Binds the favorites screen's layout. It finds the views, resets their tags and wires three click
 * listeners that forward to the bound activity. executeBindings() takes and clears dirtyFlags
 * under the lock. On a full invalidation (bit 0x4) it attaches the listeners and links the scroll
 * arrow to the item list through ViewUtils. The activity is read only when a click arrives, and
 * the view model is stored without any rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.favorites.FavoritesActivity;
import com.meldatro.apps.leddisplay.view.ScrollArrowView;

import callback.BindingClickListener;
import common.utils.ViewUtils;
import favorites.FavoritesViewModel;

public class FavoritesBinding extends FavoritesBindingBase
        implements
        BindingClickListener.ClickHandler {

    /** State of data and state flags. */
    public long dirtyFlags = -1;

    /** Static map of view IDs. */
    public static final SparseIntArray viewIdMap;
    /**
     * Kept in this class rather than the base class. It takes slot 3 and receives the add-item
     * listener.
     */
    public final LinearLayout scrollContainer;

    static {
        // mapBindings() looks up each key as a view id. The values 5 to 10 are the slots the
        // second constructor casts.
        viewIdMap =  new SparseIntArray();
        viewIdMap.put(2131296428, 5);
        viewIdMap.put(2131296844, 6);
        viewIdMap.put(2131296755, 7);
        viewIdMap.put(2131296894, 8);
        viewIdMap.put(2131296895, 9);
        viewIdMap.put(2131296328, 10);
    }

    /** Click listeners. */
    public final View.OnClickListener deleteListener;
    public final View.OnClickListener addListener;
    public final View.OnClickListener okListener;

    public FavoritesBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 11 slots. Slots 5 to 10 come from viewIdMap, and slots 0 to 4 are the
        // views whose tags the next constructor resets.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    public FavoritesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow FavoritesBindingBase's parameter order. Slot 3 is not passed up and
        // becomes scrollContainer below.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[10], (AppCompatButton) bindings[1], (CoordinatorLayout) bindings[5], (ImageButton) bindings[2], (RecyclerView) bindings[7], (ConstraintLayout) bindings[0], (ScrollArrowView) bindings[4], (SwipeRefreshLayout) bindings[6], (CustomToolbar) bindings[8], (TextView) bindings[9]);
        this.okButton.setTag(null);
        // Slot 3 is captured here because the base class has no field for it.
        this.scrollContainer = (LinearLayout) bindings[3];
        this.scrollContainer.setTag(null);
        this.deleteButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.scrollArrow.setTag(null);

        setRootTag(view);

        // These ids must match onClick(): 1 is delete all, 2 is ok and 3 is add item. The add
        // listener is created second but uses id 3.
        deleteListener = new BindingClickListener(this, 1);
        addListener = new BindingClickListener(this, 3);
        okListener = new BindingClickListener(this, 2);
        // Runs after all three listeners exist, so executeBindings() never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so bits a setter sets while this pass
            // runs survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x4 is tested, so a 0x1 from setActivity() alone leads to a pass that changes
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.okButton.setOnClickListener(okListener);
            // The scroll container carries the add-item listener, not a button.
            this.scrollContainer.setOnClickListener(addListener);
            this.deleteButton.setOnClickListener(deleteListener);

            // Inside the 0x4 branch, so the arrow is linked to the list again only after
            // invalidateAll().
            ViewUtils.bindScrollArrow(this.scrollArrow, this.itemList);
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1. 0x4 alone covers the only branch in
            // executeBindings().
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if some field has been invalidated, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setActivity() until a pass runs.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the activity and id 5 the view model, and other ids return false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((FavoritesActivity) variable);
        } else if (5 == variableId) {
            setViewModel((FavoritesViewModel) variable);
        } else {
            variableSet = false;
        }
        // Return result of variable set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, which matches the 0 passed to the base constructor.
        return false;
    }

    public void setActivity(FavoritesActivity activity) {
        this.vActivity = activity;
        synchronized (this) {
            // executeBindings() does not test 0x1. The activity is read only when a click arrives.
            this.dirtyFlags |= 0x1L;
        }
        // Property 1 is the same id setVariable() uses for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(FavoritesViewModel viewModel) {
        // Only stored. No dirty bit is set, and executeBindings() reads nothing from the view
        // model.
        this.vModel = viewModel;
    }

    /**
     * Listener implementation.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Execute listener callback.
        switch (sourceId) {
            // Each case reads vActivity at click time, and with no activity set the click is
            // dropped.
            case 1: {
                FavoritesActivity activity = this.vActivity;
                if (activity != null) {
                    activity.onClickAllDelete(callbackArg);
                }
                break;
            }
            case 2: {
                FavoritesActivity activity = this.vActivity;
                if (activity != null) {
                    activity.onClickOk(callbackArg);
                }
                break;
            }
            case 3: {
                FavoritesActivity activity = this.vActivity;
                if (activity != null) {
                    activity.onClickAddItem(callbackArg);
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
