/*
 * Holds the view references and variables shared by the remove-ads screen binding. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * eight views handed in by a subclass, each exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import purchase.RemoveAdsViewModel;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.purchase.RemoveAdsActivity;

public abstract class AbstractRemoveAdsBinding extends ViewDataBinding {
    public final TextView descriptionTextView;

    public final TextView infoTextView;

    public final TextView introTextView;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollLayout;

    public final LinearLayout subscriptionLayout;

    public final CustomToolbar toolbar;

    public final TextView titleTextView;

    /**
     * These two variables start as null and are public; RemoveAdsActivityBinding fills them
     * through its setters, and its click dispatch reads the activity only when a click happens.
     */
    public RemoveAdsActivity mActivity;

    public RemoveAdsViewModel mViewModel;

    public AbstractRemoveAdsBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionTextView, TextView infoTextView, TextView introTextView, ConstraintLayout rootLayout, NestedScrollView scrollLayout, LinearLayout subscriptionLayout, CustomToolbar toolbar, TextView titleTextView) {
        // The super call has to come first, and because the view fields are final each must be
        // assigned here in the constructor.
        super(bindingComponent, root, localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.infoTextView = infoTextView;
        this.introTextView = introTextView;
        this.rootLayout = rootLayout;
        this.scrollLayout = scrollLayout;
        this.subscriptionLayout = subscriptionLayout;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
    }
}
