/*
 * Collects top-level helpers for casts and checks, result wrapping, coroutine contexts,
 * tagged-field bytes, view snapshots and resource closing. failure wraps a Throwable in a
 * FailureHolder, and both unwrapValue and startCoroutineSafely produce such holders;
 * throwOnFailure rethrows the stored exception. The mutable-collection, mutable-map and arity
 * checks all report through throwClassCast, which trims the stack trace against ViewDragCallback's
 * class name before throwing. extractTaggedField, parseFieldMap and serializeFieldMap all read or
 * build TaggedField values, so a map parsed by parseFieldMap can be written back by
 * serializeFieldMap. createViewInfo calls itself on each ChildEntry to build a ViewInfo tree.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.ViewInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.arrays.MetadataLookup
import app.binding.ContextCache
import app.binding.UnitTestJsonSerializer
import app.channels.AttachmentResultCollector
import app.collect.ImmutableArraySet
import app.collect.ImmutableCollectionSupport
import app.collect.ReadOnlyIterator
import app.collections.ArrayAsCollection
import app.collections.EmptyList
import app.collections.builders.Builder
import app.common.CommonUtils
import app.coroutines.CoroutineBase
import app.coroutines.CoroutineHandler
import app.coroutines.ValidateUrlAction
import app.coroutines.context.ContextElement
import app.coroutines.context.ContextFolds
import app.coroutines.context.CoroutineElementContext
import app.coroutines.context.CoroutineKey
import kotlin.coroutines.EmptyCoroutineContext
import app.coroutines.handlers.ExceptionHandler
import app.coroutines.internal.CoroutineSymbols
import app.coroutines.internal.ExceptionContext
import app.coroutines.internal.ExceptionHandlers
import app.coroutines.internal.Segment
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import app.lang.FailureHolder
import androidx.navigation.NavController
import app.navigation.ViewLookup
import app.network.RequestQueue
import app.proto.ProtoDecodeException
import app.ranges.IndexProgression
import app.sequences.FilteringIterator
import app.sequences.FilteringSequence
import app.sequences.MapSequence
import sequences.NullCheckPredicate
import app.text.RegexMatch
import app.viewinfo.ChildEntry
import app.viewinfo.ViewBounds
import app.viewinfo.ViewProperties
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.bumptech.glide.ViewUtils
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.reflect.KClass

/**
 * The cast fails with ClassCastException if the entry point is not a
 * FragmentGetContextFixEntryPoint. The result is true when no flag value is bound; otherwise it is
 * the single bound Boolean.
 */
fun isFragmentGetContextFixEnabled(context: Context): Boolean {
    (RuntimeChecks.getEntryPoint(
        CommonUtils.getApplication(context.applicationContext),
        FragmentGetContextFixEntryPoint::class.java
    ) as FragmentGetContextFixEntryPoint).javaClass
    val characteristics = ImmutableCollectionSupport.characteristics
    val flagSet = ImmutableArraySet.EMPTY
    // More than one bound value fails here with the message below, before any value is read.
    CommonUtils.checkState(
        flagSet.elementCount <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once."
    )
    if (flagSet.isEmpty()) {
        return true
    }
    // At this point the set holds exactly one element, so the first item from the iterator is the
    // flag value.
    return (flagSet.iterator() as ReadOnlyIterator<*>).next() as Boolean
}

/**
 * FunctionBase reports its own arity, the fixed Function0 to Function4 types map to 0 to 4, and
 * anything else gets -1, which never equals a non-negative arity. For example, a Function2 with
 * arity 2 gives true and with arity 3 gives false; FunctionBase is checked first, so its reported
 * arity wins.
 */
fun isFunctionOfArity(arity: Int, obj: Any?): Boolean {
    return obj is Function<*> && (when (obj) {
        is FunctionBase<*> -> obj.arity
        is Function0<*> -> 0
        is Function1<*, *> -> 1
        is Function2<*, *, *> -> 2
        is Function3<*, *, *, *> -> 3
        is Function4<*, *, *, *, *> -> 4
        else -> -1
    } == arity)
}

