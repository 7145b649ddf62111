package D8

/** An R8 type in no file: the items of app.compose.lambdas.SliderComposeWrapper kind 2 (P4.a_2.b). No file reads a member of it, so it holds none. */
class C_2
