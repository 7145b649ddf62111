/*
 * Supplies Room's open helper with the version-11 schema of StructuredDatabase_Impl: how to create
 * and drop its seven tables, which listeners to notify on create, open and destructive migration,
 * and how to check an existing file against the expected layout. The SQL in createAllTables and
 * the column descriptions in onValidateSchema describe the same schema twice, so they must agree
 * column for column, down to NOT NULL and DEFAULT. The only state is the database object, which
 * supplies the callback list and is told of each open. Room makes the calls: createAllTables
 * before onCreate for a new file, dropAllTables then createAllTables when the schema is rebuilt,
 * onPreMigrate and onPostMigrate around migrations, onValidateSchema to accept or reject the file,
 * and onOpen last.
 */
package persistence

import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvanex.database.StructuredDatabase_Impl

/**
 * Room open callbacks of [StructuredDatabase_Impl] at schema version 11: the seven tables as the
 * entities declare them, with `metadata` added by the 10 to 11 migration (DefaultSettings).
 */
class OpenDelegate(private val database: StructuredDatabase_Impl) : RoomOpenHelper.Delegate(11) {
  /**
   * Builds the full schema on an empty file. IF NOT EXISTS makes each statement a no-op for a
   * table already present, so running it over a partly built file does not fail. It also does not
   * alter an existing table whose columns differ; onValidateSchema catches that case.
   */
  public override fun createAllTables(db: SupportSQLiteDatabase) {
    // Has 27 columns, the same count as the map in onValidateSchema. Columns declared with DEFAULT
    // (start 0, energyLevel 0, remoteRevision '', timezone NULL, and so on) can be left out of an
    // INSERT. metadata is NOT NULL with no default, so every insert must supply it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `start` REAL NOT NULL DEFAULT 0, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `day` TEXT NOT NULL, `isInInbox` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // orderIndex is NOT NULL here with no default, unlike the nullable orderIndex of tasks. A
    // subtask row cannot be inserted without a position.
    db.execSQL("CREATE TABLE IF NOT EXISTS `subtasks` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `title` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Shares most columns with tasks, but drops day, isInInbox, orderIndex and completedAt. In
    // their place it keeps the repeat rule: recurringType, interval, dayOfMonth, seven weekday
    // flags, and the startDay..endDay range. Its 35 columns match the validation map.
    db.execSQL("CREATE TABLE IF NOT EXISTS `recurring` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `start` REAL NOT NULL DEFAULT 0, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `recurringType` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `startDay` TEXT NOT NULL, `endDay` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // modifiedAt is NOT NULL here, while tasks and subtasks allow it to be null. detachedTask and
    // completedAt are nullable with no DEFAULT clause.
    db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_occurrences` (`id` TEXT NOT NULL, `recurringId` TEXT NOT NULL, `day` TEXT NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `isDetached` INTEGER NOT NULL, `detachedTask` TEXT, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // The three time columns follow recurring_occurrences: createdAt and modifiedAt are required,
    // and completedAt stays null until the row is completed.
    db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_subtask_occurrences` (`id` TEXT NOT NULL, `subtaskId` TEXT NOT NULL, `occurrenceId` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // offset and time are both nullable, so one row can carry either a minute offset or a time of
    // day. time is stored as REAL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `alert` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `type` TEXT NOT NULL, `offset` INTEGER, `time` REAL, PRIMARY KEY(`id`))")
    // All four columns are required text, and id is the key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `device` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // Creates Room's bookkeeping table. It is not among the seven dropped in dropAllTables, so it
    // survives a destructive rebuild.
    db.execSQL(RoomMasterTable.CREATE_QUERY)
    // Writes the schema's identity hash into the single row with id 42. INSERT OR REPLACE
    // overwrites that row when this runs again, so there is never a second row. Room compares this
    // value with the one it expects on later opens. Any change to the statements above calls for a
    // new hash and a new version.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f5daa4d1873a1d2aa4bcee64ea9947f')")
  }

  /**
   * Removes only the seven entity tables, in the same order they were created; none declares a
   * foreign key, so the order does not matter. After dropping them it tells each registered
   * callback about the destructive migration, so listeners can react to the loss of data.
   */
  public override fun dropAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `tasks`")
    db.execSQL("DROP TABLE IF EXISTS `subtasks`")
    db.execSQL("DROP TABLE IF EXISTS `recurring`")
    db.execSQL("DROP TABLE IF EXISTS `recurring_occurrences`")
    db.execSQL("DROP TABLE IF EXISTS `recurring_subtask_occurrences`")
    db.execSQL("DROP TABLE IF EXISTS `alert`")
    db.execSQL("DROP TABLE IF EXISTS `events`")
    // The callback list may be null when none were registered. In that case the loop is skipped
    // and the drop still happens.
    val _callbacks: List<RoomDatabase.Callback>? = database.openCallbacks()
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onDestructiveMigration(db)
      }
    }
  }

