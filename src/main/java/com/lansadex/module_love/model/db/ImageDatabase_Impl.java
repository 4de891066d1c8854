/*
 * Builds Room's open helper for a version 1 database with two tables, biaoqing and AvatarImage,
 * and hands out one DAO instance per DAO type. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, opens and validates those tables, then asks the configured factory for the
 * SQLite helper. The invalidation tracker watches the same two tables, and clearAllTables empties
 * both. The DAO getters create their instances lazily under a lock, so callers share one of each.
 */
package com.lansadex.module_love.model.db;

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

import com.lansadex.module_love.model.dao.AvatarDao;
import com.lansadex.module_love.model.dao.AvatarDao_Impl;
import com.lansadex.module_love.model.dao.MemeDao;
import com.lansadex.module_love.model.dao.MemeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the asset memeAndAvatar.db: the biaoqing table that MemeDao_Impl reads and
 * the AvatarImage table that AvatarDao's queries read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDatabase_Impl extends ImageDatabase {
  // These fields are volatile so that a DAO set inside the synchronized block is seen by threads
  // reading it on the unlocked fast path.
  private volatile AvatarDao _avatarDao;

  private volatile MemeDao _memeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The two strings after the delegate are
    // identity hashes that Room compares with room_master_table; the first equals the one written
    // in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already has the table
        // leaves that table as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biaoqing` (`bianhao` INTEGER NOT NULL, `status` INTEGER NOT NULL, `biaoti` TEXT NOT NULL, `label_list` TEXT NOT NULL, `image_list` TEXT NOT NULL, PRIMARY KEY(`bianhao`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AvatarImage` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `title` TEXT NOT NULL, `size` TEXT NOT NULL, `duration` TEXT NOT NULL, `video_url` TEXT NOT NULL, `img_url` TEXT NOT NULL, `classify` TEXT NOT NULL, `dir_name` TEXT, PRIMARY KEY(`id`))");
        // This is Room's own bookkeeping table. INSERT OR REPLACE keeps a single row there holding
        // this schema's hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bd405b1a510a2154fc1ddab3ee5d1a6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before each callback's onDestructiveMigration is called, so
        // callbacks see a database that no longer has them.
        _db.execSQL("DROP TABLE IF EXISTS `biaoqing`");
        _db.execSQL("DROP TABLE IF EXISTS `AvatarImage`");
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
        // mDatabase is set before the tracker is initialized and before the callbacks run, so both
        // can use the open database.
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
        // Removes the triggers Room uses to sync FTS tables before any migration. This schema
        // defines no FTS tables, so nothing else runs here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The asset has no room_master_table, so Room checks it here once when it is copied in.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBiaoqing = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type, not-null flag, primary-key position, default value
        // and origin. bianhao is at position 1, the sole key.
        _columnsBiaoqing.put("bianhao", new TableInfo.Column("bianhao", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("biaoti", new TableInfo.Column("biaoti", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("label_list", new TableInfo.Column("label_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiaoqing.put("image_list", new TableInfo.Column("image_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiaoqing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiaoqing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiaoqing = new TableInfo("biaoqing", _columnsBiaoqing, _foreignKeysBiaoqing, _indicesBiaoqing);
        final TableInfo _existingBiaoqing = TableInfo.read(_db, "biaoqing");
        // TableInfo.equals compares columns, foreign keys and indices. A mismatch returns false
        // with both descriptions, and Room then fails the open with that message.
        if (!_infoBiaoqing.equals(_existingBiaoqing)) {
          return new RoomOpenHelper.ValidationResult(false, "biaoqing(com.lansadex.module_love.model.entity.MemeEntity).\n"
                  + " Expected:\n" + _infoBiaoqing + "\n"
                  + " Found:\n" + _existingBiaoqing);
        }
        final HashMap<String, TableInfo.Column> _columnsAvatarImage = new HashMap<String, TableInfo.Column>(9);
        _columnsAvatarImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarImage.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dir_name is the only column whose not-null flag is false, matching the null check in
        // AvatarDao_Impl.
        _columnsAvatarImage.put("dir_name", new TableInfo.Column("dir_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvatarImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvatarImage = new TableInfo("AvatarImage", _columnsAvatarImage, _foreignKeysAvatarImage, _indicesAvatarImage);
        final TableInfo _existingAvatarImage = TableInfo.read(_db, "AvatarImage");
        if (!_infoAvatarImage.equals(_existingAvatarImage)) {
          return new RoomOpenHelper.ValidationResult(false, "AvatarImage(com.lansadex.module_love.model.entity.AvatarEntity).\n"
                  + " Expected:\n" + _infoAvatarImage + "\n"
                  + " Found:\n" + _existingAvatarImage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bd405b1a510a2154fc1ddab3ee5d1a6", "658cad7452ee738cd095c54a676a408d");
    // The helper is named after the configured database and uses the RoomOpenHelper above as its
    // callback, so those steps run when it opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two listed
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "biaoqing","AvatarImage");
  }

  @Override
  public void clearAllTables() {
    // The deletes run on the writable database and block, so calls from the main thread are
    // refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so the tables are emptied only if both statements
      // succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `biaoqing`");
      _db.execSQL("DELETE FROM `AvatarImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction. VACUUM cannot run inside a
      // transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs return empty lists, so the map holds two keys with no converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AvatarDao.class, AvatarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemeDao.class, MemeDao_Impl.getRequiredConverters());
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
    // There are no auto migrations: the database is at version 1 and has no specs.
    return Arrays.asList();
  }

  @Override
  public AvatarDao avatarDao() {
    // This is double-checked locking. The unlocked read serves the common case, and the second
    // null check inside the lock stops two threads from both creating a DAO.
    if (_avatarDao != null) {
      return _avatarDao;
    } else {
      synchronized(this) {
        if(_avatarDao == null) {
          _avatarDao = new AvatarDao_Impl(this);
        }
        return _avatarDao;
      }
    }
  }

  @Override
  public MemeDao memeDao() {
    // Uses the same lazy scheme as avatarDao, with the same lock on this instance.
    if (_memeDao != null) {
      return _memeDao;
    } else {
      synchronized(this) {
        if(_memeDao == null) {
          _memeDao = new MemeDao_Impl(this);
        }
        return _memeDao;
      }
    }
  }
}
