package callback;

import android.view.View;

/** OnClickListener under the name some bindings use; their handler's onClick gets the click. */
public class BindingClickListener extends OnClickListener {

    public BindingClickListener(ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }

    public interface ClickHandler extends OnClickListener.Listener {
        void onClick(int sourceId, View view);

        @Override
        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }
    }
}
