// Stand-in for a model class of ConfigCat's Kotlin SDK (com.configcat), which no registry here
// serves; members as the tree calls them (R8 names). Read and written by
// serializers.SegmentConditionSerializer: a is the segment's index ("s"), b the comparator ("c").
package com.configcat.model

class SegmentCondition(val a: Int = -1, val b: Int = -1)
