package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.meldatro.apps.leddisplay.R;

import e0.e_2;
import e0.m_2;

/**
 * Binding of the scroll_arrow layout: the arrow that ViewUtils.bindScrollArrow wires to take a
 * list back to the top. It binds no variables.
 */
public class ScrollArrowBinding extends m_2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.arrow_view, 1);
    }

    public final Button arrowView;

    public ScrollArrowBinding(e_2 bindingComponent, View view) {
        this(bindingComponent, view, t(bindingComponent, view, 2, null, viewIdMap));
    }

    public ScrollArrowBinding(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.arrowView = (Button) bindings[1];
        B(view);
    }

    @Override
    public void k() {
    }

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean C(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean u(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