/**
 * Collections.singletonList returns an immutable list, so adding or removing elements throws
 * UnsupportedOperationException.
 */
fun <T> wrapInList(value: T): List<T> {
    val list = Collections.singletonList<T>(value)
    return list
}

/**
 * An empty vararg returns the shared EmptyList rather than wrapping a zero-length array.
 */
fun asListOf(vararg elements: Any?): List<Any?> {
    return if (elements.isNotEmpty()) {
        MetadataLookup.asList(elements)
    } else EmptyList
}

/**
 * A single element acts as its own context: removing its own key leaves the empty context, and any
 * other key leaves the element unchanged.
 */
fun minusKey(element: ContextElement, key: CoroutineKey<*>): CoroutineElementContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * Each call returns a new ArrayList, so callers may change it freely; an empty vararg skips the
 * ArrayAsCollection wrapper.
 */
fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
    if (elements.isEmpty()) {
        return ArrayList()
    } else {
        return ArrayList(ArrayAsCollection(elements, true))
    }
}

/**
 * The cache is built from applicationContext, so the queue does not keep a reference to the
 * caller's context. The queue is started before it is returned.
 */
fun createRequestQueue(context: Context): RequestQueue {


    val stack = HurlStack()
    val network = UnitTestJsonSerializer(stack)
    val applicationContext = context.applicationContext
    val httpClient = ContextCache(applicationContext)
    val queue = RequestQueue(DiskBasedCache(httpClient), network)
    queue.start()
    return queue

}

/**
 * A non-null value returns without effect; null throws IllegalArgumentException with the text "<s>
 * may not be null".
 */
fun checkNotNull(value: Any?, s: String) {
    if (value != null) {
        Unit

    } else {
        throw IllegalArgumentException("""$s may not be null""")
    }


}

/**
 * Sizes are handled by case: 0 returns the shared EmptyList, 1 returns a new singleton holding
 * list[0], and 2 or more return the same list instance unchanged.
 */
fun <T> emptyOrSingle(list: List<T>): List<T> {
    return when (list.size) {
        0 -> {
            return EmptyList
        }

        1 -> {
            return wrapInList<T>(list[0])
        }

        else -> {
            return list
        }
    }


}

/**
 * Adding to the empty context gives element alone; otherwise context is folded with combineFold,
 * starting from element.
 */
fun plusContext(element: ContextElement, context: CoroutineElementContext): CoroutineElementContext {
    return if (context === EmptyCoroutineContext) element else context.fold(element,
        ContextFolds.combineFold) as CoroutineElementContext
}

/**
 * A ValidateUrlAction becomes a FailureHolder carrying its cause; every other value passes through
 * unchanged.
 */
fun unwrapValue(value: Any?): Any? {
    return if (value is ValidateUrlAction) failure(value.cause) else value
}

/**
 * The coroutine is created from block, receiver and completion, intercepted, and then resumed with
 * Unit. If any step throws, completion first receives the failure and the throwable is then
 * rethrown to the caller.
 */
fun startCoroutineSafely(
    block: Function2<*, *, *>,
    receiver: CoroutineBase,
    completion: CoroutineBase,
) {
    try {
        CoroutineSymbols.resumeCancellableWith(
            CommonUtils.intercepted(CommonUtils.createCoroutineUnintercepted(block, receiver, completion)),
            Unit,
            null
        )
        return
    } catch (e: Throwable) {
        completion.resumeWith(failure(e))
        throw e
    }
}

/**
 * The message names the runtime class, or "null". For example, a String cast to
 * kotlin.collections.MutableMap gives "java.lang.String cannot be cast to
 * kotlin.collections.MutableMap". This function returns only by throwing.
 */
