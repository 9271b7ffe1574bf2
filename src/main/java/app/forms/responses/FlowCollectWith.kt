package app.forms.responses

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow with one of the screens' compiled collector bodies (a suspend lambda of the
 * value, written as a Java class taking the value and the continuation).
 */
suspend fun <T> Flow<T>.collectWith(collector: (Any?, Any?) -> Any?) = app.flow.collectWith(this, collector)
