/*
 * Implements NoteDao on a RoomDatabase with fixed SQL statements. Inserts and updates bind a
 * NoteEntity's five fields to a prepared statement through an adapter and run inside a transaction
 * on the calling thread. queryAllNote returns a Flow that re-runs the select, maps each cursor row
 * back to a NoteEntity, and emits the list again whenever the note table changes.
 */
package com.evraria.module_note.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evraria.module_note.entity.NoteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // This database is shared by both adapters and by the query; its invalidation tracker drives the
  // Flow.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

  private final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With REPLACE, inserting an entity whose id already exists deletes the old row and writes the
    // new one. An id of 0 never matches an existing row, because nullif turns it into NULL.
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next key.
        return "INSERT OR REPLACE INTO `note` (`title`,`content`,`summary_text`,`date_modified`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        // Parameter positions follow the column list: 1 title, 2 content, 3 summary_text, 4
        // date_modified, 5 id. The fields are non-null Kotlin strings, so from Kotlin the
        // bindString branch is the one taken.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getSummary_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary_text());
        }
        stmt.bindLong(4, value.getDate_modified());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the statement rewrites the row in place. An entity
        // whose id matches no row, such as an unsaved one with id 0, changes nothing.
        return "UPDATE OR ABORT `note` SET `title` = ?,`content` = ?,`summary_text` = ?,`date_modified` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getSummary_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary_text());
        }
        stmt.bindLong(4, value.getDate_modified());
        stmt.bindLong(5, value.getId());
        // Position 6 feeds the WHERE clause; giving it the same id as position 5 keeps the key
        // unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertNote(final NoteEntity note) {
    // Fails fast when called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back.
      __insertionAdapterOfNoteEntity.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final NoteEntity note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNoteEntity.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<NoteEntity>> queryAllNote() {
    final String _sql = "select * from note order by date_modified desc";
    // Takes zero bind arguments; the same statement object is reused each time the Flow re-runs
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again each time the note table is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() throws Exception {
        // The query runs outside a transaction with no cancellation signal; the cursor is closed
        // in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run; a missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_text");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, so an empty table yields an empty list rather than null.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpSummary_text;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummary_text = null;
            } else {
              _tmpSummary_text = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final long _tmpDate_modified;
            _tmpDate_modified = _cursor.getLong(_cursorIndexOfDateModified);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments follow the constructor order title, content, summary_text, date_modified,
            // id; rows arrive with the largest date_modified first, e.g. 2000 before 1000.
            _item = new NoteEntity(_tmpTitle,_tmpContent,_tmpSummary_text,_tmpDate_modified,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage-collected, since
        // every re-run of the Flow still needs it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