fun throwClassCast(value: Any?, s: String) {
    val exception = ClassCastException((if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + s)
    RuntimeChecks.sanitizeStackTrace(ViewDragCallback::class.java.name, exception)
    throw exception

}

/**
 * Only a FailureHolder throws; any other value, including null, returns normally.
 */
fun throwOnFailure(value: Any?) {

    if (value is FailureHolder) {
        val exception = value as FailureHolder
        throw exception.exception
    }
    else {
        Unit
    }
}


/**
 * Exactly one TaggedField must fill bs: trailing bytes throw IllegalArgumentException, and a wrong
 * tag throws ProtoDecodeException with both tags in two-digit hex, such as expected 10 and got 18
 * giving "Expected tag: 0a, got 12".
 */
@Throws(ProtoDecodeException::class)
fun extractTaggedField(i: Int, bs: ByteArray): ByteArray {
    val byteBuffer = ByteBuffer.wrap(bs, 0, bs.size)
    val field = TaggedField.parse(byteBuffer)
    if (byteBuffer.hasRemaining()) {
        throw IllegalArgumentException("Extra data remaining")
    }
    val tag = field.tag

    if (tag != i) {
        val s = String.format("Expected tag: %02x, got %02x", i, tag)
        throw ProtoDecodeException(s)
    } else {
        val offset = field.offset
        val end = field.length + offset
        // copyOfRange excludes end, so the new array holds exactly field.length bytes and shares
        // no storage with encoded.
        return field.encoded.copyOfRange(offset, end)
    }


}

/**
 * Matcher.find(i) resets the matcher and searches from index i; null means no match from that
 * point.
 */
fun findMatch(matcher: Matcher, i: Int, sequence: CharSequence): RegexMatch? {
    return if (!matcher.find(i)) null else RegexMatch(matcher, sequence)

}

fun arrayListOf(vararg os: Any?): ArrayList<Any?> {
    if (os.isEmpty()) {
        return ArrayList()
    } else {
        return ArrayList(ArrayAsCollection(os, true))
    }


}

/**
 * Kotlin read-only collections carry KMappedMarker without KMutableCollection and are rejected;
 * Java collections and Kotlin mutable collections are returned unchanged.
 */
fun asMutableCollection(collection: AbstractCollection<*>): Collection<*> {
    if (collection is KMappedMarker && collection !is KMutableCollection) {
        throwClassCast(collection, "kotlin.collections.MutableCollection")
        throw NullPointerException()
    }
    return collection
}

/**
 * Read-only Kotlin maps are rejected the same way as in asMutableCollection. Any other value is
 * cast, and a failed cast has its stack trace trimmed before it is rethrown.
 */
fun asMutableMap(value: Any?): MutableMap<*, *> {

    if (value is KMappedMarker && value !is KMutableMap) {
        throwClassCast(value, "kotlin.collections.MutableMap")
        throw NullPointerException()
    } else {

        try {
            return value as MutableMap<Any?, Any?>

        } catch (e: ClassCastException) {
            RuntimeChecks.sanitizeStackTrace(ViewDragCallback::class.java.name, e)
            throw e
        }
    }


}

/**
 * Null passes. Any other value must be a Function whose arity equals i, otherwise a
 * ClassCastException names kotlin.jvm.functions.Function followed by i.
 */
fun checkFunctionArity(i: Int, value: Any?) {
    if ((value == null || isFunctionOfArity(i, value))) {
        Unit
    } else {
        throwClassCast(value, "kotlin.jvm.functions.Function$i")
        throw NullPointerException()
    }

}

/**
 * A builder with a backing builder is refused. Otherwise it is marked read-only, and an empty one
 * is replaced by the shared Builder.EMPTY.
 */
fun finishBuilder(builder: Builder): Builder {
    if (builder.backing != null) {
        throw IllegalStateException()
    } else {
        builder.checkIsMutable()
        builder.isReadOnly = true
        return if (builder.length > 0) builder else Builder.EMPTY
    }

}

/**
 * A null cause closes with null, and a CancellationException cause is passed on as it is. Any
 * other cause is wrapped in a new CancellationException that keeps it as the cause.
 */
fun closeChannelWith(channel: AttachmentResultCollector, cause: Throwable?) {
    var exception: CancellationException? = null
    if (cause != null) {
        if (cause is CancellationException) {
            exception = cause
        }
        if (exception == null) {
            exception = CancellationException("Channel was consumed, consumer had failed")
            exception.initCause(cause)
        }
    }
    channel.close(exception)


}

/**
 * Without a pending cause, an error from close propagates. With one, the close error is added to
 * it as suppressed, so the original cause is not replaced. A null closeable does nothing.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }


}

/**
 * The same reference, including both null, gives 0; null sorts before any non-null value;
 * otherwise the natural compareTo decides.
 */
fun compareNullable(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
    if (comparable === comparable2) {
        return 0
    } else {
        return if (comparable == null) {
            -1
        } else if (comparable2 == null) {
            1
        } else {
            comparable.compareTo(comparable2);
        }
    }


}

/**
 * The ViewInfo children come from the ChildEntry list and are built recursively before this view's
 * own properties, superclass chain and bounds.
 */
fun createViewInfo(view: View, list: List<ChildEntry>): ViewInfo {


    val arrayList = ArrayList<ViewInfo>()
    for (entry in list) {
        arrayList.add(createViewInfo(entry.view, entry.children))
    }

    // This is 0 when the parent is not a ViewGroup. indexOfChild returns -1 if the parent does not
    // list the view.
    val indexOfChild: Int
    if (view.parent is ViewGroup) {
        indexOfChild = (view.parent as ViewGroup).indexOfChild(view)
    } else {
        indexOfChild = 0
    }

    val context = view.context
    var activity: Activity?
    if (context is Activity) {
        activity = context
    } else {
        activity = null
    }
    // FragmentManager.findFragment throws when no fragment hosts the view, so fragment becomes
    // null. When a fragment is found, its activity replaces the context's activity, and a failure
    // there keeps the earlier value.
    var fragment: Fragment?
    try {
        fragment = FragmentManager.findFragment<Fragment>(view)
        try {
            activity = fragment.activity
        } catch (e: Exception) {
        }
    } catch (e: Exception) {
        fragment = null
    }

    val name = view.javaClass.kotlin.qualifiedName
    val qualifiedName = view.javaClass.kotlin.qualifiedName
    // Dots become hyphens, so "android.widget.TextView" becomes "android-widget-TextView".
    val type = if (qualifiedName != null) qualifiedName.replace(".", "-") else null
    val frameLayout: View?
    if (view is FrameLayout) {
        frameLayout = view
    } else {
        frameLayout = null
    }
    var title: String?
    var url: String?
    if (frameLayout != null && frameLayout.id == android.R.id.content && activity != null) {
        title = activity.title.toString()
        url = "android-material://" + activity.packageName + "/" +
                activity.javaClass.kotlin.qualifiedName + "/" + name + "?activityClass=" +
                activity.localClassName
    } else {
        url = null
        title = null
    }
    // When view is the fragment's root view, url is replaced by a variant that adds fragmentClass.
    // title keeps the value set above.
    if (view == (if (fragment != null) fragment.view else null) && activity != null) {
        val fragmentClass = fragment!!.javaClass.kotlin.simpleName
        url = "android-material://" + activity.packageName + "/" +
                activity.javaClass.kotlin.qualifiedName + "/" + name + "?activityClass=" +
                activity.localClassName + "&fragmentClass=" + fragmentClass
    }

    val style: String?
    val text: String?
    val textSize: Float?
    if (view is TextView) {
        // textSize is in pixels and is not converted to dp like the bounds.
        text = view.text.toString()
        textSize = view.textSize
        style = view.paint.style.toString()
    } else {
        textSize = null
        style = null
        text = null
    }
    val drawable: String?
    if (view is ImageView && view.drawable != null) {
        drawable = view.drawable.toString()
    } else {
        drawable = null
    }
    val idName = ViewUtils.getIdName(view)
    val resourceName = if (idName != null) idName else null
    val properties = ViewProperties(resourceName, type, url, indexOfChild, textSize, style, text, drawable, title)

    // Every superclass from the direct parent up to java.lang.Object is recorded, hyphenated, and
    // the view's own class is left out. For a Button this gives android-widget-TextView,
    // android-view-View and java-lang-Object.
    val list1 = ArrayList<String>()
    var candidateSuperClass: Class<*>? = view.javaClass.superclass


    while (candidateSuperClass != null) {
        list1.add(candidateSuperClass.name.replace(".", "-"))
        candidateSuperClass = candidateSuperClass.superclass
        if (candidateSuperClass == null) {
            candidateSuperClass = null
        }
    }

    val className = view.javaClass.kotlin.simpleName
    // Sizes and positions are converted from pixels to dp
    val width = (view.width / view.context.resources.displayMetrics.density).toInt()
    val height = (view.height / view.context.resources.displayMetrics.density).toInt()
    val x = ViewUtils.getAbsoluteX(view) / view.context.resources.displayMetrics.density
    val y = ViewUtils.getAbsoluteY(view) / view.context.resources.displayMetrics.density
    val bounds = ViewBounds(x, y, width, height)
    return ViewInfo(arrayList, properties, list1, bounds, className)
}

fun failure(exception: Throwable): FailureHolder {
    return FailureHolder(exception)
}


/**
 * Fields are read one after another until the buffer is empty, and each tag maps to a copy of its
 * value bytes. A repeated tag overwrites the value but keeps its first position in the
 * LinkedHashMap. An empty array gives an empty map.
 */
fun parseFieldMap(bs: ByteArray): LinkedHashMap<Int, ByteArray> {
    val byteBuffer = ByteBuffer.wrap(bs)
    val linkedHashMap = LinkedHashMap<Int, ByteArray>()
    while (byteBuffer.hasRemaining()) {
        val taggedField = TaggedField.parse(byteBuffer)
        val tag = taggedField.tag
        val offset = taggedField.offset
        val i = taggedField.length + offset
        linkedHashMap.put(tag, taggedField.encoded.copyOfRange(offset, i))
    }
    return linkedHashMap

}

/**
 * Entries are encoded in the map's iteration order and concatenated, so a map from parseFieldMap
 * keeps its field order. An empty map gives an empty array.
 */
fun serializeFieldMap(map: LinkedHashMap<Int, ByteArray>): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    for (taggedField in map.entries) {
        val encoded: ByteArray = TaggedField(
            taggedField.key,
            taggedField.value
        ).encoded
        val copyOf = encoded.copyOf(encoded.size)
        byteArrayOutputStream.write(copyOf, 0, copyOf.size)
    }

    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()


    return byteArray
}

