/*
 * Wraps a ResultSource to look up, copy, validate and refresh token sources, and to count rows in
 * the source's schema and table. Each method reads from the dialect and, where it changes
 * something, writes the result back with storeLocal. resolve and listItems turn sources into
 * tokens through resolveToken. The schema and table names are read once, at construction.
 */
package app.sync

import app.flow2.ResultSource
import app.flow2.Token
import java.util.UUID
import kotlinx.coroutines.withContext

class SchemaResolver(private val dialect: ResultSource) {
    private val schemaName = dialect.schemaName
    private val tableName = dialect.tableName
    private val enabled = true

    /**
     * When no source carries the token's label, the input token comes back unchanged. Otherwise
     * the source is copied under a fresh random UUID key, stored, and resolved by the token's key,
     * falling back to the input token on null.
     */
    suspend fun resolve(token: Token): Token {
        val source = dialect.fetchByName(token.label)
        if (source == null) return token
        val copy = dialect.fetchByKey(source, UUID.randomUUID().toString())
        dialect.storeLocal(copy)
        val resolved = dialect.resolveToken(copy, token.key()) ?: return token
        return resolved
    }

    suspend fun fetchCount(database: Database, provider: SettingsProvider, value: String): Int {
        // Schemas without their own settings use the default ones
        val settings = provider.loadSettings()[schemaName] ?: SyncSettings.DEFAULT
        // The count runs on the database's dispatcher, and a null result is reported as 0.
        return withContext(database.dispatcher) {
            database.countRows(settings, schemaName, tableName, value)
        } ?: 0
    }

    suspend fun listItems(name: String): List<Token?> {
        // The cast throws ClassCastException if fetchRequest returns something other than a List.
        // Each entry is refreshed and then resolved against the same name, and a null from
        // resolveToken stays in place in the list.
        val sources = dialect.fetchRequest() as List<*>
        val refreshed = sources.map { dialect.fetchFromSource(it) }
        return refreshed.map { dialect.resolveToken(it, name) }
    }

    fun getTableName(): String {
        return tableName
    }

    fun getSchemaName(): String {
        return schemaName
    }

    @Throws(UnsupportedVersionException::class)
    suspend fun validate(token: Token) {
        // Versions up to and including maxVersion pass this check.
        if (token.version > dialect.maxVersion) {
            throw UnsupportedVersionException(dialect.schemaName, token.version, dialect.maxVersion, token.label)
        }
        val existing = dialect.fetchByName(token.label)
        // Nothing to do when the stored source already matches the token
        if (existing != null && dialect.fetchFromSource(existing).id() == token.sourceId) return
        // Reached when no source has the label or its id differs; the token's source is found and
        // stored.
        val created = dialect.findToken(token)
        dialect.storeLocal(created)
    }

    suspend fun processAll() {
        val items = dialect.listAll()
        items.forEach {
            val refreshed = dialect.fetchFromSource(it)
            // A null value expands each refreshed source without extra input, unlike insertAll.
            val expanded = dialect.expandSourceWith(refreshed, null)
            dialect.storeLocal(expanded)
        }
    }

    suspend fun insertAll(name: String, value: String) {
        // An unknown name returns without storing anything.
        val source = dialect.fetchByName(name) ?: return
        val refreshed = dialect.fetchFromSource(source)
        val expanded = dialect.expandSourceWith(refreshed, value)
        dialect.storeLocal(expanded)
    }
}
