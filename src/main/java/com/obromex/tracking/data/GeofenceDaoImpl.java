/*
 * Persists geofence centres through Room. The constructor builds one insert adapter and one shared
 * DELETE statement over the given database, and insert, getAll and clear reuse them on every call.
 * Each write runs inside its own transaction. Each read goes through a pooled query whose cursor
 * is closed and whose statement is released even when reading fails. getAll hands back the rows
 * ordered by id.
 */
package com.obromex.tracking.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of GeofenceDao over the GeofenceData table that Database_Impl creates.
 */
public final class GeofenceDaoImpl implements GeofenceDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GeofenceData> __insertionAdapterOfGeofenceData;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public GeofenceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeofenceData = new EntityInsertionAdapter<GeofenceData>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0, which a GeofenceData has until an id is set on it, into
                // NULL so SQLite assigns a new rowid; a non-zero id that already exists replaces
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `GeofenceData` (`id`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GeofenceData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLongitude());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GeofenceData";
            }
        };
    }

    @Override
    public void insert(GeofenceData geofence) {
        __db.assertNotSuspendingTransaction();
        // The insert is committed only if setTransactionSuccessful is reached; an exception from
        // the adapter skips it, and endTransaction then rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGeofenceData.insert(geofence);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<GeofenceData> getAll() {
        // The query has no arguments, hence 0 bind slots; the pooled statement must be handed
        // back, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GeofenceData ORDER BY id", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<GeofenceData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The id is not a constructor argument, so it is set after construction from the
                // id column.
                final GeofenceData _item = new GeofenceData(_cursor.getDouble(_cursorIndexOfLatitude), _cursor.getDouble(_cursorIndexOfLongitude));
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The compiled DELETE is borrowed from the shared statement and returned in finally even
        // when the delete throws, so the next clear can reuse it.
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
}
