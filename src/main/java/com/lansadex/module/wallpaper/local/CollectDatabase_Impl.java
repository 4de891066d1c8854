/*
 * Opens the favourites database at schema version 1 with the one table collect_table, watches that
 * table for changes and hands out a single shared CollectDao. On first open, the RoomOpenHelper
 * delegate creates the table and Room's master row. It forwards create, open and
 * destructive-migration events to registered callbacks. On validation it compares collect_table on
 * disk with the CollectEntity layout. The tracker set up in onOpen is what wakes the Flow from
 * CollectDao.getAllCollect after each write.
 */
package com.lansadex.module.wallpaper.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database collect.db (no asset; Room creates it): collect_table, the favourite wallpapers
 * that CollectDao reads and writes, static and live apart by is_live.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDatabase_Impl extends CollectDatabase {
  // volatile for the double-checked locking in dao().
  private volatile CollectDao _collectDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema is version 1 and getAutoMigrations returns an empty list, so RoomOpenHelper has
    // no automatic migration to apply for this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite hand out ids above any ever used, so an id freed by unCollect
        // is never given to a later row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collect_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `is_live` INTEGER NOT NULL, `wallpaper_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row under key 42 holds the identity hash. RoomOpenHelper compares it with the first
        // hash string below on every open, and a mismatch throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a227dd0101f0f9dd0b008ef94070dec')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `collect_table`");
        // mCallbacks is null when the builder registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before the callbacks see the
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCollectTable = new HashMap<String, TableInfo.Column>(3);
        // id is the only column that may be NULL (third argument false) and sits first in the
        // primary key (fourth argument 1). is_live and wallpaper_id are NOT NULL and outside the
        // key.
        _columnsCollectTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectTable.put("is_live", new TableInfo.Column("is_live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectTable.put("wallpaper_id", new TableInfo.Column("wallpaper_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectTable = new TableInfo("collect_table", _columnsCollectTable, _foreignKeysCollectTable, _indicesCollectTable);
        final TableInfo _existingCollectTable = TableInfo.read(_db, "collect_table");
        // Any difference in columns, foreign keys or indices fails validation, and RoomOpenHelper
        // then throws with the Expected/Found text built here.
        if (!_infoCollectTable.equals(_existingCollectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "collect_table(com.lansadex.module.wallpaper.local.CollectEntity).\n"
                  + " Expected:\n" + _infoCollectTable + "\n"
                  + " Found:\n" + _existingCollectTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a227dd0101f0f9dd0b008ef94070dec", "a505570afedcc58bf3fb6d3e5a3072dd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // collect_table is the only observed table, matching the table name that CollectDao passes to
    // createFlow.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "collect_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every favourite but keeps the table and room_master_table, so the next open still
      // validates.
      _db.execSQL("DELETE FROM `collect_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Moves WAL content into the main file, then vacuums only when no outer transaction is open,
      // since VACUUM fails inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CollectDao.class, CollectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CollectDao dao() {
    // This is the unlocked fast path; the second check under the lock means racing first calls
    // still build only one CollectDao.
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        if(_collectDao == null) {
          _collectDao = new CollectDao_Impl(this);
        }
        return _collectDao;
      }
    }
  }
}
