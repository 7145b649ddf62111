package account

/** Invented name of app.account.AccountNavigationArgs: the request to open the account settings with a token. */
typealias AccountSettingsEvent = app.account.AccountNavigationArgs
