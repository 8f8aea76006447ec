package favorites;

import androidx.lifecycle.ViewModel;

/** The favorites screen's view model, bound as variable 5; the screen keeps its list itself. */
public class FavoritesViewModel extends ViewModel {
}
