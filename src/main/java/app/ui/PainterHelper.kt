package app.ui

import io.github.jan.supabase.postgrest.Postgrest

/**
 * The account deletion AuthManager sends through the Postgrest plugin (R8 moved it into this
 * merged helper class; written from its caller).
 */
object PainterHelper {
    /**
     * Calls the database function that deletes the signed-in user's account
     * (POST /rest/v1/rpc/delete_user with the user's access token).
     */
    suspend fun saveSchema(schema: Postgrest) {
        schema.rpc("delete_user")
    }
}
