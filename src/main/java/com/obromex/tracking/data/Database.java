/*
 * Room database holding time points and geofence data at schema version 4, opened once per process
 * through getInstance. Two migrations bring older files forward: 2→3 merges the old location and
 * event tables into time_points, and 3→4 renames tracker_uuid to trackers_uuid. Any other upgrade
 * path drops and recreates the tables, losing stored data.
 */
package com.obromex.tracking.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class Database extends RoomDatabase {

    private static final Object LOCK = new Object();
    private static Database INSTANCE;

    public abstract TimePointDao timePointDao();

    public abstract GeofenceDao geofenceDao();

    /**
     * The lock ensures concurrent first calls build one instance; the application context is used,
     * so the caller's context is not kept.
     */
    public static Database getInstance(Context context) {
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                        context.getApplicationContext(), Database.class, "tracking.db")
                        .addMigrations(MIGRATION_2_3, MIGRATION_3_4).fallbackToDestructiveMigration().build();
            }
            return INSTANCE;
        }
    }

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE time_points (id INTEGER primary key " +
                    "autoincrement NOT NULL," +
                    "datetime INTEGER," +
                    "tracker_uuid TEXT," +
                    "events TEXT," +
                    "h_accuracy REAL NOT NULL," +
                    "v_accuracy REAL NOT NULL," +
                    "latitude REAL NOT NULL," +
                    "longitude REAL NOT NULL," +
                    "altitude REAL NOT NULL," +
                    "heading REAL NOT NULL," +
                    "speed REAL NOT NULL," +
                    "additional_data TEXT)");

            // Copied location rows keep events as NULL; ids are not copied, so rows get new
            // autoincrement ids.
            database.execSQL("INSERT INTO time_points (datetime, tracker_uuid, " +
                    "h_accuracy," +
                    "v_accuracy, latitude, longitude, altitude, heading, " +
                    "speed, additional_data) SELECT datetime, tracker_uuid, " +
                    "h_accuracy, v_accuracy, latitude, longitude," +
                    "altitude, heading, speed, additional_data FROM LocationData");

            database.execSQL("DROP TABLE LocationData");

            // Each event name becomes a one-element JSON array string, for example start becomes
            // ["start"]; a NULL name stays NULL because SQLite's || yields NULL.
            database.execSQL("UPDATE Event SET name = '[\"' || name || '\"]';");

            // Events carry no position, so the seven NOT NULL numeric columns get 0.
            database.execSQL("INSERT INTO time_points (datetime, tracker_uuid, " +
                    "events, additional_data, " +
                    "h_accuracy,v_accuracy, latitude, longitude, altitude, heading, " +
                    "speed)" +
                    "SELECT datetime, tracker_uuid, name, additional_data, " +
                    "0, 0, 0, 0, 0, 0, 0 FROM Event");

            database.execSQL("DROP TABLE Event");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {

            // SQLite lacks column rename here, so the table is rebuilt with the new column name
            // and the rows copied over.
            database.execSQL("CREATE TABLE time_points_new (id INTEGER primary key " +
                    "autoincrement NOT NULL," +
                    "datetime INTEGER," +
                    "trackers_uuid TEXT," +
                    "events TEXT," +
                    "h_accuracy REAL NOT NULL," +
                    "v_accuracy REAL NOT NULL," +
                    "latitude REAL NOT NULL," +
                    "longitude REAL NOT NULL," +
                    "altitude REAL NOT NULL," +
                    "heading REAL NOT NULL," +
                    "speed REAL NOT NULL," +
                    "additional_data TEXT)");

            database.execSQL("INSERT INTO time_points_new (datetime, trackers_uuid, " +
                "events, h_accuracy," +
                "v_accuracy, latitude, longitude, altitude, heading, " +
                "speed, additional_data) SELECT datetime, tracker_uuid, " +
                "events, h_accuracy, v_accuracy, latitude, longitude," +
                "altitude, heading, speed, additional_data FROM time_points");

            database.execSQL("DROP TABLE time_points");

            // Wraps each uuid the same way as event names in 2→3: abc becomes ["abc"], and NULL
            // stays NULL.
            database.execSQL("UPDATE time_points_new SET trackers_uuid = '[\"' || trackers_uuid || '\"]';");

            database.execSQL("ALTER TABLE time_points_new RENAME TO time_points;");
        }
    };
}
