// Stand-in for ConfigCat's Kotlin SDK log helper com.configcat.log.LogHelper
// (com.configcat:configcat-kotlin-client, which no registry here serves): only the segment
// condition text that the evaluation log writes.
package com.configcat.log

import com.configcat.SegmentComparator
import com.configcat.model.Segment
import com.configcat.model.SegmentCondition

public object LogHelper {
    /** For example "User IS IN SEGMENT 'Beta users'". */
    public fun formatSegmentFlagCondition(segmentCondition: SegmentCondition, segment: Segment?): String {
        val comparator = SegmentComparator.entries.firstOrNull { it.id == segmentCondition.segmentComparator }
        return "User ${comparator?.value ?: "<invalid operator>"} '${segment?.name ?: "<invalid name>"}'"
    }
}
