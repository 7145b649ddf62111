/*
 * Offsets sort before Start and End, and among themselves by number, which is also their label.
 */
package planner.task

data class Offset(val offset: Int): AlertPoint() {
   override fun label(): String = offset.toString()

   override fun compareTo(other: AlertPoint): Int {
      return when (other) {
         is Start -> -1
         is End -> -1
         is Offset -> offset.compareTo(other.offset)
      }
   }
}
