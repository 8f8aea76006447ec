/*
 * Checks the favorites store and screen under Robolectric. The DAO tests write rows directly and
 * read them back through getAll, while the screen tests drive MainActivity and FavoritesActivity
 * by clicks and read the rows the list lays out. Every test reaches one database through
 * DatabaseManager, which closeDatabase shuts and clears after each test; the persistence test also
 * calls it midway so that a second screen must read the stored rows. Screen steps idle the main
 * looper before asserting, so that work posted to the main thread has run first.
 */
package com.meldatro.apps.leddisplay.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoritesBinding;
import app.favorites.FavoritesDao;

import com.meldatro.apps.leddisplay.room.database.DatabaseManager;
import com.meldatro.apps.leddisplay.ui.main.MainActivity;

import entity.FavoritesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing alone would leave the closed instance in the holder, and clearing it lets the
        // next getDatabase call hand out a new one.
        DatabaseManager.getInstance().close();
        DatabaseManager.setInstance(null);
    }

    private FavoritesDao dao() {
        // The database is fetched on every call, so helpers use whatever instance is current,
        // including one made after closeDatabase.
        return DatabaseManager.Companion.getDatabase(context).getFavoritesDao();
    }

    private FavoritesInfo insert(String name, int sort, long time) {
        FavoritesInfo info = new FavoritesInfo();
        info.setName(name);
        info.setSort(sort);
        info.setTimestamp(new Date(time));
        // The generated id is written back so that later update, delete and updateFavorite calls
        // address this row.
        info.setId(dao().insertAndReturnId(info));
        return info;
    }

    /**
     * Order is kept, so assertions on this list check getAll's ordering.
     */
    private static List<String> names(List<FavoritesInfo> infos) {
        List<String> names = new ArrayList<>();
        for (FavoritesInfo info : infos) {
            names.add(info.getName());
        }
        return names;
    }

    @Test
    public void getAllReturnsHighestSortFirstThenOldestFirst() {
        // "late" and "early" both have sort 0 and "top" has sort 5; the expected order top, early,
        // late means highest sort first, then oldest timestamp, whatever the insertion order.
        insert("late", 0, 2000);
        insert("early", 0, 1000);
        insert("top", 5, 3000);
        List<FavoritesInfo> all = dao().getAll();
        assertEquals(Arrays.asList("top", "early", "late"), names(all));
        // The timestamp must come back as the same millisecond value that was stored.
        assertEquals(1000, all.get(1).getTimestamp().getTime());
    }

    @Test
    public void updateUpdateFavoriteUpdateAllAndDeleteWriteTheDatabase() {
        FavoritesInfo a = insert("a", 0, 1000);
        FavoritesInfo b = insert("b", 0, 2000);
        FavoritesInfo c = insert("c", 0, 3000);
        b.setName("B");
        dao().update(b);
        // Only the favorite flag is set by id, so c keeps its name and place and reads favorite 1
        // at index 2.
        dao().updateFavorite(c.getId(), 1);
        List<FavoritesInfo> all = dao().getAll();
        assertEquals(Arrays.asList("a", "B", "c"), names(all));
        assertEquals(1, all.get(2).getFavorite());

        c.setSort(2);
        b.setSort(1);
        // With sorts c=2, B=1 and a=0, the order c, B, a shows that one updateAll call wrote both
        // rows.
        dao().updateAll(Arrays.asList(b, c));
        assertEquals(Arrays.asList("c", "B", "a"), names(dao().getAll()));

        dao().delete(b);
        assertEquals(Arrays.asList("c", "a"), names(dao().getAll()));
    }

    private FavoritesActivity open() {
        // setup takes the activity through create, start and resume, and idling lets the list lay
        // out its children before rows reads them.
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static List<String> rows(FavoritesActivity activity) {
        RecyclerView list = activity.getBinding().itemList;
        List<String> rows = new ArrayList<>();
        // Only attached child views are read, each cast to TextView, so this sees laid-out rows
        // rather than every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /** Types the message into the main screen's field, opens Favorites from its button and adds it there. */
    private static FavoritesActivity addFromMainScreen(String message) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().inputField.setText(message);
        main.getBinding().favoriteSettingButton.performClick();
        // The intent MainActivity started for a result is reused to launch FavoritesActivity, so
        // the screen gets whatever the main screen put into it.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().scrollContainer.performClick(); // the "Add current message" button
        // Idling lets the add and the list refresh finish before the caller reads rows.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2); // distinct timestamps keep getAll's order fixed
        return activity;
    }

    @Test
    public void messagesAddedFromTheMainScreenSurviveReopeningAndAPickedOneGoesBack() throws Exception {
        addFromMainScreen("HELLO").finish();
        // An empty field is expected to be stored as "LED DISPLAY", as the next assertion shows.
        addFromMainScreen("").finish();
        FavoritesActivity activity = addFromMainScreen("WORLD");
        assertEquals(Arrays.asList("HELLO", "LED DISPLAY", "WORLD"), rows(activity));
        activity.finish();
        // Reopening after the database is cleared proves the three rows were persisted.
        closeDatabase();

        FavoritesActivity reopened = open();
        assertEquals(Arrays.asList("HELLO", "LED DISPLAY", "WORLD"), rows(reopened));
        // Child 2 is "WORLD"; picking it should return that text under DISPLAY_TEXT with RESULT_OK
        // and finish the screen.
        reopened.getBinding().itemList.getChildAt(2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(reopened).getResultCode());
        assertEquals("WORLD", shadowOf(reopened).getResultIntent().getStringExtra("DISPLAY_TEXT"));
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void deleteAllEmptiesTheListAndOkClosesTheScreen() throws Exception {
        FavoritesActivity activity = addFromMainScreen("HELLO");
        FavoritesBinding binding = activity.getBinding();
        // Deleting all empties both the adapter and the table but keeps the screen open.
        binding.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(0, binding.itemList.getAdapter().getItemCount());
        assertTrue(dao().getAll().isEmpty());

        // With nothing picked, OK closes the screen with RESULT_CANCELED.
        binding.okButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theScrollArrowTakesTheListBackToTheTop() {
        // Forty rows with sort 0 and timestamps 0 to 39 sort as M0 to M39, so position 39 is the
        // last row.
        for (int i = 0; i < 40; i++) {
            insert("M" + i, 0, i);
        }
        FavoritesActivity activity = open();
        RecyclerView list = activity.getBinding().itemList;
        list.scrollToPosition(39);
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // This precondition makes sure the list really left the top; without it the final
        // assertion would prove nothing.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        activity.getBinding().scrollArrow.getMBinding().arrowView.performClick();
        // Five seconds of looper time let the smooth scroll run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }
}
