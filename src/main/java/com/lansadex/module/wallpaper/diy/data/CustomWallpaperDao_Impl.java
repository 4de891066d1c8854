/*
 * Implements CustomWallpaperDao on the RoomDatabase passed to its constructor, turning
 * CustomWallpaperEntity objects into rows and back. The constructor builds two adapters, one for
 * insert and one for delete, each owning its SQL and binding an entity's fields into the
 * statement. add and both deletes hand those adapters to CoroutinesRoom.execute with the caller's
 * Continuation. flowAll builds a new list of every row each time the query runs.
 */
package com.lansadex.module.wallpaper.diy.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over custom_wallpaper_entity, with CustomWallpaperDao's insert, deletes and query.
 * Writes run in a transaction off the main thread; a null id is bound as NULL, so an insert gets
 * a new key and a delete matches nothing. flowAll is a Flow that runs its query again whenever the
 * table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomWallpaperDao_Impl implements CustomWallpaperDao {
  // Every statement, transaction and query in this DAO goes through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomWallpaperEntity> __insertionAdapterOfCustomWallpaperEntity;

  private final EntityDeletionOrUpdateAdapter<CustomWallpaperEntity> __deletionAdapterOfCustomWallpaperEntity;

  public CustomWallpaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomWallpaperEntity = new EntityInsertionAdapter<CustomWallpaperEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an entity whose id already exists overwrites that row: adding path p
        // with id 3 while row 3 holds path q leaves one row 3 with path p.
        return "INSERT OR REPLACE INTO `custom_wallpaper_entity` (`path`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CustomWallpaperEntity entity) {
        // Placeholder 1 is path and 2 is id, matching the column list; path is a NOT NULL column,
        // so the entity must carry one.
        statement.bindString(1, entity.getPath());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
      }
    };
    // Deletion binds only the id, so the entity's path plays no part in which row is removed.
    this.__deletionAdapterOfCustomWallpaperEntity = new EntityDeletionOrUpdateAdapter<CustomWallpaperEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by id alone; an entity whose id exists is deleted even if its path
        // differs from the stored one.
        return "DELETE FROM `custom_wallpaper_entity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CustomWallpaperEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // No type converters are needed, because path and id map directly to TEXT and INTEGER.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object add(final CustomWallpaperEntity entity, final Continuation<? super Unit> continuation) {
    // true runs the callable as a transactional write on Room's executor; the returned Object
    // follows the coroutine convention of a result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, endTransaction in finally runs without setTransactionSuccessful, so
        // the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomWallpaperEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final CustomWallpaperEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, which is dropped, so deleting an id that is
          // not stored completes normally.
          __deletionAdapterOfCustomWallpaperEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<CustomWallpaperEntity> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes in the list share one transaction, so they commit together or not at all;
          // an empty list commits nothing.
          __deletionAdapterOfCustomWallpaperEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CustomWallpaperEntity>> flowAll() {
    // The query takes 0 bind arguments; the pooled statement is kept for the Flow's whole life and
    // given back in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `custom_wallpaper_entity`", 0);
    // false means each run is not wrapped in a transaction; the table-name array is what
    // invalidation tracks, so writes to other tables do not re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"custom_wallpaper_entity"}, new Callable<List<CustomWallpaperEntity>>() {
      @Override
      @NonNull
      public List<CustomWallpaperEntity> call() throws Exception {
        // The cursor is closed in finally even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow resolves each index by name once before the loop and throws if
          // the column is missing.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity comes from the row count; an empty table yields an empty list rather than
          // null.
          final List<CustomWallpaperEntity> _result = new ArrayList<CustomWallpaperEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL id becomes a null Integer; otherwise it is read with getInt and boxed.
            _result.add(new CustomWallpaperEntity(_cursor.getString(_cursorIndexOfPath),
                _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled statement back when the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
