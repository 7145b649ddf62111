// Stand-in for ConfigCat's Kotlin SDK model class com.configcat.model.SettingValue
// (com.configcat:configcat-kotlin-client, which no registry here serves): the value of a flag,
// one of its four fields set, serialized under the config JSON's keys.
package com.configcat.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SettingValue(
    @SerialName("b") public val booleanValue: Boolean? = null,
    @SerialName("s") public val stringValue: String? = null,
    @SerialName("i") public val integerValue: Int? = null,
    @SerialName("d") public val doubleValue: Double? = null,
)
