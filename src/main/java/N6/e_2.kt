package N6

/** R8's `N6.e_2`, the state app.home.HomeComposableLambda kind 3 hands `s0_2.a`: no file reads a member of it. */
class e_2
