/*
 * Room delete adapter for favorites_info: Room prepares the statement from createQuery and calls
 * bind once per entity to fill the row key.
 */
package app.favorites;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import entity.FavoritesInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAdapter extends EntityDeleteOrUpdateAdapter {
    // Untyped entry point; forwards to the FavoritesInfo overload.
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (FavoritesInfo) entity);
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `favorites_info` WHERE `_id` = ?";
    }

    public void bind(SQLiteStatement statement, FavoritesInfo entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Only the id is bound, so the row is matched on _id alone; an entity whose id has no row
        // deletes nothing.
        statement.bindLong(1, entity.getId());
    }
}
