/*
 * Defines a version-1 Room schema of two identically shaped tables, builds the SQLite open helper
 * for it and hands out one shared DAO. createOpenHelper wraps an anonymous RoomOpenHelper delegate
 * and passes it to the helper factory from the configuration. That delegate creates tables,
 * notifies callbacks, stores the opened database and starts invalidation tracking. The
 * invalidation tracker watches both tables, so DAO queries can be told when either changes.
 * clearAllTables and dao() both use state held by the RoomDatabase base class, and clearAllTables
 * must not run on the main thread.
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
 * Room database over the asset mobilebizhi.db: the pic_table (static) and pic_live_table (live)
 * tables that WallpaperDao's queries read, one media path a row. WallpaperDao_Impl fills
 * WallpaperEntity and WallpaperLiveEntity from their columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDatabase_Impl extends WallpaperDatabase {
  // Volatile so the double-checked creation in dao() publishes a fully constructed DAO to other
  // threads without every caller taking the lock.
  private volatile WallpaperDao _wallpaperDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two hash strings after it are the identity hash
    // and the legacy hash that RoomOpenHelper checks against room_master_table when an existing
    // file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and the single-column primary key here must match what
        // validate() expects, or a database created by this code would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_table` (`_id` INTEGER NOT NULL, `pic` TEXT NOT NULL, `classify` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_live_table` (`_id` INTEGER NOT NULL, `pic` TEXT NOT NULL, `classify` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Storing the identity hash lets later opens match on the hash instead of re-reading each
        // table's shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b29f8689d3164adcae94d63ca96b3837')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; callbacks are told afterwards, so they see a
        // database whose entity tables are already gone.
        _db.execSQL("DROP TABLE IF EXISTS `pic_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pic_live_table`");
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
        // mDatabase is set before the tracker and the callbacks run, so anything they trigger
        // through the base class already finds an open database.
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
        // Room's pre-migration step; this schema has no migrations of its own and no FTS tables
        // listed for the tracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The asset has no room_master_table, so Room checks it here once when it is copied in.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // pic_table is checked first and its failure is returned at once, so when both tables are
        // wrong the message names only pic_table.
        final RoomOpenHelper.ValidationResult _static = validate(_db, "pic_table", "WallpaperEntity");
        if (!_static.isValid) {
          return _static;
        }
        return validate(_db, "pic_live_table", "WallpaperLiveEntity");
      }
    }, "b29f8689d3164adcae94d63ca96b3837", "8a75a02803f6aa6c4a2ad5ff7da51dc0");
    // The helper is keyed by the configured database name; with a null name the factory's helper
    // would work on an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Both tables have the same columns: _id, pic, classify, tag. */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, String entity) {
    // TableInfo.Column arguments are name, SQL type, notNull, primary-key position and default
    // value; _id has position 1 as the sole key column, the text columns have 0 and no default.
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
    _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
    final TableInfo _info = new TableInfo(table, _columns, _foreignKeys, _indices);
    // TableInfo.read builds the same structure from the file, and equals compares the columns,
    // foreign keys and indices, not the order in which columns appear.
    final TableInfo _existing = TableInfo.read(_db, table);
    if (!_info.equals(_existing)) {
      // For a wrong live table the message reads
      // "pic_live_table(com.lansadex.module.wallpaper.local.WallpaperLiveEntity)." followed by the
      // expected and found table dumps. RoomOpenHelper then fails the open with it.
      return new RoomOpenHelper.ValidationResult(false, table + "(com.lansadex.module.wallpaper.local." + entity + ").\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; only changes to the two
    // named tables are reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pic_table","pic_live_table");
  }

  @Override
  public void clearAllTables() {
    // Throws unless called off the main thread, because the deletes, checkpoint and VACUUM below
    // can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction through the base class, so they commit or roll back
      // together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pic_table`");
      _db.execSQL("DELETE FROM `pic_live_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, even if a delete threw. The checkpoint writes WAL contents
      // back to the main file, and VACUUM then shrinks it. VACUUM is skipped while an enclosing
      // transaction is still open, because SQLite refuses it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes its implementation reports, so Room can check
    // that each converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WallpaperDao.class, WallpaperDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the schema declares no auto-migration specs, and getAutoMigrations returns no
    // migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public WallpaperDao dao() {
    // Fast path without locking once the DAO exists; this relies on the field being volatile.
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // WallpaperDao_Impl.
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }
}
