/*
 * Holds the three view references of the item that hosts a settings panel, each set once by the
 * constructor after the super call. It also holds two bound variables, which stay public, writable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewholder.EventViewHolder;

/** Bound variables and views of the list item that hosts a settings panel (ThemeItemBinding). */
public abstract class BindingBase extends ViewDataBinding {
    public String name;
    /**
     * handler has the same type the adapter builds for TYPE_EVENT and for any unknown view type.
     */
    public EventViewHolder handler;

    public final LinearLayout eventContainer;
    public final CardView contentView;
    public final RelativeLayout layToRoot;

    public BindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout eventContainer,
                       CardView contentView, RelativeLayout layToRoot) {
        super(bindingComponent, root, localFieldCount);
        this.eventContainer = eventContainer;
        this.contentView = contentView;
        this.layToRoot = layToRoot;
    }
}
