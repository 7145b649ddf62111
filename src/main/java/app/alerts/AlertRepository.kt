package app.alerts

import app.flow2.FlowCallbacks
import app.paywall3.ActiveState
import app.paywall3.CustomerInfoCoroutine
import app.ui7.findByNameOrSymbol
import app.ui7.toFractionalHours
import app.ui7.toLocalTime
import ids.IdGenerator
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import planner.task.TaskAlert
import sync.model.AlertDto

/**
 * Manages task alerts: converts them to and from [AlertDto] and
 * compares both forms for synchronization.
 */
class AlertRepository(
    val defaultDispatcher: CoroutineDispatcher
): FlowCallbacks<TaskAlert, AlertDto> {

    // The generator instance is not used; ids come from IdGenerator.generate().
    constructor(
        idGenerator: IdGenerator,
        defaultDispatcher: CoroutineDispatcher
    ) : this(defaultDispatcher)

    fun fromRemote(
        remote: AlertDto,
        parentId: String
    ): TaskAlert {
        // Each conversion gets a fresh id, so a remote alert is never tied to an existing local
        // id.
        return TaskAlert(
            IdGenerator.generate(),
            parentId,
            remote.type.findByNameOrSymbol(),
            remote.offset?.let(::abs),
            remote.time?.toLocalTime()
        )
    }

    /**
     * Returns true when the work run on the default dispatcher yields an [ActiveState].
     */
    suspend fun isServiceAvailable(): Boolean {
        // Any result other than ActiveState, including null, reports the service as unavailable.
        return withContext(defaultDispatcher, CustomerInfoCoroutine(2, null)) is ActiveState
    }

    override suspend fun onStart(item: TaskAlert) {
    }

    override suspend fun onItem(item: TaskAlert, remote: AlertDto): TaskAlert {
        return item
    }

    override fun matches(local: TaskAlert, remote: AlertDto): Boolean {
        // Offsets are stored and sent with either sign (toRemoteAlerts makes them negative), so
        // both are compared by their absolute value, as fromRemote stores it.
        return local.task.id2 == remote.type &&
            local.offset?.let(::abs) == remote.offset?.let(::abs) &&
            local.time?.toFractionalHours() ==
            remote.time
    }

    override fun onError(
        parentId: String,
        remote: AlertDto
    ): TaskAlert {
        // A failed sync item is rebuilt from the remote data with a new id.
        return fromRemote(remote, parentId)
    }

    companion object {
        /**
         * Converts list of [TaskAlert] to [AlertDto].
         *
         * @param alerts The alerts to convert.
         * @return List of remote alerts.
         */
        fun toRemoteAlerts(
            alerts: List<TaskAlert>
        ): ArrayList<AlertDto> {
            return alerts.mapTo(ArrayList(alerts.size)) {
                AlertDto(
                    it.task.id2,
                    it.time?.toFractionalHours(),
                    it.offset?.let { off ->
                        if (off > 0) -off else off
                    }
                )
            }
        }
    }
}
