/*
 * Loads the whole tie table as StickerEntity objects. getAll acquires a pooled query and hands a
 * Callable to CoroutinesRoom.execute, which runs it as a suspend call and ties the cancellation
 * signal to the coroutine. The Callable looks up the three column indexes by name once and builds
 * one entity per row. In its finally it closes the cursor and releases the statement.
 */
package com.lansadex.module.wallpaper.diy.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the sticker table tie, with StickerDao's one query: every row, off the main thread
 * through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerDao_Impl implements StickerDao {
  private final RoomDatabase __db;

  public StickerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAll(final Continuation<? super List<StickerEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tie`", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerEntity>>() {
      @Override
      @NonNull
      public List<StickerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result lacks the column, so a schema change fails loudly instead of
          // reading index -1.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // There are no isNull checks because all three columns are declared NOT NULL.
            _result.add(new StickerEntity(_cursor.getInt(_cursorIndexOfIdx),
                _cursor.getString(_cursorIndexOfImg), _cursor.getString(_cursorIndexOfClassfy)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the statement to Room's shared pool. Each call acquires its own statement, so
          // it must be released exactly once.
          _statement.release();
        }
      }
    }, continuation);
  }
}
