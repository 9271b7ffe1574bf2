package app.submissions

import app.scores.flow.MapAssignmentDtoFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * AssignmentFetcher reads the assignment loader as a flow moved to the IO dispatcher
 * (`MapAssignmentDtoFlow(...).flowOn(Dispatchers.IO).collect(...)`): the flow of what
 * [MapAssignmentDtoFlow.mapAssignment] emits (the mapped Assignment), run in [context].
 */
fun MapAssignmentDtoFlow.flowOn(context: CoroutineContext): Flow<Any?> =
    flow<Any?> { mapAssignment(this) }.flowOn(context)
