/*
 * Settings panel for a text outline. It inflates its layout, restores the stroke, blink, color and
 * size choices from stored settings, and keeps a live preview in step with the user's edits.
 * Construction calls inflate, which binds the layout and then loads settings. After that, the size
 * slider and the color dialog write into the shared outlineColor and outlineSize fields and redraw
 * the preview through applyOutline. Callers read the switch states back through the getters, which
 * need the binding to exist.
 */
package ui.outline;

import callback.SettingsCallback;

import app.databinding.OutlineSettingsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.slider.Slider;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;

/**
 * Listens to its own stroke switch so that toggling it shows or hides the stroke options.
 */
public class OutlineSettingsView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * Null only if inflation produced no binding; most methods guard against that, while the
     * toggle and getter methods throw instead.
     */
    public OutlineSettingsBinding binding;
    /**
     * Current stroke color as an int; the color dialog callback, the slider callback and the
     * preview all share it.
     */
    public int outlineColor;
    /**
     * Stroke size in whole units; slider floats are truncated, so 12.7 is stored as 12.
     */
    public int outlineSize;
    /**
     * Starts as an EmptyCallback so it is not null before a caller assigns one; nothing in this
     * class invokes it.
     */
    public SettingsCallback callback;

    public OutlineSettingsView(@NonNull Context context) {
        this(context, null, 0);
    }

    public OutlineSettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutlineSettingsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Placeholder defaults; loadSettings, run from inflate below, replaces both with stored
        // values before the constructor returns.
        this.outlineColor = ContextCompat.getColor(context, 2131100528);
        this.outlineSize = 30;
        callback = new EmptyCallback();
        // Inflates and populates the view, so a constructed instance already reflects stored
        // settings.
        inflate(context);
    }

    /**
     * Inflates the layout attached to this view, exposes this view to the binding, then wires the
     * stroke listener before loading settings.
     */
    public final void inflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131493007, this, true);
        if (binding != null) {
            // Hands this view to the inflated layout as a binding variable.
            binding.setVariable(3, this);
        }
        setupViews();
        // The listener is attached before loadSettings sets the switch, so restoring a checked
        // stroke switch also fires onCheckedChanged.
        attachCheckListener();
        loadSettings();
    }

    /**
     * Empty hook called during inflate.
     */
    public final void setupViews() {
    }

    public final void attachCheckListener() {
        if (binding != null) {
            binding.strokeSwitch.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Reads each stored value, falling back to defaults (stroke and blink off, size 30), pushes it
     * into the matching widget, and finally repaints the preview.
     */
    public final void loadSettings() {
        boolean isStroke = common.utils.FontLookup.settings.getBoolean(getContext(), "IS_OUTLINE_STROKE", false);
        if (binding != null) {
            binding.strokeSwitch.setChecked(isStroke);
        }
        // Called directly as well, because setChecked notifies only on a change; restoring an
        // unchecked switch fires no callback, yet the container's visibility still gets set here.
        setStrokeVisible(isStroke);

        Context context = getContext();
        boolean isBlinking = common.utils.FontLookup.settings.getBoolean(context, "IS_OUTLINE_BLINK", false);
        if (binding != null) {
            binding.blinkSwitch.setChecked(isBlinking);
        }

        // Falls back to a color resource when no color is stored; the swatch then shows whichever
        // value was chosen.
        outlineColor = common.utils.FontLookup.settings.getInt(getContext(), "OUTLINE_STROKE_COLOR",
                ContextCompat.getColor(getContext(), 2131100514));
        if (binding != null) {
            binding.colorView.setBackgroundColor(outlineColor);
        }

        // Stored as a float and truncated, so a stored 24.9 becomes 24.
        outlineSize = (int) common.utils.FontLookup.settings.getFloat(getContext(), "OUTLINE_STROKE_SIZE", 30F);

        if (binding != null) {
            binding.outlineView.applyOutline(outlineColor, outlineSize);
        }

        if (binding != null) {
            // setValue runs before the listener is added below, so restoring the slider does not
            // go through updateOutlineSize.
            binding.sizeSlider.setValue(outlineSize);
        }

        if (binding != null) {
            binding.sizeSlider.addOnChangeListener(new com.google.android.material.slider.Slider.OnChangeListener() {
                @Override
                public void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
                    // Each slider move truncates the value into outlineSize and redraws the
                    // preview with the current color.
                    updateOutlineSize(OutlineSettingsView.this, slider, value, fromUser);
                }
            }
            );
        }

        if (binding != null) {
            binding.outlineView.applyOutline(outlineColor, outlineSize);
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden stroke options take no space in the layout.
     */
    public final void setStrokeVisible(boolean visible) {
        if (visible) {
            if (binding != null) {
                binding.strokeContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null) {
                binding.strokeContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When binding is missing the comparison target is null, and since buttonView is a real
        // view no branch matches.
        if (buttonView == (binding != null ? binding.strokeSwitch : null)) {
            setStrokeVisible(isChecked);
        } else if (buttonView == (binding != null ? binding.blinkSwitch : null)) {
            // no-op
        }
    }

    /**
     * Flips the stroke switch, and the resulting onCheckedChanged updates stroke visibility. It
     * throws NullPointerException when the binding or its switch is missing, because
     * requireNonNull then sees null.
     */
    public final void toggleStroke(@NonNull android.view.View view) {
        Boolean isChecked;
        if (binding != null && binding.strokeSwitch != null)
            isChecked = binding.strokeSwitch.isChecked();
        else
            isChecked = null;

        boolean newValue = !Objects.requireNonNull(isChecked);

        if (binding != null)
            binding.strokeSwitch.setChecked(newValue);
    }

    /**
     * Flips the blink switch in the same way; this class attaches no listener to the blink switch,
     * so only its checked state changes.
     */
    public final void toggleBlink(@NonNull android.view.View view) {
        Boolean isChecked;
        if (binding != null && binding.blinkSwitch != null)
            isChecked = binding.blinkSwitch.isChecked();
        else
            isChecked = null;

        boolean newValue = !Objects.requireNonNull(isChecked);
        if (binding != null)
            binding.blinkSwitch.setChecked(newValue);
    }

    /**
     * Static so the slider listener can call it with the owning view; slider and fromUser are not
     * read. For example, a value of 18.6 gives outlineSize 18 and applyOutline(outlineColor, 18).
     */
    public static final void updateOutlineSize(OutlineSettingsView view, Slider slider, float value, boolean fromUser) {
        view.outlineSize = (int) value;
        if (view.binding != null) {
            view.binding.outlineView.applyOutline(view.outlineColor, view.outlineSize);
        }
    }

    /**
     * Opens a color chooser preselected with the stored color, using the same fallback as
     * loadSettings, and routes the pick to updateOutlineColor.
     */
    public final void showColorPicker(@NonNull android.view.View view) {
        int currentColor = common.utils.FontLookup.settings.getInt(getContext(), "OUTLINE_STROKE_COLOR", ContextCompat.getColor(getContext(), 2131100514));

        // Fixed choices: platform color constants followed by app color resources, resolved
        // against the current context.
        int[] palette = new int[]{
                android.graphics.Color.BLACK,
                android.graphics.Color.WHITE,
                android.graphics.Color.DKGRAY,
                android.graphics.Color.GRAY,
                ContextCompat.getColor(getContext(), 2131100513),
                ContextCompat.getColor(getContext(), 2131100516),
                ContextCompat.getColor(getContext(), 2131100526),
                android.graphics.Color.BLUE,
                android.graphics.Color.CYAN,
                android.graphics.Color.GREEN,
                android.graphics.Color.LTGRAY,
                android.graphics.Color.MAGENTA,
                android.graphics.Color.RED,
                android.graphics.Color.YELLOW,
                ContextCompat.getColor(getContext(), 2131099692),
                ContextCompat.getColor(getContext(), 2131099705),
                ContextCompat.getColor(getContext(), 2131099718),
                ContextCompat.getColor(getContext(), 2131099725),
                ContextCompat.getColor(getContext(), 2131099726),
                ContextCompat.getColor(getContext(), 2131099727),
                ContextCompat.getColor(getContext(), 2131099728),
                ContextCompat.getColor(getContext(), 2131099729),
                ContextCompat.getColor(getContext(), 2131099730),
                ContextCompat.getColor(getContext(), 2131099682),
                ContextCompat.getColor(getContext(), 2131099683),
                ContextCompat.getColor(getContext(), 2131099684),
                ContextCompat.getColor(getContext(), 2131099685),
                ContextCompat.getColor(getContext(), 2131099686),
                ContextCompat.getColor(getContext(), 2131099687),
                ContextCompat.getColor(getContext(), 2131099688),
                ContextCompat.getColor(getContext(), 2131099689),
                ContextCompat.getColor(getContext(), 2131099690),
                ContextCompat.getColor(getContext(), 2131099691),
                ContextCompat.getColor(getContext(), 2131099695),
                ContextCompat.getColor(getContext(), 2131099696),
                ContextCompat.getColor(getContext(), 2131099697),
                ContextCompat.getColor(getContext(), 2131099698),
                ContextCompat.getColor(getContext(), 2131099699),
                ContextCompat.getColor(getContext(), 2131099700),
                ContextCompat.getColor(getContext(), 2131099701),
                ContextCompat.getColor(getContext(), 2131099702),
                ContextCompat.getColor(getContext(), 2131099703),
                ContextCompat.getColor(getContext(), 2131099704),
                ContextCompat.getColor(getContext(), 2131099708),
                ContextCompat.getColor(getContext(), 2131099709),
                ContextCompat.getColor(getContext(), 2131099710),
                ContextCompat.getColor(getContext(), 2131099711),
                ContextCompat.getColor(getContext(), 2131099712),
                ContextCompat.getColor(getContext(), 2131099713),
                ContextCompat.getColor(getContext(), 2131099714),
                ContextCompat.getColor(getContext(), 2131099715),
                ContextCompat.getColor(getContext(), 2131099716),
                ContextCompat.getColor(getContext(), 2131099717),
                ContextCompat.getColor(getContext(), 2131099719),
                ContextCompat.getColor(getContext(), 2131099720),
                ContextCompat.getColor(getContext(), 2131099721),
                ContextCompat.getColor(getContext(), 2131099722),
                ContextCompat.getColor(getContext(), 2131099723),
                ContextCompat.getColor(getContext(), 2131099724)
        };

        Context context = getContext();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(2131820823, null);

        // The lambda passes this view and the dialog through so the static handler can update the
        // fields and the preview.
        DialogColorChooserExtKt.colorChooser(
                dialog,
                palette,
                null,
                currentColor,
                false,
                true,
                true,
                false,
                (dialogInterface, color) -> updateOutlineColor(this, dialog, dialogInterface, color)
        );

        // Neither button has its own callback, so the chosen color reaches this view only through
        // the chooser callback above.
        dialog.positiveButton(2131820841, null, null);
        dialog.negativeButton(android.R.string.cancel, null, null);
        dialog.show();
    }

    /**
     * Returns Unit.INSTANCE because the chooser callback is a Kotlin function type, and both
     * dialog arguments are ignored. It updates the field, swatch and preview but does not store
     * the color in settings.
     */
    public static final Unit updateOutlineColor(OutlineSettingsView view, MaterialDialog dialog, MaterialDialog selectedDialog, int color) {
        view.outlineColor = color;
        if (view.binding != null) {
            view.binding.colorView.setBackgroundColor(color);
        }
        // The preview uses the slider's current stroke size
        if (view.binding != null) {
            view.binding.outlineView.applyOutline(view.outlineColor, view.outlineSize);
        }
        return Unit.INSTANCE;
    }

    public final int getOutlineStrokeColor() {
        return outlineColor;
    }

    /**
     * Only stores the value; the swatch and preview keep showing the old color until something
     * calls applyOutline again.
     */
    public final void setOutlineStrokeColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public final int getOutlineStrokeSize() {
        return outlineSize;
    }

    /**
     * Like the color setter, this leaves the slider and preview unchanged.
     */
    public final void setOutlineStrokeSize(int outlineSize) {
        this.outlineSize = outlineSize;
    }

    public final OutlineSettingsBinding getBinding() {
        return binding;
    }

    /**
     * Reads the live switch state and throws NullPointerException, rather than returning false, if
     * the binding or switch is absent.
     */
    public final boolean getIsViewOutlineStroke() {
        Boolean isChecked = null;
        if (binding != null && binding.strokeSwitch != null)
            isChecked = binding.strokeSwitch.isChecked();
        return Objects.requireNonNull(isChecked);
    }

    /**
     * Blink counterpart of the stroke getter, with the same exception when the binding is missing.
     */
    public final boolean getIsViewOutlineBlink() {
        Boolean isChecked = null;
        if (binding != null && binding.blinkSwitch != null)
            isChecked = binding.blinkSwitch.isChecked();
        return Objects.requireNonNull(isChecked);
    }

    /**
     * No-op SettingsCallback used as the initial value of callback, so that field starts non-null.
     */
    public static final class EmptyCallback implements SettingsCallback {
        @Override
        public void onSettingsChanged(HashMap data) {
        }
    }
}
