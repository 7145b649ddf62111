// Stand-in for ConfigCat's Kotlin SDK enum com.configcat.SegmentComparator
// (com.configcat:configcat-kotlin-client, which no registry here serves).
package com.configcat

public enum class SegmentComparator(public val id: Int, public val value: String) {
    IS_IN_SEGMENT(0, "IS IN SEGMENT"),
    IS_NOT_IN_SEGMENT(1, "IS NOT IN SEGMENT"),
}
