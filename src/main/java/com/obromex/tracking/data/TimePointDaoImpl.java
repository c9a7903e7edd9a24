/*
 * Stores and reads back TimePoint rows in the time_points table through Room. Tracker and event
 * sets are written as JSON array text via TimePoint.toJsonArray and rebuilt with fromJsonArray,
 * and dates are stored as epoch milliseconds. A reader takes a batch with getOldest and later
 * passes the same objects to delete, which matches rows by the ids they were read with. Every
 * write runs in its own transaction, and every query closes its cursor and releases its pooled
 * statement in finally.
 */
package com.obromex.tracking.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of TimePointDao over the time_points table that Database_Impl creates.
 */
public final class TimePointDaoImpl implements TimePointDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TimePoint> __insertionAdapterOfTimePoint;

    private final EntityDeletionOrUpdateAdapter<TimePoint> __deletionAdapterOfTimePoint;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public TimePointDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimePoint = new EntityInsertionAdapter<TimePoint>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a point whose non-zero id already exists throw; inside insertAll
                // that leaves the transaction unmarked, so the whole batch rolls back. An id of 0,
                // as on any newly built point, becomes NULL and gets a fresh rowid.
                return "INSERT OR ABORT INTO `time_points` (`id`,`datetime`,`trackers_uuid`,`events`,`h_accuracy`,`v_accuracy`,`latitude`,`longitude`,`altitude`,`heading`,`speed`,`additional_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimePoint value) {
                stmt.bindLong(1, value.getId());
                // A null date is stored as NULL, and getOldest reads it back as a null date rather
                // than a default.
                if (value.getDateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getDateTime().getTime());
                }
                // An empty set is stored as NULL, not "[]". For example, a location point with no
                // events gets a NULL events column, which getOldest turns back into an empty set,
                // so isLocation is still true after the round trip.
                bindText(stmt, 3, TimePoint.toJsonArray(value.getTrackersUuid()));
                bindText(stmt, 4, TimePoint.toJsonArray(value.getEvents()));
                stmt.bindDouble(5, value.getHAccuracy());
                stmt.bindDouble(6, value.getVAccuracy());
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                stmt.bindDouble(9, value.getAltitude());
                stmt.bindDouble(10, value.getHeading());
                stmt.bindDouble(11, value.getSpeed());
                bindText(stmt, 12, value.getAdditionalData());
            }
        };
        this.__deletionAdapterOfTimePoint = new EntityDeletionOrUpdateAdapter<TimePoint>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `time_points` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimePoint value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM time_points";
            }
        };
    }

    /**
     * Binds NULL for a null string so that bindString is only ever called with a value.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(TimePoint timePoint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTimePoint.insert(timePoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<TimePoint> timePoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list is inserted row by row inside one transaction, so either every point is
            // stored or, on any failure, none is.
            __insertionAdapterOfTimePoint.insert(timePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<TimePoint> timePoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each point's delete binds only its id. A point that was never read from the table
            // has id 0 and matches no row, because inserts turn id 0 into a fresh rowid.
            __deletionAdapterOfTimePoint.handleMultiple(timePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared DELETE is returned in finally so it stays reusable even after a failed clear.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<TimePoint> getOldest(int limit) {
        // Points come out ordered by time, with id breaking ties between equal times; SQLite sorts
        // NULL datetimes first in ascending order. A negative limit means no upper bound in
        // SQLite, and a limit of 0 gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_points ORDER BY datetime, id LIMIT ?", 1);
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfTrackersUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trackers_uuid");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfHAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "h_accuracy");
            final int _cursorIndexOfVAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_accuracy");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_data");
            final List<TimePoint> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Rows are built through the no-argument constructor and setters, so the public
                // constructors, which default a missing date to now, are bypassed and a NULL
                // datetime stays null.
                final TimePoint _item = new TimePoint();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setDateTime(_cursor.isNull(_cursorIndexOfDatetime) ? null : new Date(_cursor.getLong(_cursorIndexOfDatetime)));
                _item.setTrackersUuid(TimePoint.fromJsonArray(_cursor.isNull(_cursorIndexOfTrackersUuid) ? null : _cursor.getString(_cursorIndexOfTrackersUuid)));
                _item.setEvents(TimePoint.fromJsonArray(_cursor.isNull(_cursorIndexOfEvents) ? null : _cursor.getString(_cursorIndexOfEvents)));
                // The location columns are read for every row, event points included; toJson only
                // emits them for points whose events set is empty.
                _item.setLocationValues(_cursor.getDouble(_cursorIndexOfHAccuracy), _cursor.getDouble(_cursorIndexOfVAccuracy),
                        _cursor.getDouble(_cursorIndexOfLatitude), _cursor.getDouble(_cursorIndexOfLongitude),
                        _cursor.getDouble(_cursorIndexOfAltitude), _cursor.getDouble(_cursorIndexOfHeading),
                        _cursor.getDouble(_cursorIndexOfSpeed));
                _item.setAdditionalData(_cursor.isNull(_cursorIndexOfAdditionalData) ? null : _cursor.getString(_cursorIndexOfAdditionalData));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM time_points", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers a cursor with no rows
            // at all.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
