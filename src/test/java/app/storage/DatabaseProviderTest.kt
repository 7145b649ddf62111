/*
 * Exercises DatabaseProvider over a named on-disk Room notifications database, so alarms are
 * stored, read, updated and cleared through the real DAO. Rows are read back both by id and by a
 * list of days. The @After hook closes and deletes the database so each test starts empty.
 */
package app.storage

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.notifications3.NotificationEntity
import app.notifications3.getNotificationsForDays
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store of scheduled alarms on the notifications database as ServiceFactory builds it. */
@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.databaseBuilder(context, StructuredNotificationsDatabase::class.java, "structured-notifications-database")
        .build()
    private val store = DatabaseProvider(db.notificationDao())

    @After
    fun close() {
        db.close()
        // The name is fixed, so without this delete the rows from one test would be read by the
        // next.
        context.deleteDatabase("structured-notifications-database")
    }

    /**
     * Every alarm shares task, time and trigger instant and differs only by id and day; list
     * assertions compare whole entities by value.
     */
    private fun alarm(id: String, day: String) = NotificationEntity(
        id = id, type = "time", taskId = "t1", name = "Buy milk", content = "At 09:30", day = day,
        offset = 0, time = LocalTime(9, 30), triggerAtMillis = 1_772_443_800_000L, status = "scheduled",
    )

    @Test
    fun storedAlarmIsListedForItsDayAndMarkedFiredInPlace() = runBlocking {
        store.storeNotification(alarm("a-today", "2026-03-02"))
        store.storeNotification(alarm("a-later", "2026-03-09"))

        // The query asks for two days and returns only the first alarm, because the other alarm's
        // day is not in the list.
        val listed = store.database.getNotificationsForDays(listOf("2026-03-02", "2026-03-03")).first()
        assertEquals(listOf(alarm("a-today", "2026-03-02")), listed)

        // the fired-alert handler stores a copy under the same id
        store.storeNotification(store.getNotificationById("a-today").first()!!.copy(status = "fired"))
        assertEquals("fired", store.getNotificationById("a-today").first()!!.status)

        // After this, both the id lookup and the day query come back empty, so every stored row is
        // removed, not only the one on the queried day.
        store.cancelAllAlarms()
        assertNull(store.getNotificationById("a-today").first())
        assertTrue(store.database.getNotificationsForDays(listOf("2026-03-09")).first().isEmpty())
    }
}
