/*
 * Holds references to the main screen's views and its two bound variables. A subclass constructor
 * fills them once, passing the mapped views in a fixed order. The view fields are final and never
 * change after construction, while mActivity and mThemeViewModel are public and can be written at
 * any time. No logic lives here: every field is set by position, so only the order of the
 * constructor's arguments decides which view each field refers to.
 */
package app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.leddisplay.custom.toolbar.CustomToolbar;
import com.meldatro.apps.leddisplay.ui.main.MainActivity;
import com.meldatro.apps.leddisplay.view.NeonButton;
import com.meldatro.apps.leddisplay.view.OutlineView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.greenfrvr.hashtagview.HashtagView;

import androidx.databinding.ViewDataBinding;
import viewmodel.MainViewModel;

/**
 * Base for the main screen binding, with two bound variables and forty-seven view references. It
 * declares no dirty flags, listeners or setters, and being abstract it is only created through a
 * subclass.
 */
public abstract class MainBindingImpl extends ViewDataBinding {

    //Bound variables.
    public MainActivity mActivity;
    /**
     * Neither variable has a setter in this class, and nothing here reads them, so whatever sets
     * them writes the field directly. mThemeViewModel holds a MainViewModel, the type the list
     * adapter also takes.
     */
    public MainViewModel mThemeViewModel;

    /** Views from the layout. */
    public final RelativeLayout rootLayout;
    /**
     * rootLayout and headerLayout are both RelativeLayout. bottomBar, optionsLayout,
     * sliderContainer and footerLayout are all LinearLayout. A swap inside either group compiles
     * too.
     */
    public final LinearLayout bottomBar;
    public final AppCompatButton backgroundColorButton;
    public final OutlineView outline;
    public final AppCompatImageView logoIcon;
    /**
     * divider and fullScreenView are typed as plain View, so the types catch no wrong argument in
     * those two slots.
     */
    public final View divider;
    public final AppCompatButton blinkButton;
    /**
     * contentLayout and mainLayout are both ConstraintLayout. mainLayout is filled from the
     * parameter named settingsLayout.
     */
    public final ConstraintLayout contentLayout;
    public final RelativeLayout headerLayout;
    /**
     * toolsScroll, chipsScroll and colorScroll are the three HorizontalScrollView references, in
     * that parameter order.
     */
    public final HorizontalScrollView toolsScroll;
    public final AppCompatEditText inputField;
    public final TextInputLayout inputLayout;
    public final LinearLayout optionsLayout;
    /**
     * titleText, subtitleText and footerText are all TextView, and logoIcon and iconView are both
     * AppCompatImageView, so swaps within each group compile.
     */
    public final TextView titleText;
    public final HashtagView hashtagView;
    public final TextView subtitleText;
    public final HorizontalScrollView chipsScroll;
    public final AppCompatImageView iconView;
    public final AppCompatButton fadeAnimationButton;
    public final LinearLayout sliderContainer;
    /**
     * brightnessSlider and speedSlider share a type, so passing them in swapped order compiles
     * without error.
     */
    public final Slider brightnessSlider;
    public final HorizontalScrollView colorScroll;
    public final Slider speedSlider;
    /**
     * The seven preset buttons are separate fields, not an array. An eighth needs a field, a
     * constructor parameter and an assignment, all in matching order.
     */
    public final AppCompatButton neonButton;
    /**
     * neonDisplayTv is the only NeonButton field, so it takes the parameter named neonButton. The
     * field named neonButton takes presetButton1 instead.
     */
    public final NeonButton neonDisplayTv;
    public final AppCompatButton orientationButton;
    public final AppCompatButton outlineSettingButton;
    /**
     * autoSwitch, soundSwitch and vibrateSwitch are all SwitchCompat, so a swap among them
     * compiles without error.
     */
    public final SwitchCompat autoSwitch;
    public final AppCompatButton patternButton;
    public final AppCompatButton removeAdsButton;
    public final AppCompatButton reverseButton;
    public final AppCompatButton zoomAnimationButton;
    public final ConstraintLayout mainLayout;
    public final NestedScrollView scrollView;
    public final ImageButton settingButton;
    public final AppCompatButton slideAnimationButton;
    public final SwitchCompat soundSwitch;
    public final AppCompatButton textColorButton;
    public final AppCompatButton fontSettingButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton helpButton;
    public final SwitchCompat vibrateSwitch;
    /**
     * listView is the screen's only RecyclerView reference; which adapter it gets is not decided
     * in this class.
     */
    public final RecyclerView listView;
    public final CustomToolbar toolbar;
    public final TextView footerText;
    public final LinearLayout footerLayout;
    public final View fullScreenView;



