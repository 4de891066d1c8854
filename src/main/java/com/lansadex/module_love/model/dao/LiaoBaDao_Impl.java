/*
 * Reads rows from the liaoba and test tables of a Room database for Kotlin coroutine callers and
 * turns each row into an entity object. Every method follows the same path. It builds a fixed SQL
 * string with no bound arguments, acquires a pooled RoomSQLiteQuery and hands a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller and resumes the caller's continuation
 * with the finished list. Inside the Callable, column indices are looked up by name once, each row
 * is copied field by field into a new entity, and the cursor and statement are released in a
 * finally block. Five methods read liaoba, one unfiltered and four filtered by an exact kind_fst
 * value, and the last reads test; the only shared state is the database reference, so calls may
 * come in any order.
 */
package com.lansadex.module_love.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lansadex.module_love.model.entity.LiaoBaEntity;
import com.lansadex.module_love.model.entity.LoveTestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiaoBaDao_Impl implements LiaoBaDao {
  // The one piece of shared state: every query opens its cursor on this database, and no per-call
  // data is kept on the instance.
  private final RoomDatabase database;

  // Only stores the database reference; nothing is opened or checked here, so a bad database shows
  // up only when a query first asks for a cursor.
  public LiaoBaDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  // Empty because every column read in this class maps straight to an int or a String, so no
  // converter class is listed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns every row of liaoba with no WHERE or ORDER BY, so the list order is whatever SQLite
  // yields; the Object return type is the Kotlin suspend-function convention, with the real result
  // delivered through the continuation.
  @Override
  public Object getLiaoBaData(
      final Continuation<? super List<LiaoBaEntity>> continuation) {
    // SELECT * pulls all columns, and the mapping below finds columns by name, so reordering or
    // adding columns does not shift any field, but renaming one makes the index lookup throw.
    final String sql = "SELECT * FROM liaoba";
    // Zero bind arguments because the SQL is constant; the statement comes from Room's shared pool
    // and is handed back by release() in the finally block, so it must not be touched after that.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // Given to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs as a single plain query on Room's executor instead
    // of the caller's thread; the caller suspends until call() returns, and an exception thrown
    // from call() is rethrown to the caller.
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LiaoBaEntity>>() {
      @Override
      public List<LiaoBaEntity> call() throws Exception {
        // The cursor is opened inside call(), so the database work happens on the executor thread
        // rather than where getLiaoBaData was invoked.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Each index is resolved once before the loop; getColumnIndexOrThrow throws
          // IllegalArgumentException when a name is absent, so a schema mismatch fails before any
          // row is read and the finally block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfKindScd = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_scd");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Capacity taken from getCount() avoids regrowth; an empty table gives a count of 0 and
          // an empty, non-null list.
          final List<LiaoBaEntity> _result = new ArrayList<LiaoBaEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext() both advances and ends the
          // loop by returning false after the last row; for 3 rows the body runs exactly 3 times.
          while (_cursor.moveToNext()) {
            final LiaoBaEntity _item;
            final int _tmpId;
            // id and status are read with getInt and no NULL check, so a NULL in either arrives as
            // 0 from an Android SQLite cursor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTime;
            // Each text column is tested for NULL first so that a NULL reaches the entity as a
            // Java null instead of depending on getString's handling of NULL.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpKindFst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKindFst = null;
            } else {
              _tmpKindFst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final String _tmpKindScd;
            if (_cursor.isNull(_cursorIndexOfKindScd)) {
              _tmpKindScd = null;
            } else {
              _tmpKindScd = _cursor.getString(_cursorIndexOfKindScd);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // Arguments are positional and must match the LiaoBaEntity constructor order (id,
            // create_time, status, update_time, kind_fst, kind_scd, title, content); swapping two
            // String columns would still compile but put text in the wrong field.
            _item = new LiaoBaEntity(_tmpId,_tmpCreateTime,_tmpStatus,_tmpUpdateTime,_tmpKindFst,_tmpKindScd,_tmpTitle,_tmpContent);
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

  // Same mapping as getLiaoBaData, limited to rows whose kind_fst equals one fixed literal; a NULL
  // kind_fst never matches, and the comparison is exact, so values spelled or padded differently
  // are left out.
  @Override
  public Object getLiaoTianGongLueData(
      final Continuation<? super List<LiaoBaEntity>> continuation) {
    // The literal is written into the SQL rather than bound, which is why acquire below takes zero
    // arguments; the trailing space after the closing quote lies outside the string and does not
    // affect the match.
    final String sql = "SELECT * FROM liaoba WHERE kind_fst = '聊天攻略' ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LiaoBaEntity>>() {
      @Override
      public List<LiaoBaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfKindScd = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_scd");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<LiaoBaEntity> _result = new ArrayList<LiaoBaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiaoBaEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpKindFst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKindFst = null;
            } else {
              _tmpKindFst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final String _tmpKindScd;
            if (_cursor.isNull(_cursorIndexOfKindScd)) {
              _tmpKindScd = null;
            } else {
              _tmpKindScd = _cursor.getString(_cursorIndexOfKindScd);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // Every row here passed the WHERE clause, so each entity's kind_fst field holds
            // exactly the literal from the query.
            _item = new LiaoBaEntity(_tmpId,_tmpCreateTime,_tmpStatus,_tmpUpdateTime,_tmpKindFst,_tmpKindScd,_tmpTitle,_tmpContent);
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

  // Same pattern as getLiaoTianGongLueData with a different kind_fst literal; in this class, rows
  // matching none of the four literals are returned only by getLiaoBaData.
  @Override
  public Object getTuoDanJiaoChengData(
      final Continuation<? super List<LiaoBaEntity>> continuation) {
    final String sql = "SELECT * FROM liaoba WHERE kind_fst = '脱单教程' ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LiaoBaEntity>>() {
      @Override
      public List<LiaoBaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfKindScd = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_scd");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<LiaoBaEntity> _result = new ArrayList<LiaoBaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiaoBaEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpKindFst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKindFst = null;
            } else {
              _tmpKindFst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final String _tmpKindScd;
            if (_cursor.isNull(_cursorIndexOfKindScd)) {
              _tmpKindScd = null;
            } else {
              _tmpKindScd = _cursor.getString(_cursorIndexOfKindScd);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new LiaoBaEntity(_tmpId,_tmpCreateTime,_tmpStatus,_tmpUpdateTime,_tmpKindFst,_tmpKindScd,_tmpTitle,_tmpContent);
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

  // The four filtered queries differ only in their literal, so each returns a subset of
  // getLiaoBaData's rows, and no row appears in two of them because a row holds one kind_fst
  // value.
  @Override
  public Object getWanHuiZhuanQuData(
      final Continuation<? super List<LiaoBaEntity>> continuation) {
    final String sql = "SELECT * FROM liaoba WHERE kind_fst = '挽回专区' ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LiaoBaEntity>>() {
      @Override
      public List<LiaoBaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfKindScd = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_scd");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<LiaoBaEntity> _result = new ArrayList<LiaoBaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiaoBaEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpKindFst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKindFst = null;
            } else {
              _tmpKindFst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final String _tmpKindScd;
            if (_cursor.isNull(_cursorIndexOfKindScd)) {
              _tmpKindScd = null;
            } else {
              _tmpKindScd = _cursor.getString(_cursorIndexOfKindScd);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new LiaoBaEntity(_tmpId,_tmpCreateTime,_tmpStatus,_tmpUpdateTime,_tmpKindFst,_tmpKindScd,_tmpTitle,_tmpContent);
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

  // Last kind_fst filter, with the same lookup and mapping; any change to the liaoba columns has
  // to be repeated in all five liaoba methods, since each one has its own index lookup and
  // constructor call.
  @Override
  public Object getQingGanZhuanQuData(
      final Continuation<? super List<LiaoBaEntity>> continuation) {
    final String sql = "SELECT * FROM liaoba WHERE kind_fst = '情感专区' ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LiaoBaEntity>>() {
      @Override
      public List<LiaoBaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfKindScd = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_scd");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<LiaoBaEntity> _result = new ArrayList<LiaoBaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiaoBaEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpKindFst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKindFst = null;
            } else {
              _tmpKindFst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final String _tmpKindScd;
            if (_cursor.isNull(_cursorIndexOfKindScd)) {
              _tmpKindScd = null;
            } else {
              _tmpKindScd = _cursor.getString(_cursorIndexOfKindScd);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new LiaoBaEntity(_tmpId,_tmpCreateTime,_tmpStatus,_tmpUpdateTime,_tmpKindFst,_tmpKindScd,_tmpTitle,_tmpContent);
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

  // Reads the whole test table into LoveTestEntity objects, again with no ORDER BY; it shares the
  // execute, cursor and release steps with the liaoba methods but has its own ten-column mapping.
  @Override
  public Object getLoveTestData(
      final Continuation<? super List<LoveTestEntity>> continuation) {
    final String sql = "SELECT * FROM test";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LoveTestEntity>>() {
      @Override
      public List<LoveTestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Only id is read as an int; the other nine columns are text and each is checked for
          // NULL before it is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "describ");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "A");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "B");
          final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "C");
          final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "D");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final List<LoveTestEntity> _result = new ArrayList<LoveTestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoveTestEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDescrib;
            if (_cursor.isNull(_cursorIndexOfDescrib)) {
              _tmpDescrib = null;
            } else {
              _tmpDescrib = _cursor.getString(_cursorIndexOfDescrib);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpA;
            if (_cursor.isNull(_cursorIndexOfA)) {
              _tmpA = null;
            } else {
              _tmpA = _cursor.getString(_cursorIndexOfA);
            }
            final String _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getString(_cursorIndexOfB);
            }
            final String _tmpC;
            if (_cursor.isNull(_cursorIndexOfC)) {
              _tmpC = null;
            } else {
              _tmpC = _cursor.getString(_cursorIndexOfC);
            }
            final String _tmpD;
            if (_cursor.isNull(_cursorIndexOfD)) {
              _tmpD = null;
            } else {
              _tmpD = _cursor.getString(_cursorIndexOfD);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            // Positional order is id, title, time, describ, question, A, B, C, D, img and must
            // match the LoveTestEntity constructor; the single-letter columns are all Strings, so
            // a mix-up among them would not be caught by the compiler.
            _item = new LoveTestEntity(_tmpId,_tmpTitle,_tmpTime,_tmpDescrib,_tmpQuestion,_tmpA,_tmpB,_tmpC,_tmpD,_tmpImg);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup as the liaoba queries: the cursor closes and the statement goes back to
          // the pool even when the mapping throws.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
