/*
 * Stores and reads prayer notification times through Room, one table row per record holding a
 * numeric id, a gDate string, a prayerTimeName string and a numeric prayerTime. The constructor
 * builds the insert, update and delete adapters and the shared delete-all statement once, and
 * later calls reuse them. Insert, update and delete are suspending calls that run one statement
 * inside a transaction and commit it. Each read binds its arguments on the caller's thread and
 * then runs the query off that thread, turning the first row or every row into a
 * PrayerNotificationTimeDBModel. deleteAll is the only blocking method and runs on the calling
 * thread.
 */
package com.selmenix.datasource.local.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrayerNotificationLocalDao_Impl implements PrayerNotificationLocalDao {
  // Database shared by every adapter, shared statement and query here; all transactions and
  // cursors are opened on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert; Room compiles it on first use
  // and reuses it.
  private final EntityInsertionAdapter<PrayerNotificationTimeDBModel> __insertionAdapterOfPrayerNotificationTimeDBModel;

  // Deletes by primary key only, so of the model passed in, just its id decides which row goes.
  private final EntityDeletionOrUpdateAdapter<PrayerNotificationTimeDBModel> __deletionAdapterOfPrayerNotificationTimeDBModel;

  // Rewrites every column of the row whose id equals the model's id.
  private final EntityDeletionOrUpdateAdapter<PrayerNotificationTimeDBModel> __updateAdapterOfPrayerNotificationTimeDBModel;

  // Pooled statement for deleteAll; each call must acquire it and release it afterwards so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and creates adapter objects; no SQL runs until a DAO method is
  // called.
  public PrayerNotificationLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrayerNotificationTimeDBModel = new EntityInsertionAdapter<PrayerNotificationTimeDBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so for example a model with id 0 is inserted without
        // an explicit id, while id 5 replaces any existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `prayer_notification_times_table` (`id`,`gDate`,`prayerTimeName`,`prayerTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrayerNotificationTimeDBModel value) {
        // Parameter positions follow the column list in the query: 1 id, 2 gDate, 3
        // prayerTimeName, 4 prayerTime.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL rather than passed to bindString, so the stored
        // column is NULL.
        if (value.getGDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGDate());
        }
        if (value.getPrayerTimeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrayerTimeName());
        }
        // prayerTime is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(4, value.getPrayerTime());
      }
    };
    this.__deletionAdapterOfPrayerNotificationTimeDBModel = new EntityDeletionOrUpdateAdapter<PrayerNotificationTimeDBModel>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, nothing is deleted and no error is raised.
        return "DELETE FROM `prayer_notification_times_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrayerNotificationTimeDBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPrayerNotificationTimeDBModel = new EntityDeletionOrUpdateAdapter<PrayerNotificationTimeDBModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception, which then
        // rolls back the enclosing transaction in update.
        return "UPDATE OR ABORT `prayer_notification_times_table` SET `id` = ?,`gDate` = ?,`prayerTimeName` = ?,`prayerTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrayerNotificationTimeDBModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getGDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGDate());
        }
        if (value.getPrayerTimeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrayerTimeName());
        }
        stmt.bindLong(4, value.getPrayerTime());
        // The fifth parameter feeds the WHERE clause and uses the same id as the first, so the row
        // keeps its key and only the other three columns can change.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM prayer_notification_times_table";
        return _query;
      }
    };
  }

  // Suspends until the insert commits and then resumes with the row id that SQLite gives back for
  // the written row.
  @Override
  public Object insert(
      final com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel prayerNotificationTime,
      Continuation<? super java.lang.Long> $completion) {
    // The true flag asks Room to run the callable in a transaction on its write path instead of on
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, a clash on the key removes the old row first, and the id returned is
          // that of the row just written.
          final Long _result = __insertionAdapterOfPrayerNotificationTimeDBModel.insertAndReturnId(prayerNotificationTime);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If setTransactionSuccessful was not reached, for example because the insert threw,
          // ending the transaction here rolls the write back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with Unit once the delete commits; the count of rows removed is not returned.
  @Override
  public Object delete(
      final com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel prayerNotificationTime,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model's id to the DELETE statement and runs it.
          __deletionAdapterOfPrayerNotificationTimeDBModel.handle(prayerNotificationTime);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with Unit after commit; a model whose id matches no row leaves the table unchanged
  // without an error.
  @Override
  public Object update(
      final com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel prayerNotificationTime,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPrayerNotificationTimeDBModel.handle(prayerNotificationTime);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs synchronously, so callers must call it off the main thread on their own, unlike the
  // suspending methods.
  @Override
  public void deleteAll() {
    // Throws if called from code running inside a suspending Room transaction, where a blocking
    // transaction here must not start.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after the transaction ends, so the statement goes back to the
      // pool even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Resumes with the first row whose gDate equals the argument, or with null when no row matches.
  @Override
  public Object getPrayerTime(final String gDate,
      Continuation<? super com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel> $completion) {
    final String _sql = "SELECT * FROM prayer_notification_times_table WHERE gDate = ? LIMIT 1";
    // The statement comes from Room's pool with room for one argument and goes back to the pool in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gDate binds NULL, and since gDate = NULL is never true in SQL, the query then finds
    // nothing and the result is null.
    if (gDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gDate);
    }
    // The false flag runs the read without a transaction; the callable runs later, so the
    // statement must stay bound until then.
    return CoroutinesRoom.execute(__db, false, new Callable<PrayerNotificationTimeDBModel>() {
      @Override
      public PrayerNotificationTimeDBModel call() throws Exception {
        // No cancellation signal is passed, and the cursor is read directly rather than copied
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gDate");
          final int _cursorIndexOfPrayerTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTimeName");
          final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
          final PrayerNotificationTimeDBModel _result;
          // LIMIT 1 and moveToFirst take a single row; with no ORDER BY, which of several matching
          // rows comes back is not fixed.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGDate;
            // NULL text columns map to null fields instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfGDate)) {
              _tmpGDate = null;
            } else {
              _tmpGDate = _cursor.getString(_cursorIndexOfGDate);
            }
            final String _tmpPrayerTimeName;
            if (_cursor.isNull(_cursorIndexOfPrayerTimeName)) {
              _tmpPrayerTimeName = null;
            } else {
              _tmpPrayerTimeName = _cursor.getString(_cursorIndexOfPrayerTimeName);
            }
            final long _tmpPrayerTime;
            _tmpPrayerTime = _cursor.getLong(_cursorIndexOfPrayerTime);
            _result = new PrayerNotificationTimeDBModel(_tmpId,_tmpGDate,_tmpPrayerTimeName,_tmpPrayerTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor before releasing the statement lets the pooled statement be reused
          // only after its results are done.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same as the date lookup, but both gDate and prayerTimeName must match; a null for either makes
  // the lookup return null.
  @Override
  public Object getPrayerTime(final String gDate, final String prayerTimeName,
      Continuation<? super com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel> $completion) {
    final String _sql = "SELECT * FROM prayer_notification_times_table WHERE gDate = ? AND prayerTimeName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gDate);
    }
    // The second placeholder belongs to prayerTimeName, matching the order of the conditions in
    // the query.
    _argIndex = 2;
    if (prayerTimeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prayerTimeName);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<PrayerNotificationTimeDBModel>() {
      @Override
      public PrayerNotificationTimeDBModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gDate");
          final int _cursorIndexOfPrayerTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTimeName");
          final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
          final PrayerNotificationTimeDBModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGDate;
            if (_cursor.isNull(_cursorIndexOfGDate)) {
              _tmpGDate = null;
            } else {
              _tmpGDate = _cursor.getString(_cursorIndexOfGDate);
            }
            final String _tmpPrayerTimeName;
            if (_cursor.isNull(_cursorIndexOfPrayerTimeName)) {
              _tmpPrayerTimeName = null;
            } else {
              _tmpPrayerTimeName = _cursor.getString(_cursorIndexOfPrayerTimeName);
            }
            final long _tmpPrayerTime;
            _tmpPrayerTime = _cursor.getLong(_cursorIndexOfPrayerTime);
            _result = new PrayerNotificationTimeDBModel(_tmpId,_tmpGDate,_tmpPrayerTimeName,_tmpPrayerTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The id is a primitive long, so it is always bound as a number; an id with no row gives null.
  @Override
  public Object getPrayerTime(final long id,
      Continuation<? super com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel> $completion) {
    final String _sql = "SELECT * FROM prayer_notification_times_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<PrayerNotificationTimeDBModel>() {
      @Override
      public PrayerNotificationTimeDBModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gDate");
          final int _cursorIndexOfPrayerTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTimeName");
          final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
          final PrayerNotificationTimeDBModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGDate;
            if (_cursor.isNull(_cursorIndexOfGDate)) {
              _tmpGDate = null;
            } else {
              _tmpGDate = _cursor.getString(_cursorIndexOfGDate);
            }
            final String _tmpPrayerTimeName;
            if (_cursor.isNull(_cursorIndexOfPrayerTimeName)) {
              _tmpPrayerTimeName = null;
            } else {
              _tmpPrayerTimeName = _cursor.getString(_cursorIndexOfPrayerTimeName);
            }
            final long _tmpPrayerTime;
            _tmpPrayerTime = _cursor.getLong(_cursorIndexOfPrayerTime);
            _result = new PrayerNotificationTimeDBModel(_tmpId,_tmpGDate,_tmpPrayerTimeName,_tmpPrayerTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with every row in the table; an empty table gives an empty list, not null.
  @Override
  public Object getAll(
      Continuation<? super java.util.List<com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel>> $completion) {
    final String _sql = "SELECT * FROM prayer_notification_times_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PrayerNotificationTimeDBModel>>() {
      @Override
      public List<PrayerNotificationTimeDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gDate");
          final int _cursorIndexOfPrayerTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTimeName");
          final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
          // Sizing the list from the cursor's row count avoids growing it while rows are added.
          final List<PrayerNotificationTimeDBModel> _result = new ArrayList<PrayerNotificationTimeDBModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // the order SQLite returns them.
          while(_cursor.moveToNext()) {
            final PrayerNotificationTimeDBModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGDate;
            if (_cursor.isNull(_cursorIndexOfGDate)) {
              _tmpGDate = null;
            } else {
              _tmpGDate = _cursor.getString(_cursorIndexOfGDate);
            }
            final String _tmpPrayerTimeName;
            if (_cursor.isNull(_cursorIndexOfPrayerTimeName)) {
              _tmpPrayerTimeName = null;
            } else {
              _tmpPrayerTimeName = _cursor.getString(_cursorIndexOfPrayerTimeName);
            }
            final long _tmpPrayerTime;
            _tmpPrayerTime = _cursor.getLong(_cursorIndexOfPrayerTime);
            _item = new PrayerNotificationTimeDBModel(_tmpId,_tmpGDate,_tmpPrayerTimeName,_tmpPrayerTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the IN list at call time with one placeholder per id; for example ids [3, 7] give
  // "WHERE id in(?,?)" with 3 bound at position 1 and 7 at position 2. A null list throws at
  // ids.size().
  @Override
  public Object getAll(final List<Long> ids,
      Continuation<? super java.util.List<com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM prayer_notification_times_table WHERE id in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, and id in(NULL) matches no row, so it adds nothing to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Indexes advance in list order, so position k holds the k-th id.
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<PrayerNotificationTimeDBModel>>() {
      @Override
      public List<PrayerNotificationTimeDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gDate");
          final int _cursorIndexOfPrayerTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTimeName");
          final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
          final List<PrayerNotificationTimeDBModel> _result = new ArrayList<PrayerNotificationTimeDBModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrayerNotificationTimeDBModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGDate;
            if (_cursor.isNull(_cursorIndexOfGDate)) {
              _tmpGDate = null;
            } else {
              _tmpGDate = _cursor.getString(_cursorIndexOfGDate);
            }
            final String _tmpPrayerTimeName;
            if (_cursor.isNull(_cursorIndexOfPrayerTimeName)) {
              _tmpPrayerTimeName = null;
            } else {
              _tmpPrayerTimeName = _cursor.getString(_cursorIndexOfPrayerTimeName);
            }
            final long _tmpPrayerTime;
            _tmpPrayerTime = _cursor.getLong(_cursorIndexOfPrayerTime);
            _item_1 = new PrayerNotificationTimeDBModel(_tmpId,_tmpGDate,_tmpPrayerTimeName,_tmpPrayerTime);
            _result.add(_item_1);
          }
          // Each matching row appears once even if its id is repeated in ids, ids with no row are
          // skipped, and with no ORDER BY the order need not follow ids.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
