/*
 * Collects static helpers called from data-binding layouts, network code and Room code, each kept
 * in the companion object and exposed with @JvmStatic so callers need no instance. The network
 * helpers wrap a Retrofit call and turn its outcome into a state or result object without
 * throwing. The Volley helpers turn response headers into cache entries, charsets and epoch times.
 * The paging helpers insert separators into PageList data. The card adapters share one pattern:
 * they start a CardTransition on the parent and then pick a visibility from flags and the current
 * CreateFeedUiState. The companion's mutable fields are process-wide caches shared by isInstantApp
 * and flushThemedResourcesCache.
 */
package app.common.util

import app.ui.adapter.ChannelAdapter
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.ContextColors
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.RecyclerView
import animations.CardTransition
import retrofit2.Response
import app.featureflags.ErrorResult
import app.featureflags.ExceptionResult
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessResult
import app.featureflags.SuccessState
import androidx.core.app.AppOpsManagerCompat
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.android.PreferencesDataStore
import com.launchdarkly.sdk.android.StoreErrors
import app.livefeed.create.CreateFeedUiState
import app.livefeed.create.EditTemplateAction
import app.livefeed.create.PreviewTemplateAction
import app.livefeed.create.ShowEditTemplate
import app.livefeed.create.ShowTemplateList
import app.livefeed.create.ShowTemplatePreview
import androidx.core.graphics.drawable.DrawableCompat
import support.Checks.hasText
import extensions.hasValue
import extensions.isEnabled
import support.Checks.isTrue
import featureflags.CustomFlagContext
import featureflags.FlagContext
import android.graphics.BlendModeColorFilter
import graphicscompat.BlendModeMapper
import androidx.core.graphics.BlendModeCompat
import com.android.volley.Cache
import com.android.volley.VolleyLog
import com.android.volley.NetworkResponse
import com.android.volley.Header
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import com.launchdarkly.logging.LDLogger
import app.livefeed.ChannelGridItem
import androidx.core.util.ObjectsCompat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import app.flow2.PageList
import com.google.android.gms.common.util.PlatformVersion
import app.featureflags.LoadingState
import app.featureflags.UiState
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import settings.ChannelSettings
import app.recipients.SelectionElements
import social.SocialPage
import androidx.sqlite.db.SupportSQLiteDatabase
import textbinding.TextChangeWatcher
import androidx.transition.TransitionManager
import java.io.File
import java.io.Serializable
import java.lang.reflect.Field
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

abstract class TextBindingAdapters {

    abstract fun label(): String

    abstract fun isReady(): Boolean

