/*
 * Holds the favorites layout's views as final fields, plus the activity and view model variables.
 * FavoritesBinding's constructor fills them by position, and this class passes the observed-field
 * count to ViewDataBinding. It contains no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.favorites.FavoritesActivity;
import com.meldatro.apps.leddisplay.view.ScrollArrowView;

import favorites.FavoritesViewModel;

public abstract class FavoritesBindingBase extends ViewDataBinding {

    //Bound variables.
    public FavoritesActivity vActivity;
    /**
     * vActivity is read by FavoritesBinding on each click. vModel is stored, but no binding pass
     * here reads it.
     */
    public FavoritesViewModel vModel;

    /** Views from the layout. */
    public final RelativeLayout rootLayout;
    public final AppCompatButton okButton;
    public final CoordinatorLayout coordinator;
    public final ImageButton deleteButton;
    /**
     * FavoritesBinding passes this list to ViewUtils.bindScrollArrow() together with scrollArrow.
     */
    public final RecyclerView itemList;
    public final ConstraintLayout emptyLayout;
    public final ScrollArrowView scrollArrow;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomToolbar toolbar;
    public final TextView emptyText;



    /**
     * Views arrive by position, so this order must stay in step with the casts in
     * FavoritesBinding's constructor.
     */
    public FavoritesBindingBase(Object bindingComponent,
                                View view,
                                int bindingFieldCount,
                                RelativeLayout rootLayout,
                                AppCompatButton okButton,
                                CoordinatorLayout coordinator,
                                ImageButton deleteButton,
                                RecyclerView itemList,
                                ConstraintLayout emptyLayout,
                                ScrollArrowView scrollArrow,
                                SwipeRefreshLayout refreshLayout,
                                CustomToolbar toolbar,
                                TextView emptyText) {
        // FavoritesBinding passes 0 as bindingFieldCount, so no observable fields are tracked.
        super(bindingComponent, view, bindingFieldCount);
        this.rootLayout = rootLayout;
        this.okButton = okButton;
        this.coordinator = coordinator;
        this.deleteButton = deleteButton;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.scrollArrow = scrollArrow;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

}
