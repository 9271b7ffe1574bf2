/*
 * Forwards each incoming value to the upstream collector after a transformation picked by the
 * fixed stage number, so one collector class serves many pipeline steps. Most stages filter
 * UiState values, passing only SuccessState or anything but LoadingState. Others unwrap a field,
 * flatten a map of lists, or rewrap a state. Each branch casts the value to the type it expects,
 * so a value of another type throws ClassCastException.
 */
package app.flow2

import app.data.models.SubmissionsList
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.models.MediaSection
import app.models.School
import app.organization.flow.SchoolRepository
import app.session.User
import app.submission.NoSubmissions
import kotlin.Pair
import data.prefs.AppPrefs

/**
 * Stage picks the branch in emit, and any number not listed below falls through to the
 * MediaSection filter at the end.
 */
class FlowStage(val upstream: FlowCollector<Any?>, val stage: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val s = value as StudentsLoadedEvent
                // Wraps the source flow with start and completion handlers and rebuilds the params around it.
                val flow = s.source.flow as Flow<Any?>
                // Both handlers capture the incoming event s. onStart runs before the source is
                // collected, and onCompletion runs after it ends, whether it finishes normally or
                // with an error.
                val merged = flow.onStart(FormResponsesViewModel(s, null))
                val action = merged.onCompletion(GraphQlErrorMapper(s, null, 1) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                val params = s.stageParams
                // Handler and listener carry over unchanged from the event's params, and only the
                // flow is replaced. The trailing lambda calls s.lifecycle() only when it is
                // invoked.
                upstream.emit(StageParams(action, params.handler, params.listener) { s.lifecycle() })
            }
            // Only the pair's second element is forwarded, and a null second element emits
            // nothing.
            1 -> (value as Pair<*, *>).second?.let { s ->
                upstream.emit(s)
            }
            // Unlike the SuccessState-only stages, this also forwards error and other non-loading
            // states.
            2 -> if ((value as UiState) !is LoadingState) {
                upstream.emit(value)
            }
            3 -> {
                // Entry values are concatenated in map iteration order, so {a=[1,2], b=[3]}
                // becomes [1,2,3]. An empty map emits an empty list, and every value must be a
                // non-null List.
                val list = ArrayList<Any?>()
                for (entry in (value as Map<*, *>).entries) {
                    list.addAll(entry.value as List<*>)
                }
                upstream.emit(list)
            }
            4 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            5 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            6 -> {
                val v = value as School
                upstream.emit(v.sections)
            }
            7 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            8 -> if ((value as UiState) !is LoadingState) {
                upstream.emit(value)
            }
            9 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            10 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            11 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            12 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            13 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            14 -> if ((value as UiState) !is LoadingState) {
                upstream.emit(value)
            }
            15 -> if ((value as UiState) !is LoadingState) {
                upstream.emit(value)
            }
            16 ->
                upstream.emit((value as User).canPostGlobal)
            17 ->
                upstream.emit((value as User).isModeratedUser)
            18 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            19 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            20 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            21 -> {
                val v = value as UiState

                // Emits data whatever the state's kind, so a null value can be forwarded.
                upstream.emit(v.data)
            }
            22 -> {
                val v = value as UiState

                upstream.emit(v.data)
            }
            23 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            24 -> (value as AppPrefs).appSession.mediaDefaultProfileId.let {
                upstream.emit(it)
            }
            25 -> (value as UiState).let {
                if (it is SuccessState) {
                    // A core SuccessState is rewrapped as the submission SuccessState with its
                    // data cast to SubmissionsList. Every other state, including loading, becomes
                    // NoSubmissions.INSTANCE.
                    upstream.emit(app.submission.SuccessState(it.data as SubmissionsList))
                } else {
                    upstream.emit(NoSubmissions.INSTANCE)
                }
            }
            26 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            // Unlike stages 21 and 22, a null data value is dropped rather than emitted.
            27 -> (value as UiState).data?.let {
                upstream.emit(it)
            }
            28 -> if ((value as UiState) is SuccessState) {
                upstream.emit(value)
            }
            else -> if ((value as MediaSection) != SchoolRepository.EMPTY_SECTION) {
                // Sections equal to SchoolRepository.EMPTY_SECTION by equals are dropped.
                upstream.emit(value)
            }
        }
    }
}
