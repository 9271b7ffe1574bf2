/*
 * CacheKey is one object that fills many interface roles, and its `type` value, fixed at
 * construction, decides which branch several overrides take. Those branches set a media data
 * source from a ByteBuffer or a ParcelFileDescriptor, pick what the `c` factory method builds,
 * write ByteBuffer or GIF bytes to a file, and create a data-binding object. Many of the other
 * overrides are no-ops or return fixed values. The companion object holds static helpers that
 * share no state with the instance: deleting emoji spans around the cursor, rebuilding a
 * SavedStateHandle from Bundles, naming resource ids and navigators, and checking resource types
 * during XML parsing.
 */
package app.glide.support

import Q6.C_2
import Q6.E_2
import Q6.K_2
import T6.I_2
import T6.J_2
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonObject
import lambdas.SuspendFunction
import org.xmlpull.v1.XmlPullParserException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The values that change behaviour are 23 (p, s), 20 and 16 (c), 17 (e) and 7 (f). Any other
 * value, including the default 11, takes the else branch of every one of those `when`s.
 */
class CacheKey(var type: Int = 11) : j.B_2, androidx.databinding.d_2, d7.a_2, O6.a_2, P6.b_2, Q6.y_2, K6.c_2,
    Q6.n_2, T6.q_2, J_2, K6.o_2, com.bumptech.glide.manager.h_2, com.bumptech.glide.manager.g_2 {

    /**
     * With type 23 the ByteBuffer is wrapped in I_2 before it goes to the retriever. Otherwise
     * data must be a ParcelFileDescriptor, and a different runtime type makes the cast throw
     * ClassCastException.
     */
    override fun p(retriever: MediaMetadataRetriever, data: Any) {
        when(type){
            23->{
                (data as ByteBuffer).also { buffer ->
                    retriever.setDataSource(I_2(buffer))
                }
            }
            else->{
                retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }
    /**
     * Closes the descriptor that o opened, so callers are expected to pair each o with one r.
     */
    @Throws(IOException::class)
    override fun r(data: Any) {
        (data as ParcelFileDescriptor).close()
    }
    /**
     * Opens the file read-only and throws FileNotFoundException when it cannot be opened. The
     * result matches the class reported by a().
     */
    @Throws(FileNotFoundException::class)
    override fun o(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun i(menu: j.o_2): Boolean {
        return false
    }
    fun wrapTransformation(transformationMethod: TransformationMethod): TransformationMethod {
        return transformationMethod
    }
    override fun k(key: K6.h_2): File? {
        return null
    }
    override fun m(options: K6.l_2): Int {
        return 1
    }
    override fun g(): Any {
        return M6.D_2()
    }
    override fun q(listener: com.bumptech.glide.manager.i_2) {}
    /**
     * The result holds exactly one property, "format_version", stored as the Long 2.
     */
    fun buildFormatVersionJson() = JsonObject().apply { addProperty("format_version", 2L) }
    /**
     * When the GlideExecutor tag is not loggable at ERROR level, the throwable is dropped without
     * any output.
     */
    override fun n(throwable: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e(
                "GlideExecutor",
                "Request threw uncaught throwable",
                throwable
            )
        }
    }
    override fun j(activity: Activity) {}
    fun isEnabled(): Boolean {
        return false
    }

    /**
     * Sets type to 1 when i is 1 and to 0 otherwise, so every type-dependent method on such an
     * instance takes its else branch.
     */
    constructor(i:Int,type:Int):this(if(i==1)1 else 0)

    override fun h(bitmap: Bitmap, pool: N6.d_2){
    }
    fun setAllCaps(p0: Boolean) {}
    fun setEnabled(p0: Boolean) {}
    override fun b(menu: j.o_2, allMenusAreClosing: Boolean) {}
    /**
     * Calls listener.j() right away on registration instead of storing the listener; the matching
     * removal in q does nothing.
     */
    override fun l(listener: com.bumptech.glide.manager.i_2) {
        listener.j()
    }
    fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }
    override fun t() {}

    override fun a(): Class<*> {
        return ParcelFileDescriptor::class.java
    }
    /**
     * Type 20 wraps the factory's Uri-to-ParcelFileDescriptor result in E_2. Type 16 builds Q6.f_2
     * around a SuspendFunction bound to this instance with 18. Every other type wraps the
     * factory's Q6.o_2-to-InputStream result in K_2.
     */
    override fun c(factory: C_2): Q6.x_2 {
        return when(type){
            20->{
                E_2(
                    factory.b(
                        Uri::class.java,
                        ParcelFileDescriptor::class.java
                    ), 0
                )
            }
            16->{
                Q6.f_2(SuspendFunction(this,18),0)
            }
            else->{
                K_2(factory.b(Q6.o_2::class.java, InputStream::class.java))
            }
        }
    }
    override fun d(key: K6.h_2, writer: M6.k_2) {}

    /**
     * Returns true once the bytes are written and false on IOException, so the caller sees a write
     * failure as a result rather than an exception. Type 17 writes the given ByteBuffer directly;
     * every other type unwraps a GIF holder first.
     */
    override fun e(data: Any, file: File, options: K6.l_2): Boolean {
        when(type){
            17->{
                val byteBuffer = data as ByteBuffer
                return try {
                    com.bumptech.glide.util.ByteBufferUtil.toFile(byteBuffer, file)
                    true
                } catch (e: IOException) {
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e)
                    }
                    false
                }
            }
            else->{
                // The get() result must be a V6.c_2, or the cast throws.
                val gifDrawable = (data as M6.E_2).get() as V6.c_2
                return try {
                    // asReadOnlyBuffer gives a view with its own position and limit, so writing it
                    // out does not move the position of the stored buffer.
                    com.bumptech.glide.util.ByteBufferUtil.toFile((gifDrawable.d.a.a as J6.e_2).d.asReadOnlyBuffer(), file)
                    true
                } catch (e: IOException) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                    }
                    false
                }
            }
        }
    }
    /**
     * Mirrors p for MediaExtractor: type 23 reads from a wrapped ByteBuffer, and every other type
     * reads from a ParcelFileDescriptor's file descriptor.
     */
    @Throws(IOException::class)
    override fun s(mediaExtractor: MediaExtractor, data: Any) {
        when(type){
            23-> mediaExtractor.setDataSource(I_2(data as ByteBuffer))
            else->{
                mediaExtractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }
    /**
     * Type 7 returns the d field of a new q_2; every other type returns the e field of a new p_2
     * built with the extra argument 1.
     */
    override fun f(
        binderType: androidx.databinding.r_2,
        fieldId: Int,
        watcher: ReferenceQueue<Any?>?
    ): androidx.databinding.y_2 {
        return when(type){
            7-> androidx.databinding.q_2(binderType, fieldId, watcher).d
            else-> androidx.databinding.p_2(binderType, fieldId, watcher, 1).e
        }
    }

    /**
     * Throws NameNotFoundException when the package is not installed. The returned array can be
     * null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(
        manager: PackageManager,
        packageName: String
    ): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    companion object{
        /**
         * Starts as null and is exposed to Java as a plain static field.
         */
        @JvmField
        var defaultInstance:CacheKey?=null

        /**
         * Returns true only after it has deleted text. Null arguments, a negative length, a
         * non-collapsed selection, a broken surrogate pair in the scanned range, or a range
         * without any EmojiSpan all give false.
         */
        @JvmStatic
        fun deleteEmojiAroundCursor(
            inputConnection: InputConnection?,
            editable: Editable?,
            maxScanLength: Int,
            maxSearchLength: Int,
            deleteBeforeCursor: Boolean
        ): Boolean {
            androidx.emoji2.text.l_2.i
            if (editable != null && inputConnection != null && maxScanLength >= 0 && maxSearchLength >= 0) {
                var selStart: Int = Selection.getSelectionStart(editable)
                var selEnd: Int = Selection.getSelectionEnd(editable)
                // Runs only when the selection is a caret: both ends known and equal.
                if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
                    // With deleteBeforeCursor the range is counted in code points, so a surrogate
                    // pair counts as one step. Otherwise it is counted in UTF-16 chars.
                    val pair: Pair<Int, Int> = if (deleteBeforeCursor) {
                        // Scan backward by code points; -1 marks a broken surrogate pair
                        var remainingChars = Math.max(maxScanLength, 0)
                        val textLength: Int = editable.length
                        if (selStart < 0 || textLength < selStart || remainingChars < 0) {
                            selStart = -1
                        } else {
                            var lowSurrogate = false
                            while (true) {
                                if (remainingChars == 0) {
                                    break
                                } else if (--selStart < 0) {
                                    // Running past the start in the middle of a pair means the low
                                    // surrogate has no high, which counts as broken. Otherwise the
                                    // walk simply stops at 0.
                                    selStart = if (lowSurrogate) -1 else 0
                                    break
                                }
                                val c: Char = editable.get(selStart)

                                if (lowSurrogate) {
                                    if (!Character.isHighSurrogate(c)) {
                                        selStart = -1
                                        break
                                    }
                                    --remainingChars
                                    lowSurrogate = false
                                    continue
                                }
                                if (!Character.isSurrogate(c)) {
                                    --remainingChars
                                    continue
                                }

                                // While walking backward, a high surrogate reached outside a pair
                                // has no low after it.
                                if (Character.isHighSurrogate(c)) {
                                    selStart = -1
                                    break
                                }
                                lowSurrogate = true
                            }
                        }

                        // Scan forward by code points; -1 marks a broken surrogate pair
                        var length: Int = Math.max(maxSearchLength, 0)
                        val checkLength: Int = editable.length
                        if (selEnd < 0 || checkLength < selEnd || length < 0) {
                            selEnd = -1
                        } else {
                            var highSurrogate = false
                            while (true) {
                                if (length == 0) {
                                    break
                                } else if (selEnd >= checkLength) {
                                    // Reaching the end right after a high surrogate leaves the
                                    // pair unfinished.
                                    if (highSurrogate) {
                                        selEnd = -1
                                    }
                                    break
                                }
                                val c: Char = editable.get(selEnd)

                                if (highSurrogate) {
                                    if (!Character.isLowSurrogate(c)) {
                                        selEnd = -1
                                        break
                                    }
                                    --length
                                    ++selEnd
                                    highSurrogate = false
                                    continue
                                }
                                if (!Character.isSurrogate(c)) {
                                    --length
                                    ++selEnd
                                    continue
                                }

                                // A low surrogate seen while walking forward has no high before
                                // it.
                                if (Character.isLowSurrogate(c)) {
                                    selEnd = -1
                                    break
                                }
                                // The high surrogate is stepped over but not counted; the count
                                // drops when its low surrogate is reached.
                                ++selEnd
                                highSurrogate = true
                            }
                        }

                        if (selStart == -1 || selEnd == -1) {
                            return false
                        }
                        Pair(selStart, selEnd)
                    } else {
                        // Plain char arithmetic clamped to the text. Example: caret at 5,
                        // maxScanLength 3, maxSearchLength 10, length 8 gives (2, 8).
                        Pair(
                            Math.max(selStart - maxScanLength, 0),
                            Math.min(selEnd + maxSearchLength, editable.length)
                        )
                    }

                    val start: Int = pair.first
                    val end: Int = pair.second

                    // Collects every EmojiSpan that overlaps [start, end], including spans that
                    // reach past either end.
                    val toBeDeletedBuffer = editable.getSpans(start, end, androidx.emoji2.text.EmojiSpan::class.java)

                    if (toBeDeletedBuffer != null && toBeDeletedBuffer.isNotEmpty()) {
                        var combinedStart = start
                        var combinedEnd = end

                        // Widens the range so that no emoji is cut in half. Example: range (5, 7)
                        // and a span (3, 6) give (3, 7).
                        for (emojiSpan in toBeDeletedBuffer) {
                            val spanStart: Int = editable.getSpanStart(emojiSpan)
                            val spanEnd: Int = editable.getSpanEnd(emojiSpan)

                            combinedStart = Math.min(spanStart, combinedStart)
                            combinedEnd = Math.max(spanEnd, combinedEnd)
                        }

                        combinedStart = Math.max(combinedStart, 0)
                        combinedEnd = Math.min(combinedEnd, editable.length)

                        // The batch edit groups the delete into one edit for the input connection.
                        inputConnection.beginBatchEdit()
                        editable.delete(combinedStart, combinedEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Used the other way round, the parameter names could mislead: savedState is the Bundle
         * whose parallel "keys" and "values" lists are read.
         */
        @JvmStatic
        fun restoreViewModelState(
            savedState: Bundle?,
            restoredState: Bundle?
        ): SavedStateHandle {
            if (savedState == null) {
                // With no saved Bundle, every key of restoredState is copied into the handle. With
                // neither Bundle, the handle starts empty.
                return if (restoredState == null) {
                    SavedStateHandle()
                } else {
                    val state: MutableMap<String, Any?> = HashMap()
                    for (key in restoredState.keySet()) {
                        state[key] = restoredState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            val values = savedState.getParcelableArrayList<Parcelable>("values")
            // The two lists are paired by index, so a missing list or a size mismatch throws
            // IllegalStateException instead of misaligning entries.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // The LinkedHashMap keeps the saved key order. Each key is cast to String, and a key
            // of any other type makes the cast throw.
            val state: MutableMap<String, Any?> = LinkedHashMap()
            for (index in 0 until keys.size) {
                state[keys[index] as String] = values[index]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun resourceIdToName(context: Context, resourceId: Int): String {
            // Example: 0x0000ABCD gives "43981". An app id whose name cannot be found also falls
            // back to its decimal string.
            return if (resourceId <= 0x00FFFFFF) {
                // resource does not belong to an app package
                resourceId.toString()
            } else {
                try {
                    context.getResources().getResourceName(resourceId)
                } catch (e: Resources.NotFoundException) {
                    resourceId.toString()
                }
            }
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // n0.b0_2.b serves as a cache keyed by class, so each class's annotation is read at
            // most once while its entry is kept.
            val names = n0.b0_2.b
            var name = names[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(androidx.navigation.Navigator.Name::class.java)
                name = annotation?.value
                // A missing or empty @Navigator.Name throws IllegalArgumentException, and nothing
                // is cached.
                require(!(name == null || name.isEmpty())) {
                    "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                }
                names[navigatorClass] = name
            }
            return name!!
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkResourceType(
            value: TypedValue,
            inputType: n0.W_2?,
            actualType: n0.P_2,
            typeError: String,
            attribute: String
        ): n0.W_2 {
            // The comparison is by identity. An expected type that is given but differs throws,
            // with value.data in the message. Otherwise the result is inputType, or actualType
            // when inputType is null.
            if (inputType != null && inputType !== actualType) {
                throw XmlPullParserException(
                    "Type is "
                            + typeError + " but found " + attribute + ": " + value.data
                )
            }
            return inputType ?: actualType
        }
    }
}
