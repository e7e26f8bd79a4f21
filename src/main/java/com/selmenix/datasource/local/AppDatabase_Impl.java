/*
 * Builds the open helper for the app's Room database, which holds one table of prayer notification
 * times, and hands out the table's single DAO. createOpenHelper gives RoomOpenHelper a delegate
 * that creates, drops, opens and validates the schema; the identity hash stored in
 * room_master_table is checked against the constructor's hash on each open. The invalidation
 * tracker watches that one table, so observable queries rerun after writes, and clearAllTables
 * empties it. The DAO is built on its first request and shared after that.
 */
package com.selmenix.datasource.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selmenix.datasource.local.model.PrayerNotificationLocalDao;
import com.selmenix.datasource.local.model.PrayerNotificationLocalDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's processor generates for AppDatabase (schema version 1).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first read in prayerNotificationLocalDao sees a fully
  // constructed instance published by another thread.
  private volatile PrayerNotificationLocalDao _prayerNotificationLocalDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which RoomOpenHelper compares with the version stored
    // in the file to choose between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and types here must agree with the TableInfo built in onValidateSchema, or
        // validation fails on any later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_notification_times_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gDate` TEXT NOT NULL, `prayerTimeName` TEXT NOT NULL, `prayerTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is read back on every open and must equal the hash passed as the
        // helper's last argument.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '742cc97f779767cbaad1f3a7f69dff3c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; createAllTables then rewrites the hash row in
        // room_master_table with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `prayer_notification_times_table`");
        // mCallbacks stays null when no callback was added to the database builder, so each loop
        // guards for it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker setup and the user callbacks run, so both work on this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks a database Room did not create itself (no room_master_table) against the entity.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        // The fourth argument is the position in the primary key: 1 for id, 0 for columns outside
        // the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("gDate", new TableInfo.Column("gDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("prayerTimeName", new TableInfo.Column("prayerTimeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("prayerTime", new TableInfo.Column("prayerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("prayer_notification_times_table", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // read loads the table as it really exists in the file, and equals compares its columns,
        // foreign keys and indices, so an extra column or a changed type fails.
        final TableInfo _existing = TableInfo.read(_db, "prayer_notification_times_table");
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "prayer_notification_times_table(com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "742cc97f779767cbaad1f3a7f69dff3c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to this table mark it invalid, and queries observing it are run again.
    return new InvalidationTracker(this, "prayer_notification_times_table");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `prayer_notification_times_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so that the deletions are copied from the WAL
      // into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller still holds an outer one, the vacuum
      // is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PrayerNotificationLocalDao prayerNotificationLocalDao() {
    // Double-checked locking: the common path reads the volatile field without taking the lock.
    if (_prayerNotificationLocalDao != null) {
      return _prayerNotificationLocalDao;
    } else {
      synchronized(this) {
        if(_prayerNotificationLocalDao == null) {
          _prayerNotificationLocalDao = new PrayerNotificationLocalDao_Impl(this);
        }
        return _prayerNotificationLocalDao;
      }
    }
  }
}
