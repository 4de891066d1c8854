/*
 * Offers three queries on AvatarImage: a full read and a paged read ordered by id, both returned
 * through a Kotlin continuation, and a blocking row count. The two list queries only build and
 * bind a RoomSQLiteQuery; they share avatars for execution, with a cancellation signal so a
 * cancelled coroutine can stop the query. The count runs on the calling thread. Every statement
 * and cursor is released in a finally block, whether reading succeeds or throws.
 */
package com.lansadex.module_love.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lansadex.module_love.model.entity.AvatarEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the AvatarImage table, with AvatarDao's queries as they are written there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AvatarDao_Impl implements AvatarDao {
  // The Room database that all three queries go through.
  private final RoomDatabase database;

  public AvatarDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  // No type converters are needed, since every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAllData(final Continuation<? super List<AvatarEntity>> continuation) {
    final String sql = "SELECT * FROM AvatarImage";
    // acquire takes a pooled statement sized for 0 bind arguments. release in the helper hands it
    // back.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return avatars(statement, continuation);
  }

  @Override
  public int getDataCount() {
    final String sql = "SELECT COUNT(*) FROM AvatarImage";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // This throws if called during a suspending transaction, because this query blocks the calling
    // thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public Object getData(final int limit, final int offset,
      final Continuation<? super List<AvatarEntity>> continuation) {
    // Arguments bind in order: limit to the first placeholder, offset to the second. For example,
    // limit 20 and offset 40 return rows 41 to 60 by id.
    final String sql = "SELECT * FROM AvatarImage ORDER BY id LIMIT ? OFFSET ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    statement.bindLong(_argIndex, offset);
    return avatars(statement, continuation);
  }

  /** Runs the statement off the main thread and reads each row into an AvatarEntity. */
  private Object avatars(final RoomSQLiteQuery statement,
      final Continuation<? super List<AvatarEntity>> continuation) {
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<AvatarEntity>>() {
      @Override
      public List<AvatarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named
          // column, before any row is read.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
          final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_name");
          final List<AvatarEntity> _result = new ArrayList<AvatarEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpDirName;
            // dir_name is the only nullable column, so it alone gets a null check; the other
            // columns use getString or getInt directly.
            if (_cursor.isNull(_cursorIndexOfDirName)) {
              _tmpDirName = null;
            } else {
              _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
            }
            _result.add(new AvatarEntity(_cursor.getInt(_cursorIndexOfIdx), _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfSize), _cursor.getString(_cursorIndexOfDuration),
                _cursor.getString(_cursorIndexOfVideoUrl), _cursor.getString(_cursorIndexOfImgUrl),
                _cursor.getString(_cursorIndexOfClassify), _tmpDirName));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
