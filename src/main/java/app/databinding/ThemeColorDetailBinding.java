package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldatro.apps.leddisplay.data.ThemeColorData;

import callback.BindingClickListener;
import viewmodel.MainViewModel;
import app.viewholder.ThemeColorHolder;

/**
 * Only clickableLayout gets a listener. Its clicks reach onClick with source id 1, which passes
 * the view on to the ThemeColorHolder handler.
 */
public class ThemeColorDetailBinding extends ThemeColorDetailBase
        implements
        BindingClickListener.ClickHandler {

    /** State of data and state flags. */
    public long dirtyFlags = -1;

    /** Static map of view IDs. */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap =  new SparseIntArray();
        viewIdMap.put(2131296420, 2);
        viewIdMap.put(2131296362, 3);
        // These entries fill slots 2 to 4. Slots 0 and 1 have no entry here but are still cast in
        // the constructor.
        viewIdMap.put(2131296425, 4);
    }

    /** Click listener. */
    public final View.OnClickListener clickListener;

    public ThemeColorDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, indexes 0 to 4, matching the highest map value of 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    public ThemeColorDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (CardView) bindings[0]);
        this.clickableLayout.setTag(null);
        this.cardView.setTag(null);

        setRootTag(view);

        // Assigned before invalidateAll() so that executeBindings() can never install a null
        // listener, even if a pass runs during that call.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by another thread during the view updates
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x8 comes only from invalidateAll. A handler change (0x2) does not reattach the
        // listener, and doesn't need to.
        if (0 != (dirtyFlags & 0x8L)) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x2. 0x8 alone still covers the only
            // branch in executeBindings().
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if some field has been invalidated, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setThemeColor((ThemeColorData) variable);
        } else if (4 == variableId) {
            setHandler((ThemeColorHolder) variable);
        } else if (5 == variableId) {
            setThemeViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        // Return result of variable set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setThemeColor(ThemeColorData themeColor) {
        // Only stored. No dirty bit is set and no further call is made.
        this.vModel = themeColor;
    }
    public void setHandler(ThemeColorHolder handler) {
        this.vHandler = handler;
        synchronized (this) {
            // executeBindings() does not test 0x2. onClick reads vHandler live, so the new handler
            // is used on the next click.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setThemeViewModel(MainViewModel themeViewModel) {
        this.vTheme = themeViewModel;
    }

    /**
     * Listener implementation.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Local copy keeps the null check and the call on one reference. Clicks before setHandler
        // are ignored.
        ThemeColorHolder handler_ = this.vHandler;
        if (handler_ != null) {
            handler_.onThemeSelected(callbackArg);
        }

    }

}
