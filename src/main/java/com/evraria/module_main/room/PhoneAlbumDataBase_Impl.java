/*
 * Room database implementation for the phoneCover and phoneAlbum tables at schema version 2.
 * createOpenHelper hands Room a callback that creates, drops, validates and opens the schema.
 * createInvalidationTracker watches both tables, and clearAllTables empties them in one
 * transaction. dao builds a single PhotoAlbumDao_Impl on first use and returns it afterwards.
 */
package com.evraria.module_main.room;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneAlbumDataBase_Impl extends PhoneAlbumDataBase {
  // volatile so the unlocked read in dao sees a fully constructed instance published by another
  // thread.
  private volatile PhotoAlbumDao _photoAlbumDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version compared with the one stored in the file; the two strings after this
    // delegate are the identity hash and the legacy hash Room checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // phoneCover.classify is TEXT while phoneAlbum.classify is INTEGER; onValidateSchema
        // expects exactly these types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phoneCover` (`classify` TEXT NOT NULL, `mIsImage` INTEGER NOT NULL, `imageCover` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `phoneAlbum` (`classify` INTEGER NOT NULL, `mIsImage` INTEGER NOT NULL, `copyPath` TEXT NOT NULL, `copyName` TEXT NOT NULL, `copySize` TEXT NOT NULL, `copyTime` INTEGER NOT NULL, `phoneCheck` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the identity hash given to RoomOpenHelper, or Room refuses to
        // open the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1f0b7e2a9d4c6e8f3a1b2d4e6f8a0c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `phoneCover`");
        db.execSQL("DROP TABLE IF EXISTS `phoneAlbum`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn through onDestructiveMigration that the data was discarded.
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
        // mDatabase is set before the tracker and callbacks run so they can use the open database.
        mDatabase = db;
        // Sets up change tracking on this connection, which observers of phoneCover and phoneAlbum
        // depend on.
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
        // This schema defines no FTS tables, so createAllTables creates no such triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, type, not-null flag, primary-key position (1 only for id, 0
        // otherwise) and no default.
        final HashMap<String, TableInfo.Column> _columnsPhoneCover = new HashMap<>(4);
        _columnsPhoneCover.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCover.put("mIsImage", new TableInfo.Column("mIsImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCover.put("imageCover", new TableInfo.Column("imageCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCover.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index present in the file would fail the
        // comparison.
        final TableInfo _infoPhoneCover = new TableInfo("phoneCover", _columnsPhoneCover, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPhoneCover = TableInfo.read(db, "phoneCover");
        // On mismatch the result carries both the expected and found descriptions, and phoneAlbum
        // is not checked.
        if (!_infoPhoneCover.equals(_existingPhoneCover)) {
          return new RoomOpenHelper.ValidationResult(false, "phoneCover(com.evraria.module_main.entity.PhoneAlbumCoverEntity).\n Expected:\n" + _infoPhoneCover + "\n Found:\n" + _existingPhoneCover);
        }
        // Same check for phoneAlbum's eight columns, again with id as the only primary key.
        final HashMap<String, TableInfo.Column> _columnsPhoneAlbum = new HashMap<>(8);
        _columnsPhoneAlbum.put("classify", new TableInfo.Column("classify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("mIsImage", new TableInfo.Column("mIsImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("copyPath", new TableInfo.Column("copyPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("copyName", new TableInfo.Column("copyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("copySize", new TableInfo.Column("copySize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("copyTime", new TableInfo.Column("copyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("phoneCheck", new TableInfo.Column("phoneCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneAlbum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPhoneAlbum = new TableInfo("phoneAlbum", _columnsPhoneAlbum, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPhoneAlbum = TableInfo.read(db, "phoneAlbum");
        if (!_infoPhoneAlbum.equals(_existingPhoneAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "phoneAlbum(com.evraria.module_main.entity.PhoneAlbumEntity).\n Expected:\n" + _infoPhoneAlbum + "\n Found:\n" + _existingPhoneAlbum);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1f0b7e2a9d4c6e8f3a1b2d4e6f8a0c", "e8d2a4f6b1c3907a5d6e2f4b8c0a1d3e");
    // Name and context come from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Only these two tables are tracked; there are no views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "phoneCover", "phoneAlbum");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `phoneCover`");
      _db.execSQL("DELETE FROM `phoneAlbum`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file before VACUUM rebuilds it.
      // VACUUM is skipped while an outer transaction is still open, since SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Lists the type converters the DAO needs, so Room can check they were supplied.
    _typeConvertersMap.put(PhotoAlbumDao.class, PhotoAlbumDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations; version changes rely on migrations from the
    // configuration.
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public PhotoAlbumDao dao() {
    // Fast path without locking once the DAO exists.
    if (_photoAlbumDao != null) {
      return _photoAlbumDao;
    }
    synchronized (this) {
      // Checked again under the lock so two first callers still create only one instance.
      if (_photoAlbumDao == null) {
        _photoAlbumDao = new PhotoAlbumDao_Impl(this);
      }
      return _photoAlbumDao;
    }
  }
}
