package u7

/** Stand-in for an unidentified supabase-kt value R8 named u7.g_2.a (see X7.b_2). */
object g_2 {
    @JvmField
    val a: Any? = null
}
