/*
 * Wires the main screen's views to click handling. The constructor takes 54 views from the layout,
 * passes most of them to the superclass, keeps seven itself, and creates 22 listeners that each
 * carry a source id from 1 to 22. invalidateAll sets dirty bit 4, and the pass it schedules
 * attaches every listener and writes the starting labels of the blink, neon and pattern buttons. A
 * click comes back into _internalCallbackOnClick, which switches on the source id and calls the
 * matching handler on the current activity. mDirtyFlags, always read and written while
 * synchronized on this, carries pending work from the setters to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.OnClickListener;
import viewmodel.MainViewModel;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.main.MainActivity;
import com.meldatro.apps.leddisplay.view.NeonButton;
import com.meldatro.apps.leddisplay.view.OutlineView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.greenfrvr.hashtagview.HashtagView;

public class MainActivityBinding extends MainBindingImpl implements OnClickListener.Listener {
    /**
     * Keys are view ids and values are slots in the bindings array that mapBindings fills; the 31
     * entries cover slots 23 to 53, and slots 0 to 22 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener is built with this binding and a source id, and _internalCallbackOnClick maps
     * those same ids to activity handlers.
     */
    public final View.OnClickListener backgroundColorListener;

    public final View.OnClickListener blinkListener;

    public final View.OnClickListener displayStartListener;

    /**
     * Dirty bits: 4 means the whole screen must be rebound and 1 means the activity changed. Only
     * bit 4 makes executeBindings do any work.
     */
    public long mDirtyFlags;

    public final View.OnClickListener fadeAnimationListener;

    public final View.OnClickListener favoriteSettingListener;

    public final View.OnClickListener fontSettingListener;

    public final View.OnClickListener fullScreenListener;

    public final View.OnClickListener neonListener;

    public final View.OnClickListener orientationListener;

    public final View.OnClickListener outlineSettingListener;

    public final View.OnClickListener particleListener;

    public final View.OnClickListener patternListener;

    public final View.OnClickListener removeAdsListener;

    public final View.OnClickListener reverseListener;

    public final View.OnClickListener settingListener;

    public final View.OnClickListener slideAnimationListener;

    public final View.OnClickListener textBoldListener;

    public final View.OnClickListener textColorListener;

    public final View.OnClickListener textShadowListener;

    public final View.OnClickListener themeColorButtonListener;

    public final View.OnClickListener themeColorListener;

    public final View.OnClickListener zoomAnimationListener;

    /**
     * These seven views are kept in this class instead of the superclass, taken from slots 12 and
     * 16 to 22, and each gets its own click listener.
     */
    public final AppCompatButton favoriteSettingButton;

    public final LinearLayout textBoldLayout;

    public final LinearLayout textShadowLayout;

    public final LinearLayout particleLayout;

    public final LinearLayout themeColorLayout;

    public final AppCompatButton themeColorButton;

    public final LinearLayout displayStartLayout;

    static {
        // Built once when the class loads, so every instance shares the same id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296894, 23);
        sViewsWithIds.put(2131296895, 24);
        sViewsWithIds.put(2131296898, 25);
        sViewsWithIds.put(2131296623, 26);
        sViewsWithIds.put(2131296784, 27);
        sViewsWithIds.put(2131296420, 28);
        sViewsWithIds.put(2131296551, 29);
        sViewsWithIds.put(2131296461, 30);
        sViewsWithIds.put(2131296460, 31);
        sViewsWithIds.put(2131296465, 32);
        sViewsWithIds.put(2131296675, 33);
        sViewsWithIds.put(2131296361, 34);
        sViewsWithIds.put(2131296362, 35);
        sViewsWithIds.put(2131296369, 36);
        sViewsWithIds.put(2131296464, 37);
        sViewsWithIds.put(2131296501, 38);
        sViewsWithIds.put(2131296499, 39);
        sViewsWithIds.put(2131296500, 40);
        sViewsWithIds.put(2131296463, 41);
        sViewsWithIds.put(2131296462, 42);
        sViewsWithIds.put(2131296876, 43);
        sViewsWithIds.put(2131296877, 44);
        sViewsWithIds.put(2131296570, 45);
        sViewsWithIds.put(2131296571, 46);
        sViewsWithIds.put(2131296346, 47);
        sViewsWithIds.put(2131296634, 48);
        sViewsWithIds.put(2131296870, 49);
        sViewsWithIds.put(2131296878, 50);
        sViewsWithIds.put(2131296731, 51);
        sViewsWithIds.put(2131296885, 52);
        sViewsWithIds.put(2131296328, 53);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 54 is the size of the bindings array, matching the 31 id-mapped slots plus the 23 views
        // whose tags the other constructor clears. The null argument means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameter list exactly; a slot holding another
        // view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[53], (LinearLayout) bindings[47], (AppCompatButton) bindings[9], (OutlineView) bindings[34], (AppCompatImageView) bindings[35], (View) bindings[36], (AppCompatButton) bindings[4], (ConstraintLayout) bindings[28], (RelativeLayout) bindings[31], (HorizontalScrollView) bindings[30], (AppCompatEditText) bindings[42], (TextInputLayout) bindings[41], (LinearLayout) bindings[37], (TextView) bindings[32], (HashtagView) bindings[39], (TextView) bindings[40], (HorizontalScrollView) bindings[38], (AppCompatImageView) bindings[29], (AppCompatButton) bindings[13], (LinearLayout) bindings[45], (Slider) bindings[46], (HorizontalScrollView) bindings[26], (Slider) bindings[48], (AppCompatButton) bindings[5], (NeonButton) bindings[33], (AppCompatButton) bindings[6], (AppCompatButton) bindings[10], (SwitchCompat) bindings[51], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatButton) bindings[7], (AppCompatButton) bindings[15], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[27], (ImageButton) bindings[1], (AppCompatButton) bindings[14], (SwitchCompat) bindings[49], (AppCompatButton) bindings[8], (AppCompatButton) bindings[18], (AppCompatButton) bindings[43], (AppCompatButton) bindings[44], (SwitchCompat) bindings[50], (RecyclerView) bindings[52], (CustomToolbar) bindings[23], (TextView) bindings[24], (LinearLayout) bindings[25], (View) bindings[11]);
        // Every bit is set first, then invalidateAll at the end replaces them with 4, so the first
        // pass runs the full setup.
        this.mDirtyFlags = -1L;
        this.backgroundColorButton.setTag(null);
        this.blinkButton.setTag(null);
        this.fadeAnimationButton.setTag(null);
        // Slot 12 is read directly because the final field must be assigned in the constructor,
        // before the listeners are attached later.
        this.favoriteSettingButton = (AppCompatButton) bindings[12];
        this.favoriteSettingButton.setTag(null);
        this.textBoldLayout = (LinearLayout) bindings[16];
        this.textBoldLayout.setTag(null);
        this.textShadowLayout = (LinearLayout) bindings[17];
        this.textShadowLayout.setTag(null);
        this.particleLayout = (LinearLayout) bindings[19];
        this.particleLayout.setTag(null);
        this.themeColorLayout = (LinearLayout) bindings[20];
        this.themeColorLayout.setTag(null);
        this.themeColorButton = (AppCompatButton) bindings[21];
        this.themeColorButton.setTag(null);
        this.displayStartLayout = (LinearLayout) bindings[22];
        this.displayStartLayout.setTag(null);
        this.neonButton.setTag(null);
        this.orientationButton.setTag(null);
        this.outlineSettingButton.setTag(null);
        this.patternButton.setTag(null);
        this.removeAdsButton.setTag(null);
        this.reverseButton.setTag(null);
        this.zoomAnimationButton.setTag(null);
        this.mainLayout.setTag(null);
        this.settingButton.setTag(null);
        this.slideAnimationButton.setTag(null);
        this.textColorButton.setTag(null);
        this.fontSettingButton.setTag(null);
        this.fullScreenView.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Each id here must match a case in _internalCallbackOnClick. For example, the zoom
        // listener carries 15, which reaches onClickAnimation; an id with no case would make its
        // button do nothing.
        this.zoomAnimationListener = new OnClickListener(this, 15);
        this.fullScreenListener = new OnClickListener(this, 11);
        this.particleListener = new OnClickListener(this, 19);
        this.orientationListener = new OnClickListener(this, 6);
        this.removeAdsListener = new OnClickListener(this, 2);
        this.textBoldListener = new OnClickListener(this, 16);
        this.favoriteSettingListener = new OnClickListener(this, 12);
        this.backgroundColorListener = new OnClickListener(this, 9);
        this.neonListener = new OnClickListener(this, 5);
        this.settingListener = new OnClickListener(this, 1);
        this.textShadowListener = new OnClickListener(this, 17);
        this.fadeAnimationListener = new OnClickListener(this, 13);
        this.themeColorButtonListener = new OnClickListener(this, 21);
        this.textColorListener = new OnClickListener(this, 8);
        this.blinkListener = new OnClickListener(this, 4);
        this.themeColorListener = new OnClickListener(this, 20);
        this.slideAnimationListener = new OnClickListener(this, 14);
        this.outlineSettingListener = new OnClickListener(this, 10);
        this.displayStartListener = new OnClickListener(this, 22);
        this.fontSettingListener = new OnClickListener(this, 18);
        this.reverseListener = new OnClickListener(this, 7);
        this.patternListener = new OnClickListener(this, 3);
        // This call comes last, after every listener field exists, because the pass it schedules
        // reads those fields; called earlier, it could attach null listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 sets the activity and id 5 the view model. Any other id returns false to
        // tell the caller it was not handled, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setViewModel((MainViewModel) variable);
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1, which costs nothing here because
            // executeBindings ignores that bit.
            this.mDirtyFlags = 4L;
        }
        // Schedules an executeBindings pass for later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, even bit 1 alone, although that bit leads to no
            // view updates.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setActivity(MainActivity activity) {
        // Clicks read mActivity at the moment they happen, so a new activity takes effect on the
        // next click without attaching the listeners again.
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id setVariable uses for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(MainViewModel viewModel) {
        // Only stores the view model in the inherited mThemeViewModel field; no dirty bit is set,
        // no rebind is requested, and executeBindings never reads it.
        this.mThemeViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked
        // and there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits that the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4, set by invalidateAll, leads into this block. A pass caused by setActivity
        // alone (bit 1) skips it, so labels written here are not reset then.
        if ((dirtyFlags & 4) != 0) {
            this.backgroundColorButton.setOnClickListener(this.backgroundColorListener);
            this.blinkButton.setOnClickListener(this.blinkListener);
            // The starting label is a string resource followed by " OFF", while the neon and
            // pattern labels below end in " ON". These values are written only on a full
            // invalidation.
            TextViewBindingAdapter.setText(this.blinkButton, this.blinkButton.getResources().getString(2131820776) + " OFF");
            this.fadeAnimationButton.setOnClickListener(this.fadeAnimationListener);
            this.favoriteSettingButton.setOnClickListener(this.favoriteSettingListener);
            this.textBoldLayout.setOnClickListener(this.textBoldListener);
            this.textShadowLayout.setOnClickListener(this.textShadowListener);
            this.particleLayout.setOnClickListener(this.particleListener);
            this.themeColorLayout.setOnClickListener(this.themeColorListener);
            this.themeColorButton.setOnClickListener(this.themeColorButtonListener);
            this.displayStartLayout.setOnClickListener(this.displayStartListener);
            this.neonButton.setOnClickListener(this.neonListener);
            TextViewBindingAdapter.setText(this.neonButton, this.neonButton.getResources().getString(2131820821) + " ON");
            this.orientationButton.setOnClickListener(this.orientationListener);
            this.outlineSettingButton.setOnClickListener(this.outlineSettingListener);
            this.patternButton.setOnClickListener(this.patternListener);
            TextViewBindingAdapter.setText(this.patternButton, this.patternButton.getResources().getString(2131820827) + " ON");
            this.removeAdsButton.setOnClickListener(this.removeAdsListener);
            this.reverseButton.setOnClickListener(this.reverseListener);
            this.zoomAnimationButton.setOnClickListener(this.zoomAnimationListener);
            this.settingButton.setOnClickListener(this.settingListener);
            this.slideAnimationButton.setOnClickListener(this.slideAnimationListener);
            this.textColorButton.setOnClickListener(this.textColorListener);
            this.fontSettingButton.setOnClickListener(this.fontSettingListener);
            this.fullScreenView.setOnClickListener(this.fullScreenListener);
        }
    }

    // Dispatches a click to the activity handler registered for the callback's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Each case copies mActivity into a local and skips the call when it is null, so
            // clicks before setActivity are ignored.
            case 1: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickSetting(callbackArg_0);
                }
                return;
            }
            case 2: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickRemoveAds(callbackArg_0);
                }
                return;
            }
            case 3: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickPattern(callbackArg_0);
                }
                return;
            }
            case 4: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickBlink(callbackArg_0);
                }
                return;
            }
            case 5: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickNeon(callbackArg_0);
                }
                return;
            }
            case 6: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickOrientation(callbackArg_0);
                }
                return;
            }
            case 7: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickReverse(callbackArg_0);
                }
                return;
            }
            case 8: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickTextColor(callbackArg_0);
                }
                return;
            }
            case 9: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickBackgroundColor(callbackArg_0);
                }
                return;
            }
            case 10: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickOutlineSetting(callbackArg_0);
                }
                return;
            }
            case 11: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickFullScreen(callbackArg_0);
                }
                return;
            }
            case 12: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickFavoriteSetting(callbackArg_0);
                }
                return;
            }
            // Ids 13, 14 and 15, the fade, slide and zoom listeners, all call onClickAnimation;
            // the clicked view passed along is the only thing that tells them apart.
            case 13: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickAnimation(callbackArg_0);
                }
                return;
            }
            case 14: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickAnimation(callbackArg_0);
                }
                return;
            }
            case 15: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickAnimation(callbackArg_0);
                }
                return;
            }
            case 16: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickTextBold(callbackArg_0);
                }
                return;
            }
            case 17: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickTextShadow(callbackArg_0);
                }
                return;
            }
            case 18: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickFontSetting(callbackArg_0);
                }
                return;
            }
            case 19: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickParticle(callbackArg_0);
                }
                return;
            }
            // Ids 20 and 21, from the theme color layout and its button, both call
            // onClickThemeColor, so tapping either one gives the same handler call with a
            // different view.
            case 20: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickThemeColor(callbackArg_0);
                }
                return;
            }
            case 21: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickThemeColor(callbackArg_0);
                }
                return;
            }
            case 22: {
                MainActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onClickDisplayStart(callbackArg_0);
                }
                return;
            }
            // Ids outside 1 to 22 fall through here and are ignored without error.
            default:
                return;
        }
    }
}
