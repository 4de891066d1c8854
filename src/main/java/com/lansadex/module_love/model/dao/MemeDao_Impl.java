/*
 * Fetches lists of strings, one per row, from two image tables in a Room database for coroutine
 * callers. Both methods acquire a pooled statement, run a Callable through CoroutinesRoom.execute,
 * copy column 0 of each row into the list, and then close the cursor and release the statement in
 * finally. Only getRecommendImageList binds a parameter.
 */
package com.lansadex.module_love.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the biaoqing table (through its view ImageData). Each query reads only the
 * image_list column, returned as raw strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemeDao_Impl implements MemeDao {
  private final RoomDatabase database;

  public MemeDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getRecommendImageList(final int limit,
      final Continuation<? super List<String>> continuation) {
    // The first rows by id. LIMIT is bound to the caller's value. In SQLite a negative limit
    // means no limit, and zero returns an empty list.
    final String sql = "SELECT image_url FROM ImageData  ORDER BY id LIMIT ?";
    // One bind slot for the LIMIT placeholder; bind indexes start at 1, and bindLong widens the
    // int limit, so a limit of 5 binds 5 to slot 1.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, limit);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column; a NULL value is kept as a null element, so the
            // list length always equals the number of rows returned.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllImageList(final Continuation<? super List<String>> continuation) {
    // No parameters and no ORDER BY, so every row of biaoqing comes back in whatever order SQLite
    // returns it.
    final String sql = "select image_list from biaoqing";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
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
