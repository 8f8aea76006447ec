package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.viewholder.EventViewHolder;

/**
 * Binding for the theme item layout. It has no click listeners, and setName and setHandler only
 * store values without touching dirtyFlags, so setting them marks nothing dirty.
 */
public class ThemeItemBinding extends BindingBase {

    /** State of data and state flags. */
    public long dirtyFlags = -1;

    /** Static map of view IDs. */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296330, 2);
        viewIdMap.put(2131296329, 1);
    }

    public ThemeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three binding slots (indexes 0 to 2). The map places two view IDs in slots 2 and 1, and
        // the constructor below reads all three.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    public ThemeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is 2 LinearLayout, 1 CardView, 0 RelativeLayout. A layout whose views don't
        // match these casts fails with ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (CardView) bindings[1], (RelativeLayout) bindings[0]);
        this.layToRoot.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because nothing in this layout is updated per
            // flag.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets. Any nonzero value makes hasPendingBindings()
            // return true.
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
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 2 and 4 return false, meaning the variable is not part of this layout.
        if (2 == variableId) {
            setName((String) variable);
        } else if (4 == variableId) {
            setHandler((EventViewHolder) variable);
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


    public void setName(String name) {
        this.name = name;
    }

    public void setHandler(EventViewHolder handler) {
        this.handler = handler;
    }

}
