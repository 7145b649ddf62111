/*
 * End sorts after Start and every Offset; its label is the lowercased AlertType name.
 */
package planner.task

data object End: AlertPoint() {
   override fun label(): String = AlertType.End.toString().lowercase()

   override fun compareTo(other: AlertPoint): Int {
      return when (other) {
         is Start -> 1
         is End -> 0
         is Offset -> 1
      }
   }
}
