package com.obvanex.database

/** The DAO getters under the R8 names the DI graph calls (AppComponent2.createDatabaseRepository). */
fun StructuredDatabase.s() = taskDao()

fun StructuredDatabase.q() = recurringDao()

fun StructuredDatabase.r() = alertDao()
