// Stand-in for ConfigCat's Kotlin SDK model class com.configcat.model.SegmentCondition
// (com.configcat:configcat-kotlin-client, which no registry here serves). Its serializer is
// serializers.SegmentConditionSerializer in the tree.
package com.configcat.model

public class SegmentCondition(
    public val segmentIndex: Int = -1,
    public val segmentComparator: Int = -1,
)
