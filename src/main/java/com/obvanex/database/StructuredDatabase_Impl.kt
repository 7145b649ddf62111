/*
 * Implements StructuredDatabase for Room over seven tables. createOpenHelper hands OpenDelegate to
 * the SQLite open helper. On open, the delegate reaches back through openCallbacks and
 * onDatabaseOpened to store the connection and start the invalidation tracker. Each of the three
 * DAOs is created on first request and then reused. getAutoMigrations supplies the registered
 * schema migrations, and clearAllTables wipes every table in one transaction.
 */
package com.obvanex.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.tasks.EventDaoImpl as AlertDao
import app.data.tasks.TaskDaoImpl as TaskDao
import app.data.tasks.TimeSettingsRepository
import app.database.migrations.SchemaMigration
import persistence.OpenDelegate

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StructuredDatabase_Impl : StructuredDatabase() {
  /**
   * Each DAO wraps this database and is built once, on the first call to its accessor.
   */
  private val _taskDao: Lazy<TaskDao> = lazy {
    TaskDao(this)
  }

  private val _recurringDao: Lazy<TimeSettingsRepository> = lazy {
    TimeSettingsRepository(this)
  }

  private val _alertDao: Lazy<AlertDao> = lazy {
    AlertDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, OpenDelegate(this),
        "8f5daa4d1873a1d2aa4bcee64ea9947f", "e30fe95a070f2ca30da3c053a81c8c12")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Observers hear only about these seven tables; a new table must be added here to be tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tasks", "subtasks", "recurring",
        "recurring_occurrences", "recurring_subtask_occurrences", "alert", "events")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All seven deletes share one transaction, so either every table is emptied or, when one
      // fails, the rollback leaves all of them as they were.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `tasks`")
      _db.execSQL("DELETE FROM `subtasks`")
      _db.execSQL("DELETE FROM `recurring`")
      _db.execSQL("DELETE FROM `recurring_occurrences`")
      _db.execSQL("DELETE FROM `recurring_subtask_occurrences`")
      _db.execSQL("DELETE FROM `alert`")
      _db.execSQL("DELETE FROM `events`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint writes pending changes into the main file before VACUUM rebuilds it;
      // the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer one is open.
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
    // The connection is stored before the invalidation tracker is initialised on it.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // None of the three DAOs needs type converters.
    _typeConvertersMap.put(TaskDao::class.java, emptyList())
    _typeConvertersMap.put(AlertDao::class.java, emptyList())
    _typeConvertersMap.put(TimeSettingsRepository::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // Nine migrations are returned in this order; the first four take three arguments and the last
    // five take one.
    _autoMigrations.add(SchemaMigration(1, 2, 1))
    _autoMigrations.add(SchemaMigration(2, 3, 2))
    _autoMigrations.add(SchemaMigration(3, 4, 3))
    _autoMigrations.add(SchemaMigration(4, 5, 4))
    _autoMigrations.add(SchemaMigration(5))
    _autoMigrations.add(SchemaMigration(6))
    _autoMigrations.add(SchemaMigration(7))
    _autoMigrations.add(SchemaMigration(8))
    _autoMigrations.add(SchemaMigration(9))
    return _autoMigrations
  }

  public override fun taskDao(): TaskDao = _taskDao.value

  public override fun recurringDao(): TimeSettingsRepository = _recurringDao.value

  public override fun alertDao(): AlertDao = _alertDao.value
}