    companion object {
        /**
         * The application context whose instant-app answer is held in cachedIsInstantApp.
         * isInstantApp reuses that answer only while the very same context object (===) is passed
         * in.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Null until the first isInstantApp call finishes, and reset to null at the start of each
         * recompute.
         */
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        @JvmField
        var drawableCacheField: Field? = null

        @JvmField
        var drawableCacheFieldFetched: Boolean = false

        /**
         * Class found by name in flushThemedResourcesCache. It stays null when the lookup failed,
         * and themedResourceCacheClassFetched stops the lookup from being tried again.
         */
        @JvmField
        var themedResourceCacheClass: Class<*>? = null

        @JvmField
        var themedResourceCacheClassFetched: Boolean = false

        /**
         * Reflective handle to the cache's unthemed entries, made accessible once found. When the
         * lookup failed it stays null, and because unthemedEntriesFieldFetched is still set, every
         * later flush returns early.
         */
        @JvmField
        var unthemedEntriesField: Field? = null

        @JvmField
        var unthemedEntriesFieldFetched: Boolean = false

        @JvmField
        var resourcesImplField: Field? = null

        @JvmField
        var resourcesImplFieldFetched: Boolean = false

        /**
         * Runs the Retrofit call and never lets it throw. A raw response whose isSuccessful is
         * true becomes a SuccessState with the body. Any other status becomes a ResourceErrorState
         * carrying the body, the status message and the code. The return type is Any, so callers
         * must check which state they received.
         */
        @JvmStatic
        suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Any {
            return try {
                val response = call()
                val raw = response.raw()
                if (raw.isSuccessful) {
                    SuccessState(0, 6, response.body())
                } else {
                    ResourceErrorState(response.body(), raw.message, raw.code, 0, 8)
                }
            } catch (e: Exception) {
                // An exception from the call, such as a network failure, gives a null body, the
                // exception message (or an empty string) and 99999 in place of an HTTP status.
                ResourceErrorState(null, e.message ?: "", 99999, 0, 8)
            }
        }

        /**
         * Works like safeApiCall, except that on a failed status the message comes from the error
         * body JSON rather than the status line. For the body {"errors":[{"message":"Bad"}]}, the
         * state carries "Bad" with the HTTP code. Several inputs throw inside the try and end in
         * the catch branch with code 99999: a lambda result that isn't a Response, a missing error
         * body, or JSON without that shape.
         */
        @JvmStatic
        suspend fun awaitResultSafely(call: suspend () -> Any?): UiState {
            return try {
                val response = call() as Response<*>
                if (response.raw().isSuccessful) {
                    SuccessState(0, 6, response.body())
                } else {
                    // string() reads the error body stream to the end, so the body can't be read a
                    // second time after this line.
                    val errorJson = response.errorBody()?.string()
                    // The error text is the first entry of the "errors" array
                    val message = JSONObject(errorJson).optJSONArray("errors").optJSONObject(0).getString("message")
                    ResourceErrorState(response.body(), message, response.raw().code, 0, 8)
                }
            } catch (e: Exception) {
                ResourceErrorState(null, e.message ?: "", 99999, 0, 8)
            }
        }

        /**
         * Copies the field's current contents into a plain String, so spans are dropped and later
         * edits don't change the returned value.
         */
        @JvmStatic
        fun getText(text: RequiredFieldTextInputEditText): String = text.text.toString()

        /**
         * Creates at most one CoroutineDispatcher per database from its transaction executor. It
         * stores that dispatcher in the database's backingFieldMap under "TransactionDispatcher",
         * so later calls get the same dispatcher back instead of wrapping the executor again.
         */
        @JvmStatic
        fun getTransactionDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = db.backingFieldMap
            var dispatcher = backingFieldMap["TransactionDispatcher"]
            if (dispatcher == null) {
                dispatcher = db.transactionExecutor.asCoroutineDispatcher()
                backingFieldMap["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher
        }

        /**
         * Maps a single-bit flag to its bit position: 1 gives 0, 8 gives 3 and 256 gives 8. Only
         * the nine powers of two from 1 to 256 are accepted. Combined flags such as 3, zero, and
         * higher bits all throw IllegalArgumentException, so callers must pass one flag at a time.
         */
        @JvmStatic
        fun indexOfInsetType(type: Int): Int =
            when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }

        /**
         * Returns a page with a generated separator between each adjacent pair of items, keeping
         * hintIndices aligned one-to-one with the output list. The generator receives the earlier
         * and the later item and returns null where no separator belongs. Only gaps inside the
         * page are filled; nothing is added before the first item or after the last. An empty page
         * is returned as it is.
         */
        @JvmStatic
        suspend fun <T : Any> insertInternalSeparators(
            page: PageList<T>,
            generator: suspend (T, T) -> T?,
        ): PageList<T> {
            if (page.data.isEmpty()) {
                return page
            }
            // The extra 4 only sets a starting capacity; the lists grow beyond it when more
            // separators are produced.
            val initialCapacity = page.data.size + 4
            val outputList = ArrayList<T>(initialCapacity)
            val outputIndices = ArrayList<Int>(initialCapacity)
            outputList.add(page.data.first())
            // The first index comes from the page's own hints when they exist, else 0. Every later
            // separator and item records its raw position i in page.data. For data [a, b] with
            // separator s, the indices become [h0, 1, 1], where h0 is that first hint.
            outputIndices.add(page.hintIndices?.first() ?: 0)
            for (i in 1 until page.data.size) {
                val item = page.data[i]
                val separator = generator(page.data[i - 1], item)
                if (separator != null) {
                    outputList.add(separator)
                    outputIndices.add(i)
                }
                outputList.add(item)
                outputIndices.add(i)
            }
            // Comparing sizes is enough because the output can only grow by added separators. When
            // no separator was produced, the same page object is returned, so an unchanged page
            // keeps its identity.
            return if (outputList.size != page.data.size) {
                PageList(page.pageOffsets, outputList, page.hintOffset, outputIndices)
            } else {
                page
            }
        }

        /**
         * Returns true on API 33 or later. On API 32 it also returns true for a preview build,
         * meaning CODENAME isn't "REL", when that codename upper-cased in the ROOT locale sorts at
         * or after "TIRAMISU". For example, "TIRAMISU" passes and "S" fails, because 'S' sorts
         * before 'T'. Every lower API level returns false.
         */
        @JvmStatic
        fun isAtLeastT(): Boolean {
            val sdk = Build.VERSION.SDK_INT
            if (sdk < 33) {
                if (sdk >= 32) {
                    val codename = Build.VERSION.CODENAME
                    if ("REL" != codename) {
                        val locale = Locale.ROOT
                        if (codename.uppercase(locale).compareTo("Tiramisu".uppercase(locale)) >= 0) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        /**
         * True whenever bit 0x8000 is set, whatever other bits are present: 0x800F gives true,
         * 0x00FF gives false.
         */
        @JvmStatic
        fun isDeviceCredentialAllowed(authenticators: Int): Boolean = (authenticators and 0x8000) != 0

        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val previousContext = cachedContext
            if (previousContext != null) {
                val previousResult = cachedIsInstantApp
                // The cache hits only when a result is stored and the same application context
                // object is passed. Any other context forces a recompute and replaces the cached
                // pair.
                if (previousResult != null && previousContext === applicationContext) {
                    return previousResult
                }
            }
            cachedIsInstantApp = null
            if (PlatformVersion.isAtLeastO()) {
                cachedIsInstantApp = applicationContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedIsInstantApp = true
                } catch (e: ClassNotFoundException) {
                    cachedIsInstantApp = false
                }
            }
            cachedContext = applicationContext
            // Every branch above assigns a non-null value, so the !! can't fail here.
            return cachedIsInstantApp!!
        }

        @JvmStatic
        fun isLoading(state: UiState): Boolean = state is LoadingState

        /**
         * Accepts a fixed set of flag values. 15, 255, 33023 and 0 always pass. 32768 passes only
         * from API 30. 32783 passes except on API 28 and 29. Any other value returns false. On API
         * 29, for example, 32768 and 32783 both give false while 255 gives true; on API 30 all
         * three give true.
         */
        @JvmStatic
        fun isSupportedCombination(authenticators: Int): Boolean {
            var supported = true
            if (authenticators != 15 && authenticators != 255) {
                if (authenticators != 32768) {
                    if (authenticators == 32783) {
                        val sdk = Build.VERSION.SDK_INT
                        return if (sdk >= 28 && sdk <= 29) false else supported
                    }
                    if (authenticators != 33023) {
                        return if (authenticators != 0) false else supported
                    }
                } else if (Build.VERSION.SDK_INT < 30) {
                    supported = false
                }
            }
            return supported
        }

        /**
         * Copies each attribute key and value of a CustomFlagContext onto the context builder. Any
         * other FlagContext leaves the builder untouched.
         */
        @JvmStatic
        fun copyCustomAttributes(builder: ContextBuilder, flagContext: FlagContext) {
            if (flagContext is CustomFlagContext) {
                val value = flagContext.attributes()
                for (key in value.keys()) {
                    builder.set(key, value.get(key))
                }
            }
        }

        /**
         * Runs a one-time cleanup of earlier SDK data kept in shared preferences, guarded by a
         * marker. Once the "v4.0.0" key under "LaunchDarkly-migrations" is non-null, the method
         * returns at once. Otherwise it clears and deletes each preference file whose name starts
         * with "LaunchDarkly-" and carries over one stored id. The marker is written last, so a
         * run that stops part-way repeats on the next call.
         */
        @JvmStatic
        fun migrateWhenNeeded(store: PreferencesDataStore, logger: LDLogger) {
            if (store.getValue("LaunchDarkly-migrations", "v4.0.0") != null) {
                return
            }
            val launchDarklyPrefs = ArrayList<String>()
            // The shared_prefs path is built from the parent of filesDir. listFiles returns null
            // when that directory doesn't exist; that leaves no names, so the method goes straight
            // to writing the marker.
            val files = File((store.application as Application).filesDir.parent + "/shared_prefs/").listFiles()
            val prefsNames = ArrayList<String>()
            if (files != null) {
                for (file in files) {
                    if (file.isFile && file.name.endsWith(".xml")) {
                        // Strips the four-character ".xml" suffix so the name can be passed to
                        // getSharedPreferences; "LaunchDarkly-id.xml" becomes "LaunchDarkly-id".
                        prefsNames.add(file.name.substring(0, file.name.length - 4))
                    }
                }
            }
            var instanceId: String? = null
            for (name in prefsNames) {
                if (name.startsWith("LaunchDarkly-")) {
                    launchDarklyPrefs.add(name)
                    // The id must be read here, before the deletion loop below clears and removes
                    // this same file.
                    if (name == "LaunchDarkly-id") {
                        instanceId = store.getValue(name, "instanceId")
                    }
                }
            }
            for (name in launchDarklyPrefs) {
                (store.application as Application).getSharedPreferences(name, 0).edit().clear().apply()
                // Each file is cleared through its editor and then deleted from disk, so a
                // SharedPreferences object already loaded for that name no longer holds the old
                // values.
                File((store.application as Application).filesDir.parent + "/shared_prefs/" + name + ".xml").delete()
            }
            // The old id is written to the "LaunchDarkly" store under "anonKey_user". A failure is
            // logged once through StoreErrors and doesn't stop the marker from being written.
            if (instanceId != null) {
                val lock = Any()
                HashMap<String, String>()
                val errorLogged = AtomicBoolean(false)
                try {
                    synchronized(lock) {
                        store.setValue("LaunchDarkly", "anonKey_user", instanceId)
                    }
                } catch (e: Exception) {
                    if (!errorLogged.getAndSet(true)) {
                        StoreErrors.logException(logger, e, true, "Failure in persistent data store")
                    }
                }
            }
            // The info line is logged only when at least one old preference file was found and
            // removed.
            if (launchDarklyPrefs.size != 0) {
                logger.info("initialized v4.0.0 store schema and removed earlier SDK data")
            }
            store.setValue("LaunchDarkly-migrations", "v4.0.0", "v4.0.0")
        }

        /**
         * Builds a Volley cache entry from the response headers. It returns null when there are no
         * headers, or when Cache-Control contains no-cache or no-store. With Cache-Control
         * present, the soft TTL is now plus max-age seconds. The hard TTL adds
         * stale-while-revalidate seconds, unless must-revalidate or proxy-revalidate pins it to
         * the soft TTL. So max-age=60 with stale-while-revalidate=30 soft-expires after 60 s and
         * fully expires after 90 s.
         */
        @JvmStatic
        fun parseCacheHeaders(response: NetworkResponse): Cache.Entry? {
            val now = System.currentTimeMillis()
            val headers = response.headers ?: return null
            val dateHeader = headers["Date"]
            // A missing or unparseable Date header gives 0, which turns off the Expires fallback
            // below.
            val serverDate = if (dateHeader != null) parseDateAsEpoch(dateHeader) else 0L
            val cacheControl = headers["Cache-Control"]
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            if (cacheControl != null) {
                // Tokens are split on commas and trimmed. So "max-age=60, no-cache" returns null
                // wherever no-cache appears, and a later max-age replaces an earlier one.
                val tokens = cacheControl.split(",").dropLastWhile { it.isEmpty() }
                for (rawToken in tokens) {
                    val token = rawToken.trim()
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                            // An unparseable value keeps the previous one
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                            // An unparseable value keeps the previous one
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // The header's presence alone selects the max-age path. If it held no max-age
                // token, maxAge stays 0 and the soft TTL equals now.
                hasCacheControl = true
            }
            val expiresHeader = headers["Expires"]
            val serverExpires = if (expiresHeader != null) parseDateAsEpoch(expiresHeader) else 0L
            val lastModifiedHeader = headers["Last-Modified"]
            val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
            val serverEtag = headers["ETag"]
            val softExpire: Long
            val finalExpire: Long
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000L
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = now + (serverExpires - serverDate)
                finalExpire = softExpire
            } else {
                softExpire = 0L
                finalExpire = 0L
            }
            // ETag, Last-Modified and every header are stored even when both TTLs come out as 0.
            val entry = Cache.Entry()
            entry.data = response.data
            entry.etag = serverEtag
            entry.softTtl = softExpire
            entry.ttl = finalExpire
            entry.serverDate = serverDate
            entry.lastModified = lastModified
            entry.responseHeaders = headers
            entry.allResponseHeaders = response.allHeaders
            return entry
        }

        /**
         * Reads the charset parameter of Content-Type, defaulting to "utf-8" when the headers,
         * that header or the parameter is missing. Only the parts after the first semicolon are
         * checked, each trimmed and split on "=". So "text/html; charset=ISO-8859-1" gives
         * "ISO-8859-1". The parameter name match is case-sensitive, and a value that holds another
         * "=" splits into more than two parts and is skipped.
         */
        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            if (headers == null) {
                return "utf-8"
            }
            val contentType = headers["Content-Type"]
            if (contentType != null) {
                val params = contentType.split(";").dropLastWhile { it.isEmpty() }
                for (i in 1 until params.size) {
                    val pair = params[i].trim().split("=").dropLastWhile { it.isEmpty() }
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
            }
            return "utf-8"
        }

        /**
         * Parses an HTTP date in the "EEE, dd MMM yyyy HH:mm:ss zzz" form with US month and day
         * names and returns epoch milliseconds, or 0 when parsing fails. A new SimpleDateFormat is
         * made on each call, so no formatter instance is shared between threads.
         */
        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            return try {
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                // GMT is only the default zone; a zone name written in the string itself still
                // takes part in parsing.
                format.timeZone = TimeZone.getTimeZone("GMT")
                format.parse(dateStr).time
            } catch (e: ParseException) {
                // The exact values "0" and "-1" are logged at verbose level; any other unparseable
                // value is logged as an error.
                if ("0" != dateStr && "-1" != dateStr) {
                    VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", dateStr)
                } else {
                    VolleyLog.v("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                0L
            }
        }

        /**
         * Runs a Room query and may copy the result into memory. The copy happens only when
         * maybeCopy is set and the result is a windowed cursor holding fewer rows in its current
         * window than in total. For example, 5000 rows with 1200 in the window are all read into a
         * MatrixCursor, and the original cursor is closed. Otherwise the cursor is returned as it
         * is.
         */
        @JvmStatic
        fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
            val cursor = db.query(sqLiteQuery, null)
            if (maybeCopy && cursor is AbstractWindowedCursor) {
                val rowsInCursor = cursor.count
                // A cursor with no window yet is treated as holding all its rows, so no copy is
                // made.
                val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else rowsInCursor
                if (rowsInWindow < rowsInCursor) {
                    // The window can't hold every row, so the rows are copied into memory
                    return cursor.use { source ->
                        val copy = MatrixCursor(source.columnNames, source.count)
                        while (source.moveToNext()) {
                            val row = arrayOfNulls<Any>(source.columnCount)
                            val columnCount = source.columnCount
                            for (i in 0 until columnCount) {
                                // Each column keeps its SQLite storage type: integers as Long,
                                // floats as Double, plus strings, blobs and nulls. An unknown type
                                // code throws IllegalStateException, and use still closes the
                                // source cursor.
                                row[i] = when (source.getType(i)) {
                                    Cursor.FIELD_TYPE_NULL -> null
                                    Cursor.FIELD_TYPE_INTEGER -> source.getLong(i)
                                    Cursor.FIELD_TYPE_FLOAT -> source.getDouble(i)
                                    Cursor.FIELD_TYPE_STRING -> source.getString(i)
                                    Cursor.FIELD_TYPE_BLOB -> source.getBlob(i)
                                    else -> throw IllegalStateException()
                                }
                            }
                            copy.addRow(row)
                        }
                        copy
                    }
                }
            }
            return cursor
        }

        /**
         * Puts the drawable in the start slot and keeps the current top, end and bottom compound
         * drawables. Bounds are set to the intrinsic size first because
         * setCompoundDrawablesRelative uses the bounds as given. A null drawable just clears the
         * start slot.
         */
        @JvmStatic
        fun setDrawableStart(view: TextView, drawable: Drawable?) {
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val compoundDrawablesRelative = view.compoundDrawablesRelative
            view.setCompoundDrawablesRelative(
                drawable,
                compoundDrawablesRelative[1],
                compoundDrawablesRelative[2],
                compoundDrawablesRelative[3],
            )
        }

        /**
         * Makes the field's input filters enforce maxLength without losing its other filters. The
         * first LengthFilter found is replaced in place when its max differs and kept when it
         * matches. When none exists, a new one is appended. For filters [A, LengthFilter(10)] and
         * maxLength 20, the result is [A, LengthFilter(20)]. A null filter array becomes a single
         * LengthFilter.
         */
        @JvmStatic
        fun setMaxLength(text: RequiredFieldTextInputEditText, maxLength: Int) {
            var filters: Array<InputFilter?>? = text.filters
            if (filters != null) {
                var i = 0
                while (true) {
                    if (i >= filters.size) {
                        val length = filters.size
                        // A new array one slot longer is needed because arrays can't grow. The
                        // return right after keeps this path from reaching the shared assignment
                        // at the end.
                        val extended = arrayOfNulls<InputFilter>(length + 1)
                        System.arraycopy(filters, 0, extended, 0, filters.size)
                        extended[length] = InputFilter.LengthFilter(maxLength)
                        text.filters = extended
                        return
                    }
                    val filter = filters[i]
                    if (filter is InputFilter.LengthFilter) {
                        if (filter.max != maxLength) {
                            filters[i] = InputFilter.LengthFilter(maxLength)
                        }
                        break
                    }
                    i++
                }
            } else {
                filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(maxLength))
            }
            // The array, whether changed in place or newly built, is handed back through the
            // setter in both remaining paths.
            text.filters = filters
        }

        /**
         * Binding setter that calls setText only when the new value really differs from what the
         * view shows. This avoids resetting the cursor and firing text watchers for an unchanged
         * value. Null counts as equal to empty text, so null on an empty view does nothing. "abc"
         * over "abc" returns early, while "abd" over "abc" reaches setText.
         */
        @JvmStatic
        fun setText(view: TextView, value: String?) {
            val text = view.text
            if (value !== text && (value != null || text.length != 0)) {
                if ((value as Any?) is Spanned) {
                    if (value == text) {
                        return
                    }
                } else if ((value == null) == (text == null)) {
                    if (value == null) {
                        return
                    }
                    val length = value.length
                    if (length == text.length) {
                        var i = 0
                        while (true) {
                            if (i >= length) {
                                return
                            }
                            // The lengths match at this point, so the loop either finds a
                            // differing character and breaks out to setText, or runs off the end
                            // and returns.
                            if (value[i] != text[i]) {
                                break
                            }
                            i++
                        }
                    }
                }
                view.setText(value)
            }
        }

        /**
         * Keeps at most one watcher created by this method on the field. The watcher is stored in
         * the view's tag under a fixed key, so the next call can find the old one, remove it and
         * add its replacement. A null listener removes the previous watcher and leaves none. This
         * stops repeated rebinds from stacking watchers that would each notify the listener.
         */
        @JvmStatic
        fun setTextWatcher(text: RequiredFieldTextInputEditText, textAttrChanged: InverseBindingListener?) {
            val newWatcher = if (textAttrChanged == null) {
                null
            } else {
                TextChangeWatcher(null, null, textAttrChanged, null, 0)
            }
            // The old tag is read before being overwritten and is cast to TextWatcher, so this key
            // must not hold any other kind of object.
            val previous = text.getTag(2131363301)
            text.setTag(2131363301, newWatcher)
            val oldWatcher = previous as TextWatcher?
            if (oldWatcher != null) {
                text.removeTextChangedListener(oldWatcher)
            }
            if (newWatcher != null) {
                text.addTextChangedListener(newWatcher)
            }
        }

        /**
         * Delegates to DrawableCompat. The two setters below do the same for a color state list,
         * where null clears the tint list, and for the PorterDuff mode.
         */
        @JvmStatic
        fun setTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, list: ColorStateList?) {
            DrawableCompat.setTintList(drawable, list)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableCompat.setTintMode(drawable, mode)
        }

        /**
         * Appends a one-item page holding a separator that sits between two pages. Its page
         * offsets come from the neighbours: the sorted union without duplicates when both exist,
         * else the offsets of the one that exists. Before [0] and after [1, 2] give [0, 1, 2]. The
         * hint offset and index are stored as given.
         */
        @JvmStatic
        fun <T : Any> addSeparatorPage(
            list: MutableList<PageList<T>>,
            separator: T?,
            adjacentPageBefore: PageList<T>?,
            adjacentPageAfter: PageList<T>?,
            hintOriginalPageOffset: Int,
            hintOriginalIndex: Int,
        ) {
            val beforeOffsets = adjacentPageBefore?.pageOffsets
            val afterOffsets = adjacentPageAfter?.pageOffsets
            val pageOffsets = if (beforeOffsets != null && afterOffsets != null) {
                (beforeOffsets + afterOffsets).distinct().sorted().toIntArray()
            } else if (beforeOffsets == null && afterOffsets != null) {
                afterOffsets
            } else if (beforeOffsets != null && afterOffsets == null) {
                beforeOffsets
            } else {
                // The offsets are computed before the separator is checked, so two null neighbours
                // throw even when separator is null. A null separator with at least one neighbour
                // adds nothing.
                throw IllegalArgumentException(
                    "Separator page expected adjacentPageBefore or adjacentPageAfter, but both were null.",
                )
            }
            if (separator != null) {
                list.add(PageList(pageOffsets, listOf(separator), hintOriginalPageOffset, listOf(hintOriginalIndex)))
            }
        }

        /**
         * Recursively converts plain values, org.json values and Gson values into a Gson
         * JsonElement. Null and JSONObject.NULL become JsonNull. Booleans, the listed number types
         * and strings become primitives, and a Date becomes its epoch milliseconds. Lists, maps
         * and org.json containers are converted element by element. Anything else becomes its
         * toString, so a Short 5 becomes the string "5".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonElement(value: Any?): JsonElement {
            val isNullMarker = value == JSONObject.NULL
            var result: JsonElement = JsonNull.INSTANCE
            // value != result compares against JsonNull.INSTANCE, so a JsonNull passed in is
            // returned unchanged.
            if (!isNullMarker && value != null && value != result) {
                result = when (value) {
                    is Boolean -> JsonPrimitive(value)
                    is Int -> JsonPrimitive(value as Number)
                    is Long -> JsonPrimitive(value as Number)
                    is Float -> JsonPrimitive(value as Number)
                    is Double -> JsonPrimitive(value as Number)
                    is String -> JsonPrimitive(value)
                    is Date -> JsonPrimitive(value.time)
                    is JsonArray -> value
                    is Iterable<*> -> {
                        val array = JsonArray()
                        for (item in value) {
                            array.add(toJsonElement(item))
                        }
                        array
                    }
                    is Map<*, *> -> {
                        val jsonObject = JsonObject()
                        for (entry in value.entries) {
                            // Map keys are stringified, so the key 1 becomes "1"; two keys with
                            // the same string form keep only the later value.
                            jsonObject.add(entry.key.toString(), toJsonElement(entry.value))
                        }
                        jsonObject
                    }
                    is JsonObject -> value
                    is JsonPrimitive -> value
                    is JSONObject -> {
                        val jsonObject = JsonObject()
                        val keys = value.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            jsonObject.add(key, toJsonElement(value.get(key)))
                        }
                        jsonObject
                    }
                    is JSONArray -> {
                        val array = JsonArray()
                        val length = value.length()
                        for (i in 0 until length) {
                            array.add(toJsonElement(value.get(i)))
                        }
                        array
                    }
                    else -> JsonPrimitive(value.toString())
                }
            }
            return result
        }

        /**
         * Writes two lowercase hex digits per byte. A negative byte prints as its unsigned value,
         * so -1 gives "ff" and 10 gives "0a".
         */
        @JvmStatic
        fun toHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        }

