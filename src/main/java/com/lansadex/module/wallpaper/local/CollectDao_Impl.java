/*
 * Stores and queries favourites as (wallpaper_id, is_live) rows in collect_table. Inserts go
 * through a compiled EntityInsertionAdapter kept for the DAO's lifetime. Deletes by one id reuse a
 * SharedSQLiteStatement acquired and released per call, while deletes by a list compile fresh SQL
 * sized to the list. Every write passes true to CoroutinesRoom.execute and runs inside its own
 * transaction, so the table's invalidation reaches the getAllCollect Flow once the transaction
 * ends. isCollect returns a count, which can exceed 1.
 */
package com.lansadex.module.wallpaper.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over collect_table, with CollectDao's insert and queries. is_live is stored as 0 or 1.
 * Writes run in a transaction off the main thread; getAllCollect is a Flow that runs its query
 * again whenever collect_table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDao_Impl implements CollectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectEntity> __insertionAdapterOfCollectEntity;

  private final SharedSQLiteStatement __preparedStmtOfUnCollect;

  public CollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectEntity = new EntityInsertionAdapter<CollectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null id SQLite picks a new id, so collecting the same wallpaper twice leaves two
        // rows. REPLACE only acts when an existing id is given.
        return "INSERT OR REPLACE INTO `collect_table` (`id`,`is_live`,`wallpaper_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CollectEntity entity) {
        // getId is a nullable Integer, and bindLong unboxes it only after the null check.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final int _tmp = entity.isLive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Bind positions 1 to 3 follow the column list in createQuery: id, is_live, wallpaper_id.
        statement.bindLong(3, entity.getWallpaperId());
      }
    };
    // Compiled once and lent to one caller at a time, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfUnCollect = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM collect_table WHERE wallpaper_id = ? AND is_live = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object collect(final CollectEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCollectEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert throws, setTransactionSuccessful is never reached and endTransaction rolls
          // the insert back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object unCollect(final boolean isLive, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnCollect.acquire();
        // The id parameter is a wallpaper_id, bound first to match the placeholder order in the
        // DELETE.
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, isLive ? 1 : 0);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // This sits in the outer finally so the statement goes back to the shared slot even when
          // the delete or the transaction throws.
          __preparedStmtOfUnCollect.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object unCollect(final boolean isLive, final List<Integer> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM collect_table WHERE wallpaper_id IN(");
        final int _inputSize = ids.size();
        // Example: ids [4, 9, 12] gives "IN(?,?,?) AND is_live = ?", with is_live bound at
        // position 4. An empty list gives IN(), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND is_live = ?");
        // Compiled on each call because the number of placeholders changes with the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : ids) {
          if (_item == null) {
            // NULL never equals anything under IN, so a null element deletes nothing.
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.bindLong(_argIndex, isLive ? 1 : 0);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /** The number of matching rows. */
  @Override
  public Object isCollect(final boolean isLive, final int id, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM collect_table WHERE is_live = ? AND wallpaper_id = ?", 2);
    // Bound on the calling thread before the Callable runs; the statement is released in the
    // Callable's finally.
    _statement.bindLong(1, isLive ? 1 : 0);
    _statement.bindLong(2, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Integer>> getAllCollect(final boolean isLive) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT wallpaper_id FROM collect_table WHERE is_live = ?", 1);
    _statement.bindLong(1, isLive ? 1 : 0);
    // The one statement serves every re-query of the Flow. It is therefore released in finalize,
    // when the Callable is garbage-collected, and not after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"collect_table"}, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
