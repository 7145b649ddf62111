package h6

/** R8 name of app.auth.AuthManager. */
typealias s_2 = app.auth.AuthManager
