/*
 * Upgrades the app's Room database schema one step at a time. Each instance is a Room Migration:
 * its version number selects one block of SQL in migrate, while startVersion and endVersion tell
 * Room which upgrade that block serves. The blocks add columns with defaults, create tables,
 * rebuild tables by create-copy-drop-rename when columns must go or change, rewrite stored values,
 * and swap fixed text ids for random UUIDs. Later blocks rely on the schema left by earlier ones,
 * so they must run in ascending order: the color remapping of step 6 reads customColor before step
 * 7 removes it, and the final rebuild copies the start column that step 8 adds.
 */
package app.database.migrations

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sql.executeAll
import java.util.UUID

/**
 * The version property, not the range handed to Migration, decides which SQL migrate runs, so any
 * caller of this primary constructor must pair each version with the range that block is written
 * for.
 */
class SchemaMigration(startVersion: Int, endVersion: Int, private val version: Int) :
    Migration(startVersion, endVersion) {
    /**
     * Derives the Room range from version alone: 6 through 9 map to the step from that number to
     * the next, so 8 gives 8 to 9, and every other value, 0 through 5 included, gives 5 to 6.
     * There is no case 9 in migrate, so SchemaMigration(9) reaches the else block for the 9 to 10
     * upgrade.
     */
    constructor(version: Int) :
            this(
                startVersion = when(version) {
                    6 -> 6
                    7 -> 7
                    8 -> 8
                    9 -> 9
                    else -> 5
                },
                endVersion = when(version) {
                    // For 6 through 9 the end is always one above the start, so each of those
                    // instances covers exactly one step.
                    6 -> 7
                    7 -> 8
                    8 -> 9
                    9 -> 10
                    else -> 6
                },
                version
            )

    /**
     * Room calls this with the open database while upgrading across this instance's range.
     */
    @Suppress("LocalVariableName")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Exactly one block runs; any version other than 0 through 8, negative values included,
        // falls to the final rebuild in else.
        when (version) {
            // Adds a metadata text column to all three item tables. A NOT NULL column added by
            // ALTER TABLE needs a non-null default, so every existing row receives '{}'.
            0 -> {
                db.execSQL("ALTER TABLE tasks ADD COLUMN metadata TEXT NOT NULL DEFAULT '{}'")
                db.execSQL("ALTER TABLE recurring ADD COLUMN metadata TEXT NOT NULL DEFAULT '{}'")
                db.execSQL(
                    "ALTER TABLE recurring_occurrences ADD COLUMN " +
                            "metadata TEXT NOT NULL DEFAULT '{}'"
                )
            }

            // Creates the alert table. IF NOT EXISTS makes this a no-op when the table is already
            // there, and offset and time have no NOT NULL, so a row may hold NULL in either.
            1 -> {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `alert` " +
                            "(`id` TEXT NOT NULL, " +
                            "`taskId` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`offset` INTEGER, " +
                            "`time` REAL, PRIMARY KEY(`id`))"
                )
            }

            // Adds customColor to tasks and recurring with an empty-string default; step 6 treats
            // an empty value as having no custom color to fold in.
            2 -> {
                db.execSQL(
                    "ALTER TABLE `tasks` " +
                            "ADD COLUMN `customColor` TEXT NOT NULL DEFAULT ''"
                )
                db.execSQL(
                    "ALTER TABLE `recurring` " +
                            "ADD COLUMN `customColor` TEXT NOT NULL DEFAULT ''"
                )
            }

            // Adds energyLevel with default 0, so each existing row starts at 0; the rebuilds in
            // later steps declare the same default.
            3 -> {
                db.execSQL(
                    "ALTER TABLE `tasks` " +
                            "ADD COLUMN `energyLevel` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE `recurring` " +
                            "ADD COLUMN `energyLevel` INTEGER NOT NULL DEFAULT 0"
                )
            }

            // Creates events, then rebuilds tasks, recurring and recurring_occurrences into _new_
            // copies. The copies add lastUpdated, remoteRevision, localRevision and, for the first
            // two tables, calendarDayIndex, isReminderDetached, isHidden and alertSound. Each
            // INSERT names only columns the old table has, so the added columns take their
            // declared defaults; for example, remoteRevision becomes '' and isHidden becomes 0.
            4 -> {
                // The metadata column from step 0 is neither in the new schemas nor in the copy
                // lists, so its values are not carried over. Each group runs create, copy, drop,
                // and the rename sits at the head of the next call; it can only succeed once the
                // old table is dropped and its name is free.
                db.executeAll(
                    "CREATE TABLE IF NOT EXISTS `events` " +
                            "(`id` TEXT NOT NULL, " +
                            "`taskId` TEXT NOT NULL, " +
                            "`device` TEXT NOT NULL, " +
                            "`source` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `_new_tasks` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`symbol` TEXT NOT NULL, " +
                            "`isSymbolSet` INTEGER NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`customColor` TEXT NOT NULL DEFAULT '', " +
                            "`startTime` TEXT NOT NULL, " +
                            "`timezone` TEXT DEFAULT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`orderIndex` INTEGER DEFAULT NULL, " +
                            "`day` TEXT NOT NULL, " +
                            "`isInInbox` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`completedAt` TEXT, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`modifiedAt` TEXT, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`energyLevel` INTEGER NOT NULL DEFAULT 0, " +
                            "`lastUpdated` TEXT DEFAULT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "`calendarDayIndex` INTEGER DEFAULT NULL, " +
                            "`isReminderDetached` INTEGER NOT NULL DEFAULT 0, " +
                            "`isHidden` INTEGER NOT NULL DEFAULT 0, " +
                            "`alertSound` TEXT DEFAULT NULL, " +
                            "PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_tasks` (" +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`customColor`," +
                            "`startTime`,`timezone`," +
                            "`duration`,`orderIndex`,`day`,`isInInbox`," +
                            "`isAllDay`,`note`,`completedAt`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel`) " +
                            "SELECT `id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`customColor`," +
                            "`startTime`,`timezone`,`duration`," +
                            "`orderIndex`,`day`,`isInInbox`,`isAllDay`,`note`," +
                            "`completedAt`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel` " +
                            "FROM `tasks`",
                    "DROP TABLE `tasks`"
                )
                // Completes the tasks swap with the rename, then repeats create, copy and drop for
                // recurring.
                db.executeAll(
                    "ALTER TABLE `_new_tasks` RENAME TO `tasks`",
                    "CREATE TABLE IF NOT EXISTS `_new_recurring` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, `symbol` " +
                            "TEXT NOT NULL, " +
                            "`isSymbolSet` INTEGER NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`customColor` TEXT NOT NULL DEFAULT '', " +
                            "`startTime` TEXT NOT NULL, " +
                            "`timezone` TEXT DEFAULT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`recurringType` INTEGER NOT NULL, " +
                            "`interval` INTEGER NOT NULL, " +
                            "`dayOfMonth` INTEGER NOT NULL, " +
                            "`monday` INTEGER NOT NULL, " +
                            "`tuesday` INTEGER NOT NULL, " +
                            "`wednesday` INTEGER NOT NULL, " +
                            "`thursday` INTEGER NOT NULL, " +
                            "`friday` INTEGER NOT NULL, " +
                            "`saturday` INTEGER NOT NULL, " +
                            "`sunday` INTEGER NOT NULL, " +
                            "`startDay` TEXT NOT NULL, " +
                            "`endDay` TEXT NOT NULL, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`modifiedAt` TEXT, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`energyLevel` INTEGER NOT NULL DEFAULT 0, " +
                            "`lastUpdated` TEXT DEFAULT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "`calendarDayIndex` INTEGER DEFAULT NULL, " +
                            "`isReminderDetached` INTEGER NOT NULL DEFAULT 0, " +
                            "`isHidden` INTEGER NOT NULL DEFAULT 0, " +
                            "`alertSound` TEXT DEFAULT NULL, " +
                            "PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_recurring` (" +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`customColor`,`startTime`,`timezone`,`duration`," +
                            "`isAllDay`," +
                            "`note`,`recurringType`,`interval`,`dayOfMonth`," +
                            "`monday`," +
                            "`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`," +
                            "`sunday`,`startDay`,`endDay`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel`) " +
                            "SELECT `id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`customColor`,`startTime`,`timezone`,`duration`," +
                            "`isAllDay`,`note`,`recurringType`," +
                            "`interval`,`dayOfMonth`,`monday`," +
                            "`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`," +
                            "`sunday`,`startDay`,`endDay`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel` FROM `recurring`",
                    "DROP TABLE `recurring`"
                )
                // Renames _new_recurring, then rebuilds recurring_occurrences with both revision
                // columns defaulting to ''. Here modifiedAt is NOT NULL, unlike in tasks and
                // recurring, so a copied row holding NULL there would make the INSERT fail.
                db.executeAll(
                    "ALTER TABLE `_new_recurring` RENAME TO `recurring`",
                    "CREATE TABLE IF NOT EXISTS `_new_recurring_occurrences` " +
                            "(`id` TEXT NOT NULL, " +
                            "`recurringId` TEXT NOT NULL, " +
                            "`day` TEXT NOT NULL, " +
                            "`orderIndex` INTEGER DEFAULT NULL, " +
                            "`isDetached` INTEGER NOT NULL, " +
                            "`detachedTask` TEXT, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`completedAt` TEXT, " +
                            "`modifiedAt` TEXT NOT NULL, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_recurring_occurrences` (" +
                            "`id`,`recurringId`,`day`,`orderIndex`,`isDetached`," +
                            "`detachedTask`,`createdAt`,`completedAt`,`modifiedAt`," +
                            "`isDeleted`) " +
                            "SELECT `id`,`recurringId`,`day`," +
                            "`orderIndex`,`isDetached`,`detachedTask`,`createdAt`," +
                            "`completedAt`,`modifiedAt`,`isDeleted` " +
                            "FROM `recurring_occurrences`",
                    "DROP TABLE `recurring_occurrences`"
                )
                // Issued on its own: until it runs, recurring_occurrences exists only under its
                // temporary name.
                db.execSQL(
                    "ALTER TABLE `_new_recurring_occurrences` " +
                            "RENAME TO `recurring_occurrences`"
                )
            }

            // Replaces two fixed text ids in recurring with random UUIDs. It keeps their
            // occurrences linked by rewriting recurringId to the same new value.
            5 -> {
                // The query returns zero, one or two rows; with none, the loop body never runs and
                // nothing is changed.
                val cursor = db.query(
                    "SELECT id FROM recurring " +
                            "WHERE id = 'wake-up-task' OR id = 'sleep-well-task'"
                )
                while (cursor.moveToNext()) {
                    val oldId = cursor.getString(0)
                    // A new random UUID is generated for each row, so the two rows get separate
                    // ids.
                    val newId = UUID.randomUUID().toString()

                    db.execSQL(
                        "UPDATE recurring SET id = '$newId' WHERE id = '$oldId'"
                    )
                    // Without this second update, occurrences would still point at oldId, which no
                    // longer exists in recurring once the first update has run.
                    db.execSQL(
                        "UPDATE recurring_occurrences SET recurringId = '$newId' " +
                                "WHERE recurringId = '$oldId'"
                    )
                }

                cursor.close()
            }

            // Rewrites stored color names through a CASE. The 'Other' case folds the custom value
            // into color: color 'Other' with customColor 'FF8800' becomes '#FF8800'. 'Other' with
            // an empty customColor, and any value not listed, fall to ELSE and stay unchanged.
            6 -> {
                // "AccentDay" -> "day",
                // "AccentNight" -> "night",
                // "AccentNature" -> "nature",
                // "TextPrimary" -> "classic",
                // "Other" -> customColor
                db.execSQL(
                    """
            UPDATE tasks
            SET color = CASE
                WHEN color = 'AccentDay' THEN 'day'
                WHEN color = 'AccentNight' THEN 'night'
                WHEN color = 'AccentNature' THEN 'nature'
                WHEN color = 'TextPrimary' THEN 'classic'
                WHEN color = 'Other' AND customColor <> '' THEN '#' || customColor
                ELSE color
            END
            """
                )

                // Applies the identical CASE to recurring. This has to happen here because step 7
                // drops customColor, after which 'Other' rows can no longer be converted.
                db.execSQL(
                    """
            UPDATE recurring
            SET color = CASE
                WHEN color = 'AccentDay' THEN 'day'
                WHEN color = 'AccentNight' THEN 'night'
                WHEN color = 'AccentNature' THEN 'nature'
                WHEN color = 'TextPrimary' THEN 'classic'
                WHEN color = 'Other' AND customColor <> '' THEN '#' || customColor
                ELSE color
            END
            """
                )
            }

            // Unlike step 4, each executeAll here carries all four statements, rename included.
            // Each copy lists every remaining column by name, so only customColor is lost. The
            // step ends by flipping the sign of every alert offset.
            7 -> {
                // Rebuild the tables without the customColor column
                db.executeAll(
                    // 1) Create the new table with the desired schema
                    "CREATE TABLE IF NOT EXISTS `_new_tasks` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`symbol` TEXT NOT NULL, " +
                            "`isSymbolSet` INTEGER NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`startTime` TEXT NOT NULL, " +
                            "`timezone` TEXT DEFAULT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`orderIndex` INTEGER DEFAULT NULL, " +
                            "`day` TEXT NOT NULL, " +
                            "`isInInbox` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`completedAt` TEXT, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`modifiedAt` TEXT, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`energyLevel` INTEGER NOT NULL DEFAULT 0, " +
                            "`lastUpdated` TEXT DEFAULT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "`calendarDayIndex` INTEGER DEFAULT NULL, " +
                            "`isReminderDetached` INTEGER NOT NULL DEFAULT 0, " +
                            "`isHidden` INTEGER NOT NULL DEFAULT 0, " +
                            "`alertSound` TEXT DEFAULT NULL, " +
                            "PRIMARY KEY(`id`))",

                    // 2) Copy data from old table into new table (exclude customColor)
                    "INSERT INTO `_new_tasks` (" +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`,`color`," +
                            "`startTime`,`timezone`,`duration`,`orderIndex`,`day`,`isInInbox`,`isAllDay`,`note`," +
                            "`completedAt`,`createdAt`,`modifiedAt`,`isDeleted`,`energyLevel`," +
                            "`lastUpdated`,`remoteRevision`,`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound`" +
                            ") " +
                            "SELECT " +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`,`color`," +
                            "`startTime`,`timezone`,`duration`,`orderIndex`,`day`,`isInInbox`,`isAllDay`,`note`," +
                            "`completedAt`,`createdAt`,`modifiedAt`,`isDeleted`,`energyLevel`," +
                            "`lastUpdated`,`remoteRevision`,`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound` " +
                            "FROM `tasks`",

                    // 3) Drop old table
                    "DROP TABLE `tasks`",

                    // 4) Rename new table to original name
                    "ALTER TABLE `_new_tasks` RENAME TO `tasks`"
                )

                // The INSERT's column list must match the declaration of _new_recurring, since
                // naming a column the new table lacks would make the migration fail.
                db.executeAll(
                    "CREATE TABLE IF NOT EXISTS `_new_recurring` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`symbol` TEXT NOT NULL, " +
                            "`isSymbolSet` INTEGER NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`startTime` TEXT NOT NULL, " +
                            "`timezone` TEXT DEFAULT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`recurringType` INTEGER NOT NULL, " +
                            "`interval` INTEGER NOT NULL, " +
                            "`dayOfMonth` INTEGER NOT NULL, " +
                            "`monday` INTEGER NOT NULL, " +
                            "`tuesday` INTEGER NOT NULL, " +
                            "`wednesday` INTEGER NOT NULL, " +
                            "`thursday` INTEGER NOT NULL, " +
                            "`friday` INTEGER NOT NULL, " +
                            "`saturday` INTEGER NOT NULL, " +
                            "`sunday` INTEGER NOT NULL, " +
                            "`startDay` TEXT NOT NULL, " +
                            "`endDay` TEXT NOT NULL, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`modifiedAt` TEXT, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`energyLevel` INTEGER NOT NULL DEFAULT 0, " +
                            "`lastUpdated` TEXT DEFAULT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "`calendarDayIndex` INTEGER DEFAULT NULL, " +
                            "`isReminderDetached` INTEGER NOT NULL DEFAULT 0, " +
                            "`isHidden` INTEGER NOT NULL DEFAULT 0, " +
                            "`alertSound` TEXT DEFAULT NULL, " +
                            "PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_recurring` (" +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`,`color`,`startTime`,`timezone`,`duration`," +
                            "`isAllDay`,`note`,`recurringType`,`interval`,`dayOfMonth`," +
                            "`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`," +
                            "`startDay`,`endDay`,`createdAt`,`modifiedAt`,`isDeleted`,`energyLevel`," +
                            "`lastUpdated`,`remoteRevision`,`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound`" +
                            ") " +
                            "SELECT " +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`,`color`,`startTime`,`timezone`,`duration`," +
                            "`isAllDay`,`note`,`recurringType`,`interval`,`dayOfMonth`," +
                            "`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`," +
                            "`startDay`,`endDay`,`createdAt`,`modifiedAt`,`isDeleted`,`energyLevel`," +
                            "`lastUpdated`,`remoteRevision`,`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound` " +
                            "FROM `recurring`",
                    "DROP TABLE `recurring`",
                    "ALTER TABLE `_new_recurring` RENAME TO `recurring`"
                )
                // Negates every offset, so 15 becomes -15 and -5 becomes 5, while NULL stays NULL.
                // The statement is not idempotent: applying it twice restores the original signs.
                db.execSQL(
                    "UPDATE alert SET offset = -offset"
                )
            }

            // Adds a REAL start column to tasks and recurring and fills it from startTime.
            // startTime itself stays in place until the else block rebuilds the tables without it.
            8 -> {
                // The ALTERs come first so the UPDATEs find the column. start reads characters 1-2
                // as hours and 4-5 as minutes: '09:30' gives 9 + 30/60 = 9.5, and '18:45' gives
                // 18.75. SQLite's CAST turns non-numeric text into 0, so a startTime in another
                // layout produces a number rather than an error.
                db.executeAll(
                    "ALTER TABLE `tasks` " +
                            "ADD COLUMN `start` REAL NOT NULL DEFAULT 0",
                    "ALTER TABLE `recurring` " +
                            "ADD COLUMN `start` REAL NOT NULL DEFAULT 0",
                    """
            UPDATE tasks
            SET start = CAST(SUBSTR(startTime, 1, 2) AS REAL) + CAST(SUBSTR(startTime, 4, 2) AS REAL) / 60.0
            """,
                    """
            UPDATE recurring
            SET start = CAST(SUBSTR(startTime, 1, 2) AS REAL) + CAST(SUBSTR(startTime, 4, 2) AS REAL) / 60.0
            """
                )
            }

            else -> {
                // Rebuilds tasks with start in place of startTime, so startTime and its text
                // values are gone after this step. start is copied as it stands, so the table must
                // already have the column from step 8, or the SELECT fails.
                db.executeAll(
                    "CREATE TABLE IF NOT EXISTS `_new_tasks` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`symbol` TEXT NOT NULL, " +
                            "`isSymbolSet` INTEGER NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`start` REAL NOT NULL DEFAULT 0, " +
                            "`timezone` TEXT DEFAULT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`orderIndex` INTEGER DEFAULT NULL, " +
                            "`day` TEXT NOT NULL, " +
                            "`isInInbox` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`completedAt` TEXT, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`modifiedAt` TEXT, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`energyLevel` INTEGER NOT NULL DEFAULT 0, " +
                            "`lastUpdated` TEXT DEFAULT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "`calendarDayIndex` INTEGER DEFAULT NULL, " +
                            "`isReminderDetached` INTEGER NOT NULL DEFAULT 0, " +
                            "`isHidden` INTEGER NOT NULL DEFAULT 0, " +
                            "`alertSound` TEXT DEFAULT NULL, " +
                            "PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_tasks` (" +
                            "`id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`start`,`timezone`," +
                            "`duration`,`orderIndex`,`day`,`isInInbox`," +
                            "`isAllDay`,`note`,`completedAt`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel`,`lastUpdated`,`remoteRevision`," +
                            "`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound`) " +
                            "SELECT `id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`start`,`timezone`,`duration`," +
                            "`orderIndex`,`day`,`isInInbox`,`isAllDay`,`note`," +
                            "`completedAt`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel`,`lastUpdated`,`remoteRevision`," +
                            "`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound` " +
                            "FROM `tasks`",
                    "DROP TABLE `tasks`",
                    "ALTER TABLE `_new_tasks` RENAME TO `tasks`"
                )
                // Rebuilds recurring the same way: it drops startTime and carries start and every
                // other column across.
                db.executeAll(
                    "CREATE TABLE IF NOT EXISTS `_new_recurring` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, `symbol` " +
                            "TEXT NOT NULL, " +
                            "`isSymbolSet` INTEGER NOT NULL, " +
                            "`color` TEXT NOT NULL, " +
                            "`start` REAL NOT NULL DEFAULT 0, " +
                            "`timezone` TEXT DEFAULT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`recurringType` INTEGER NOT NULL, " +
                            "`interval` INTEGER NOT NULL, " +
                            "`dayOfMonth` INTEGER NOT NULL, " +
                            "`monday` INTEGER NOT NULL, " +
                            "`tuesday` INTEGER NOT NULL, " +
                            "`wednesday` INTEGER NOT NULL, " +
                            "`thursday` INTEGER NOT NULL, " +
                            "`friday` INTEGER NOT NULL, " +
                            "`saturday` INTEGER NOT NULL, " +
                            "`sunday` INTEGER NOT NULL, " +
                            "`startDay` TEXT NOT NULL, " +
                            "`endDay` TEXT NOT NULL, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "`modifiedAt` TEXT, " +
                            "`isDeleted` INTEGER NOT NULL, " +
                            "`energyLevel` INTEGER NOT NULL DEFAULT 0, " +
                            "`lastUpdated` TEXT DEFAULT NULL, " +
                            "`remoteRevision` TEXT NOT NULL DEFAULT '', " +
                            "`localRevision` TEXT NOT NULL DEFAULT '', " +
                            "`calendarDayIndex` INTEGER DEFAULT NULL, " +
                            "`isReminderDetached` INTEGER NOT NULL DEFAULT 0, " +
                            "`isHidden` INTEGER NOT NULL DEFAULT 0, " +
                            "`alertSound` TEXT DEFAULT NULL, " +
                            "PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_recurring` (" +
                            "`id`,`type`,`title`,`symbol`," +
                            "`isSymbolSet`,`color`,`start`,`timezone`," +
                            "`duration`,`isAllDay`," +
                            "`note`,`recurringType`,`interval`,`dayOfMonth`," +
                            "`monday`," +
                            "`tuesday`,`wednesday`,`thursday`,`friday`," +
                            "`saturday`," +
                            "`sunday`,`startDay`,`endDay`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel`,`lastUpdated`,`remoteRevision`," +
                            "`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound`) " +
                            "SELECT `id`,`type`,`title`,`symbol`,`isSymbolSet`," +
                            "`color`,`start`,`timezone`,`duration`,`isAllDay`," +
                            "`note`,`recurringType`," +
                            "`interval`,`dayOfMonth`,`monday`," +
                            "`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`," +
                            "`sunday`,`startDay`,`endDay`,`createdAt`,`modifiedAt`," +
                            "`isDeleted`,`energyLevel`,`lastUpdated`,`remoteRevision`," +
                            "`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound` " +
                            "FROM `recurring`",
                    "DROP TABLE `recurring`",
                    "ALTER TABLE `_new_recurring` RENAME TO `recurring`"
                )
                // After the rebuilds, swaps three fixed template ids in tasks for random UUIDs.
                // Unlike step 5, no other table is rewritten for these ids.
                val template = db.query(
                    "SELECT id FROM tasks " +
                            "WHERE id = 'welcome-task' OR id = 'inbox-task' " +
                            "OR id = 'your-own-task'"
                )
                // Ids missing from tasks are not returned, so this loop runs at most three times.
                while (template.moveToNext()) {
                    val oldId = template.getString(0)
                    val newId = UUID.randomUUID().toString()

                    db.execSQL("UPDATE tasks SET id = '$newId' WHERE id = '$oldId'")
                }
                template.close()
                // first-task is handled apart from the three above because its subtasks must move
                // to the new id too.
                val oldId = "first-task"
                val newId = UUID.randomUUID().toString()

                // Runs even when no first-task row exists, in which case it changes nothing; the
                // subtask pass below still runs and points any matching subtasks at newId.
                db.execSQL("UPDATE tasks SET id = '$newId' WHERE id = '$oldId'")

                // Filters on the old id, which still matches because the task update above leaves
                // subtasks untouched.
                val subtasks = db.query(
                    "SELECT id, taskId FROM subtasks WHERE taskId = '$oldId'"
                )
                // Each subtask gets its own new UUID as id and the shared newId as taskId. Two
                // subtasks of first-task therefore end up with two distinct ids that both point at
                // the renamed task.
                while (subtasks.moveToNext()) {
                    val subtaskId = subtasks.getString(0)

                    val newSubtaskId = UUID.randomUUID().toString()
                    // The arguments bind in the order new id, new taskId, old id, matching the
                    // three placeholders.
                    db.execSQL(
                        "UPDATE subtasks SET id = ?, taskId = ? WHERE id = ?",
                        arrayOf<Any?>(newSubtaskId, newId, subtaskId)
                    )
                }

                // Closed once every subtask has been rewritten; this is the last statement of the
                // final step.
                subtasks.close()
            }
        }
    }
}
