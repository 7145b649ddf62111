package G6

/** App types under their R8 names: app.compose.lambdas.SliderContentWrapper passes it to the composable it restarts; nothing in the tree shows its members or builds it (kind 3 passes [G_2], kind 4 [K_2], kind 5 [q_2]). */
class G_2

class K_2

class q_2
