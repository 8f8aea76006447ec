/*
 * Holds the display layout's views as final fields and the two bound variables. DisplayBinding's
 * constructor hands in the views by position, and this class forwards the observed-field count to
 * ViewDataBinding. It has no binding logic of its own, and the subclass decides when views change.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.leddisplay.ui.display.DisplayActivity;
import com.meldatro.apps.leddisplay.view.NeonButton;
import com.meldatro.apps.leddisplay.view.OutlineView;

import viewmodel.DisplayViewModel;

public abstract class DisplayBindingBase extends ViewDataBinding {

    //Bound variables.
    public DisplayActivity vActivity;
    /**
     * Writing vModel directly skips the 0x2 bit that setViewModel() sets, so the neon view is not
     * refreshed until a later pass carries 0x2 or 0x4. vActivity is read on each click, so direct
     * writes to it take effect at once.
     */
    public DisplayViewModel vModel;

    /** Views from the layout. */
    public final OutlineView outline;
    public final AppCompatImageView imageView;
    public final View dividerView;
    public final ConstraintLayout controlBar;
    public final RelativeLayout topBar;
    public final HorizontalScrollView toolsScroll;
    /**
     * Filled from the constructor's titleText parameter.
     */
    public final TextView displayTv;
    public final AppCompatImageButton exitButton;
    public final AppCompatImageView fullScreenIcon;
    public final ConstraintLayout bottomLayout;
    /**
     * Filled from the neonButton parameter, which DisplayBinding takes from slot 1. It is the view
     * rebound from the view model.
     */
    public final NeonButton neonDisplayTv;
    public final ConstraintLayout leftLayout;
    public final AppCompatImageButton rotateButton;
    public final ConstraintLayout rightLayout;
    public final View fullScreenButton;



    /**
     * The parameter order is fixed by DisplayBinding's call, which passes views by position.
     * Swapping two parameters of the same type, such as the two ConstraintLayout or the two
     * AppCompatImageButton ones, would compile and silently swap the fields.
     */
    public DisplayBindingBase(Object bindingComponent,
                              View view,
                              int bindingFieldCount,
                              OutlineView outline,
                              AppCompatImageView imageView,
                              View dividerView,
                              ConstraintLayout controlBar,
                              RelativeLayout topBar,
                              HorizontalScrollView toolsScroll,
                              TextView titleText,
                              AppCompatImageButton exitButton,
                              AppCompatImageView fullScreenIcon,
                              ConstraintLayout bottomLayout,
                              NeonButton neonButton,
                              ConstraintLayout leftLayout,
                              AppCompatImageButton rotateButton,
                              ConstraintLayout rightLayout,
                              View fullScreenButton) {
        // bindingFieldCount is the number of observable fields ViewDataBinding tracks, and
        // DisplayBinding passes 0.
        super(bindingComponent, view, bindingFieldCount);
        this.outline = outline;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.controlBar = controlBar;
        this.topBar = topBar;
        this.toolsScroll = toolsScroll;
        this.displayTv = titleText;
        this.exitButton = exitButton;
        this.fullScreenIcon = fullScreenIcon;
        this.bottomLayout = bottomLayout;
        this.neonDisplayTv = neonButton;
        this.leftLayout = leftLayout;
        this.rotateButton = rotateButton;
        this.rightLayout = rightLayout;
        this.fullScreenButton = fullScreenButton;
    }

}
