/*
 * Describes an insert operation for the request layer: the constructor stores the body, URL
 * parameters, schema and headers, and derives a single preference string from the returning
 * choice. Callers read these values through the SettingsState getters, and equals, hashCode and
 * toString cover the same stored fields.
 */
package app.request

import app.representation.ColumnsRepresentation
import app.representation.CountOption
import app.representation.PlanSource
import http.Database
import http.Headers
import http.HeadersBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.a_2

public class InsertRequest(
    returning: ColumnsRepresentation,
    private val body: a_2,
    private val urlParams: LinkedHashMap<String, String>,
    private val schema: String,
    headers: HeadersBuilder
) : SettingsState {

    /**
     * Fixed settings: this request is never an upsert, has no count, never ignores duplicates and
     * defaults missing values to null, so they only ever compare as constants.
     */
    public val upsert: Boolean = false
    public val returning: PlanSource = returning
    public val count: CountOption? = null
    public val ignoreDuplicates: Boolean = false
    public val defaultToNull: Boolean = true

    private val mode: Database = Database.INSERT
    private val headers: Headers = headers
    private val preferences: List<String>

    init {
        preferences = buildList {
            // Inside init, returning names the constructor parameter, so the list always has
            // exactly one entry of the form return=<name>.
            add("return=${returning.name}")
        }
    }

    override fun getLocale(): Database = mode
    override fun getRegion(): String = schema
    override fun getJson(): JsonElement = body
    override fun getPlanSource(): PlanSource = returning
    override fun getLabels(): Map<String, String> = urlParams
    override fun getPlans(): List<String> = preferences
    override fun getDisplay(): Headers = headers

    /**
     * Compares the stored fields; mode and preferences are left out because mode is fixed and
     * preferences derive from returning.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsertRequest) return false
        if (upsert != other.upsert) return false
        if (returning != other.returning) return false
        if (count !== other.count) return false
        if (ignoreDuplicates != other.ignoreDuplicates) return false
        if (defaultToNull != other.defaultToNull) return false
        if (body != other.body) return false
        if (urlParams != other.urlParams) return false
        if (schema != other.schema) return false
        if (headers != other.headers) return false
        return true
    }

    /**
     * Combines the same fields as equals, in the same order, by multiplying by 31 at each step and
     * treating a null count as 0, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = upsert.hashCode()
        result = result * 31 + returning.hashCode()
        result = result * 31 + (count?.hashCode() ?: 0)
        result = result * 31 + ignoreDuplicates.hashCode()
        result = result * 31 + defaultToNull.hashCode()
        result = result * 31 + body.hashCode()
        result = result * 31 + urlParams.hashCode()
        result = result * 31 + schema.hashCode()
        result = result * 31 + headers.hashCode()
        return result
    }

    override fun toString(): String =
        "InsertRequest(upsert=" + upsert + ", returning=" + returning + ", count=" + count +
            ", ignoreDuplicates=" + ignoreDuplicates + ", defaultToNull=" + defaultToNull + ", body=" + body +
            ", urlParams=" + urlParams + ", schema=" + schema + ", headers=" + headers + ")"
}
