package e0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The bindings' short names for androidx.databinding.ViewDataBinding's members: t = mapBindings,
 * B = setRootTag, y = requestRebind, d = notifyPropertyChanged, k = executeBindings,
 * q = hasPendingBindings, C = setVariable, u = onFieldChange.
 */
public abstract class m_2 extends ViewDataBinding {

    protected m_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] t(e_2 bindingComponent, View root, int numBindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected void B(View view) {
        setRootTag(view);
    }

    protected void y() {
        requestRebind();
    }

    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public abstract void k();

    public abstract boolean q();

    public abstract boolean C(int variableId, Object variable);

    public abstract boolean u(int localFieldId, Object object, int fieldId);

    @Override
    protected final void executeBindings() {
        k();
    }

    @Override
    public final boolean hasPendingBindings() {
        return q();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return C(variableId, variable);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return u(localFieldId, object, fieldId);
    }
}