  /**
   * Runs only for a freshly created file, after createAllTables. Each callback therefore sees the
   * seven tables already in place.
   */
  public override fun onCreate(db: SupportSQLiteDatabase) {
    val _callbacks: List<RoomDatabase.Callback>? = database.openCallbacks()
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onCreate(db)
      }
    }
  }

  /**
   * Runs on every open, after any create, migration and validation.
   */
  public override fun onOpen(db: SupportSQLiteDatabase) {
    // Comes before the callbacks, so the database object has already been told of db by the time
    // any callback's onOpen runs.
    database.onDatabaseOpened(db)
    val _callbacks: List<RoomDatabase.Callback>? = database.openCallbacks()
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onOpen(db)
      }
    }
  }

  /**
   * Runs before any migration step, so migrations start with FTS sync triggers removed.
   */
  public override fun onPreMigrate(db: SupportSQLiteDatabase) {
    dropFtsSyncTriggers(db)
  }

  /**
   * Left empty, because this schema declares no FTS tables whose triggers would need recreating
   * after a migration.
   */
  public override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }

  /**
   * Checks the seven tables in a fixed order: tasks, subtasks, recurring, recurring_occurrences,
   * recurring_subtask_occurrences, alert, events. It returns at the first mismatch, so a file with
   * several wrong tables reports only the earliest one. It returns true only when all seven match.
   */
  public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    // The capacity equals the column count, 27, so the map is never resized while it is being
    // filled.
    val _columnsTasks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(27)
    // The Column arguments are, in order: name, declared type, not-null flag, primary-key
    // position, default text, and origin. Position 1 on id alone makes id the single-column
    // primary key; 0 means the column is not part of the key.
    _columnsTasks.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("isSymbolSet", TableInfo.Column("isSymbolSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The default text is the literal from the DEFAULT clause in createAllTables, here "0".
    // Changing a default therefore means editing both places.
    _columnsTasks.put("start", TableInfo.Column("start", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    // A null default means no DEFAULT clause at all, while the string "NULL" stands for DEFAULT
    // NULL. timezone uses "NULL" to match its DDL. completedAt below is also nullable but takes
    // null, because its DDL has no DEFAULT clause.
    _columnsTasks.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("day", TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("isInInbox", TableInfo.Column("isInInbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("isAllDay", TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("energyLevel", TableInfo.Column("energyLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("remoteRevision", TableInfo.Column("remoteRevision", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("localRevision", TableInfo.Column("localRevision", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("calendarDayIndex", TableInfo.Column("calendarDayIndex", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("isReminderDetached", TableInfo.Column("isReminderDetached", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("alertSound", TableInfo.Column("alertSound", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    // metadata is required and has no default, matching the tasks DDL.
    _columnsTasks.put("metadata", TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Both sets are empty because none of the seven CREATE statements declares a foreign key or an
    // index.
    val _foreignKeysTasks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesTasks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoTasks: TableInfo = TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks)
    // Reads the table's actual layout from the open file, so the comparison reflects what is on
    // disk rather than what was intended.
    val _existingTasks: TableInfo = TableInfo.read(db, "tasks")
    // A missing column, an extra column, or a mismatch in type, nullability, key position or
    // default makes the two TableInfo values unequal.
    if (!_infoTasks.equals(_existingTasks)) {
      // trimMargin strips everything up to each leading "|". The message becomes the table name
      // with its entity class, then "Expected:" with the expected TableInfo, then "Found:" with
      // the one read from disk, each on its own lines.
      return RoomOpenHelper.ValidationResult(false, """tasks(app.db.entity.TaskEntity).
          | Expected:
          |""".trimMargin() + _infoTasks + """
          |
          | Found:
          |""".trimMargin() + _existingTasks)
    }
    // 8 columns, matching the subtasks DDL.
    val _columnsSubtasks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
    _columnsSubtasks.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubtasks.put("taskId", TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubtasks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Not null with no default, in line with the subtasks DDL; this differs from orderIndex in
    // tasks.
    _columnsSubtasks.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubtasks.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubtasks.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubtasks.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubtasks.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSubtasks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesSubtasks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoSubtasks: TableInfo = TableInfo("subtasks", _columnsSubtasks, _foreignKeysSubtasks, _indicesSubtasks)
    val _existingSubtasks: TableInfo = TableInfo.read(db, "subtasks")
    if (!_infoSubtasks.equals(_existingSubtasks)) {
      return RoomOpenHelper.ValidationResult(false, """subtasks(app.db.entity.SubtaskEntity).
          | Expected:
          |""".trimMargin() + _infoSubtasks + """
          |
          | Found:
          |""".trimMargin() + _existingSubtasks)
    }
    // 35 columns, matching the recurring DDL one for one.
    val _columnsRecurring: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(35)
    _columnsRecurring.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("isSymbolSet", TableInfo.Column("isSymbolSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("start", TableInfo.Column("start", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("isAllDay", TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // recurringType, interval and dayOfMonth are required integers with no default, so every
    // repeat row must state them.
    _columnsRecurring.put("recurringType", TableInfo.Column("recurringType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("interval", TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("dayOfMonth", TableInfo.Column("dayOfMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The seven weekday flags are separate required INTEGER columns, not one packed value.
    _columnsRecurring.put("monday", TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("tuesday", TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("wednesday", TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("thursday", TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("friday", TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("saturday", TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("sunday", TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Both bounds of the repeat range are required text.
    _columnsRecurring.put("startDay", TableInfo.Column("startDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("endDay", TableInfo.Column("endDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("energyLevel", TableInfo.Column("energyLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("remoteRevision", TableInfo.Column("remoteRevision", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("localRevision", TableInfo.Column("localRevision", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("calendarDayIndex", TableInfo.Column("calendarDayIndex", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("isReminderDetached", TableInfo.Column("isReminderDetached", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("alertSound", TableInfo.Column("alertSound", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurring.put("metadata", TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysRecurring: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesRecurring: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoRecurring: TableInfo = TableInfo("recurring", _columnsRecurring, _foreignKeysRecurring, _indicesRecurring)
    val _existingRecurring: TableInfo = TableInfo.read(db, "recurring")
    if (!_infoRecurring.equals(_existingRecurring)) {
      return RoomOpenHelper.ValidationResult(false, """recurring(app.db.entity.RecurringTaskEntity).
          | Expected:
          |""".trimMargin() + _infoRecurring + """
          |
          | Found:
          |""".trimMargin() + _existingRecurring)
    }
    // 13 columns, matching the recurring_occurrences DDL.
    val _columnsRecurringOccurrences: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
    _columnsRecurringOccurrences.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("recurringId", TableInfo.Column("recurringId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("day", TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("isDetached", TableInfo.Column("isDetached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("detachedTask", TableInfo.Column("detachedTask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Not null here, which differs from the nullable modifiedAt in tasks, subtasks and recurring.
    _columnsRecurringOccurrences.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("remoteRevision", TableInfo.Column("remoteRevision", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("localRevision", TableInfo.Column("localRevision", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringOccurrences.put("metadata", TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysRecurringOccurrences: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesRecurringOccurrences: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoRecurringOccurrences: TableInfo = TableInfo("recurring_occurrences", _columnsRecurringOccurrences, _foreignKeysRecurringOccurrences, _indicesRecurringOccurrences)
    val _existingRecurringOccurrences: TableInfo = TableInfo.read(db, "recurring_occurrences")
    if (!_infoRecurringOccurrences.equals(_existingRecurringOccurrences)) {
      return RoomOpenHelper.ValidationResult(false, """recurring_occurrences(app.db.entity.RecurringOccurrenceEntity).
          | Expected:
          |""".trimMargin() + _infoRecurringOccurrences + """
          |
          | Found:
          |""".trimMargin() + _existingRecurringOccurrences)
    }
    // 7 columns, matching the recurring_subtask_occurrences DDL.
    val _columnsRecurringSubtaskOccurrences: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
    _columnsRecurringSubtaskOccurrences.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringSubtaskOccurrences.put("subtaskId", TableInfo.Column("subtaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringSubtaskOccurrences.put("occurrenceId", TableInfo.Column("occurrenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringSubtaskOccurrences.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringSubtaskOccurrences.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringSubtaskOccurrences.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecurringSubtaskOccurrences.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysRecurringSubtaskOccurrences: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesRecurringSubtaskOccurrences: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoRecurringSubtaskOccurrences: TableInfo = TableInfo("recurring_subtask_occurrences", _columnsRecurringSubtaskOccurrences, _foreignKeysRecurringSubtaskOccurrences, _indicesRecurringSubtaskOccurrences)
    val _existingRecurringSubtaskOccurrences: TableInfo = TableInfo.read(db, "recurring_subtask_occurrences")
    if (!_infoRecurringSubtaskOccurrences.equals(_existingRecurringSubtaskOccurrences)) {
      return RoomOpenHelper.ValidationResult(false, """recurring_subtask_occurrences(app.db.entity.RecurringSubtaskOccurrenceEntity).
          | Expected:
          |""".trimMargin() + _infoRecurringSubtaskOccurrences + """
          |
          | Found:
          |""".trimMargin() + _existingRecurringSubtaskOccurrences)
    }
    // 5 columns, matching the alert DDL.
    val _columnsAlert: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
    _columnsAlert.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAlert.put("taskId", TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAlert.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Nullable with no default, the same as time below, so the DDL carries no DEFAULT clause for
    // either one.
    _columnsAlert.put("offset", TableInfo.Column("offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAlert.put("time", TableInfo.Column("time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysAlert: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesAlert: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoAlert: TableInfo = TableInfo("alert", _columnsAlert, _foreignKeysAlert, _indicesAlert)
    val _existingAlert: TableInfo = TableInfo.read(db, "alert")
    if (!_infoAlert.equals(_existingAlert)) {
      return RoomOpenHelper.ValidationResult(false, """alert(app.db.entity.AlertEntity).
          | Expected:
          |""".trimMargin() + _infoAlert + """
          |
          | Found:
          |""".trimMargin() + _existingAlert)
    }
    // 4 columns, matching the events DDL.
    val _columnsEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
    _columnsEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEvents.put("taskId", TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEvents.put("device", TableInfo.Column("device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEvents.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
    val _existingEvents: TableInfo = TableInfo.read(db, "events")
    if (!_infoEvents.equals(_existingEvents)) {
      return RoomOpenHelper.ValidationResult(false, """events(app.db.entity.EventEntity).
          | Expected:
          |""".trimMargin() + _infoEvents + """
          |
          | Found:
          |""".trimMargin() + _existingEvents)
    }
    // Reached only when all seven tables matched. A null message goes with success.
    return RoomOpenHelper.ValidationResult(true, null)
  }
}
