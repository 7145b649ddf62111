package profile

/**
 * A profile's state, as app.ai.suggestions.MultiArgInvoker kind 4 hands it to account.profileSettings. No file reads a member of it,
 * so it holds none.
 */
class ProfileState
