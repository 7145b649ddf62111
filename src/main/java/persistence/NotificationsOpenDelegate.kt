/*
 * Supplies the callbacks Room's open helper runs for the notifications database at schema version
 * 1. On a fresh database it creates the `notifications` table and writes Room's identity hash. A
 * destructive migration drops the table and notifies the database's callbacks. Create and open
 * events are forwarded to those callbacks, with open first marking the database as opened.
 * Validation compares the live table with the expected column layout.
 */
package persistence

import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl

/**
 * Room open callbacks of [StructuredNotificationsDatabase_Impl] at schema version 1: the single
 * `notifications` table.
 */
class NotificationsOpenDelegate(private val database: StructuredNotificationsDatabase_Impl) : RoomOpenHelper.Delegate(1) {
  public override fun createAllTables(db: SupportSQLiteDatabase) {
    // The table has ten columns and a text primary key `id`, and `time` is its only nullable
    // column; this must match the columns checked in onValidateSchema.
    db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `taskId` TEXT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, `day` TEXT NOT NULL, `offset` INTEGER NOT NULL, `time` TEXT, `triggerAtMillis` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
    db.execSQL(RoomMasterTable.CREATE_QUERY)
    // INSERT OR REPLACE keeps a single master row, and Room compares this stored hash on later
    // opens to detect a changed schema.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30f1cf3e38e7af426d185ea6b00f6226')")
  }

  public override fun dropAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `notifications`")
    // A null list means no callbacks were registered, so only the drop happens.
    val _callbacks: List<RoomDatabase.Callback>? = database.openCallbacks()
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onDestructiveMigration(db)
      }
    }
  }

  public override fun onCreate(db: SupportSQLiteDatabase) {
    val _callbacks: List<RoomDatabase.Callback>? = database.openCallbacks()
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onCreate(db)
      }
    }
  }

  public override fun onOpen(db: SupportSQLiteDatabase) {
    // The database is marked opened before the registered onOpen callbacks run, so those callbacks
    // see it ready.
    database.onDatabaseOpened(db)
    val _callbacks: List<RoomDatabase.Callback>? = database.openCallbacks()
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onOpen(db)
      }
    }
  }

  public override fun onPreMigrate(db: SupportSQLiteDatabase) {
    // Room's FTS sync triggers are removed before any migration step runs.
    dropFtsSyncTriggers(db)
  }

  public override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }

  public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    val _columnsNotifications: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
    // The arguments are name, type, notNull, primary-key position and default: `id` has position
    // 1, and the other columns use 0 so they are not part of the key.
    _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("taskId", TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("day", TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("offset", TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // `time` is passed notNull = false to match the nullable column in createAllTables.
    _columnsNotifications.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("triggerAtMillis", TableInfo.Column("triggerAtMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsNotifications.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysNotifications: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesNotifications: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
    val _existingNotifications: TableInfo = TableInfo.read(db, "notifications")
    // The live table is read and compared on its columns, foreign keys and indices; a mismatch
    // returns false with the expected and found layouts for Room to report.
    if (!_infoNotifications.equals(_existingNotifications)) {
      return RoomOpenHelper.ValidationResult(false, """notifications(app.notifications3.NotificationEntity).
          | Expected:
          |""".trimMargin() + _infoNotifications + """
          |
          | Found:
          |""".trimMargin() + _existingNotifications)
    }
    // The schema matches, so no message is returned.
    return RoomOpenHelper.ValidationResult(true, null)
  }
}
