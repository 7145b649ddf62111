/*
 * Round-trips tasks, recurring tasks and their subtasks, occurrences and alerts through the Room
 * database, and upgrades a hand-built schema 8 file to the current schema. Each test opens the
 * database with open(), writes rows through the DAOs' upsert adapters or raw SQL, and reads them
 * back with TaskQueryCallable2 over a raw SELECT, which returns each row grouped with its
 * children. The opened instance is kept in db so close() can shut it and delete the file after
 * every test, which keeps one test's rows out of the next.
 */
package com.obvanex.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.data.tasks.TaskQueryCallable2
import app.database.migrations.DefaultSettings
import app.db.entity.AlertEntity
import app.db.entity.OccurrencesWithSubtasksRaw
import app.db.entity.RecurringOccurrenceEntity
import app.db.entity.RecurringSubtaskOccurrenceEntity
import app.db.entity.RecurringTaskEntity
import app.db.entity.RecurringTaskWithSubtasksRaw
import app.db.entity.SubtaskEntity
import app.db.entity.TaskEntity
import app.db.entity.TaskWithDetailsRaw
import kotlinx.serialization.json.JsonPrimitive
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.StructuredMetadata

/** The main Room database as ServiceFactory builds it, read back through the DAOs it hands out. */
@RunWith(RobolectricTestRunner::class)
class StructuredDatabaseTest {
    /**
     * The Robolectric application context; the database file sits in its database directory, so
     * open(), close() and the schema 8 test all work on the same name there.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // stored as ISO text with its offset and read back in the default zone
    private val created = DateTime(2026, 3, 1, 8, 0)
    /**
     * Set by open(); stays null if a test fails before opening, which the safe call in close()
     * allows for.
     */
    private var db: StructuredDatabase? = null

    /**
     * Builds an instance over the shared file and records it in db. With destructive fallback, an
     * upgrade Room has no migration for drops the tables instead of failing, so the schema 8 test
     * proves the migration only through the rows it still finds. Main-thread queries are allowed
     * because the tests call the DAOs directly on the test thread.
     */
    private fun open(): StructuredDatabase =
        Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
            .addMigrations(DefaultSettings.defaultConfig)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build().also { db = it }

    @After
    fun close() {
        // Closing comes first so no connection is open on the file while deleteDatabase removes it
        // and its journal files.
        db?.close()
        context.deleteDatabase("structured-database")
    }

    /**
     * Every field depends only on id, so a second call builds an equal entity and a round trip can
     * be checked with assertEquals; the metadata map exercises how StructuredMetadata is stored.
     */
    private fun task(id: String) = TaskEntity(
        id = id, type = 0, title = "Buy milk", symbol = "cart.fill", isSymbolSet = true, color = "day",
        start = 9.5f, timezone = null, duration = 30, orderIndex = null, day = "2026-03-02",
        isInInbox = false, isAllDay = false, note = "", completedAt = null, createdAt = created,
        modifiedAt = created, isDeleted = false, energyLevel = 0, lastUpdated = null,
        remoteRevision = "", localRevision = "1-a", calendarDayIndex = null,
        isReminderDetached = false, isHidden = false, alertSound = null,
        metadata = StructuredMetadata(mapOf("source" to JsonPrimitive("inbox"))),
    )

