/*
 * Keeps its own copy of the row list. For each row it asks for the view type, builds the holder
 * for that type, then passes the row's item to that holder's bind. setItems replaces the whole
 * list and redraws every row. The view model given at construction goes only to the preview and
 * colour holders.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.viewholder.EventViewHolder;
import app.viewholder.ThemeColorHolder;
import app.viewholder.ThemeColorPreviewHolder;
import base.BaseHolder;
import display.DisplayInfo;
import viewmodel.MainViewModel;

/** Shows DisplayInfo rows, each in the holder of its view type; theme holders report to the view model. */
public class CustomMultiItemAdapter extends RecyclerView.Adapter<BaseHolder> {
    public static final int TYPE_THEME_COLOR_PREVIEW = 0;
    public static final int TYPE_THEME_COLOR = 1;
    public static final int TYPE_EVENT = 2;

    private final MainViewModel viewModel;
    private final List<DisplayInfo> items = new ArrayList<>();

    public CustomMultiItemAdapter(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List<?> items) {
        this.items.clear();
        for (Object item : items) {
            // Each element is cast to DisplayInfo, so an element of another type throws
            // ClassCastException partway through the loop, after clear has already emptied the
            // list.
            this.items.add((DisplayInfo) item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_THEME_COLOR_PREVIEW:
                return ThemeColorPreviewHolder.Companion.create(parent, viewModel);
            case TYPE_THEME_COLOR:
                return ThemeColorHolder.Companion.create(parent, viewModel);
            // Any view type other than 0 or 1 gets an EventViewHolder, not just TYPE_EVENT, and
            // that holder gets no view model.
            default:
                return EventViewHolder.Companion.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bind(items.get(position).getItem());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
