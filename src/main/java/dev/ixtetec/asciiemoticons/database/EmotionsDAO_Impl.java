/*
 * Implements EmotionsDAO with Room over emotions_table, mapping its six columns to and from
 * EmotionData. The constructor builds three statement adapters once: insert, delete by mId, and
 * full-row update. The insert, delete and update methods run those adapters inside a transaction
 * through CoroutinesRoom.execute, so callers use them as suspending calls. The read methods
 * acquire a pooled RoomSQLiteQuery, bind any arguments, and copy each cursor row into a new
 * EmotionData, turning is_favorite from an int back into a boolean. They close the cursor and
 * release the query in finally blocks. get is the one read that blocks the calling thread; the
 * other reads suspend and can be cancelled.
 */
package dev.ixtetec.asciiemoticons.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.ixtetec.asciiemoticons.objects.EmotionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmotionsDAO_Impl implements EmotionsDAO {
  // The same database instance backs all adapters and queries, so every method here shares its
  // connection pool and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmotionData> __insertionAdapterOfEmotionData;

  private final EntityDeletionOrUpdateAdapter<EmotionData> __deletionAdapterOfEmotionData;

  private final EntityDeletionOrUpdateAdapter<EmotionData> __updateAdapterOfEmotionData;

  public EmotionsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmotionData = new EntityInsertionAdapter<EmotionData>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with mId 0 is stored without an
        // explicit key; SQLite assigns one if mId is an integer primary key. OR ABORT makes a
        // constraint violation throw and undo this statement.
        return "INSERT OR ABORT INTO `emotions_table` (`mId`,`emotion`,`category`,`creation_data`,`like_data`,`is_favorite`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final EmotionData entity) {
        // The bind indexes 1 to 6 follow the column order in the INSERT text above; if a column is
        // added or reordered there, these indexes must change with it.
        statement.bindLong(1, entity.getMId());
        if (entity.getMEmotion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMEmotion());
        }
        statement.bindLong(3, entity.getMCategory());
        statement.bindLong(4, entity.getMCreationData());
        statement.bindLong(5, entity.getMLikeData());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read methods turn any nonzero value back into true.
        _tmp = entity.getMIsFavorite() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfEmotionData = new EntityDeletionOrUpdateAdapter<EmotionData>(__db) {
      @Override
      protected String createQuery() {
        // Only mId identifies the row, so the other fields of the entity passed in are ignored;
        // deleting an id that is not in the table changes nothing.
        return "DELETE FROM `emotions_table` WHERE `mId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final EmotionData entity) {
        statement.bindLong(1, entity.getMId());
      }
    };
    this.__updateAdapterOfEmotionData = new EntityDeletionOrUpdateAdapter<EmotionData>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including mId, and the row is found by the same id bound
        // again at index 7. For example, an entity with mId 5 binds 5 at both 1 and 7, so the key
        // stays 5 while the other five columns take the entity's values.
        return "UPDATE OR ABORT `emotions_table` SET `mId` = ?,`emotion` = ?,`category` = ?,`creation_data` = ?,`like_data` = ?,`is_favorite` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final EmotionData entity) {
        statement.bindLong(1, entity.getMId());
        if (entity.getMEmotion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMEmotion());
        }
        statement.bindLong(3, entity.getMCategory());
        statement.bindLong(4, entity.getMCreationData());
        statement.bindLong(5, entity.getMLikeData());
        final int _tmp;
        _tmp = entity.getMIsFavorite() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // This index must be the entity's current id; if it does not match an existing row, the
        // update affects no rows and raises no error.
        statement.bindLong(7, entity.getMId());
      }
    };
  }

  @Override
  public Object insert(final EmotionData pData, final Continuation<? super Long> continuation) {
    // The true argument marks this as a write in a transaction. The Callable's result, the row id
    // from insertAndReturnId, becomes the suspending call's Long result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back, then the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEmotionData.insertAndReturnId(pData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final EmotionData pData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but the count is dropped here and the
          // caller only gets Unit.
          __deletionAdapterOfEmotionData.handle(pData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final EmotionData pData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update runs in a transaction like insert and delete, so a failing update leaves
          // the row as it was.
          __updateAdapterOfEmotionData.handle(pData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike the other reads, this returns directly instead of taking a Continuation, so it blocks
  // the calling thread until the query finishes.
  @Override
  public EmotionData get(final long pId) {
    final String _sql = "SELECT * from emotions_table WHERE mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    // Room checks here that the call is not made inside a suspending transaction, where a blocking
    // query on this thread could not use that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so SELECT * works whatever the table's column
      // order is; a missing column throws at this point.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfMCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfMCreationData = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_data");
      final int _cursorIndexOfMLikeData = CursorUtil.getColumnIndexOrThrow(_cursor, "like_data");
      final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final EmotionData _result;
      // Only the first row is read; with no matching id the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpMEmotion;
        // A NULL emotion column stays null in the object instead of becoming an empty string,
        // which matches the bindNull path on write.
        if (_cursor.isNull(_cursorIndexOfMEmotion)) {
          _tmpMEmotion = null;
        } else {
          _tmpMEmotion = _cursor.getString(_cursorIndexOfMEmotion);
        }
        final int _tmpMCategory;
        _tmpMCategory = _cursor.getInt(_cursorIndexOfMCategory);
        final long _tmpMCreationData;
        _tmpMCreationData = _cursor.getLong(_cursorIndexOfMCreationData);
        final long _tmpMLikeData;
        _tmpMLikeData = _cursor.getLong(_cursorIndexOfMLikeData);
        final boolean _tmpMIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsFavorite);
        _tmpMIsFavorite = _tmp != 0;
        _result = new EmotionData(_tmpMId,_tmpMEmotion,_tmpMCategory,_tmpMCreationData,_tmpMLikeData,_tmpMIsFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this point; doing it in finally also covers the case where mapping throws.
      _statement.release();
    }
  }

  @Override
  public Object getRowCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM emotions_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute so that cancelling the calling coroutine can also cancel the
    // running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so an empty table gives 0 rather than null, and three
          // rows give 3.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllEmotions(
      final Continuation<? super List<EmotionData>> continuation) {
    // Rows come back ordered by ascending mId. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM emotions_table ORDER BY mId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmotionData>>() {
      @Override
      public List<EmotionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfMEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final int _cursorIndexOfMCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMCreationData = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_data");
          final int _cursorIndexOfMLikeData = CursorUtil.getColumnIndexOrThrow(_cursor, "like_data");
          final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          // The list is presized to the cursor's row count, so adding the rows does not need to
          // grow it.
          final List<EmotionData> _result = new ArrayList<EmotionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmotionData _item;
            final long _tmpMId;
            _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            final String _tmpMEmotion;
            if (_cursor.isNull(_cursorIndexOfMEmotion)) {
              _tmpMEmotion = null;
            } else {
              _tmpMEmotion = _cursor.getString(_cursorIndexOfMEmotion);
            }
            final int _tmpMCategory;
            _tmpMCategory = _cursor.getInt(_cursorIndexOfMCategory);
            final long _tmpMCreationData;
            _tmpMCreationData = _cursor.getLong(_cursorIndexOfMCreationData);
            final long _tmpMLikeData;
            _tmpMLikeData = _cursor.getLong(_cursorIndexOfMLikeData);
            final boolean _tmpMIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMIsFavorite);
            _tmpMIsFavorite = _tmp != 0;
            _item = new EmotionData(_tmpMId,_tmpMEmotion,_tmpMCategory,_tmpMCreationData,_tmpMLikeData,_tmpMIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEmotions(final int pEmotionsCategory,
      final Continuation<? super List<EmotionData>> continuation) {
    // The category is bound as a long parameter rather than joined into the SQL text. Rows come
    // back oldest creation_data first; rows with equal creation_data have no set order.
    final String _sql = "SELECT * FROM emotions_table WHERE category = ? ORDER BY creation_data ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pEmotionsCategory);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmotionData>>() {
      @Override
      public List<EmotionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfMEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final int _cursorIndexOfMCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMCreationData = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_data");
          final int _cursorIndexOfMLikeData = CursorUtil.getColumnIndexOrThrow(_cursor, "like_data");
          final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<EmotionData> _result = new ArrayList<EmotionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmotionData _item;
            final long _tmpMId;
            _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            final String _tmpMEmotion;
            if (_cursor.isNull(_cursorIndexOfMEmotion)) {
              _tmpMEmotion = null;
            } else {
              _tmpMEmotion = _cursor.getString(_cursorIndexOfMEmotion);
            }
            final int _tmpMCategory;
            _tmpMCategory = _cursor.getInt(_cursorIndexOfMCategory);
            final long _tmpMCreationData;
            _tmpMCreationData = _cursor.getLong(_cursorIndexOfMCreationData);
            final long _tmpMLikeData;
            _tmpMLikeData = _cursor.getLong(_cursorIndexOfMLikeData);
            final boolean _tmpMIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMIsFavorite);
            _tmpMIsFavorite = _tmp != 0;
            _item = new EmotionData(_tmpMId,_tmpMEmotion,_tmpMCategory,_tmpMCreationData,_tmpMLikeData,_tmpMIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFavoriteEmotions(
      final Continuation<? super List<EmotionData>> continuation) {
    // The bare is_favorite condition keeps rows whose stored value is nonzero, which is every row
    // written with the flag true, since true is stored as 1. Results are ordered by like_data,
    // lowest first.
    final String _sql = "SELECT * FROM emotions_table WHERE is_favorite ORDER BY like_data ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmotionData>>() {
      @Override
      public List<EmotionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfMEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final int _cursorIndexOfMCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMCreationData = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_data");
          final int _cursorIndexOfMLikeData = CursorUtil.getColumnIndexOrThrow(_cursor, "like_data");
          final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<EmotionData> _result = new ArrayList<EmotionData>(_cursor.getCount());
          // An empty result gives an empty list rather than null, as with the other list queries.
          while(_cursor.moveToNext()) {
            final EmotionData _item;
            final long _tmpMId;
            _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            final String _tmpMEmotion;
            if (_cursor.isNull(_cursorIndexOfMEmotion)) {
              _tmpMEmotion = null;
            } else {
              _tmpMEmotion = _cursor.getString(_cursorIndexOfMEmotion);
            }
            final int _tmpMCategory;
            _tmpMCategory = _cursor.getInt(_cursorIndexOfMCategory);
            final long _tmpMCreationData;
            _tmpMCreationData = _cursor.getLong(_cursorIndexOfMCreationData);
            final long _tmpMLikeData;
            _tmpMLikeData = _cursor.getLong(_cursorIndexOfMLikeData);
            final boolean _tmpMIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMIsFavorite);
            _tmpMIsFavorite = _tmp != 0;
            _item = new EmotionData(_tmpMId,_tmpMEmotion,_tmpMCategory,_tmpMCreationData,_tmpMLikeData,_tmpMIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // An empty list means no type converters are needed, since every column maps to a long, an int,
  // a String or a boolean stored as an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
