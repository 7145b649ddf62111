package B6

/** An R8 type in no file: the start value of app.compose.lambdas.SliderComposeWrapper kind 1 (sb.c_2.y). No file reads a member of it, so it holds none. */
class J_2
