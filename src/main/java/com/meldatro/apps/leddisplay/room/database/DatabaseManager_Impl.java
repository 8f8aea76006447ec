/*
 * Room implementation of DatabaseManager for one table, favorites_info, at schema version 1. When
 * Room opens the file it calls createOpenDelegate: createAllTables builds a fresh schema,
 * onValidateSchema checks an existing one against the expected columns, and onOpen starts
 * invalidation tracking. The DAO, the converter map and the invalidation tracker all name the same
 * single table.
 */
package com.meldatro.apps.leddisplay.room.database;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;

import app.favorites.FavoritesDao;
import app.favorites.FavoritesDaoImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DatabaseManager_Impl extends DatabaseManager {

  /**
   * Holds the FavoritesDaoImpl, built on the first getFavoritesDao call; Kotlin's default lazy is
   * synchronized, so all threads share one DAO.
   */
  public final Lazy daoLazy;

  public DatabaseManager_Impl() {
    daoLazy = LazyKt.lazy(() -> {
      return new FavoritesDaoImpl(this);
    });
  }

  @NonNull
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash is the one createAllTables writes into room_master_table; Room compares the
    // stored value on open to detect a schema that differs from this code.
    return new RoomOpenDelegate(1, "5769de3bdb6870e8059220b5c29a6239", "19ce99ec61065024d079e923043a461a") {
      @Override
      public void createAllTables(@NonNull SQLiteConnection connection) {
        // timestamp takes CURRENT_TIMESTAMP when an insert omits it, and AUTOINCREMENT assigns
        // _id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5769de3bdb6870e8059220b5c29a6239')");
      }

      @Override
      public void dropAllTables(@NonNull SQLiteConnection connection) {
        // Drops only favorites_info and leaves room_master_table, whose row createAllTables later
        // replaces.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites_info`");
      }

      @Override
      public void onCreate(@NonNull SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull SQLiteConnection connection) {
        // Removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @NonNull
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsFavoritesInfo = new LinkedHashMap<String, TableInfo.Column>();
        // Arguments are name, type, not-null flag, primary-key position and default value; _id is
        // the only column with a nonzero primary-key position.
        _columnsFavoritesInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFavoritesInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoritesInfo.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsFavoritesInfo.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        // This default must match the DDL text exactly; a different default makes the TableInfo
        // comparison fail.
        _columnsFavoritesInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFavoritesInfo = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFavoritesInfo = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFavoritesInfo = new TableInfo("favorites_info", _columnsFavoritesInfo, _foreignKeysFavoritesInfo, _indicesFavoritesInfo);
        final TableInfo _existingFavoritesInfo = TableInfo.Companion.read(connection, "favorites_info");
        // Any difference from the table found on disk, in columns, foreign keys or indices, fails
        // validation, and the message prints both descriptions for comparison.
        if (!_infoFavoritesInfo.equals(_existingFavoritesInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "favorites_info(com.meldatro.apps.leddisplay.room.entity.FavoritesInfo).\n"
                  + " Expected:\n" + _infoFavoritesInfo + "\n"
                  + " Found:\n" + _existingFavoritesInfo);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  public List createAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations, so version changes rely on the destructive fallback set in
      // DatabaseManager.
      return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecs = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Maps FavoritesDao to whatever FavoritesDaoImpl.Companion.emptyList() returns as its required
    // type converters.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FavoritesDao.class), FavoritesDaoImpl.Companion.emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // Only favorites_info is watched; no shadow or view tables are registered.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "favorites_info");
  }

  @Override
  public void clearAllTables() {
    // false tells Room the schema has no foreign keys, consistent with the empty foreign-key set
    // used in validation.
    super.performClear(false, "favorites_info");
  }

  @Override
  public FavoritesDao getFavoritesDao() {
    return (FavoritesDao) this.daoLazy.getValue();
  }
}
