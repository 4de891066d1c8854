/*
 * Supplies the concrete Room database: it creates and checks the schema on open, tracks the table
 * for change notifications and builds the DAO. createOpenHelper wraps a RoomOpenHelper delegate
 * whose hooks create, drop, validate and open the schema, and which forwards events to any
 * registered callbacks. createInvalidationTracker names the one table watched, which is what lets
 * the DAO's flow re-run. getDao hands out one shared CustomWallpaperDao_Impl built from this
 * database.
 */
package com.lansadex.module.wallpaper.diy.data;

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
 * Room database custom_wallpaper.db (no asset; Room creates it empty): custom_wallpaper_entity,
 * the paths of the DIY wallpapers the editor saved, that CustomWallpaperDao adds, lists and deletes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomWallpaperDatabase_Impl extends CustomWallpaperDatabase {
  // Set at most once by getDao; volatile makes the fully built DAO visible to threads that read it
  // outside the lock.
  private volatile CustomWallpaperDao _customWallpaperDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; a file at another version depends on the migrations or
    // fallback held in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Under AUTOINCREMENT, SQLite does not reuse the ids of deleted rows, and an insert with a
        // NULL id receives the next key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_wallpaper_entity` (`path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row 42 stores this schema's identity hash, which is checked on open against
        // the hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf6d98dc5699464a6c82d55d4cdaf952')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table survives, and createAllTables later
        // overwrites its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `custom_wallpaper_entity`");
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
        // The handle is stored and invalidation tracking started before user callbacks run, so an
        // onOpen callback already sees a working database.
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
        // FTS sync triggers are dropped before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The expected TableInfo is compared with what is read from the file; a mismatch returns
      // false with both descriptions, which makes opening fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomWallpaperEntity = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, notNull, primary-key position (0 for none, 1 for
        // the first key column), default value and origin: path is NOT NULL, while id is nullable
        // and primary key 1, as in the CREATE statement.
        _columnsCustomWallpaperEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomWallpaperEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomWallpaperEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomWallpaperEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomWallpaperEntity = new TableInfo("custom_wallpaper_entity", _columnsCustomWallpaperEntity, _foreignKeysCustomWallpaperEntity, _indicesCustomWallpaperEntity);
        final TableInfo _existingCustomWallpaperEntity = TableInfo.read(_db, "custom_wallpaper_entity");
        if (!_infoCustomWallpaperEntity.equals(_existingCustomWallpaperEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_wallpaper_entity(com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity).\n"
                  + " Expected:\n" + _infoCustomWallpaperEntity + "\n"
                  + " Found:\n" + _existingCustomWallpaperEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf6d98dc5699464a6c82d55d4cdaf952", "e586104cf89592dce13f5d6e3e156f6e");
    // The helper opens the file named in the configuration and reports open events to the
    // RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and custom_wallpaper_entity
    // is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_wallpaper_entity");
  }

  @Override
  public void clearAllTables() {
    // clearAllTables throws if called on the main thread, because it deletes and vacuums
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `custom_wallpaper_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL WAL checkpoint writes the deletions into the main file; VACUUM then runs only
      // when no outer transaction is still open, since SQLite refuses VACUUM inside one.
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
    // The DAO class maps to its converter list, which is empty.
    _typeConvertersMap.put(CustomWallpaperDao.class, CustomWallpaperDao_Impl.getRequiredConverters());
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
    // There are no auto-migrations, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public CustomWallpaperDao getDao() {
    // In this double-checked lazy init, the volatile read skips the lock once the DAO exists, and
    // the second check inside synchronized stops two threads that both saw null from building two
    // DAOs.
    if (_customWallpaperDao != null) {
      return _customWallpaperDao;
    } else {
      synchronized(this) {
        if(_customWallpaperDao == null) {
          _customWallpaperDao = new CustomWallpaperDao_Impl(this);
        }
        return _customWallpaperDao;
      }
    }
  }
}
