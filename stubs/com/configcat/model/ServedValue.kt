// Stand-in for a model class of ConfigCat's Kotlin SDK (com.configcat), which no registry here
// serves; members as the tree calls them (R8 names). Read and written by
// serializers.ServedValueSerializer: a is the served value ("v"), b its variation id ("i").
package com.configcat.model

import serializers.I_2

class ServedValue(val a: I_2, val b: String? = null)
