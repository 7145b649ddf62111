package q5

/** The R8 lambda group q5.e_2 as the DI graph builds it: kind 9 is the clock's locale source, [MetadataConverter]. */
fun e_2(@Suppress("UNUSED_PARAMETER") kind: Int): MetadataConverter = MetadataConverter()
