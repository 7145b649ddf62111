/*
 * Decodes JSON rows shaped like the sync server's task and recurring rows with the TaskDto and
 * RecurringDto serializers. The tests check the mapping from snake_case keys, the defaults for
 * absent keys, a full encode and decode round trip, and the exceptions a missing field or a bad
 * date raises. Each task case reuses taskRow or edits it by string replacement.
 */
package sync.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rows as the sync server sends them, decoded through the tree's own serializers. */
class ServerRowDecodingTest {
    /**
     * Keys with no DTO property are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Holds no metadata or timezone key and one alert without an offset, so the tests see the
     * defaults: null timezone, empty metadata, null offset.
     */
    private val taskRow = """
        {"id":"t1","user_id":"u1","replication_revision":"3-abc","schema_version":3,
         "created_at":"2026-03-01T08:00:00.000Z","modified_at":"2026-03-02T09:30:00.000Z",
         "_deleted":false,"title":"Buy milk","symbol":"cart.fill","is_symbol_set":true,
         "color":"day","day":"2026-03-02","start_time":9.5,"duration":30,"is_all_day":false,
         "is_in_inbox":false,"note":"","type":0,"is_reminder_detached":false,"energy_level":0,
         "is_hidden":false,"subtasks":[{"id":"s1","title":"2 litres","completed_at":null}],
         "events":[],"alerts":[{"type":"start"},{"type":"offset","offset":15}],
         "order_index":null,"calendar_day_index":null,"completed_at":null,"alert_sound":null}
    """

    @Test
    fun taskRowDecodesWithSubtasksAndAlerts() {
        val task = json.decodeFromString(TaskDto.serializer(), taskRow)
        assertEquals("t1", task.id)
        assertEquals("3-abc", task.replicationRevision)
        assertEquals(9.5f, task.startTime)
        assertEquals(30, task.duration)
        assertNull(task.timezone)
        assertEquals("2 litres", task.subtasks.single().title)
        assertEquals(listOf(null, 15), task.alerts.map { it.offset })
        assertEquals(emptyMap<String, Any>(), task.metadata)
        // the instant survives, whatever zone the parser gives it
        assertEquals(org.joda.time.DateTime.parse("2026-03-02T09:30:00.000Z").millis, task.modifiedAt.millis)
    }

    @Test
    fun taskRowRoundTripsThroughItsSerializer() {
        val task = json.decodeFromString(TaskDto.serializer(), taskRow)
        val again = json.decodeFromString(TaskDto.serializer(), json.encodeToString(TaskDto.serializer(), task))
        // Joda's DateTime equality also compares the zone, which may differ after a round trip, so
        // the timestamps are taken from the second decode and every other field must match
        // exactly.
        assertEquals(task.copy(createdAt = again.createdAt, modifiedAt = again.modifiedAt), again)
    }

    @Test
    fun recurringRowDecodesWeekdaysAndDateOnlyDays() {
        // Has no start_time or end_day key, so those nullable fields come back null.
        val row = """
            {"id":"r1","user_id":"u1","replication_revision":"1-x","schema_version":3,
             "created_at":"2026-01-05T07:00:00.000Z","modified_at":"2026-01-05T07:00:00.000Z",
             "_deleted":false,"title":"Gym","symbol":"figure.run","is_symbol_set":false,
             "color":"nature","is_all_day":false,"note":"legs","type":0,"recurring_type":2,
             "interval":1,"monday":true,"tuesday":false,"wednesday":true,"thursday":false,
             "friday":true,"saturday":false,"sunday":false,"start_day":"2026-01-05",
             "energy_level":-1,"subtasks":[],"alerts":[]}
        """
        val dto = json.decodeFromString(RecurringDto.serializer(), row)
        assertEquals(2, dto.recurringType)
        assertEquals(listOf(true, false, true, false, true, false, false),
            listOf(dto.monday, dto.tuesday, dto.wednesday, dto.thursday, dto.friday, dto.saturday, dto.sunday))
        // start_day holds only a date; formatting it back with the same pattern shows that parsing
        // did not shift the day.
        assertEquals("2026-01-05", dto.startDay.toString("yyyy-MM-dd"))
        assertNull(dto.endDay)
        assertNull(dto.startTime)
    }

    @Test
    fun missingRequiredFieldIsRejected() {
        // The key is removed with its trailing comma so the JSON stays valid and only the missing
        // field can fail.
        val withoutTitle = taskRow.replace("\"title\":\"Buy milk\",", "")
        val e = runCatching { json.decodeFromString(TaskDto.serializer(), withoutTitle) }.exceptionOrNull()
        assertTrue("$e", e is MissingFieldException)
        assertTrue(e!!.message!!.contains("title"))
    }

    @Test
    fun malformedDateIsRejected() {
        // That timestamp occurs only in modified_at, so just one field gets the unparsable text;
        // either exception type passes, since the parser's IllegalArgumentException may reach the
        // caller raw or wrapped.
        val badDate = taskRow.replace("2026-03-02T09:30:00.000Z", "yesterday")
        val e = runCatching { json.decodeFromString(TaskDto.serializer(), badDate) }.exceptionOrNull()
        assertTrue("$e", e is IllegalArgumentException || e is SerializationException)
    }
}
