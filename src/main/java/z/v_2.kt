package z

/** R8 name of foundation's `BoxWithConstraintsScopeImpl` (the scope BoxWithConstraints hands its content), by its public interface. */
typealias v_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
