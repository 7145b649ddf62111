package V

/** R8 name of Material 3's `TextFieldColors` (the AI planner prompt field's colours, fieldslots.TextFieldSlotLambda). */
typealias t5_2 = androidx.compose.material3.TextFieldColors
