/*
 * Holds the theme color item layout's five views and its three bound variables for
 * ThemeColorItemBinding. That subclass fills the views by position, and this class passes the
 * observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.leddisplay.data.ThemeColorData;

import viewmodel.MainViewModel;
import app.viewholder.ThemeColorPreviewHolder;

public abstract class ThemeColorItemBase extends ViewDataBinding {

    //Bound variables.
    public ThemeColorData vModel;
    /**
     * ThemeColorItemBinding's onClick() reads vHandler at click time and ignores the click while
     * it is null. No binding pass reads vModel or vTheme.
     */
    public ThemeColorPreviewHolder vHandler;
    public MainViewModel vTheme;

    /** Views from the layout. */
    public final AppCompatImageView colorPreview;
    public final ConstraintLayout rootLayout;
    /**
     * Receives the subclass's single click listener whenever a pass carries bit 0x8.
     */
    public final ConstraintLayout clickableLayout;
    public final TextView titleText;
    public final CardView cardView;



    /**
     * The subclass passes slot 2 as rootLayout and slot 1 as clickableLayout. Both are
     * ConstraintLayout, so swapping these parameters would compile and silently move the click
     * target.
     */
    public ThemeColorItemBase(Object bindingComponent,
                              View view,
                              int bindingFieldCount,
                              AppCompatImageView colorPreview,
                              ConstraintLayout rootLayout,
                              ConstraintLayout clickableLayout,
                              TextView titleText,
                              CardView cardView
    ) {
        super(bindingComponent, view, bindingFieldCount);
        this.colorPreview = colorPreview;
        this.rootLayout = rootLayout;
        this.clickableLayout = clickableLayout;
        this.titleText = titleText;
        this.cardView = cardView;
    }

}
