package P6

/** R8's `P6.s_2`, the state app.home.HomeComposableLambda kind 4 hands `io.sentry.config.a_2.b`: no file reads a member of it. */
class s_2
