package app.common

/** The graph's `Mapper(9)`: the R8 lambda group q5.e_2, whose kind 9 is the clock's locale source. */
fun Mapper(kind: Int): q5.MetadataConverter = q5.e_2(kind)
