/*
 * Stores and reads two kinds of rows in a Room database: cover entries in the phoneCover table and
 * album entries in the phoneAlbum table. The constructor builds one adapter per write operation.
 * Each adapter pairs a SQL string with a bind method that maps entity getters to positional
 * parameters, and every write method wraps its adapter call in a transaction on the shared
 * database. The two query methods bind their filter arguments once, then hand Room a Callable that
 * reruns the SELECT and rebuilds the entity list whenever the observed table changes. Booleans are
 * kept as 0/1 integers, and null strings become SQL NULL.
 */
package com.evraria.module_main.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evraria.module_main.entity.PhoneAlbumCoverEntity;
import com.evraria.module_main.entity.PhoneAlbumEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoAlbumDao_Impl implements PhotoAlbumDao {
  // The single database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Writes phoneCover rows; because of OR REPLACE, an id that already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<PhoneAlbumCoverEntity> __insertionAdapterOfPhoneAlbumCoverEntity;

  private final EntityInsertionAdapter<PhoneAlbumEntity> __insertionAdapterOfPhoneAlbumEntity;

  private final EntityDeletionOrUpdateAdapter<PhoneAlbumCoverEntity> __deletionAdapterOfPhoneAlbumCoverEntity;

  private final EntityDeletionOrUpdateAdapter<PhoneAlbumEntity> __deletionAdapterOfPhoneAlbumEntity;

  // Rewrites every column of the phoneCover row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PhoneAlbumCoverEntity> __updateAdapterOfPhoneAlbumCoverEntity;

  // All five adapters are created once here against the same database and kept for the DAO's
  // lifetime, so the write methods only call them.
  public PhotoAlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneAlbumCoverEntity = new EntityInsertionAdapter<PhoneAlbumCoverEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. For example, id 0
        // gets a fresh key, while id 7 is stored as 7 and replaces a row with id 7 that already
        // exists.
        return "INSERT OR REPLACE INTO `phoneCover` (`classify`,`mIsImage`,`imageCover`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneAlbumCoverEntity value) {
        // A null classify is bound as SQL NULL, so bindString only ever receives a non-null value.
        if (value.getClassify() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassify());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the queries read any
        // non-zero value back as true.
        _tmp = value.getMIsImage() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getImageCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageCover());
        }
        // The id goes to the fourth placeholder, which is the nullif(?, 0) slot, so an entity with
        // id 0 is inserted under a fresh key.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertionAdapterOfPhoneAlbumEntity = new EntityInsertionAdapter<PhoneAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif rule as the cover insert; re-inserting an entity with an existing
        // non-zero id replaces all eight columns of that row.
        return "INSERT OR REPLACE INTO `phoneAlbum` (`classify`,`mIsImage`,`copyPath`,`copyName`,`copySize`,`copyTime`,`phoneCheck`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneAlbumEntity value) {
        // Here classify is an int with no null check, unlike the string classify of the cover
        // table.
        stmt.bindLong(1, value.getClassify());
        final int _tmp;
        _tmp = value.getMIsImage() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCopyPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCopyPath());
        }
        if (value.getCopyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCopyName());
        }
        if (value.getCopySize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCopySize());
        }
        stmt.bindLong(6, value.getCopyTime());
        final int _tmp_1;
        // phoneCheck uses the same 0/1 encoding as mIsImage.
        _tmp_1 = value.getPhoneCheck() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfPhoneAlbumCoverEntity = new EntityDeletionOrUpdateAdapter<PhoneAlbumCoverEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, and other fields of the passed entity play no part;
        // an id that matches no row deletes nothing.
        return "DELETE FROM `phoneCover` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneAlbumCoverEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfPhoneAlbumEntity = new EntityDeletionOrUpdateAdapter<PhoneAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, as the cover delete does.
        return "DELETE FROM `phoneAlbum` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneAlbumEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPhoneAlbumCoverEntity = new EntityDeletionOrUpdateAdapter<PhoneAlbumCoverEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and surface as an exception,
        // which rolls back the surrounding transaction in updateClassify.
        return "UPDATE OR ABORT `phoneCover` SET `classify` = ?,`mIsImage` = ?,`imageCover` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneAlbumCoverEntity value) {
        if (value.getClassify() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassify());
        }
        final int _tmp;
        _tmp = value.getMIsImage() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getImageCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageCover());
        }
        stmt.bindLong(4, value.getId());
        // Position 4 sets the id to its own value and position 5 selects the row, so an update
        // never changes a row's key; an unknown id updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertClassify(final PhoneAlbumCoverEntity classify) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the single insert atomic; the other write methods below follow the
    // same begin, mark, end sequence.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneAlbumCoverEntity.insert(classify);
      // Without this mark endTransaction rolls back. A failed insert therefore leaves the table
      // unchanged and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPath(final PhoneAlbumEntity path) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneAlbumEntity.insert(path);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClassify(final PhoneAlbumCoverEntity classify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the transaction pattern is the same as in
      // insertClassify.
      __deletionAdapterOfPhoneAlbumCoverEntity.handle(classify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePath(final PhoneAlbumEntity path) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhoneAlbumEntity.handle(path);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateClassify(final PhoneAlbumCoverEntity classify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE through the same commit-or-rollback pattern.
      __updateAdapterOfPhoneAlbumCoverEntity.handle(classify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<PhoneAlbumCoverEntity>> queryCover(final boolean isImage) {
    final String _sql = "SELECT * FROM phoneCover WHERE mIsImage =?";
    // A pooled query sized for one argument. It is not released after each run, because the Flow
    // reruns it; release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Encodes the filter with the same 0/1 scheme used when rows are written, so true selects rows
    // stored with 1.
    _tmp = isImage ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room watches phoneCover and calls the Callable again after each change to that table,
    // emitting a fresh list each time; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"phoneCover"}, new Callable<List<PhoneAlbumCoverEntity>>() {
      @Override
      public List<PhoneAlbumCoverEntity> call() throws Exception {
        // Runs the bound statement without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every run; a missing column throws instead of
          // yielding -1.
          final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
          final int _cursorIndexOfMIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsImage");
          final int _cursorIndexOfImageCover = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCover");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity is set to the row count; no matching rows gives an empty list, never null.
          final List<PhoneAlbumCoverEntity> _result = new ArrayList<PhoneAlbumCoverEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhoneAlbumCoverEntity _item;
            final String _tmpClassify;
            if (_cursor.isNull(_cursorIndexOfClassify)) {
              _tmpClassify = null;
            } else {
              _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
            }
            final boolean _tmpMIsImage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMIsImage);
            _tmpMIsImage = _tmp != 0;
            final String _tmpImageCover;
            if (_cursor.isNull(_cursorIndexOfImageCover)) {
              _tmpImageCover = null;
            } else {
              _tmpImageCover = _cursor.getString(_cursorIndexOfImageCover);
            }
            final int _tmpId;
            // The id is read as an int, matching the int passed to the entity constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new PhoneAlbumCoverEntity(_tmpClassify,_tmpMIsImage,_tmpImageCover,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room's pool only when the Callable is
        // garbage-collected, so its bound arguments stay valid for every rerun until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PhoneAlbumEntity>> queryPath(final boolean isImage, final int classify) {
    final String _sql = "SELECT * FROM phoneAlbum WHERE mIsImage =? AND classify =?";
    // The query is sized for two arguments: the mIsImage flag and the classify value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isImage ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The integer classify is bound as is, so it must equal the stored value exactly for a row to
    // match.
    _statement.bindLong(_argIndex, classify);
    // Observes only phoneAlbum, so writes to phoneCover do not trigger a rerun of this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"phoneAlbum"}, new Callable<List<PhoneAlbumEntity>>() {
      @Override
      public List<PhoneAlbumEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
          final int _cursorIndexOfMIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsImage");
          final int _cursorIndexOfCopyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "copyPath");
          final int _cursorIndexOfCopyName = CursorUtil.getColumnIndexOrThrow(_cursor, "copyName");
          final int _cursorIndexOfCopySize = CursorUtil.getColumnIndexOrThrow(_cursor, "copySize");
          final int _cursorIndexOfCopyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "copyTime");
          final int _cursorIndexOfPhoneCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCheck");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<PhoneAlbumEntity> _result = new ArrayList<PhoneAlbumEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhoneAlbumEntity _item;
            final int _tmpClassify;
            _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
            final boolean _tmpMIsImage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMIsImage);
            _tmpMIsImage = _tmp != 0;
            final String _tmpCopyPath;
            if (_cursor.isNull(_cursorIndexOfCopyPath)) {
              _tmpCopyPath = null;
            } else {
              _tmpCopyPath = _cursor.getString(_cursorIndexOfCopyPath);
            }
            final String _tmpCopyName;
            if (_cursor.isNull(_cursorIndexOfCopyName)) {
              _tmpCopyName = null;
            } else {
              _tmpCopyName = _cursor.getString(_cursorIndexOfCopyName);
            }
            final String _tmpCopySize;
            if (_cursor.isNull(_cursorIndexOfCopySize)) {
              _tmpCopySize = null;
            } else {
              _tmpCopySize = _cursor.getString(_cursorIndexOfCopySize);
            }
            final long _tmpCopyTime;
            // copyTime is read as a long, matching the bindLong used when rows are written.
            _tmpCopyTime = _cursor.getLong(_cursorIndexOfCopyTime);
            final boolean _tmpPhoneCheck;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPhoneCheck);
            _tmpPhoneCheck = _tmp_1 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments are passed positionally, so their order must match the entity
            // constructor's parameter order.
            _item = new PhoneAlbumEntity(_tmpClassify,_tmpMIsImage,_tmpCopyPath,_tmpCopyName,_tmpCopySize,_tmpCopyTime,_tmpPhoneCheck,_tmpId);
            _result.add(_item);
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

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every stored field is a primitive, a boolean or a String, none
    // of which needs a type converter.
    return Collections.emptyList();
  }
}
