package W5

/** An app type under its R8 name: app.compose.lambdas.SliderContentWrapper passes it to the composable it restarts; nothing in the tree shows its members or builds it (the default kind). */
class H_2
