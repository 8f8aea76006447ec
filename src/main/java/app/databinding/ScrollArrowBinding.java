/*
 * Wraps the scroll arrow layout in a binding that exposes only the arrow button. The constructor
 * maps two slots, the root and the arrow, and every binding hook does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.leddisplay.R;

/**
 * Binding of the scroll_arrow layout: the arrow that ViewUtils.bindScrollArrow wires to take a
 * list back to the top. It binds no variables.
 */
public class ScrollArrowBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root; the arrow's id maps to slot 1, which the constructor reads back as
        // bindings[1].
        viewIdMap.put(R.id.arrow_view, 1);
    }

    public final Button arrowView;

    public ScrollArrowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    public ScrollArrowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.arrowView = (Button) bindings[1];
        // The constructor never calls invalidateAll, and hasPendingBindings always returns false,
        // so executePendingBindings finds nothing to run for this binding.
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
