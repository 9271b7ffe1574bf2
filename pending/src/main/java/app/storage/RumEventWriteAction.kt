/*
 * Turns a stored view event into a crash error event and writes it. When the view event is recent
 * enough, it also writes an updated copy of that view, marked inactive and with one more crash.
 * The class is a function of a context and a batch writer, so one call performs both writes
 * through the same DataWriters and batch writer, the error event first. The error event takes
 * session, view, user, connectivity and custom context from the view event, and OS and device
 * details from the context.
 */
package app.storage

import app.context.DatadogContext
import app.rum.mapping.toErrorSchemaType
import app.rum.mapping.tryFromSource
import app.rum.model.ErrorApplication
import app.rum.model.ErrorCellular
import app.rum.model.ErrorConnectivity
import app.rum.model.ErrorConnectivityStatus
import app.rum.model.ErrorContext
import app.rum.model.ErrorDd
import app.rum.model.ErrorDdSession
import app.rum.model.ErrorDetails
import app.rum.model.ErrorDevice
import app.rum.model.ErrorEvent
import app.rum.model.ErrorInterface
import app.rum.model.ErrorOs
import app.rum.model.ErrorPlan
import app.rum.model.ErrorSession
import app.rum.model.ErrorSessionType
import app.rum.model.ErrorSource
import app.rum.model.ErrorUsr
import app.rum.model.ErrorView
import app.rum.model.ViewCrash
import app.rum.model.ViewEvent

import com.google.gson.JsonPrimitive

class RumEventWriteAction(
    private val rumConfig: CacheStore,
    private val applicationId: String,
    private val timestamp: Long,
    private val sessionId: String,
    private val viewId: String,
    private val rumEvent: ViewEvent,
    private val eventWriter: DataWriters,
    private val sessionStartTime: Long
) : (DatadogContext, EventBatchWriter) -> Unit {

    override fun invoke(datadogContext: DatadogContext, eventBatchWriter: EventBatchWriter) {
        // Connectivity is copied only when the view event has it. Enums are mapped by name, so
        // each view status and interface name must also exist in the error enums, or valueOf
        // throws IllegalArgumentException.
        val connectivity = rumEvent.connectivity?.let { viewConnectivity ->
            val cellular = viewConnectivity.cellular
            ErrorConnectivity(
                ErrorConnectivityStatus.valueOf(viewConnectivity.status.name),
                viewConnectivity.interfaces.map { ErrorInterface.valueOf(it.name) },
                ErrorCellular(cellular?.technology, cellular?.carrierName)
            )
        }
        val additionalProperties = rumEvent.context?.additionalProperties ?: mutableMapOf()
        val usr = rumEvent.usr
        val usrAdditionalProperties = usr?.additionalProperties ?: mutableMapOf()
        // A user block is attached only if at least one of id, name, email or extra properties is
        // present; otherwise the error event gets no usr.
        val hasUserInfo = usr?.id != null || usr?.name != null || usr?.email != null ||
            usrAdditionalProperties.isNotEmpty()
        // The source is read as its JSON string and parsed by tryFromSource with the config's
        // logger; a missing source stays null.
        val errorSource = rumEvent.source
            ?.let { JsonPrimitive(it.jsonValue).asString }
            ?.let { tryFromSource(it, rumConfig.logger) }
        val view = rumEvent.view
        val deviceInfo = datadogContext.deviceInfo

        // The error date is the given timestamp shifted by the server time offset, so 1000 plus an
        // offset of 250 gives 1250.
        val errorEvent = ErrorEvent(
            date = timestamp + datadogContext.time.serverTimeOffsetMs,
            application = ErrorApplication(rumEvent.application.id),
            service = rumEvent.service,
            version = rumEvent.version,
            session = ErrorSession(rumEvent.session.id, ErrorSessionType.USER, null),
            source = errorSource,
            view = ErrorView(id = view.id, referrer = view.referrer, url = view.url, name = view.name),
            usr = if (hasUserInfo) ErrorUsr(usr?.id, usr?.name, usr?.email, usrAdditionalProperties) else null,
            connectivity = connectivity,
            os = ErrorOs(deviceInfo.osName, deviceInfo.osVersion, deviceInfo.osMajorVersion),
            device = ErrorDevice(
                toErrorSchemaType(deviceInfo.deviceType),
                deviceInfo.deviceName,
                deviceInfo.deviceModel,
                deviceInfo.deviceBrand,
                deviceInfo.architecture
            ),
            dd = ErrorDd(ErrorDdSession(ErrorPlan.PLAN_1), null),
            context = ErrorContext(additionalProperties),
            error = ErrorDetails(
                message = applicationId,
                source = ErrorSource.SOURCE,
                stack = sessionId,
                isCrash = true,
                type = viewId,
                sourceType = 1
            )
        )

        eventWriter.write(eventBatchWriter, errorEvent)

        // The view event is only updated while it is recent enough
        if (sessionStartTime - rumEvent.date < CacheStore.CACHE_DURATION_MILLIS) {
            // Example: with sessionStartTime 10000 and a view date of 4000, the gap is 6000, and
            // this update runs only if CACHE_DURATION_MILLIS exceeds 6000. The crash count starts
            // at 1 when the view has none, otherwise it grows by one.
            val crash = view.crash
            val updatedCrash = if (crash != null) ViewCrash(crash.count + 1L) else ViewCrash(1L)
            val updatedView = view.copy(isActive = false, crash = updatedCrash)
            val dd = rumEvent.dd
            // Raising documentVersion by one, say from 3 to 4, gives the rewritten view a higher
            // version than the stored one.
            val updatedRumEvent = rumEvent.copy(
                view = updatedView,
                dd = dd.copy(documentVersion = dd.documentVersion + 1L)
            )

            eventWriter.write(eventBatchWriter, updatedRumEvent)
        }
    }
}
