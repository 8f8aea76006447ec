/*
 * Keeps the saved messages in a database table and lets the user add the current message, clear
 * them all, or pick one to send back to the main screen. onInit opens the DAO that every handler
 * uses and then fills the list, so it must run before any click. Each change to the table is
 * followed by a full reload through loadFavorites, which hands the DAO's list to the inner
 * adapter. Tapping a row sets the result and closes the screen; the OK button closes without one.
 */
package com.meldatro.apps.leddisplay.ui.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoritesBinding;
import app.favorites.FavoritesDao;

import base.BaseActivity;

import com.meldatro.apps.leddisplay.R;
import com.meldatro.apps.leddisplay.room.database.DatabaseManager;

import common.utils.FontLookup;

import entity.FavoritesInfo;

import favorites.FavoritesViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * The saved messages: adds the main screen's current message, deletes them all, and hands a
 * picked one back to the main screen as the result's DISPLAY_TEXT.
 */
public final class FavoritesActivity extends BaseActivity<FavoritesViewModel, FavoritesBinding> {
    /**
     * Created with the activity, so onInit can attach it to the list before the first load.
     */
    private final FavoritesAdapter adapter = new FavoritesAdapter();
    private FavoritesDao favoritesDao;

    public FavoritesActivity() {
        super(R.layout.favorites, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class));
    }

    @Override
    public void onPreInit(Bundle savedInstanceState) {
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        favoritesDao = DatabaseManager.Companion.getDatabase(this).getFavoritesDao();
        getBinding().itemList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().itemList.setAdapter(adapter);
        // Pull-to-refresh reloads in the same call and then stops the spinner at once.
        getBinding().refreshLayout.setOnRefreshListener(() -> {
            loadFavorites();
            getBinding().refreshLayout.setRefreshing(false);
        });
        loadFavorites();
    }

    private void loadFavorites() {
        // The DAO's list replaces the adapter's whole list, and every row is rebound on each
        // reload.
        adapter.setItems(favoritesDao.getAll());
    }

    public final void onClickAddItem(View view) {
        FavoritesInfo info = new FavoritesInfo();
        // Takes the message the main screen last saved under DISPLAY_TEXT, falling back to the
        // sign's default text; nothing here checks for an existing row with the same text.
        info.setName(FontLookup.getString(this, "DISPLAY_TEXT", getString(R.string.display_text)));
        favoritesDao.insertAndReturnId(info);
        loadFavorites();
    }

    public final void onClickAllDelete(View view) {
        favoritesDao.deleteAll();
        loadFavorites();
    }

    public final void onClickOk(View view) {
        // Leaves the result unset, so the main screen's launcher sees no RESULT_OK and keeps its
        // field as it was.
        finish();
    }

    private void onPick(FavoritesInfo info) {
        // The main screen puts this extra into its text field only when the code is RESULT_OK and
        // the extra is present.
        setResult(RESULT_OK, new Intent().putExtra("DISPLAY_TEXT", info.getName()));
        finish();
    }

    /** One plain text row per saved message, in getAll's order. */
    private final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so that getItemCount returns 0 before the first load.
         */
        private List<FavoritesInfo> items = Collections.emptyList();

        void setItems(List<FavoritesInfo> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FavoritesInfo info = items.get(position);
            ((TextView) holder.itemView).setText(info.getName());
            // The listener captures this row's item, so rebinding the holder to another position
            // replaces it with that item.
            holder.itemView.setOnClickListener(view -> onPick(info));
        }
    }
}
