package setting;

import androidx.lifecycle.ViewModel;

/** The settings screen's view model (binding variable 5); the screen keeps no state in it. */
public class SettingViewModel extends ViewModel {
}
