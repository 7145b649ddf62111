package a6

/** An app type under its R8 name: app.compose.lambdas.SliderContentWrapper passes it to the composable it restarts; nothing in the tree shows its members or builds it (kinds 0 and 1). */
class d_2
