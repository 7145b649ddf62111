package W5

/** An R8 type in no file: the two values of app.compose.lambdas.SliderComposeWrapper kind 2 (P4.a_2.b). No file reads a member of it, so it holds none. */
class B_2