        /**
         * Returns the value of the first header named Content-Type, ignoring case, or null when
         * there is none.
         */
        @JvmStatic
        fun getContentType(headers: List<Header>): String? =
            headers.firstOrNull { it.name.equals("Content-Type", ignoreCase = true) }?.value

        /**
         * Builds a new ChannelAdapter on each call and fills it with the map's keys, or an empty
         * list when the map is null. The order follows HashMap iteration, which is unspecified.
         * The adapter replaces any adapter the RecyclerView already had.
         */
        @JvmStatic
        fun setSelectableItems(view: RecyclerView?, items: HashMap<ChannelGridItem, *>?) {
            val adapter = ChannelAdapter(1)
            val list = items?.map { it.key }
            adapter.submitList(list ?: emptyList())
            if (view != null) {
                view.adapter = adapter
            }
        }

        /**
         * Runs block on the main dispatcher's immediate variant, which skips a redispatch when
         * already on the main thread. The lifecycle helper runs block only while the lifecycle is
         * at least minState and pauses it otherwise. The block's result is returned.
         */
        @JvmStatic
        suspend fun <T> whenStateAtLeast(
            lifecycle: Lifecycle,
            minState: Lifecycle.State,
            block: suspend CoroutineScope.() -> T,
        ): T = withContext(Dispatchers.Main.immediate) {
            lifecycle.whenStateAtLeast(minState, block)
        }

