/*
 * Answers every WallpaperDao query through four private helpers. statement binds positional
 * arguments, and idsStatement builds an IN list with one placeholder per id. rows runs the query
 * through CoroutinesRoom and turns each row into an entity through a RowReader, while strings
 * returns the first column of each row. STATIC builds a WallpaperEntity for pic_table queries and
 * LIVE builds a WallpaperLiveEntity for pic_live_table queries. Each public method acquires a new
 * statement on the calling thread, and the helper's finally releases it after the query.
 */
package com.lansadex.module.wallpaper.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over pic_table and pic_live_table, with WallpaperDao's queries as they are written
 * there. A row holds one media path: _id fills id, classify classFy, tag tags, and pic both
 * thumbUrl and videoUrl (the lists show it, the detail shows or plays it). Each query binds its
 * arguments in order and runs off the main thread through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDao_Impl implements WallpaperDao {
  private final RoomDatabase database;

  public WallpaperDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Builds an entity of one kind from a row's columns. */
  private interface RowReader<T> {
    /**
     * The parameters come in the order id, classify, tag, pic, which is not the SELECT's column
     * order; rows finds the columns by name and passes them in this order.
     */
    T read(int id, String classify, String tag, String pic);
  }

  // Only the 1st, 3rd, 6th, 7th and 8th constructor arguments come from the row; the rest are
  // always null.
  private static final RowReader<WallpaperEntity> STATIC = (id, classify, tag, pic) ->
      new WallpaperEntity(id, null, classify, null, null, tag, pic, pic, null, null);

  private static final RowReader<WallpaperLiveEntity> LIVE = (id, classify, tag, pic) ->
      new WallpaperLiveEntity(id, null, classify, null, null, tag, pic, pic, null, null);

  // Binds args to ? positions 1, 2, ... in order. An Integer goes through bindLong and anything
  // else is cast to String, so any other type throws ClassCastException. Example: (sql, "sky", 20)
  // binds position 1 to "sky" and position 2 to 20.
  private static RoomSQLiteQuery statement(String sql, Object... args) {
    // The query is sized to args.length, so a call with no args makes an unbound query.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Integer) {
        statement.bindLong(i + 1, (Integer) args[i]);
      } else {
        statement.bindString(i + 1, (String) args[i]);
      }
    }
    return statement;
  }

  /** The query start, "...IN(", then one placeholder per id and ")". */
  private static RoomSQLiteQuery idsStatement(String start, List<Integer> ids) {
    // Example: the start "SELECT * FROM pic_table WHERE _id IN(" with ids [3, 7] gives
    // "...IN(?,?)", with 3 bound at position 1 and 7 at position 2. An empty list gives IN(),
    // which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(start);
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        // A null id binds NULL, which matches no _id.
        statement.bindNull(_argIndex);
      } else {
        statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return statement;
  }

  // Columns are looked up by name, so this works for both the four-column SELECTs and SELECT *. It
  // throws when a query lacks any of _id, pic, classify or tag.
  private <T> Object rows(final RowReader<T> reader, final RoomSQLiteQuery statement,
      final Continuation<? super List<T>> continuation) {
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(database, statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
        final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final List<T> _result = new ArrayList<T>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // _id is read with getInt and no null check, while the three text columns map NULL to
          // null.
          _result.add(reader.read(_cursor.getInt(_cursorIndexOfId),
              _cursor.isNull(_cursorIndexOfClassify) ? null : _cursor.getString(_cursorIndexOfClassify),
              _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag),
              _cursor.isNull(_cursorIndexOfPic) ? null : _cursor.getString(_cursorIndexOfPic)));
        }
        return _result;
      } finally {
        _cursor.close();
        // Released here, once per call, after the cursor closes; the statement is never reused.
        statement.release();
      }
    }, continuation);
  }

  /** The first column of every row; a NULL cell becomes a null element. */
  private Object strings(final RoomSQLiteQuery statement, final Continuation<? super List<String>> continuation) {
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(database, statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
        }
        return _result;
      } finally {
        _cursor.close();
        statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getDataByClassify(final String classify,
      final Continuation<? super List<WallpaperEntity>> continuation) {
    return rows(STATIC, statement("SELECT _id, pic, classify, tag FROM pic_table WHERE classify = ?", classify), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<WallpaperEntity>> continuation) {
    return rows(STATIC, statement("SELECT _id, pic, classify,tag FROM pic_table"), continuation);
  }

  @Override
  public Object getDataByClassifyRandom(final String classify, final int limit,
      final Continuation<? super List<WallpaperEntity>> continuation) {
    // ORDER BY RANDOM() gives a new order on each call, and LIMIT keeps at most limit rows. SQLite
    // treats a negative limit as no limit.
    return rows(STATIC, statement("SELECT _id, pic, classify,tag FROM pic_table WHERE classify = ? ORDER BY RANDOM() LIMIT ?",
        classify, limit), continuation);
  }

  @Override
  public Object getDataByIds(final List<Integer> ids,
      final Continuation<? super List<WallpaperEntity>> continuation) {
    // An id with no row is simply absent, and the result follows SQLite's order, not necessarily
    // the order of ids.
    return rows(STATIC, idsStatement("SELECT * FROM pic_table WHERE _id IN(", ids), continuation);
  }

  @Override
  public Object getDataClassify(final Continuation<? super List<String>> continuation) {
    // DISTINCT keeps one entry per classify value, and rows with a NULL classify add a single null
    // element. The order is whatever SQLite returns.
    return strings(statement("SELECT DISTINCT classify FROM pic_table "), continuation);
  }

  @Override
  public Object getAllTags(final Continuation<? super List<String>> continuation) {
    return strings(statement("SELECT DISTINCT tag FROM pic_table "), continuation);
  }

  @Override
  public Object getDataByTag(final String tag, final Continuation<? super List<WallpaperEntity>> continuation) {
    // This is a substring match: the argument is wrapped in % wildcards, and SQLite's LIKE ignores
    // ASCII case. A % or _ inside tag also acts as a wildcard, and an empty tag matches every row
    // with a non-NULL tag.
    return rows(STATIC, statement("SELECT * FROM pic_table WHERE tag LIKE '%' || ? || '%'", tag), continuation);
  }

  @Override
  public Object getLiveDataByClassify(final String classify,
      final Continuation<? super List<WallpaperLiveEntity>> continuation) {
    return rows(LIVE, statement("SELECT _id, pic, classify, tag FROM pic_live_table WHERE classify = ?", classify), continuation);
  }

  @Override
  public Object getLiveAll(final Continuation<? super List<WallpaperLiveEntity>> continuation) {
    return rows(LIVE, statement("SELECT _id, pic, classify,tag FROM pic_live_table"), continuation);
  }

  @Override
  public Object getLiveDataByClassifyRandom(final String classify, final int limit,
      final Continuation<? super List<WallpaperLiveEntity>> continuation) {
    return rows(LIVE, statement("SELECT _id, pic, classify,tag FROM pic_live_table WHERE classify = ? ORDER BY RANDOM() LIMIT ?",
        classify, limit), continuation);
  }

  @Override
  public Object getLiveDataByIds(final List<Integer> ids,
      final Continuation<? super List<WallpaperLiveEntity>> continuation) {
    // This behaves like getDataByIds on pic_live_table, so missing ids are skipped and the order
    // is not guaranteed.
    return rows(LIVE, idsStatement("SELECT * FROM pic_live_table WHERE _id IN(", ids), continuation);
  }

  @Override
  public Object getLiveDataClassify(final Continuation<? super List<String>> continuation) {
    return strings(statement("SELECT DISTINCT classify FROM pic_live_table "), continuation);
  }

  @Override
  public Object getLiveAllTags(final Continuation<? super List<String>> continuation) {
    return strings(statement("SELECT DISTINCT tag FROM pic_live_table "), continuation);
  }

  @Override
  public Object getLiveDataByTag(final String tag,
      final Continuation<? super List<WallpaperLiveEntity>> continuation) {
    // Uses the same substring match as getDataByTag, on pic_live_table.
    return rows(LIVE, statement("SELECT * FROM pic_live_table WHERE tag LIKE '%' || ? || '%'", tag), continuation);
  }

  @Override
  public Object getRandom(final int limit, final Continuation<? super List<WallpaperEntity>> continuation) {
    // Uses the same random order as getDataByClassifyRandom, over all of pic_table whatever the
    // classify value.
    return rows(STATIC, statement("SELECT _id, pic, classify, tag FROM pic_table ORDER BY RANDOM() LIMIT ?", limit), continuation);
  }

  @Override
  public Object getLiveRandom(final int limit,
      final Continuation<? super List<WallpaperLiveEntity>> continuation) {
    return rows(LIVE, statement("SELECT _id, pic, classify, tag FROM pic_live_table ORDER BY RANDOM() LIMIT ?", limit), continuation);
  }
}
