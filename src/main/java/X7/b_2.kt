package X7

/**
 * Stand-in for a library class R8 named X7.b_2 that could not be identified (app.ui.SwitchLambda's
 * kind 15 takes one and hands it, with u7.g_2.a, to n8.c_2.a; nothing in the tree starts that kind).
 */
class b_2
