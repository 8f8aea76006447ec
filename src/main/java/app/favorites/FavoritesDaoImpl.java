/*
 * Implements FavoritesDao over Room's connection API for the favorites_info table. Every public
 * method hands a lambda to DBUtil.performBlocking, which supplies a SQLiteConnection to one static
 * helper. Reads run read-only without a transaction, and writes run in a transaction. Insert,
 * update and delete go through prebuilt entity adapters, while the other operations prepare raw
 * SQL. The adapters and the row reader share one DateConverter, so the timestamp column is stored
 * as a nullable long and read back as a Date.
 */
package app.favorites;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import converter.DateConverter;

import entity.FavoritesInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesDaoImpl implements FavoritesDao {
    public static final Companion Companion = new Companion(null);
    /**
     * One converter per DAO, reached by the anonymous adapters through getDateConverter and by
     * queryAll directly.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public static final class Companion {
        public Companion() {
        }

        public final List emptyList() {
            return CollectionsKt.emptyList();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FavoritesDaoImpl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        // Built once here and reused for each insert; bind must fill the five placeholders in the
        // same order as the column list in createQuery.
        this.insertAdapter = new EntityInsertAdapter() {
            // Untyped entry point; forwards to the FavoritesInfo overload.
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (FavoritesInfo) entity);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of an id of 0, so an entity that was never saved
                // does not insert an explicit 0 key; OR ABORT makes a constraint conflict fail the
                // statement with an error.
                return "INSERT OR ABORT INTO `favorites_info` (`_id`,`name`,`favorite`,`sort`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, FavoritesInfo entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getName());
                statement.bindLong(3, entity.getFavorite());
                statement.bindLong(4, entity.getSort());
                // The converter's result may be null, and a null is stored as SQL NULL rather than
                // as a number.
                Long timestamp = FavoritesDaoImpl.getDateConverter(FavoritesDaoImpl.this).dateToTimestamp(entity.getTimestamp());
                if (timestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, timestamp.longValue());
                }
            }
        };
        this.deleteAdapter = new DeleteAdapter();
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            // Untyped entry point; forwards to the FavoritesInfo overload.
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (FavoritesInfo) entity);
            }

            @Override
            public String createQuery() {
                // All columns are rewritten, but _id is set from the same id that the WHERE clause
                // matches, so the key never changes.
                return "UPDATE OR ABORT `favorites_info` SET `_id` = ?,`name` = ?,`favorite` = ?,`sort` = ?,`timestamp` = ? WHERE `_id` = ?";
            }

            public void bind(SQLiteStatement statement, FavoritesInfo entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getName());
                statement.bindLong(3, entity.getFavorite());
                statement.bindLong(4, entity.getSort());
                Long timestamp = FavoritesDaoImpl.getDateConverter(FavoritesDaoImpl.this).dateToTimestamp(entity.getTimestamp());
                if (timestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, timestamp.longValue());
                }
                // Parameter 6 is the WHERE placeholder; with id 7, both ?1 and ?6 are 7, so only
                // row 7 is rewritten, and an id with no row updates nothing.
                statement.bindLong(6, entity.getId());
            }
        };
    }

    /**
     * Static accessor used by the anonymous adapters to reach the outer instance's converter.
     */
    public static final DateConverter getDateConverter(FavoritesDaoImpl favoritesDaoImpl) {
        return favoritesDaoImpl.dateConverter;
    }

    /**
     * Prepares a parameterless statement, steps it once and closes it in finally, so the statement
     * is released even when step throws.
     */
    public static final Unit executeSql(String str, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(str);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    public static final Unit executeDelete(FavoritesDaoImpl favoritesDaoImpl, FavoritesInfo info, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        favoritesDaoImpl.deleteAdapter.handle(_connection, info);
        return Unit.INSTANCE;
    }

    /**
     * Reads every row of the given query into new FavoritesInfo objects. Column positions are
     * looked up once by name before the loop, and getColumnIndexOrThrow fails fast if the query
     * lacks any of the five columns.
     */
    public static final List queryAll(String str, FavoritesDaoImpl favoritesDaoImpl, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(str);
        try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            ArrayList arrayList = new ArrayList();
            // Each true step is one row; step returns false after the last row, so an empty table
            // yields an empty list.
            while (statement.step()) {
                FavoritesInfo info = new FavoritesInfo();
                info.setId(statement.getLong(idColumn));
                info.setName(statement.getText(nameColumn));
                info.setFavorite(statement.getLong(favoriteColumn));
                // sort is stored as a long but narrowed to int, keeping only the low 32 bits.
                info.setSort((int) statement.getLong(sortColumn));
                // isNull is checked first, because getLong would read a NULL column as 0.
                Long timestamp = statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn));
                Date date = favoritesDaoImpl.dateConverter.fromTimestamp(timestamp);
                // A null Date from the converter aborts the whole read with IllegalStateException,
                // so no partial list is returned.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                info.setTimestamp(date);
                arrayList.add(info);
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    public static final Long executeInsert(FavoritesDaoImpl favoritesDaoImpl, FavoritesInfo info, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        return Long.valueOf(favoritesDaoImpl.insertAdapter.insertAndReturnId(_connection, info));
    }

    /**
     * Binds favorite to ?1 and id to ?2, matching "set favorite = ? where _id = ?". A null id
     * binds NULL, and since _id = NULL is never true in SQL, no row changes.
     */
    public static final Unit executeUpdateFavorite(String str, long favorite, Long id, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(str);
        try {
            statement.bindLong(1, favorite);
            if (id == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, id.longValue());
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    public static final Unit executeUpdate(FavoritesDaoImpl favoritesDaoImpl, FavoritesInfo info, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        favoritesDaoImpl.updateAdapter.handle(_connection, info);
        return Unit.INSTANCE;
    }

    /**
     * handleMultiple applies the update once per list element on the same connection; because
     * updateAll runs inside a transaction, an exception on any element rolls back the earlier
     * updates as well.
     */
    public static final Unit executeUpdateAll(FavoritesDaoImpl favoritesDaoImpl, List list, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        favoritesDaoImpl.updateAdapter.handleMultiple(_connection, list);
        return Unit.INSTANCE;
    }

    /**
     * Read path, read-only and outside a transaction. Rows come back ordered by sort descending,
     * then timestamp ascending: (sort 2, t 5), (2, 3), (1, 9) are returned as (2, 3), (2, 5), (1,
     * 9).
     */
    @Override // app.favorites.FavoritesDao
    public List getAll() {
        return (List) DBUtil.performBlocking(this.database, true, false, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.queryAll("select * from favorites_info order by sort desc, timestamp asc", FavoritesDaoImpl.this, (SQLiteConnection) obj);
            }
        });
    }

    /**
     * Removes every row with one statement inside a write transaction.
     */
    @Override // app.favorites.FavoritesDao
    public void deleteAll() {
        DBUtil.performBlocking(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.executeSql("DELETE FROM favorites_info", (SQLiteConnection) obj);
            }
        });
    }

    /**
     * Updates each entity by its id in a single write transaction; an empty list updates nothing.
     */
    @Override // app.favorites.FavoritesDao
    public void updateAll(List favoritesList) {
        Intrinsics.checkNotNullParameter(favoritesList, "favoritesList");
        DBUtil.performBlocking(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.executeUpdateAll(FavoritesDaoImpl.this, favoritesList, (SQLiteConnection) obj);
            }
        });
    }

    /**
     * Changes only the favorite column of the row with this id, leaving name, sort and timestamp
     * untouched.
     */
    @Override // app.favorites.FavoritesDao
    public void updateFavorite(final Long id, final long favorite) {
        DBUtil.performBlocking(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.executeUpdateFavorite("update favorites_info set favorite = ? where _id = ?", favorite, id, (SQLiteConnection) obj);
            }
        });
    }

    @Override // app.favorites.FavoritesDao
    public void update(FavoritesInfo favoritesInfo) {
        Intrinsics.checkNotNullParameter(favoritesInfo, "favoritesInfo");
        DBUtil.performBlocking(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.executeUpdate(FavoritesDaoImpl.this, favoritesInfo, (SQLiteConnection) obj);
            }
        });
    }

    /**
     * Deletes the row matching the entity's id in a write transaction; the entity's other fields
     * are ignored.
     */
    @Override // app.favorites.FavoritesDao
    public void delete(FavoritesInfo favoritesInfo) {
        Intrinsics.checkNotNullParameter(favoritesInfo, "favoritesInfo");
        DBUtil.performBlocking(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.executeDelete(FavoritesDaoImpl.this, favoritesInfo, (SQLiteConnection) obj);
            }
        });
    }

    /**
     * Inserts in a write transaction and returns the id that the adapter reports.
     */
    @Override // app.favorites.FavoritesDao
    public Long insertAndReturnId(FavoritesInfo favoritesInfo) {
        Intrinsics.checkNotNullParameter(favoritesInfo, "favoritesInfo");
        return (Long) DBUtil.performBlocking(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return FavoritesDaoImpl.executeInsert(FavoritesDaoImpl.this, favoritesInfo, (SQLiteConnection) obj);
            }
        });
    }
}
