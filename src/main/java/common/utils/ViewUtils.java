/*
 * Static view helpers that set fonts, text styles, shadow glow, a scroll-to-top arrow and language
 * or theme labels on Android views. setFontFamily and applyFont follow one rule: the exact name
 * "system" means the platform default typeface, while any other name is turned into a font
 * resource id by FontLookup. The two label setters compare the given string with fixed prefixes in
 * order and show the string resource of the first match.
 */
package common.utils;

import font.FontLoader;

import app.databinding.ScrollArrowBinding;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.view.NeonButton;
import com.meldatro.apps.leddisplay.view.ScrollArrowView;

import kotlin.text.StringsKt;

import viewmodel.DisplayViewModel;

import scroll.RecyclerViewScroller;

public final class ViewUtils {

    /**
     * Needed only to call applyFont, the one instance method.
     */
    public static final ViewUtils INSTANCE = new ViewUtils();


    public static final void bindScrollArrow(ScrollArrowView view, RecyclerView recyclerView) {
        // If the binding or its arrow view is null, the method does nothing and the arrow gets no
        // click handler.
        ScrollArrowBinding binding = view.getMBinding();

        if (binding != null && binding.arrowView != null) {
            // Scrolls the list back to the top when the arrow is tapped.
            binding.arrowView.setOnClickListener(view1 -> {
                RecyclerViewScroller.scroll(recyclerView, 0, 0, 2, null);
            });
        }



    }


	public static final void setFontStyle(TextView view, int typefaceStyle){
        // Typeface.create keeps the current family and changes only the style; when the view has
        // no typeface it uses the default family.
        view.setTypeface(Typeface.create(view.getTypeface(), typefaceStyle));
	}

    public static final void setNeonTextStyle(NeonButton view, int style) {
        view.setTextStyle(style);
    }

	public static final void setShadowGlow(TextView view, int glowColor){
        // Fixed blur radius of 3.5 and an offset of 5 pixels to the right and down; only the
        // colour changes between calls.
        view.setShadowLayer(3.5f, 5.0f, 5.0f, glowColor);
	}

    public static final void setFontFamily(TextView view, String fontFamily) {
        // Starts from NORMAL and copies the current style, so switching the family keeps bold or
        // italic.
        int style = Typeface.NORMAL;
        Typeface existing = view.getTypeface();
        if (existing != null) {
            style = existing.getStyle();
        }

        // Exact, case-sensitive match; fontFamily must not be null, or the equals call throws.
        if (fontFamily.equals("system")) {
            view.setTypeface(null, style);
        } else {
            int resId = FontLookup.INSTANCE.findFontResId(view.getContext(), fontFamily);
            view.setTypeface(FontLoader.load(view.getContext(), resId), style);
        }
    }

    public static final void bindDisplayViewModel(NeonButton neonButton, DisplayViewModel displayViewModel) {
        neonButton.setDisplayViewModel(displayViewModel);
    }

    public static final void setLanguageLabel(TextView view, String localeTag) {
        // Prefixes are case-sensitive and tested from top to bottom, so "en-US" gets the English
        // label, and "zh-rTW" reaches its own branch because no earlier prefix begins with zh. A
        // tag that matches none of them, such as "nl", leaves the text as it was.
        if (StringsKt.startsWith(localeTag, "default", false)) {
            view.setText(view.getContext().getString(R.string.label_follow_system));
        } else if (StringsKt.startsWith(localeTag, "ko", false)) {
            view.setText(view.getContext().getString(R.string.label_korean));
        } else if (StringsKt.startsWith(localeTag, "en", false)) {
            view.setText(view.getContext().getString(R.string.label_english));
        } else if (StringsKt.startsWith(localeTag, "de", false)) {
            view.setText(view.getContext().getString(R.string.label_german));
        } else if (StringsKt.startsWith(localeTag, "es", false)) {
            view.setText(view.getContext().getString(R.string.label_spanish));
        } else if (StringsKt.startsWith(localeTag, "fr", false)) {
            view.setText(view.getContext().getString(R.string.label_french));
        } else if (StringsKt.startsWith(localeTag, "in", false)) {
            view.setText(view.getContext().getString(R.string.label_indonesian));
        } else if (StringsKt.startsWith(localeTag, "it", false)) {
            view.setText(view.getContext().getString(R.string.label_italian));
        } else if (StringsKt.startsWith(localeTag, "ja", false)) {
            view.setText(view.getContext().getString(R.string.label_japanese));
        } else if (StringsKt.startsWith(localeTag, "pl", false)) {
            view.setText(view.getContext().getString(R.string.label_polish));
        } else if (StringsKt.startsWith(localeTag, "pt", false)) {
            view.setText(view.getContext().getString(R.string.label_portuguese));
        } else if (StringsKt.startsWith(localeTag, "ru", false)) {
            view.setText(view.getContext().getString(R.string.label_russian));
        } else if (StringsKt.startsWith(localeTag, "th", false)) {
            view.setText(view.getContext().getString(R.string.label_thai));
        } else if (StringsKt.startsWith(localeTag, "tr", false)) {
            view.setText(view.getContext().getString(R.string.label_turkish));
        } else if (StringsKt.startsWith(localeTag, "vi", false)) {
            view.setText(view.getContext().getString(R.string.label_vietnamese));
        } else if (StringsKt.startsWith(localeTag, "zh-rCN", false)) {
            view.setText(view.getContext().getString(R.string.label_chinese_cn));
        } else if (StringsKt.startsWith(localeTag, "zh-rTW", false)) {
            view.setText(view.getContext().getString(R.string.label_chinese_tw));
        }
    }

    public static final void setThemeLabel(TextView view, String theme) {
        // Same prefix rule as the language labels; any other theme leaves the text unchanged.
        if (StringsKt.startsWith(theme, "default", false)) {
            view.setText(view.getContext().getString(R.string.label_follow_system));
        } else if (StringsKt.startsWith(theme, "light", false)) {
            view.setText(view.getContext().getString(R.string.theme_light));
        } else if (StringsKt.startsWith(theme, "dark", false)) {
            view.setText(view.getContext().getString(R.string.theme_dark));
        }
    }

    public final void applyFont(NeonButton neonButton, String font, boolean bold) {
        // bold maps to Typeface.BOLD, otherwise to NORMAL. The system path sets the style and the
        // font in two calls, passing font id 0, while a named font goes through a single
        // setTextFontAndStyle call with the resolved id.
        if (font.equals("system")) {
            neonButton.setTextStyle(bold ? Typeface.BOLD : Typeface.NORMAL);
            neonButton.setTextFont(0);
        } else {
            int resId = FontLookup.INSTANCE.findFontResId(neonButton.getContext(), font);
            neonButton.setTextFontAndStyle(resId, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

}
