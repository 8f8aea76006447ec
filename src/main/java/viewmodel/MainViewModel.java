package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.meldatro.apps.leddisplay.data.ThemeColorData;

/**
 * The main screen's state: the theme list's mode ("horizontal" gives its items half the screen's
 * width) and the theme picked in that list, which the main screen saves.
 */
public class MainViewModel extends AndroidViewModel {
    private final MutableLiveData<String> settings = new MutableLiveData<>();
    private final MutableLiveData<ThemeColorData> themeColor = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getSettings() {
        return settings;
    }

    public MutableLiveData<ThemeColorData> getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(ThemeColorData themeColor) {
        this.themeColor.setValue(themeColor);
    }
}