        /**
         * Shows "count of max" text using one of two theme colors: 9 of 10 uses the first color,
         * while 10 of 10 already uses the second. A max of 999999 hides the view.
         */
        @JvmStatic
        fun setCharacterCount(view: MaterialTextView?, count: Int, max: Int) {
            if (view != null) {
                view.visibility = if (max != 999999) View.VISIBLE else View.GONE
                val context = view.context
                view.setTextColor(ContextColors.getThemeColor(context, if (count < max) 2130968868 else 2130968850))
                view.text = view.resources.getString(2132017809, count, max)
            }
        }

        /**
         * Returns 0 when the process holds the permission and, if the permission maps to an app
         * op, that op's mode is 0. It returns -1 when checkPermission gives -1 or no package
         * exists for the uid. It returns -2 when the op mode is anything other than 0. Permissions
         * with no op are decided by checkPermission alone.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName = context.packageName
            val checkPermission = context.checkPermission(permission, pid, uid)
            var result = -1
            if (checkPermission != -1) {
                val op = AppOpsManagerCompat.permissionToOp(permission)
                if (op != null) {
                    // A null package name falls back to the first package registered for this uid.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(uid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val myUid = android.os.Process.myUid()
                    val myPackageName = context.packageName
                    var mode: Int
                    // For this app's own uid and package on API 29 and later, the op is checked
                    // for the calling uid first. Only when that gives 0 is it checked again for
                    // this uid with the op package name. In every other case the op is noted as a
                    // proxy op through AppOpsManagerCompat.
                    if (myUid == uid && ObjectsCompat.equals(myPackageName, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = context.getSystemService(AppOpsManager::class.java)!!
                            mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
                            if (mode == 0) {
                                mode = manager.checkOpNoThrow(
                                    op,
                                    uid,
                                    context.opPackageName,
                                )
                            }
                        } else {
                            mode = AppOpsManagerCompat.noteProxyOpNoThrow(
                                context,
                                op,
                                packageName,
                            )
                        }
                    } else {
                        mode = AppOpsManagerCompat.noteProxyOpNoThrow(
                            context,
                            op,
                            packageName,
                        )
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        /**
         * Joins the page names with ", " and writes the result to both the text and the content
         * description. Pages A and B give "A, B"; a null or empty list shows "-".
         */
        @JvmStatic
        fun setNames(view: TextView?, list: List<SocialPage>?) {
            var text = "-"
            list?.forEachIndexed { index, page ->
                text = if (index == 0) {
                    page.name
                } else {
                    val name = page.name
                    "$text, $name"
                }
            }
            view?.text = text
            view?.contentDescription = text
        }

