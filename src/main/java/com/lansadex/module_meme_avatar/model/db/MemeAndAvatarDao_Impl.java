/*
 * Each public query hands its SQL and arguments to one of three readers: strings for single-column
 * lists, avatars for whole AvatarEntity rows, or the inline count in getTotalItems. Each reader
 * first builds a pooled RoomSQLiteQuery through statement, then reads the cursor inside
 * CoroutinesRoom.execute outside a transaction, and the caller's continuation resumes with the
 * list or count. Every reader closes the cursor and releases the statement in finally, so an
 * acquired statement goes back to Room's pool even when reading throws. Every memes query here
 * keeps only rows with status 0.
 */
package com.lansadex.module_meme_avatar.model.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the memes and avatar views of meme.db. Each query binds its arguments in order and
 * runs off the main thread through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemeAndAvatarDao_Impl implements MemeAndAvatarDao {
  // Shared by every query; each call acquires its own statement against it.
  private final RoomDatabase database;

  public MemeAndAvatarDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  // Room asks a generated DAO for its type converters; this one needs none because every column is
  // read as an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds args to SQLite's 1-based parameter indexes in order, Integer values through bindLong and
  // everything else cast to String. For "limit ? offset ?" with 20 and 40, index 1 gets 20 and
  // index 2 gets 40. The argument count sizes the statement, so it must equal the number of ?
  // placeholders; an argument of any other type throws ClassCastException.
  private static RoomSQLiteQuery statement(String sql, Object... args) {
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

  /** The first column of every row; a NULL cell becomes a null element. */
  private Object strings(final Continuation<? super List<String>> continuation, String sql, Object... args) {
    final RoomSQLiteQuery statement = statement(sql, args);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the cancellation signal lets Room abort the query
    // when the coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(database, statement, false, null);
      try {
        // Presized from the row count; no rows give an empty list, never null.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
        }
        return _result;
      } finally {
        _cursor.close();
        // Released only after the cursor is closed, which returns the statement to Room's pool; it
        // must not be used after this.
        statement.release();
      }
    }, continuation);
  }

  private Object avatars(final Continuation<? super List<AvatarEntity>> continuation, String sql, Object... args) {
    final RoomSQLiteQuery statement = statement(sql, args);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(database, statement, false, null);
      try {
        // Columns are found by name, so select * works in any column order, but a missing column
        // throws IllegalArgumentException.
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
          // Arguments go in the order idx, title, size, duration, video_url, img_url, classify,
          // dir_name. title is read with getInt, and dir_name's NULL is checked first because
          // getInt would turn it into 0.
          _result.add(new AvatarEntity(_cursor.getInt(_cursorIndexOfIdx), _cursor.getInt(_cursorIndexOfTitle),
              _cursor.getString(_cursorIndexOfSize), _cursor.getString(_cursorIndexOfDuration),
              _cursor.getString(_cursorIndexOfVideoUrl), _cursor.getString(_cursorIndexOfImgUrl),
              _cursor.getString(_cursorIndexOfClassify),
              _cursor.isNull(_cursorIndexOfDirName) ? null : _cursor.getInt(_cursorIndexOfDirName)));
        }
        return _result;
      } finally {
        _cursor.close();
        statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getAvatarAllData(final Continuation<? super List<AvatarEntity>> continuation) {
    return avatars(continuation, "select * from avatar");
  }

  @Override
  public Object getAvatarRandomData(final int count, final Continuation<? super List<AvatarEntity>> continuation) {
    // random() shuffles every row before the limit applies, so each call returns up to count rows
    // in a new order; a count above the row total returns them all.
    return avatars(continuation, "select * from avatar order by random() limit ?", count);
  }

  @Override
  public Object getAvatarDataPaged(final int limit, final int offset,
      final Continuation<? super List<AvatarEntity>> continuation) {
    // With no order by, pages follow SQLite's scan order. For example, limit 20 with offset 40
    // returns rows 41 to 60 of that order.
    return avatars(continuation, "select * from avatar limit ? offset ?", limit, offset);
  }

  @Override
  public Object getMemeTitle(final Continuation<? super List<String>> continuation) {
    return strings(continuation, "select biaoti from memes where status = 0");
  }

  @Override
  public Object getTotalItems(final Continuation<? super Integer> continuation) {
    // No arguments, so the statement has zero parameters.
    final RoomSQLiteQuery statement = statement("select count(bianhao) from memes where status = 0");
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(database, statement, false, null);
      try {
        // count(bianhao) skips rows whose bianhao is NULL; an aggregate gives one row, and the 0
        // covers a cursor that has none.
        return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
        _cursor.close();
        statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getMeme(final Continuation<? super List<String>> continuation) {
    return strings(continuation, "select imageList from memes where status = 0");
  }

  @Override
  public Object getMemeFilterGIF(final Continuation<? super List<String>> continuation) {
    // is not compares like != but treats NULL as an ordinary value, so rows with a NULL labelList
    // pass here. getGIFMeme's = '' drops them, so the two queries split status-0 rows by non-empty
    // versus empty labelList.
    return strings(continuation, "select imageList from memes where status = 0 and labelList is not ''");
  }

  @Override
  public Object getGIFMeme(final Continuation<? super List<String>> continuation) {
    return strings(continuation, "select imageList from memes where status = 0 and labelList = ''");
  }

  @Override
  public Object getMemePreDataFromTitle(final String string, final int limit,
      final Continuation<? super List<String>> continuation) {
    // The title is bound, not pasted into the SQL, and wrapped as '%' || ? || '%'. So "dog"
    // matches any biaoti containing it, an empty string matches every non-NULL biaoti, and % or _
    // typed by the user act as wildcards.
    return strings(continuation,
        "select imageList from memes where biaoti like '%' || ? || '%' and status = 0 limit ?", string, limit);
  }

  @Override
  public Object getMemePreDataFilterGIFFromTitle(final String title, final int limit,
      final Continuation<? super List<String>> continuation) {
    // Arguments follow the placeholders: title first, then limit.
    return strings(continuation,
        "select imageList from memes where labelList is not '' and status = 0 and biaoti like '%' || ? || '%' limit ?",
        title, limit);
  }

  @Override
  public Object getMemeFromTitle(final String title, final Continuation<? super List<String>> continuation) {
    return strings(continuation,
        "select imageList from memes where biaoti like '%' || ? || '%' and status = 0", title);
  }

  @Override
  public Object getMemeFilterGIFFromTitle(final String title, final Continuation<? super List<String>> continuation) {
    return strings(continuation,
        "select imageList from memes where labelList is not '' and status = 0 and biaoti like '%' || ? || '%'", title);
  }
}
