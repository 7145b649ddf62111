package planner.task

/**
 * Start sorts before End and before any Offset.
 */
data object Start : AlertPoint() {
   override fun label(): String = AlertType.Start.toString().lowercase()

   override fun compareTo(other: AlertPoint): Int {
      return when (other) {
         is Start -> 0
         is End -> -1
         is Offset -> -1
      }
   }
}