        /**
         * Copies an IntArray into a new LongArray element by element. A LongArray is returned
         * itself without copying, and any other value, including null, gives null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val result = LongArray(serializable.size)
                for (i in serializable.indices) {
                    result[i] = serializable[i].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        /**
         * Builds a SRC_ATOP color filter for the color: a BlendModeColorFilter on API 29 and
         * later, a PorterDuffColorFilter before that. Null comes back only when the API 29
         * blend-mode mapping yields nothing.
         */
        @JvmStatic
        fun createSrcAtopFilter(color: Int): ColorFilter? {
            val compatMode = BlendModeCompat.SRC_ATOP
            val sdk = Build.VERSION.SDK_INT
            val filter: ColorFilter? = null
            if (sdk >= 29) {
                val blendMode = BlendModeMapper.toPlatform(compatMode)
                return if (blendMode != null) BlendModeColorFilter(color, blendMode) else filter
            }
            val mode = PorterDuff.Mode.SRC_ATOP
            return if (mode != null) PorterDuffColorFilter(color, mode) else filter
        }

        /**
         * Drops every trigger whose name starts with "room_fts_content_sync_" and leaves other
         * triggers alone. All names are collected and the cursor is closed before any DROP runs,
         * so sqlite_master isn't changed while it is being read.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            val existingTriggers = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in existingTriggers) {
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        /**
         * Starts a CardTransition on the parent, then picks a visibility by mode, with the first
         * mode taking priority. In the first mode the card shows only when it is enabled and the
         * first-hidden, second-hidden and force-hidden flags are all false. In the second mode it
         * shows when enabled and there is a file or text that hasText accepts. With neither mode
         * set, force-hidden must also be false.
         */
        @JvmStatic
        fun setAttachmentCardVisibility(
            view: MaterialCardView?,
            file: File?,
            isEnabled: Boolean,
            text: String?,
            isFirstHidden: Boolean,
            isSecondHidden: Boolean,
            isFirstMode: Boolean,
            isSecondMode: Boolean,
            isForceHidden: Boolean,
        ) {
            if (view != null) {
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                if (isFirstMode) {
                    view.visibility =
                        if (isFirstHidden || !isEnabled || isForceHidden || isSecondHidden) View.GONE else View.VISIBLE
                } else if (isSecondMode) {
                    view.visibility = if (!isEnabled || file == null && !hasText(text)) View.GONE else View.VISIBLE
                } else if (!isFirstMode && !isSecondMode) {
                    view.visibility =
                        if (!isEnabled || isForceHidden || file == null && !hasText(text)) View.GONE else View.VISIBLE
                }
            }
        }

