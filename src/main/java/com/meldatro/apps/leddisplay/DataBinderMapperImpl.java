/*
 * Resolves layout ids to binding classes. getDataBinder checks the root view's tag and constructs
 * the matching binding, while getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString names variable ids by index. collectDependencies adds the base adapters
 * mapper so its bindings resolve as well. Adding a layout needs a case with the same tag text in
 * both switches.
 */
package com.meldatro.apps.leddisplay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DisplayBinding;
import app.databinding.FavoritesBinding;
import app.databinding.MainActivityBinding;
import app.databinding.OutlineSettingsBinding;
import app.databinding.RemoveAdsActivityBinding;
import app.databinding.ScrollArrowBinding;
import app.databinding.SettingActivityBinding;
import app.databinding.ThemeColorDetailBinding;
import app.databinding.ThemeColorItemBinding;
import app.databinding.ThemeItemBinding;

/**
 * The app's mapper from layout ids to binding classes, as the data binding compiler would generate
 * it. Each layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Variable ids the bindings use in setVariable, by index. */
    private static final String[] VARIABLES = {"_all", "activity", "item", "view", "handler", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is the check that the view came from the layout asked for. A view without one
        // fails at once, before the layout id is even examined.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case pairs a layout id with the one tag that getLayoutId maps back to it, e.g.
        // R.layout.favorites with "layout/favorites_0".
        switch (layoutId) {
            case R.layout.main_activity:
                // Any other tag, including one for a different layout, throws rather than build a
                // binding whose casts would not fit the view.
                if ("layout/main_activity_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
            case R.layout.outline_settings:
                if ("layout/outline_settings_0".equals(tag)) {
                    return new OutlineSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for outline_settings is invalid. Received: " + tag);
            case R.layout.theme_item:
                if ("layout/theme_item_0".equals(tag)) {
                    return new ThemeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for theme_item is invalid. Received: " + tag);
            case R.layout.theme_color_item:
                if ("layout/theme_color_item_0".equals(tag)) {
                    return new ThemeColorItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for theme_color_item is invalid. Received: " + tag);
            case R.layout.theme_color_detail:
                if ("layout/theme_color_detail_0".equals(tag)) {
                    return new ThemeColorDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for theme_color_detail is invalid. Received: " + tag);
            case R.layout.setting_activity:
                if ("layout/setting_activity_0".equals(tag)) {
                    return new SettingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
            case R.layout.remove_ads_activity:
                if ("layout/remove_ads_activity_0".equals(tag)) {
                    return new RemoveAdsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for remove_ads_activity is invalid. Received: " + tag);
            case R.layout.favorites:
                if ("layout/favorites_0".equals(tag)) {
                    return new FavoritesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for favorites is invalid. Received: " + tag);
            case R.layout.scroll_arrow:
                if ("layout/scroll_arrow_0".equals(tag)) {
                    return new ScrollArrowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for scroll_arrow is invalid. Received: " + tag);
            case R.layout.display_binding_base:
                if ("layout/display_binding_base_0".equals(tag)) {
                    return new DisplayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for display_binding_base is invalid. Received: " + tag);
        }
        // A layout id not listed here returns null, which tells the merged mapper that this mapper
        // does not know the layout, so the other mappers can try it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id, so none of these bindings is built from several root
        // views.
        return null; // only needed for <merge> roots
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same value returned for an unknown tag, meaning no layout.
            return 0;
        }
        // A switch on a String compares with equals, so the tag must match exactly, case included.
        switch (tag) {
            case "layout/main_activity_0":
                return R.layout.main_activity;
            case "layout/outline_settings_0":
                return R.layout.outline_settings;
            case "layout/theme_item_0":
                return R.layout.theme_item;
            case "layout/theme_color_item_0":
                return R.layout.theme_color_item;
            case "layout/theme_color_detail_0":
                return R.layout.theme_color_detail;
            case "layout/setting_activity_0": return R.layout.setting_activity;
            case "layout/remove_ads_activity_0": return R.layout.remove_ads_activity;
            case "layout/favorites_0": return R.layout.favorites;
            case "layout/scroll_arrow_0": return R.layout.scroll_arrow;
            case "layout/display_binding_base_0":
                return R.layout.display_binding_base;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 give null rather than throwing; for example, 5 gives "viewModel" and
        // 6 gives null.
        return localId >= 0 && localId < VARIABLES.length ? VARIABLES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry, the data binding library's base adapters mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
