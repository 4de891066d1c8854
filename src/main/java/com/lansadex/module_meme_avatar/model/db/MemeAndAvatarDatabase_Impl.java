/*
 * Builds the Room database over two tables, `biaoqing` and `dongtaibizhi`, and gives out the one
 * DAO that works on them. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * opens and validates the version-1 schema, then passes it to the configured open-helper factory.
 * createInvalidationTracker registers both tables so that writes can be observed. The DDL in
 * createAllTables and the expected TableInfo in onValidateSchema must describe the same columns,
 * or opening an existing file fails validation. dao() builds one MemeAndAvatarDao_Impl on first
 * use and every caller shares it.
 */
package com.lansadex.module_meme_avatar.model.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemeAndAvatarDatabase_Impl extends MemeAndAvatarDatabase {
  // Volatile, so the unlocked first read in dao() sees an instance that was fully built inside the
  // synchronized block.
  private volatile MemeAndAvatarDao _memeAndAvatarDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The two strings passed after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper checks against the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // bianhao is the primary key and all five columns are NOT NULL, which matches notNull=true
        // for each of them in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biaoqing` (`bianhao` INTEGER NOT NULL, `status` INTEGER NOT NULL, `biaoti` TEXT NOT NULL, `label_list` TEXT NOT NULL, `image_list` TEXT NOT NULL, PRIMARY KEY(`bianhao`))");
        // dir_name is the only nullable column here, so validation expects notNull=false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dongtaibizhi` (`idx` INTEGER NOT NULL, `title` INTEGER NOT NULL, `size` TEXT NOT NULL, `duration` TEXT NOT NULL, `video_url` TEXT NOT NULL, `img_url` TEXT NOT NULL, `classify` TEXT NOT NULL, `dir_name` INTEGER, PRIMARY KEY(`idx`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, and RoomOpenHelper compares it with the hash passed to
        // its constructor on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '935dab8feadea89b75a5b3d04886d0f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped and room_master_table stays; registered callbacks
        // are then told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `biaoqing`");
        _db.execSQL("DROP TABLE IF EXISTS `dongtaibizhi`");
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
        // mDatabase is set and invalidation tracking is started before the user callbacks run, so
        // those callbacks see a usable database.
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
        // FTS sync triggers are cleared before migrations run; onPostMigrate adds nothing back
        // because this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, notNull, primary-key position, default and origin.
        // Position 1 marks the single key column and 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBiaoqing = new HashMap<String, TableInfo.Column>(5);
        _columnsBiaoqing.put("bianhao", new TableInfo.Column("bianhao", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("biaoti", new TableInfo.Column("biaoti", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("label_list", new TableInfo.Column("label_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("image_list", new TableInfo.Column("image_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiaoqing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiaoqing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiaoqing = new TableInfo("biaoqing", _columnsBiaoqing, _foreignKeysBiaoqing, _indicesBiaoqing);
        // TableInfo.read reads the table as it exists in the opened file. Any difference in
        // columns, types, nullability, key position, foreign keys or indices makes equals fail,
        // and the returned result names the entity class and shows both shapes.
        final TableInfo _existingBiaoqing = TableInfo.read(_db, "biaoqing");
        if (!_infoBiaoqing.equals(_existingBiaoqing)) {
          return new RoomOpenHelper.ValidationResult(false, "biaoqing(com.lansadex.module_meme_avatar.model.db.MemeEntity).\n"
                  + " Expected:\n" + _infoBiaoqing + "\n"
                  + " Found:\n" + _existingBiaoqing);
        }
        // This check is reached only if `biaoqing` matched, so only the first mismatching table is
        // ever reported.
        final HashMap<String, TableInfo.Column> _columnsDongtaibizhi = new HashMap<String, TableInfo.Column>(8);
        _columnsDongtaibizhi.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("title", new TableInfo.Column("title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDongtaibizhi.put("dir_name", new TableInfo.Column("dir_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDongtaibizhi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDongtaibizhi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDongtaibizhi = new TableInfo("dongtaibizhi", _columnsDongtaibizhi, _foreignKeysDongtaibizhi, _indicesDongtaibizhi);
        final TableInfo _existingDongtaibizhi = TableInfo.read(_db, "dongtaibizhi");
        if (!_infoDongtaibizhi.equals(_existingDongtaibizhi)) {
          return new RoomOpenHelper.ValidationResult(false, "dongtaibizhi(com.lansadex.module_meme_avatar.model.db.AvatarEntity).\n"
                  + " Expected:\n" + _infoDongtaibizhi + "\n"
                  + " Found:\n" + _existingDongtaibizhi);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "935dab8feadea89b75a5b3d04886d0f3", "61f95479a7e0864f84534a80457d4c48");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the two
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "biaoqing","dongtaibizhi");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `biaoqing`");
      _db.execSQL("DELETE FROM `dongtaibizhi`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in the finally block, so it runs even if a DELETE failed. The WAL checkpoint
      // moves freed pages into the main file, and VACUUM runs only when no outer transaction is
      // still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes it needs, so Room can check that they were
    // supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MemeAndAvatarDao.class, MemeAndAvatarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared and getAutoMigrations returns an empty list, so version
    // changes rely on manual migrations or fallback settings.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public MemeAndAvatarDao dao() {
    // Double-checked locking: the fast path skips the lock, and the second null check inside the
    // lock stops two threads from each creating a DAO.
    if (_memeAndAvatarDao != null) {
      return _memeAndAvatarDao;
    } else {
      synchronized(this) {
        if(_memeAndAvatarDao == null) {
          _memeAndAvatarDao = new MemeAndAvatarDao_Impl(this);
        }
        return _memeAndAvatarDao;
      }
    }
  }
}
