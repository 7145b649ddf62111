package app.auth

/**
 * The sign-in state the app derives from supabase-kt's session status: [Authenticated] or
 * [NotAuthenticated] (further states stand with the code that maps them). Open to the Java
 * subclasses, so not sealed.
 */
abstract class AuthState
