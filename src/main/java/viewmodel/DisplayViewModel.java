package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class DisplayViewModel extends AndroidViewModel {
    public DisplayViewModel(Application application) {
        super(application);
    }
}