/**
 * Steps from view using ViewLookup.PARENT, maps each item with ViewLookup.NAV_CONTROLLER, drops
 * nulls and takes only the first result. If nothing remains, IllegalStateException names the view.
 */
fun findNavController(view: View): NavController {
    val parents = MetadataLookup.generateSequence(view, ViewLookup.PARENT)
    val controllers = MapSequence(parents, ViewLookup.NAV_CONTROLLER, 1)
    val nonNullControllers = FilteringSequence(controllers, false, NullCheckPredicate.isNull)
    val iterator = FilteringIterator(nonNullControllers)
    val navController = (if (!iterator.hasNext()) null else iterator.next()) as NavController?
    return navController
        ?: throw IllegalStateException("View $view does not have a NavController set")


}

/**
 * An element is its own one-entry context, so it is returned only for its own key.
 */
fun getElement(element: ContextElement, key: CoroutineKey<*>): ContextElement? {
    return if (element.key == key) element else null
}

/**
 * For an empty collection the end is -1, below the start of 0.
 */
fun indicesOf(collection: Collection<*>): IndexProgression {
    return IndexProgression(0, collection.size - 1, 1)


}

/**
 * Works only for KClass implementations backed by ClassBasedDeclarationContainer; others throw
 * ClassCastException.
 */
