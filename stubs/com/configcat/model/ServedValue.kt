// Stand-in for ConfigCat's Kotlin SDK model class com.configcat.model.ServedValue
// (com.configcat:configcat-kotlin-client, which no registry here serves). Its serializer is
// serializers.ServedValueSerializer in the tree.
package com.configcat.model

public class ServedValue(
    public val value: SettingValue,
    public val variationId: String? = null,
)