    /**
     * Parameters are positional, and many share a type. There are fifteen AppCompatButton
     * parameters, three SwitchCompat and three HorizontalScrollView. Swapping two of the same type
     * compiles but points a field at the wrong view.
     */
    public MainBindingImpl(Object bindingComponent,
                           View view,
                           int bindingFieldCount,
                           RelativeLayout rootLayout,
                           LinearLayout bottomBar,
                           AppCompatButton actionButton,
                           OutlineView outline,
                           AppCompatImageView logoIcon,
                           View divider,
                           AppCompatButton secondaryButton,
                           ConstraintLayout contentLayout,
                           RelativeLayout headerLayout,
                           HorizontalScrollView toolsScroll,
                           AppCompatEditText inputField,
                           TextInputLayout inputLayout,
                           LinearLayout optionsLayout,
                           TextView titleText,
                           HashtagView hashtagView,
                           TextView subtitleText,
                           HorizontalScrollView chipsScroll,
                           AppCompatImageView iconView,
                           AppCompatButton shareButton,
                           LinearLayout sliderContainer,
                           Slider brightnessSlider,
                           HorizontalScrollView colorScroll,
                           Slider speedSlider,
                           AppCompatButton presetButton1,
                           NeonButton neonButton,
                           AppCompatButton presetButton2,
                           AppCompatButton presetButton3,
                           SwitchCompat autoSwitch,
                           AppCompatButton presetButton4,
                           AppCompatButton presetButton5,
                           AppCompatButton presetButton6,
                           AppCompatButton presetButton7,
                           ConstraintLayout settingsLayout,
                           NestedScrollView scrollView,
                           ImageButton closeButton,
                           AppCompatButton saveButton,
                           SwitchCompat soundSwitch,
                           AppCompatButton resetButton,
                           AppCompatButton applyButton,
                           AppCompatButton cancelButton,
                           AppCompatButton helpButton,
                           SwitchCompat vibrateSwitch,
                           RecyclerView listView,
                           CustomToolbar toolbar,
                           TextView footerText,
                           LinearLayout footerLayout,
                           View footerDivider) {
        // Java runs the super call first, so every view field below is still null while the super
        // constructor runs.
        super(bindingComponent, view, bindingFieldCount);
        // Assignments follow the parameter list one to one. Keep both lists in the same order when
        // a view is added or removed.
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        // Parameter and field names differ in many slots. backgroundColorButton takes
        // actionButton, blinkButton takes secondaryButton, and fadeAnimationButton takes
        // shareButton. Callers use the field names, so match an argument to its slot position, not
        // to its parameter name.
        this.backgroundColorButton = actionButton;
        this.outline = outline;
        this.logoIcon = logoIcon;
        this.divider = divider;
        this.blinkButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toolsScroll = toolsScroll;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.hashtagView = hashtagView;
        this.subtitleText = subtitleText;
        this.chipsScroll = chipsScroll;
        this.iconView = iconView;
        this.fadeAnimationButton = shareButton;
        this.sliderContainer = sliderContainer;
        this.brightnessSlider = brightnessSlider;
        this.colorScroll = colorScroll;
        this.speedSlider = speedSlider;
        // The seven presetButton arguments go, in order, to neonButton, orientationButton,
        // outlineSettingButton, patternButton, removeAdsButton, reverseButton and
        // zoomAnimationButton. The NeonButton argument sits after the first and autoSwitch after
        // the third.
        this.neonButton = presetButton1;
        this.neonDisplayTv = neonButton;
        this.orientationButton = presetButton2;
        this.outlineSettingButton = presetButton3;
        this.autoSwitch = autoSwitch;
        this.patternButton = presetButton4;
        this.removeAdsButton = presetButton5;
        this.reverseButton = presetButton6;
        this.zoomAnimationButton = presetButton7;
        // The same pattern continues here. settingButton comes from closeButton,
        // slideAnimationButton from saveButton, textColorButton from resetButton and
        // fontSettingButton from applyButton.
        this.mainLayout = settingsLayout;
        this.scrollView = scrollView;
        this.settingButton = closeButton;
        this.slideAnimationButton = saveButton;
        this.soundSwitch = soundSwitch;
        this.textColorButton = resetButton;
        this.fontSettingButton = applyButton;
        this.cancelButton = cancelButton;
        this.helpButton = helpButton;
        this.vibrateSwitch = vibrateSwitch;
        this.listView = listView;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        // The last argument, footerDivider, is stored as fullScreenView, so code reading
        // fullScreenView gets whatever view the subclass passes last.
        this.fullScreenView = footerDivider;
    }

}
