/*
 * Stores the parent view, context and adapter that a holder's creator passes in through three
 * setters, and leaves bind to each subclass. getParentView and holderContext return null until
 * their setter has run.
 */
package base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CustomMultiItemAdapter;

/** A list row that knows its list, its context and its adapter, and binds one item. */
public abstract class BaseHolder extends RecyclerView.ViewHolder {
    private ViewGroup parentView;
    private Context context;
    /**
     * The adapter has a setter but no getter, so only code in this class can read it.
     */
    private CustomMultiItemAdapter adapter;

    public BaseHolder(View view) {
        super(view);
    }

    public void attachParent(ViewGroup parent) {
        this.parentView = parent;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    public void setAdapter(CustomMultiItemAdapter adapter) {
        this.adapter = adapter;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public Context holderContext() {
        return context;
    }

    public abstract void bind(Object item);
}