fun getJavaClass(c: KClass<*>): Class<*> {
    return (c as ClassBasedDeclarationContainer).jClass
}

/**
 * Primitive classes are mapped to their boxed types, so a class named "int" becomes
 * java.lang.Integer; non-primitive classes are returned as they are.
 */
fun getWrapperClass(c: KClass<*>): Class<*> {

    var javaClass: Class<*> = (c as ClassBasedDeclarationContainer).jClass

    if (!javaClass.isPrimitive) {
        return javaClass
    } else {
        when (javaClass.name) {
            "double" -> javaClass = java.lang.Double::class.java
            "int" -> javaClass = java.lang.Integer::class.java
            "byte" -> javaClass = java.lang.Byte::class.java
            "char" -> javaClass = java.lang.Character::class.java
            "long" -> javaClass = java.lang.Long::class.java
            "void" -> javaClass = java.lang.Void::class.java
            "boolean" -> javaClass = java.lang.Boolean::class.java
            "float" -> javaClass = java.lang.Float::class.java
            "short" -> javaClass = java.lang.Short::class.java
        }

        return javaClass
    }
}

/**
 * An empty list gives -1.
 */
fun lastIndex(list: List<*>): Int {
    return list.size - 1
}

/**
 * The CLOSED sentinel throws IllegalStateException; any other value is cast, and a non-Segment
 * fails with ClassCastException.
 */
