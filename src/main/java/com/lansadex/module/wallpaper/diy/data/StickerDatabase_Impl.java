/*
 * Opens the sticker database at schema version 3 with the single table tie, has the
 * InvalidationTracker watch that table, and hands out one shared StickerDao. createOpenHelper
 * wraps a RoomOpenHelper delegate. Its hooks create or drop the table, pass lifecycle events to
 * any registered callbacks, and compare the on-disk table with the entity layout. The two hash
 * strings let RoomOpenHelper recognise the stored schema. clearAllTables empties tie inside a
 * transaction, then checkpoints and vacuums the file.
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
 * Room database over the asset tiezhi2.db (version 3, its user_version): the sticker table tie,
 * one image file name a row (under DIYWallpaperActivity.STICKER_URL) with its group, classfy.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerDatabase_Impl extends StickerDatabase {
  // volatile so that the unlocked read in stickerDao sees a fully built instance published by
  // another thread.
  private volatile StickerDao _stickerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version that RoomOpenHelper compares with the file's user_version to decide
    // whether a migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tie` (`idx` INTEGER NOT NULL, `img` TEXT NOT NULL, `classfy` TEXT NOT NULL, PRIMARY KEY(`idx`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under Room's fixed key 42. It must equal the first hash string
        // passed to RoomOpenHelper below, or opening throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b406064c5af19a1f71a71d88d49533d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tie`");
        // mCallbacks is null when no callback was registered with the builder.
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
        // The open database is stored before the tracker is initialised, and the tracker then
        // prepares its change log on this connection.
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

      // The asset has no room_master_table, so Room checks it here once when it is copied in.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTie = new HashMap<String, TableInfo.Column>(3);
        // The arguments are the name, the SQL type, NOT NULL, the position in the primary key (1
        // for idx, 0 for columns outside it) and the default value.
        _columnsTie.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTie.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTie.put("classfy", new TableInfo.Column("classfy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTie = new TableInfo("tie", _columnsTie, _foreignKeysTie, _indicesTie);
        final TableInfo _existingTie = TableInfo.read(_db, "tie");
        // TableInfo.equals compares columns, foreign keys and indices. An extra column, a changed
        // type or a nullable img makes it fail, and RoomOpenHelper then throws with this
        // Expected/Found text.
        if (!_infoTie.equals(_existingTie)) {
          return new RoomOpenHelper.ValidationResult(false, "tie(com.lansadex.module.wallpaper.diy.data.StickerEntity).\n"
                  + " Expected:\n" + _infoTie + "\n"
                  + " Found:\n" + _existingTie);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b406064c5af19a1f71a71d88d49533d", "bd352c8df49c325dd22ad8867e6ef874");
    // The name comes from the builder; a null name gives an in-memory database.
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
    // Only tie is observable, so writes to any other table trigger no invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tie");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tie`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after endTransaction because VACUUM cannot run inside a transaction. The
      // inTransaction check skips VACUUM while a caller's outer transaction is still open, and the
      // checkpoint first moves WAL pages into the main file.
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
    _typeConvertersMap.put(StickerDao.class, StickerDao_Impl.getRequiredConverters());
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
  public StickerDao stickerDao() {
    // Double-checked locking: the fast path skips the lock, and the second null check inside
    // synchronized stops two racing threads from creating two DAOs.
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDao_Impl(this);
        }
        return _stickerDao;
      }
    }
  }
}
