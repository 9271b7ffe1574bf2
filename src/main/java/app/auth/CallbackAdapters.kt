package app.auth

import app.autocomplete.ui.PlacesResponseHandler

/**
 * CallbackAdapter over a places response handler, for Kotlin callers: the handler is a
 * kotlin.jvm.functions.Function1 on the JVM, which Kotlin source does not take for a function type.
 */
@Suppress("UNCHECKED_CAST")
fun CallbackAdapter(kind: Int, handler: PlacesResponseHandler): CallbackAdapter =
    CallbackAdapter(kind, handler as Function1<Any?, Any?>)
