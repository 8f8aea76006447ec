package display;

/** One row of a CustomMultiItemAdapter: the item it shows and the view type that shows it. */
public final class DisplayInfo {
    private final Object item;
    private final int viewType;

    private DisplayInfo(Object item, int viewType) {
        this.item = item;
        this.viewType = viewType;
    }

    public Object getItem() {
        return item;
    }

    public int getViewType() {
        return viewType;
    }

    public static final class Companion {
        public static final Companion instance = new Companion();

        private Companion() {
        }

        public DisplayInfo create(Object item, int viewType) {
            return new DisplayInfo(item, viewType);
        }
    }
}
