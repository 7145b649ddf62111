package settings

import app.api.ApiClient
import app.plugins.AuthPlugins

/** The sign-in settings of a client, as app.sync.replicationSync reads them: its Auth plugin. */
fun resolveSettings(client: ApiClient): AuthSettings = AuthSettings(client)

/** A client's Auth plugin; [updates] are its session statuses. */
class AuthSettings(client: ApiClient) {
    val updates = AuthPlugins.get(client).sessionStatus
}