fun Any?.requireSegment(): Segment {
    if (this === CoroutineSymbols.CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    return this as Segment
}

/**
 * Passes [exception] to every registered handler and then to the current
 * [Thread]'s uncaught exception handler.
 */
fun handleUncaughtException(context: CoroutineElementContext, exception: Throwable) {
    // A handler that throws does not stop the loop. The thread's handler gets the original
    // exception if it was rethrown, or otherwise a RuntimeException wrapping the handler's error
    // with the original added as suppressed.
    for (handler in ExceptionHandlers.handlers as Collection<CoroutineHandler>) {
        try {
            (handler as ExceptionHandler).handleException(context, exception)
        } catch (e: Throwable) {
            val reported: Throwable
            if (exception === e) {
                reported = exception
            } else {
                reported = RuntimeException("Exception while trying to handle coroutine exception", e)
                reported.addSuppressed(exception)
            }


            val currentThread = Thread.currentThread()
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported)
        }
    }

    // ExceptionContext is added as suppressed so the final report carries the coroutine context; a
    // failure here is ignored so the report still happens.
    try {
        exception.addSuppressed(ExceptionContext(context))
    } catch (e: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception)


}

/**
 * Compares by identity with the CLOSED sentinel, never by equals.
 */
val Any?.isClosed: Boolean
    get() = this === CoroutineSymbols.CLOSED

/**
 * Throws an exception indicating that an index has overflowed.
 */
public fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * Capture is a no-op by default, and drag range and edge size default to 0. Its class name is also
 * used when trimming stack traces in throwClassCast and asMutableMap.
 */
abstract class ViewDragCallback {

    open fun onViewCaptured(view: View, pointerId: Int) {}

    open fun getViewDragRange(view: View): Int {
        return 0
    }

    open fun getEdgeSize(): Int {
        return 0
    }

    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(view: View, left: Int): Int

    abstract fun clampViewPositionVertical(view: View, top: Int): Int

    companion object {
        const val DEFAULT_MODE = 0
    }
}
