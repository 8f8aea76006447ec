/*
 * Reads the font list and the theme color list, both bundled as JSON raw resources, and turns them
 * into lists of DisplayInfo items that carry a selection flag. The get methods parse a resource.
 * The mark and build methods take that parsed list and refill a list owned by the caller, so one
 * parsed list can be reused for each new selection.
 */
package com.meldatro.apps.leddisplay.manager;

import display.DisplayInfo;

import android.text.TextUtils;

import android.content.Context;
import android.content.res.Resources;

import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.data.FontData;
import com.meldatro.apps.leddisplay.data.ThemeColorData;
import com.fasterxml.jackson.core.type.TypeReference;

import common.utils.FontLookup;
import common.utils.JsonUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisplayManager {
    public static final DisplayManager instance = new DisplayManager();

    /**
     * Returns an empty list for a null context and null when JsonUtils has no instance; a null
     * Resources makes requireNonNull throw NullPointerException.
     */
    final public ArrayList getFontList(@Nullable Context context) {
        ArrayList  arrayList = new ArrayList();
        if(context!=null) {
            Resources resource = context.getResources();
            InputStream jsonStream = resource!=null ?resource.openRawResource(R.raw.fontlist):null;
            Objects.requireNonNull(jsonStream);
            String jsonString = FontLookup.companion.readStream(jsonStream);
            JsonUtils jsonUtils = JsonUtils.COMPANION.getInstance();
            arrayList = jsonUtils!=null ? jsonUtils.readValue(jsonString, new TypeReference<ArrayList<FontData>>() {
            }) : null;
        }
        return arrayList;
    }

    /**
     * Sets each FontData's select flag in place, 1 only on a case-sensitive name match, and wraps
     * every entry, nulls included, with a second argument of 0. For fonts named A and B with
     * selectFontName "B", A gets 0 and B gets 1. returnList is cleared first, so passing the same
     * list as fontList gives an empty result.
     */
    final public List markSelectedFont(@NotNull List returnList, @Nullable List fontList, @NotNull String selectFontName) {
        returnList.clear();
        int size = fontList!=null ? fontList.size():0;

        for(int i = 0; i < size; ++i) {
            FontData fontData = (FontData)fontList.get(i);
            if(StringsKt.equals(fontData!=null ? fontData.getName():null,selectFontName,false)) {
                if(fontData!=null) fontData.setSelect(1);
            } else {
                if(fontData!=null) fontData.setSelect(0);
            }
            returnList.add(DisplayInfo.Companion.instance.create(fontData, 0));
        }
        return returnList;
    }

    /**
     * Same parsing path and null cases as getFontList, over the theme_list resource.
     */
    final public ArrayList getThemeColorList(@Nullable Context context) {
        ArrayList  arrayList = new ArrayList();
        if(context!=null) {
            Resources resource = context.getResources();
            InputStream jsonStream = resource!=null ? resource.openRawResource(R.raw.theme_list) : null;
            Objects.requireNonNull(jsonStream);
            String jsonString = FontLookup.companion.readStream(jsonStream);
            JsonUtils jsonUtils = JsonUtils.COMPANION.getInstance();
            arrayList = jsonUtils!=null ? jsonUtils.readValue(jsonString, new TypeReference<ArrayList<ThemeColorData>>() {
            }) : null;
        }
        return arrayList;
    }

    /**
     * Clears and refills returnList. The flag is 1 for the item whose JSON equals the non-empty
     * code (the saved THEME_COLOR), 0 for the others.
     */
    final public List buildThemeColorList(@NotNull List returnList,@Nullable List themeColorList, String selectThemeColorCode) {
        returnList.clear();

        // With an empty code the && short-circuits, so toJson is never called and every item gets
        // 0.
        boolean isSelect = !TextUtils.isEmpty(selectThemeColorCode);

        int size = themeColorList!=null?themeColorList.size():0;

        for(int i = 0; i < size; ++i) {
            ThemeColorData themeColorData = (ThemeColorData)themeColorList.get(i);
            // The match is exact string equality on re-serialized JSON, so it succeeds only when
            // toJson writes an item the same way the stored code was written.
            boolean selected = isSelect && selectThemeColorCode.equals(JsonUtils.COMPANION.getInstance().toJson(themeColorData));
            returnList.add(DisplayInfo.Companion.instance.create(themeColorData,selected?1:0));
        }
        return returnList;
    }
}
