package purchase;

import androidx.lifecycle.ViewModel;

/** The remove-ads screen's view model (binding variable 5); the screen keeps no state in it. */
public class RemoveAdsViewModel extends ViewModel {
}
