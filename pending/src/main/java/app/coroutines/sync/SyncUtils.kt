/*
 * Standalone helpers with no shared state. They cover a sentinel value, a factory for e_2,
 * bridging a callback-style call into a suspending one, building and parsing HTML connections and
 * documents, and suspending while a throwable is handed to a dispatched task.
 */
package app.coroutines.sync

import org.jsoup.helper.Validate
import Bd.A_2
import Bd.B_2
import kotlinx.coroutines.Dispatchers
import W8.t_2
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o9.J2_2
import ud.q_2
import vd.j1_2

@JvmField
val NO_OWNER: t_2 = t_2("NO_OWNER", 7)

fun Semaphore(): e_2 = e_2(false)

/**
 * The call's result comes back through its callback. The Lc.k_2 continuation is prepared with t()
 * and given the A_2 handler before call.g registers the B_2 callback. s() then returns either a
 * ready value or the suspension marker.
 */
fun awaitCallback(call: Bd.i_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    Lc.k_2(1, continuation.intercepted()).apply {
        t()
        v(A_2(call, 0))
        call.g(B_2(this, 0))
    }.s()

// Builds a connection whose request targets the given absolute URL.
fun newConnection(url: String): sd.f_2 {
    val connection = sd.f_2()
    val request = sd.d_2()
    connection.a = request
    // An empty url is rejected here with IllegalArgumentException before any URL parsing is
    // attempted.
    Validate.notEmptyParam(url, "url")
    try {
        // A relative address such as "example.com/page" has no protocol, so URL() throws. That
        // error is rethrown as IllegalArgumentException with the original as its cause.
        request.a = sd.g_2(URL(url)).b()
        return connection
    } catch (e: MalformedURLException) {
        throw IllegalArgumentException(
            "The supplied URL, '$url', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls",
            e
        )
    }
}

fun parse(html: String): ud.h_2 {
    val builder: j1_2 = vd.b_2()
    // A new builder is created on every call and also wrapped in the k_2 passed alongside it, so
    // no builder state is shared between parses.
    return builder.f(StringReader(html), "", com.bumptech.glide.k_2(builder))
}

// Uses the parser of the node's document if it has one, otherwise a new one.
fun parserOf(node: q_2): com.bumptech.glide.k_2 {
    val element: ud.h_2? = node.z()
    // Falls back to a fresh k_2 when the node has no owning element or that element's C is null.
    return if (element != null && element.C != null)
        element.C
    else com.bumptech.glide.k_2(vd.b_2())
}

// Hands this throwable to a task on the dispatcher and suspends.
suspend fun Throwable.await(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, J2_2(continuation, this, 19))
        // Returning the suspension marker means the value comes later through the continuation
        // given to the J2_2 task. Because the return type is Nothing, this function never returns
        // normally.
        COROUTINE_SUSPENDED
    }
}
