package planner.task

/**
 * Start sorts after every Offset and before End.
 */
data object Start : AlertPoint() {
   override fun label(): String = AlertType.Start.toString().lowercase()

   override fun compareTo(other: AlertPoint): Int {
      return when (other) {
         is Start -> 0
         is End -> -1
         is Offset -> 1
      }
   }
}
