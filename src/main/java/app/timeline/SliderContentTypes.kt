package app.timeline

/** Timeline types under their R8 names: app.compose.lambdas.SliderContentWrapper passes it to the composable it restarts; nothing in the tree shows its members or builds it (kind 11 passes [l0_2], kind 12 [F_2]). */
class l0_2

class F_2
