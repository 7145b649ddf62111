/*
 * Implements StructuredNotificationsDatabase for Room over a single notifications table.
 * createOpenHelper wires OpenDelegate into the SQLite open helper. When the database opens, the
 * delegate calls back into onDatabaseOpened, which stores the connection and starts the
 * invalidation tracker built by createInvalidationTracker. The DAO is built lazily around this
 * database, and clearAllTables empties the table and compacts the file.
 */
package com.obvanex.core.notifications.storage

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.notifications3.TaskDaoImpl as ErrorState
import persistence.NotificationsOpenDelegate as OpenDelegate

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StructuredNotificationsDatabase_Impl : StructuredNotificationsDatabase() {
  /**
   * Built on the first notificationDao() call and reused after that; Kotlin's default lazy is
   * synchronized, so concurrent first calls still get one instance.
   */
  private val _errorState: Lazy<ErrorState> = lazy {
    ErrorState(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // OpenDelegate gets this database so that its callbacks can reach openCallbacks and
    // onDatabaseOpened.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, OpenDelegate(this),
        "30f1cf3e38e7af426d185ea6b00f6226", "927b4b7889b0610042c2e22c516c7180")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the notifications table is watched; a table left out here never triggers observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `notifications`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when the delete throws, so the transaction always closes; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * [OpenDelegate] is a class of its own, so it reaches the protected RoomDatabase members that
   * its open callbacks use through these two.
   */
  internal fun openCallbacks(): List<RoomDatabase.Callback>? = mCallbacks

  internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    // mDatabase is set before the tracker starts, since the tracker works on the open connection.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(ErrorState::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are registered for this database.
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun notificationDao(): ErrorState = _errorState.value
}
