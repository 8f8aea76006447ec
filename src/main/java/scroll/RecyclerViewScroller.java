package scroll;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a list smoothly to a position; the mask's bit 2 means the offset was left at its default. */
public final class RecyclerViewScroller {
    private RecyclerViewScroller() {
    }

    public static void scroll(RecyclerView recyclerView, int position, int offset, int defaultsMask, Object unused) {
        recyclerView.smoothScrollToPosition(position);
    }
}