    /**
     * Runs the raw query through TaskQueryCallable2 with the task DAO and the argument 12; the
     * result comes back untyped and is cast to rows holding a task with its subtasks and alerts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tasks(database: StructuredDatabase) =
        TaskQueryCallable2(database.taskDao(), RoomSQLiteQuery.acquire("SELECT * FROM tasks", 0), 12)
            .call() as List<TaskWithDetailsRaw>

    @Test
    fun taskWithSubtasksAndAlertIsSavedAndReadBack() {
        val database = open()
        val dao = database.taskDao()
        // Subtasks are written in reverse order index and the alert goes through the recurring
        // DAO; the read below still attaches all of them to t1.
        dao.upsertionAdapterOfTaskEntity.upsert(task("t1"))
        dao.upsertionAdapterOfSubtaskEntity.upsert(SubtaskEntity("s2", "t1", "second", 1, created, null, null, false))
        dao.upsertionAdapterOfSubtaskEntity.upsert(SubtaskEntity("s1", "t1", "first", 0, created, created, null, false))
        database.recurringDao().upsertionAdapterOfAlertEntity.upsert(AlertEntity("a1", "t1", "offset", 15, null))

        // single() fails on zero rows or on more than one, so it also checks that the joined
        // subtasks and alerts add no extra task rows.
        val row = tasks(database).single()
        assertEquals(task("t1"), row.task)
        // Compared as a set so the test does not depend on the order the subtasks come back in.
        assertEquals(setOf("first", "second"), row.subtasks.map { it.title }.toSet())
        // Only s1 was written with a completion time; this checks that the DateTime reads back as
        // an equal value.
        assertEquals(created, row.subtasks.single { it.id == "s1" }.completedAt)
        assertEquals(AlertEntity("a1", "t1", "offset", 15, null), row.alerts.single())

        // an upsert of the same id replaces the row
        dao.upsertionAdapterOfTaskEntity.upsert(task("t1").copy(title = "Buy oat milk"))
        assertEquals("Buy oat milk", tasks(database).single().task.title)
        // deleting the task's alerts leaves the task
        database.recurringDao().deleteByTaskIdStatement.acquire().apply { bindString(1, "t1") }.executeUpdateDelete()
        assertTrue(tasks(database).single().alerts.isEmpty())
    }

    @Test
    fun recurringTaskIsReadWithItsOccurrenceAndSubtaskState() {
        val database = open()
        val dao = database.taskDao()
        // Weekday flags are Monday, Wednesday and Friday from 2026-01-05, a Monday; the occurrence
        // below falls on Wednesday 2026-01-07.
        val recurring = RecurringTaskEntity(
            id = "r1", type = 0, title = "Gym", symbol = "figure.run", isSymbolSet = false, color = "nature",
            start = 18f, timezone = null, duration = 60, isAllDay = false, note = "", recurringType = 2,
            interval = 1, dayOfMonth = 0, monday = true, tuesday = false, wednesday = true,
            thursday = false, friday = true, saturday = false, sunday = false, startDay = "2026-01-05",
            endDay = "", createdAt = created, modifiedAt = null, isDeleted = false, energyLevel = -1,
            lastUpdated = null, remoteRevision = "", localRevision = "1-r", calendarDayIndex = null,
            isReminderDetached = false, isHidden = false, alertSound = null, metadata = StructuredMetadata(),
        )
        val occurrence = RecurringOccurrenceEntity("o1", "r1", "2026-01-07", null, false, null, created,
            created, created, false, "", "1-o", StructuredMetadata())
        dao.upsertionAdapterOfRecurringTaskEntity.upsert(recurring)
        // The recurring task's subtask goes into the same subtasks table as plain ones, with
        // taskId r1, and its per-occurrence state links rs1 to occurrence o1.
        dao.upsertionAdapterOfSubtaskEntity.upsert(SubtaskEntity("rs1", "r1", "warm up", 0, created, null, null, false))
        dao.upsertionAdapterOfRecurringOccurrenceEntity.upsert(occurrence)
        dao.upsertionAdapterOfRecurringSubtaskOccurrenceEntity.upsert(
            RecurringSubtaskOccurrenceEntity("so1", "rs1", "o1", created, created, created, false))

        // The same callable with the recurring table and the argument 13 returns recurring rows,
        // each holding its subtasks and occurrences, and each occurrence its subtask states.
        @Suppress("UNCHECKED_CAST")
        val row = (TaskQueryCallable2(dao, RoomSQLiteQuery.acquire("SELECT * FROM recurring", 0), 13).call()
            as List<RecurringTaskWithSubtasksRaw>).single()
        assertEquals(recurring, row.task)
        assertEquals("warm up", row.subtasks.single().title)
        val loaded: OccurrencesWithSubtasksRaw = row.occurrences.single()
        assertEquals(occurrence, loaded.taskOccurrence)
        assertEquals("rs1", loaded.subtasksOccurrences.single().subtaskId)
    }

    /** A database left at schema 8 by an old install is upgraded in place, keeping its rows. */
    @Test
    fun schema8DatabaseMigratesToTheCurrentSchema() {
        // The parent directory is created first so the file can be opened even when the database
        // directory does not exist yet on a fresh run.
        val file = context.getDatabasePath("structured-database").apply { parentFile!!.mkdirs() }
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            for (sql in SCHEMA_8) old.execSQL(sql)
            // startTime is written as the text '09:30', the schema 8 form; the current entity
            // keeps start as a float, and the assertions below expect 9.5, that is 9 plus 30/60.
            old.execSQL("INSERT INTO tasks (id,type,title,symbol,isSymbolSet,color,startTime,duration,day,isInInbox,isAllDay,note,createdAt,isDeleted) " +
                "VALUES ('first-task',0,'Welcome','hand.wave',1,'day','09:30',15,'2026-03-02',0,0,'','2026-03-01T08:00:00.000Z',0)")
            old.execSQL("INSERT INTO subtasks VALUES ('s1','first-task','Say hi',0,'2026-03-01T08:00:00.000Z',NULL,NULL,0)")
            // Setting the version writes SQLite's user_version, which Room reads as the file's
            // schema, so it migrates from 8 on open; use closes this connection before Room opens
            // the file.
            old.version = 8
        }

        // single() throws on an empty list, so rows dropped by a destructive fallback fail here
        // instead of passing unnoticed.
        val row = tasks(open()).single()
        // The migration gives the task a new id; the last two checks show the subtask's taskId
        // follows it and the subtask gets a new id too.
        assertNotEquals("first-task", row.task.id)
        assertEquals("Welcome", row.task.title)
        assertEquals(9.5f, row.task.start)
        assertEquals(StructuredMetadata(), row.task.metadata)
        assertEquals(listOf(row.task.id), row.subtasks.map { it.taskId })
        assertNotEquals("s1", row.subtasks.single().id)
    }


    /**
     * room_master_table is created without a row, so the file records no identity hash.
     */
    companion object {
        /** The tables as schema 8 left them: tasks and recurring still carry startTime, no metadata yet. */
        val SCHEMA_8 = listOf(
            "CREATE TABLE `tasks` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `startTime` TEXT NOT NULL, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `day` TEXT NOT NULL, `isInInbox` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `recurring` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `startTime` TEXT NOT NULL, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `recurringType` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `startDay` TEXT NOT NULL, `endDay` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `subtasks` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `title` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `recurring_occurrences` (`id` TEXT NOT NULL, `recurringId` TEXT NOT NULL, `day` TEXT NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `isDetached` INTEGER NOT NULL, `detachedTask` TEXT, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
            "CREATE TABLE `recurring_subtask_occurrences` (`id` TEXT NOT NULL, `subtaskId` TEXT NOT NULL, `occurrenceId` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `alert` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `type` TEXT NOT NULL, `offset` INTEGER, `time` REAL, PRIMARY KEY(`id`))",
            "CREATE TABLE `events` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `device` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
    }
}