        /**
         * Hides the card in the ShowEditTemplate state, in any PreviewTemplateAction, or when more
         * than one organization is selected. Otherwise isHidden hides it, and it shows in every
         * mode when isTrue accepts isAvailable and there are at least two elements. Outside the
         * first mode, a negated isAvailable that passes isTrue hides it. Any other case, such as
         * available with only one element, leaves the visibility unchanged.
         */
        @JvmStatic
        fun setFacebookPagesVisibility(
            view: MaterialCardView?,
            isAvailable: Boolean?,
            facebookPages: SelectionElements,
            isHidden: Boolean,
            isFirstMode: Boolean,
            isSecondMode: Boolean,
            organizationsSelected: List<*>,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction && organizationsSelected.size <= 1) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    if (isHidden) {
                        view.visibility = View.GONE
                    } else {
                        val pages = facebookPages.elements
                        if (isFirstMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (isSecondMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (!isHidden && !isFirstMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (!isHidden && !isFirstMode && isTrue(isAvailable?.not())) {
                            view.visibility = View.GONE
                        }
                    }
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Hides the card in the two template states. Otherwise it shows the card only when at
         * least one of the eight flags is set and isEnabled accepts isAvailable.
         */
        @JvmStatic
        fun setShareOptionsVisibility(
            view: MaterialCardView?,
            firstSelected: Boolean,
            secondSelected: Boolean,
            thirdSelected: Boolean,
            fourthSelected: Boolean,
            fifthSelected: Boolean,
            sixthSelected: Boolean,
            seventhSelected: Boolean,
            eighthSelected: Boolean,
            isAvailable: Boolean?,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    val anySelected = firstSelected || secondSelected || thirdSelected || fourthSelected ||
                        fifthSelected || sixthSelected || seventhSelected || eighthSelected
                    view.visibility = if (anySelected && isEnabled(isAvailable)) View.VISIBLE else View.GONE
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Applies the same rules as the pages adapter above to a different SelectionElements list:
         * hidden in the template states or with more than one organization selected, shown for two
         * or more elements when available.
         */
        @JvmStatic
        fun setInstagramPagesVisibility(
            view: MaterialCardView?,
            isAvailable: Boolean?,
            instagramPages: SelectionElements,
            isHidden: Boolean,
            isFirstMode: Boolean,
            isSecondMode: Boolean,
            organizationsSelected: List<*>,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction && organizationsSelected.size <= 1) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    if (isHidden) {
                        view.visibility = View.GONE
                    } else {
                        val pages = instagramPages.elements
                        if (isFirstMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (isSecondMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (!isHidden && !isFirstMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (!isHidden && !isFirstMode && isTrue(isAvailable?.not())) {
                            view.visibility = View.GONE
                        }
                    }
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Outside the template states and when not hidden, shows the card only if one of the four
         * selections is set, it is enabled, and neither block flag is set. Selected and enabled
         * with firstBlocked set still gives GONE.
         */
        @JvmStatic
        fun setOptionsCardVisibility(
            view: MaterialCardView?,
            firstSelected: Boolean,
            secondSelected: Boolean,
            thirdSelected: Boolean,
            fourthSelected: Boolean,
            isEnabled: Boolean,
            firstBlocked: Boolean,
            secondBlocked: Boolean,
            isHidden: Boolean,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction && !isHidden) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    val anySelected = firstSelected || secondSelected || thirdSelected || fourthSelected
                    view.visibility =
                        if (anySelected && isEnabled && !firstBlocked && !secondBlocked) View.VISIBLE else View.GONE
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Outside the template states, visibility follows isEnabled in every mode. The only
         * exception is the first mode, where isBlocked also hides the card; isBlocked has no
         * effect in other modes.
         */
        @JvmStatic
        fun setToggleCardVisibility(
            view: MaterialCardView?,
            isEnabled: Boolean,
            isBlocked: Boolean,
            isFirstMode: Boolean,
            isSecondMode: Boolean,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    if (isFirstMode) {
                        if (isBlocked) {
                            view.visibility = View.GONE
                        } else if (isEnabled) {
                            view.visibility = View.VISIBLE
                        } else {
                            view.visibility = View.GONE
                        }
                    } else if (isSecondMode) {
                        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
                    } else if (!isFirstMode && !isSecondMode) {
                        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
                    }
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Hides the card in the two template states. In the second mode, or with neither mode set,
         * it shows when any of the four channels is available. In the first mode the block flags
         * choose which availabilities count, as the branches below spell out.
         */
        @JvmStatic
        fun setChannelsCardVisibility(
            view: MaterialCardView?,
            firstAvailable: Boolean,
            secondAvailable: Boolean,
            thirdAvailable: Boolean,
            fourthAvailable: Boolean,
            firstBlocked: Boolean,
            secondBlocked: Boolean,
            thirdBlocked: Boolean,
            fourthBlocked: Boolean,
            isFirstMode: Boolean,
            isSecondMode: Boolean,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    if (isFirstMode) {
                        // All four blocked hides the card. Only the second blocked counts the
                        // third and fourth. None blocked counts all four. Only the fourth blocked
                        // counts the first, second and fourth. The first blocked, without the
                        // second or fourth, counts the first, second and third. Only the third
                        // blocked counts the third and fourth. Any other mix, such as the first
                        // and second both blocked, leaves the visibility unchanged.
                        if (secondBlocked && fourthBlocked && firstBlocked && thirdBlocked) {
                            view.visibility = View.GONE
                        } else if (secondBlocked && !fourthBlocked && !firstBlocked && !thirdBlocked) {
                            view.visibility = if (thirdAvailable || fourthAvailable) View.VISIBLE else View.GONE
                        } else if (!secondBlocked && !fourthBlocked && !firstBlocked && !thirdBlocked) {
                            view.visibility =
                                if (thirdAvailable || firstAvailable || fourthAvailable || secondAvailable) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        } else if (fourthBlocked && !secondBlocked && !firstBlocked && !thirdBlocked) {
                            view.visibility =
                                if (firstAvailable || fourthAvailable || secondAvailable) View.VISIBLE else View.GONE
                        } else if (firstBlocked && !fourthBlocked && !secondBlocked) {
                            view.visibility =
                                if (firstAvailable || thirdAvailable || secondAvailable) View.VISIBLE else View.GONE
                        } else if (thirdBlocked && !fourthBlocked && !firstBlocked && !secondBlocked) {
                            view.visibility = if (thirdAvailable || fourthAvailable) View.VISIBLE else View.GONE
                        }
                    } else if (isSecondMode) {
                        view.visibility =
                            if (firstAvailable || thirdAvailable || fourthAvailable || secondAvailable) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    } else if (!isFirstMode && !isSecondMode) {
                        view.visibility =
                            if (firstAvailable || thirdAvailable || fourthAvailable || secondAvailable) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Starts the card transition first so the change animates, then shows the card only when
         * isTrue accepts visible.
         */
        @JvmStatic
        fun setCardVisible(view: MaterialCardView?, visible: Boolean?) {
            if (view != null) {
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                view.visibility = if (isTrue(visible)) View.VISIBLE else View.GONE
            }
        }

        /**
         * Shows the card only when the state is an EditTemplateAction or ShowTemplatePreview, at
         * least one of the three selections is set, and two or more organizations are selected;
         * otherwise it hides the card. This adapter starts no transition, so the change is
         * immediate.
         */
        @JvmStatic
        fun setMultiOrganizationCardVisibility(
            view: MaterialCardView?,
            firstSelected: Boolean,
            secondSelected: Boolean,
            thirdSelected: Boolean,
            organizationsSelected: List<*>,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState !is EditTemplateAction && uiState !is ShowTemplatePreview ||
                !firstSelected && !secondSelected && !thirdSelected ||
                organizationsSelected.size <= 1
            ) {
                if (view != null) {
                    view.visibility = View.GONE
                }
            } else if (view != null) {
                view.visibility = View.VISIBLE
            }
        }

        /**
         * Hides the card for an EditTemplateAction whose count hasValue accepts, for
         * ShowTemplatePreview, and for the ShowEditTemplate, PreviewTemplateAction and
         * ShowTemplateList states. In any other state it hides when isTrue accepts the negated
         * isAllowed and shows when either settings flag passes isTrue. If neither applies, the
         * visibility stays as it was. isAllowed must be non-null on this path.
         */
        @JvmStatic
        fun setSettingsCardVisibility(
            view: MaterialCardView?,
            settings: ChannelSettings?,
            isAllowed: Boolean?,
            uiState: CreateFeedUiState?,
            count: Int?,
        ) {
            if (uiState is EditTemplateAction && hasValue(count) || uiState is ShowTemplatePreview) {
                if (view != null) {
                    view.visibility = View.GONE
                }
            } else if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction && uiState != ShowTemplateList.INSTANCE) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    if (isTrue(!isAllowed!!)) {
                        view.visibility = View.GONE
                    } else if (isTrue(settings?.primaryEnabled) || isTrue(settings?.secondaryEnabled)) {
                        view.visibility = View.VISIBLE
                    }
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setTwitterAccountsVisibility(
            view: MaterialCardView?,
            isAvailable: Boolean?,
            twitterAccounts: SelectionElements,
            isHidden: Boolean,
            isFirstMode: Boolean,
            isSecondMode: Boolean,
            organizationsSelected: List<*>,
            uiState: CreateFeedUiState?,
        ) {
            if (uiState != ShowEditTemplate.INSTANCE && uiState !is PreviewTemplateAction && organizationsSelected.size <= 1) {
                if (view != null) {
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, CardTransition())
                    if (isHidden) {
                        view.visibility = View.GONE
                    } else {
                        val pages = twitterAccounts.elements
                        if (isFirstMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (isSecondMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (!isHidden && !isFirstMode && isTrue(isAvailable) && pages.size > 1) {
                            view.visibility = View.VISIBLE
                        } else if (!isHidden && !isFirstMode && isTrue(isAvailable?.not())) {
                            view.visibility = View.GONE
                        }
                    }
                }
            } else if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Searches each child's subtree in order with findViewById and returns the first match.
         * The given view itself is never checked, even when it has the id, and a view that isn't a
         * ViewGroup returns null.
         */
        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val found = view.getChildAt(i).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /**
         * Re-emits flow only while the lifecycle is at least STARTED. repeatOnLifecycle starts a
         * fresh collection each time that state is reached and cancels it when the lifecycle falls
         * below, so a cold upstream restarts from the beginning each time. Once the lifecycle is
         * destroyed, repeatOnLifecycle returns and close completes the returned flow.
         */
        @JvmStatic
        fun <T> flowWithLifecycle(flow: Flow<T>, lifecycle: Lifecycle): Flow<T> {
            val minActiveState = Lifecycle.State.STARTED
            return callbackFlow {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    flow.collect { send(it) }
                }
                close()
            }
        }

        /**
         * Clears the unthemed entries of a ThemedResourceCache object by reflection. The class and
         * the field are each looked up at most once per process, and the Fetched flags are set
         * even on failure. So a missing class or field logs one error, and every later call
         * returns without doing anything.
         */
        @JvmStatic
        fun flushThemedResourcesCache(cache: Any?) {
            if (!themedResourceCacheClassFetched) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }
                themedResourceCacheClassFetched = true
            }
            val cacheClass = themedResourceCacheClass ?: return
            if (!unthemedEntriesFieldFetched) {
                try {
                    val field = cacheClass.getDeclaredField("mUnthemedEntries")
                    unthemedEntriesField = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
                }
                unthemedEntriesFieldFetched = true
            }
            val field = unthemedEntriesField ?: return
            val entries: LongSparseArray<*>? = try {
                // Only IllegalAccessException is handled here; the value is cast to the platform
                // LongSparseArray, and a null value leaves nothing to clear.
                field.get(cache) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                null
            }
            if (entries != null) {
                entries.clear()
            }
        }

        /**
         * Wraps a Retrofit call into a SuccessResult, an ErrorResult or an ExceptionResult. On a
         * failed status, a JSON-object error body with an "error" key supplies the message and its
         * "code" number: {"error":"Expired","code":401} gives ErrorResult("Expired", 401, body).
         * Any other parsed body falls back to the HTTP status message and code. An empty body or a
         * missing "code" throws and becomes an ExceptionResult.
         */
        @JvmStatic
        suspend fun <T> safeApiCallWithErrorBody(call: suspend () -> Response<T>): Any {
            return try {
                val response = call()
                val isSuccessful = response.raw().isSuccessful
                val body = response.body()
                if (isSuccessful) {
                    return SuccessResult(body)
                }
                val errorText = response.errorBody()?.charStream()?.readText()
                val json = JSONTokener(errorText ?: "").nextValue()
                val raw = response.raw()
                if (json is JSONObject) {
                    if (json.has("error")) {
                        // The "error" value is converted to a string, so a nested object becomes
                        // its JSON text.
                        val error = json.get("error").toString()
                        val code = json.getInt("code")
                        return ErrorResult(error, code, body)
                    }
                    ErrorResult(raw.message, raw.code, body)
                } else {
                    ErrorResult(raw.message, raw.code, body)
                }
            } catch (e: Exception) {
                ExceptionResult(e.message ?: "")
            }
        }

        /**
         * Formats count into a string resource and sets it as the text; a null view does nothing.
         */
        @JvmStatic
        fun setFormattedCount(view: TextView?, count: Int) {
            val text = view?.resources?.getString(2132017875, count)
            if (view != null) {
                view.text = text
            }
        }

        /**
         * Uses the same caching as getTransactionDispatcher, but with the query executor under the
         * "QueryDispatcher" key. Queries and transactions therefore get separate dispatcher
         * objects, each created only once per database.
         */
        @JvmStatic
        fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = db.backingFieldMap
            var dispatcher = backingFieldMap["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = db.queryExecutor.asCoroutineDispatcher()
                backingFieldMap["QueryDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher
        }
    }
}
