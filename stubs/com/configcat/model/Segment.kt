// Stand-in for ConfigCat's Kotlin SDK model class com.configcat.model.Segment
// (com.configcat:configcat-kotlin-client, which no registry here serves).
package com.configcat.model

public class Segment(
    public val name: String? = null,
)
