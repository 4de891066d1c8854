/*
 * Implements LiaoBaDatabase on Room's open-helper machinery. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the liaoba and test tables at
 * schema version 1, then hands that callback to the SQLite helper factory from the configuration.
 * The InvalidationTracker watches the same two tables, so observers of DAO queries learn when
 * either one changes. clearAllTables empties both tables in one transaction and then compacts the
 * file. dao() lazily builds one LiaoBaDao_Impl bound to this database, and every caller shares it.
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

import com.lansadex.module_love.model.dao.LiaoBaDao;
import com.lansadex.module_love.model.dao.LiaoBaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the asset liaoba.db: the liaoba and test tables that LiaoBaDao_Impl reads.
 * LiaoBaDetailEntity has no table, since no query reads one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiaoBaDatabase_Impl extends LiaoBaDatabase {
  // Volatile so that the unlocked first read in dao() sees an instance that another thread fully
  // built and published under the lock.
  private volatile LiaoBaDao _liaoBaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper compares with what is stored in
    // the opened database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column types, NOT NULL flags and primary keys must match the TableInfo that
        // onValidateSchema builds; otherwise a database created here would fail its own
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `liaoba` (`id` INTEGER NOT NULL, `create_time` TEXT NOT NULL, `status` INTEGER NOT NULL, `update_time` TEXT NOT NULL, `kind_fst` TEXT NOT NULL, `kind_scd` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `time` TEXT NOT NULL, `describ` TEXT NOT NULL, `question` TEXT NOT NULL, `A` TEXT NOT NULL, `B` TEXT NOT NULL, `C` TEXT NOT NULL, `D` TEXT NOT NULL, `img` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash. On later opens Room reads it back and
        // compares it with the hash given to RoomOpenHelper, and treats a difference as a schema
        // change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7f22563cc07f204aabd243c792af3f0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this on a destructive migration path. Registered callbacks get
        // onDestructiveMigration only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `liaoba`");
        _db.execSQL("DROP TABLE IF EXISTS `test`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to registered callbacks, because the tables were already made in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before user callbacks run,
        // so any query a callback makes already goes through a tracked database.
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
        // Drops any FTS content-sync triggers Room installed before a migration changes the
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The asset has no room_master_table, so Room checks it here once when it is copied in.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is built as (name, type, notNull, primaryKeyPosition, default, origin). Here
        // id is position 1 of the primary key and every other column is 0, so id is the whole key.
        final HashMap<String, TableInfo.Column> _columnsLiaoba = new HashMap<String, TableInfo.Column>(8);
        _columnsLiaoba.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("update_time", new TableInfo.Column("update_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("kind_fst", new TableInfo.Column("kind_fst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("kind_scd", new TableInfo.Column("kind_scd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiaoba.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiaoba = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiaoba = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiaoba = new TableInfo("liaoba", _columnsLiaoba, _foreignKeysLiaoba, _indicesLiaoba);
        // TableInfo.read loads the live table's columns, foreign keys and indices. The first table
        // that differs stops validation, with a message that names the table and its entity and
        // shows the Expected and Found shapes.
        final TableInfo _existingLiaoba = TableInfo.read(_db, "liaoba");
        if (!_infoLiaoba.equals(_existingLiaoba)) {
          return new RoomOpenHelper.ValidationResult(false, "liaoba(com.lansadex.module_love.model.entity.LiaoBaEntity).\n"
                  + " Expected:\n" + _infoLiaoba + "\n"
                  + " Found:\n" + _existingLiaoba);
        }
        // The same check for test: ten NOT NULL columns with id as the single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<String, TableInfo.Column>(10);
        _columnsTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("describ", new TableInfo.Column("describ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("A", new TableInfo.Column("A", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("B", new TableInfo.Column("B", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("C", new TableInfo.Column("C", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("D", new TableInfo.Column("D", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTest = new TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final TableInfo _existingTest = TableInfo.read(_db, "test");
        if (!_infoTest.equals(_existingTest)) {
          return new RoomOpenHelper.ValidationResult(false, "test(com.lansadex.module_love.model.entity.LoveTestEntity).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        // Valid only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7f22563cc07f204aabd243c792af3f0", "83e660fdca17be6b91d7add7d9885847");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper. The
    // name from the configuration picks the database file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two entity
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "liaoba","test");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, so both tables keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `liaoba`");
      _db.execSQL("DELETE FROM `test`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs, so Room can check at setup that every
    // one was supplied. Here the list comes from LiaoBaDao_Impl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LiaoBaDao.class, LiaoBaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so Room has none to look up.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public LiaoBaDao dao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists; the second null
    // check inside the lock makes two threads racing on the first call create only one instance.
    if (_liaoBaDao != null) {
      return _liaoBaDao;
    } else {
      synchronized(this) {
        if(_liaoBaDao == null) {
          _liaoBaDao = new LiaoBaDao_Impl(this);
        }
        return _liaoBaDao;
      }
    }
  }
}
