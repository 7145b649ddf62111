package app.data

/** A request's URL parameters (one value each) as the insert request takes them, under the name ColumnsLoader calls it by. */
object QueryLoader {
    fun toMap(params: Map<String, String>): LinkedHashMap<String, String> = LinkedHashMap(params)
}
