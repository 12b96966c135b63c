/*
 * Room's implementation of EmotionsDatabase. createOpenHelper wraps a delegate that creates,
 * drops, validates and opens the schema. createInvalidationTracker watches emotions_table so
 * observers hear of writes, and getEmotionsDAO builds the one DAO on first use. The table in
 * createAllTables, the columns expected in onValidateSchema and the identity hash must change
 * together, or opening fails.
 */
package dev.ixtetec.asciiemoticons.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database of version 2: the single table emotions_table, checked against the schema
 * below whenever a file is created, copied from the asset or migrated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmotionsDatabase_Impl extends EmotionsDatabase {
  // Volatile so the unlocked read in getEmotionsDAO sees a DAO fully built by another thread.
  private volatile EmotionsDAO _emotionsDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 is compared with the file's version. A lower one makes Room look for a migration,
    // and this class supplies no automatic ones.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // is_favorite is stored as INTEGER, as SQLite has no boolean type. AUTOINCREMENT keeps
        // SQLite from reusing a deleted row's mId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `emotions_table` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` TEXT NOT NULL, `category` INTEGER NOT NULL, `creation_data` INTEGER NOT NULL, `like_data` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even if this runs twice. RoomOpenHelper later
        // compares the stored hash with the one passed below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b7a6e0c2f4b3a9e8d7c6b5a493827')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a destructive migration, and callbacks are told after the drop.
        // createAllTables then rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS `emotions_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so the tracker set up next, and the callbacks after it, work on this open
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // In each expected column, true means NOT NULL and the next number is the primary-key
        // position: 1 for mId and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsEmotionsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsEmotionsTable.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsTable.put("emotion", new TableInfo.Column("emotion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsTable.put("creation_data", new TableInfo.Column("creation_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsTable.put("like_data", new TableInfo.Column("like_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsTable.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotionsTable = new TableInfo("emotions_table", _columnsEmotionsTable, _foreignKeysEmotionsTable, _indicesEmotionsTable);
        // Reads the table as it stands in the file. equals compares the name, columns, foreign
        // keys and indices, so an extra index or a nullable column fails.
        final TableInfo _existingEmotionsTable = TableInfo.read(db, "emotions_table");
        if (!_infoEmotionsTable.equals(_existingEmotionsTable)) {
          // A false result stops the open with an error carrying this Expected/Found text.
          return new RoomOpenHelper.ValidationResult(false, "emotions_table(dev.ixtetec.asciiemoticons.objects.EmotionData).\n"
                  + " Expected:\n" + _infoEmotionsTable + "\n"
                  + " Found:\n" + _existingEmotionsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1b7a6e0c2f4b3a9e8d7c6b5a493827", "5d1b7a6e0c2f4b3a9e8d7c6b5a493827");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emotions_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `emotions_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint moves the freed pages into the main file, and
      // VACUUM then shrinks it. VACUUM cannot run inside a transaction, hence the check for an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EmotionsDAO.class, EmotionsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so no specs are needed and getAutoMigrations returns an empty
    // list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EmotionsDAO getEmotionsDAO() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second,
    // under the lock, stops two threads from building two DAOs.
    if (_emotionsDAO != null) {
      return _emotionsDAO;
    } else {
      synchronized(this) {
        if(_emotionsDAO == null) {
          _emotionsDAO = new EmotionsDAO_Impl(this);
        }
        return _emotionsDAO;
      }
    }
  }
}
