package settings

/**
 * A setting, as app.ai.suggestions.MultiArgInvoker kind 4 hands three of them to account.profileSettings. No file reads a member of it,
 * so it holds none.
 */
class MediaSetting
