/*
 * Gathers stateless conversion, parsing and UI helpers in a companion object, alongside an
 * instance that implements several SDK, bitmap and storage interfaces with empty or pass-through
 * bodies. The JSON parsers read a Gson JsonObject field by field and rethrow Gson's state, number
 * and null failures as JsonParseException. By contrast, parseList and parseMap turn any Exception
 * into an empty result. The mappers convert chat, class, school, filter and call-list models into
 * UI or selection models, and in several places they replace missing strings with empty ones. Both
 * dialog helpers use the same default fragment tag, so while one dialog is shown, the other is not
 * opened.
 */
package app.badges

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.CommonUtils
import androidx.lifecycle.MultiCaseLambda
import androidx.navigation.NavController
import com.branelor.chat.ui.messages.thread.models.FlagDetailsUI
import com.branelor.chat.ui.messages.thread.models.ReporterUI
import com.branelor.core.ui.customviews.NotificationCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.crypto.tink.shaded.protobuf.ConnectivityNames
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import okio.BufferedSink
import classroom.ClassInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.dispatch.MethodDispatch
import app.json.JsonEscapeTable
import timber.log.Timber
import app.messages.model.Chat
import app.model2.CreateTemplateRequestBody
import app.models.CallListV2
import app.models.Filter
import app.models.NotificationGroup
import app.models.School
import app.preferences.StringListTypeToken
import app.preferences.StringMapTypeToken
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElements
import app.sdk.SubmissionClickListener
import app.sdk.SdkCore
import app.sdk.ThreadSyncCoroutine
import app.sdk.bitmap.BitmapProvider
import app.sdk.bitmap.BitmapRecycler
import app.sdk.context.NetworkInfo
import app.sdk.context.SdkContext
import app.sdk.context.UserInfo
import app.sdk.feed.FeedCreateBindingImpl
import app.sdk.upload.BatchId
import app.sdk.upload.SdkUploader
import app.sdk.upload.UploadStatus
import app.brivonor.groups.ClassElement
import app.ui.attachments.AttachmentUi
import app.ui.dialog.ConfirmDialogFragment
import app.ui.dialog.DialogAction
import app.ui.widgets.MessageSyncCoroutine
import chat.ChatGroupUI
import chat.ChatThreadUI
import flags.MESSAGE_FLAG_STATUS
import flags.RESOLUTION_TYPE
import functional.ValueConsumer

/**
 * The bitmap and SQLite methods hand straight off to the Android and androidx factories, and
 * accept empties a list. The SDK lifecycle callbacks do nothing, and uploadBatch returns SUCCESS.
 */
class AppHelpers() : SubmissionClickListener,
    SdkUploader,
    ValueConsumer, BitmapProvider, BitmapRecycler, FeedCreateBindingImpl,
    ThreadSyncCoroutine {

    constructor(values: IntArray, animator: ValueAnimator) : this()

    companion object {
        /**
         * The completion action of a multipart response flow: closes the multipart reader that the
         * flow stored in the reference, if it opened one; a failure to close is ignored, so running it
         * twice does no harm (GraphQlErrorMapper mode 0 runs it twice).
         */
        @JvmStatic
        fun uploadBatch(readerRef: Any?) {
            // readerRef must be a Ref.ObjectRef. A wrong type throws inside runCatching and is
            // swallowed as well, and a null element skips the close.
            runCatching { ((readerRef as kotlin.jvm.internal.Ref.ObjectRef<*>).element as java.io.Closeable?)?.close() }
        }

        // Reads id, name and email as optional strings, so a missing key gives null instead of an
        // error. Everything else goes into additionalProperties.
        @JvmStatic
        fun parseUserInfo(jsonObject: JsonObject): UserInfo {
            return try {
                val id = jsonObject.get("id")?.asString
                val name = jsonObject.get("name")?.asString
                val email = jsonObject.get("email")?.asString
                val additionalProperties = mutableMapOf<String, Any?>()
                // Every key outside RESERVED_KEYS, including keys whose value is JSON null, is
                // kept as its raw JsonElement, so unrecognised fields still reach UserInfo.
                for (entry in jsonObject.entrySet()) {
                    if (entry.key !in UserInfo.RESERVED_KEYS) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                UserInfo(id, name, email, additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            }
        }

        // Returns null when the width is zero, negative or NaN, because NaN > 0f is false. Callers
        // skip stroking in that case. A positive width gives an anti-aliased stroke-only paint.
        fun createStrokePaint(strokeColor: Int, strokeWidth: Float): Paint? {
            return if (strokeWidth > 0f) {
                Paint().apply {
                    color = strokeColor
                    this.strokeWidth = strokeWidth
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                }
            } else {
                null
            }
        }


        // A minute already on a multiple of interval is returned as is. With interval 15: 30 stays
        // 30, 16 becomes 30, 22 falls back to 15, and 46 becomes 60, which is returned as 0. An
        // interval of 0 throws ArithmeticException from the remainder.
        @JvmStatic
        fun roundUpToInterval(minute: Int, interval: Int): Int {
            val remainder = minute % interval
            return if (remainder == 0) {
                minute
            } else {
                val lowerBound = minute - remainder
                // A value one above a step moves up to the next step, any other value falls back to the lower one
                val roundedMinute = (if (minute == lowerBound + 1) interval else 0) + lowerBound
                if (roundedMinute == 60) 0 else roundedMinute
            }
        }

        // Accepts only Log.VERBOSE and Log.DEBUG and logs under the tag "Paging". Every other
        // level throws IllegalArgumentException instead of logging.
        @JvmStatic
        fun logPagingMessage(level: Int, message: String) {
            when (level) {
                Log.VERBOSE -> Log.v("Paging", message, null)
                Log.DEBUG -> Log.d("Paging", message, null)
                else -> {
                    throw IllegalArgumentException(
                        "debug level " + level + " is requested but Paging only supports "
                                + "default logging for level 2 (DEBUG) or level 3 (VERBOSE)"
                    )
                }
            }
        }

        // Shows a non-cancelable ConfirmDialogFragment under the tag name. The positive and
        // negative actions run when the matching button is pressed.
        fun showDialog(
            name: String = AppHelpers::class.java.simpleName,
            fragmentManager: FragmentManager,
            title: String = "",
            message: String?,
            negativeButtonRes: Int?,
            @StringRes positiveButtonRes: Int? = null,
            noDefaultPositive: Boolean = false,
            onPositiveClick: () -> Unit = DialogAction.DEFAULT_POSITIVE,
            onActionPressed: DialogAction = DialogAction.DEFAULT_NEGATIVE
        ) {
            // The chosen button resource wins. Without one, the button is dropped when
            // noDefaultPositive is true and falls back to R.string.ok otherwise. So (null, false)
            // gives ok and (null, true) gives no positive button.
            val positiveButton = positiveButtonRes ?: if (noDefaultPositive) null else R.string.ok
            val existingFragment = fragmentManager.findFragmentByTag(name)
            // A fragment already added under the same tag blocks a second dialog, so repeated
            // calls while it is showing are ignored. A fragment that is found but not yet added
            // does not block a new one.
            if (existingFragment == null || !existingFragment.isAdded) {
                val targetFragment =
                    ConfirmDialogFragment().apply {
                        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_PickupApp_RoundedCornersDialog)
                        this.positiveAction = onPositiveClick
                        this.negativeAction = onActionPressed
                        this.title = title
                        this.message = message
                        this.positiveButtonRes = positiveButton
                        this.negativeButtonRes = negativeButtonRes
                        // Back presses and outside touches do not dismiss the dialog, so only its
                        // buttons close it.
                        isCancelable = false
                    }
                targetFragment.show(fragmentManager, name)
            }
        }

        /**
         * A message dialog with one button, closable from outside when isCancelable is set (the chat
         * thread's participant limit alert). Same tag and style as the dialog above.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            messageText: String?,
            @StringRes positiveButtonTextRes: Int?,
            isCancelable: Boolean
        ) {
            val name = AppHelpers::class.java.simpleName
            val existingFragment = fragmentManager.findFragmentByTag(name)
            if (existingFragment == null || !existingFragment.isAdded) {
                ConfirmDialogFragment().apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_PickupApp_RoundedCornersDialog)
                    this.message = messageText
                    this.positiveButtonRes = positiveButtonTextRes
                    this.isCancelable = isCancelable
                }.show(fragmentManager, name)
            }
        }

        // Writes value as a quoted JSON string to sink. Characters that need no escape are written
        // in runs instead of one at a time.
        fun writeEscapedJson(sink: BufferedSink, value: String) {
            val replacements = JsonEscapeTable.replacementChars
            sink.writeByte('"'.code)
            var i = 0
            var start = 0
            val length = value.length
            while (i < length) {
                val c = value[i]
                // ASCII characters are looked up by their code, so the replacement table must
                // cover indices 0 to 127. A null entry means the character is copied unchanged.
                val replacement: String = if (c.code < 0x80) {
                    val escaped = replacements[c.code]
                    if (escaped == null) {
                        i++
                        continue
                    }
                    escaped
                } else if (c == '\u2028') {
                    "\\u2028"
                } else if (c == '\u2029') {
                    "\\u2029"
                } else {
                    // Non-ASCII characters other than the two separators are copied raw as UTF-8
                    // as part of the current run.
                    i++
                    continue
                }
                // Flushes the pending unescaped run before the replacement. For "abXc", where only
                // X has a replacement, this writes "ab", then the replacement, then sets start to
                // 3 so the tail "c" is written after the loop.
                if (start < i) {
                    sink.writeUtf8(value, start, i)
                }
                sink.writeUtf8(replacement)
                start = i + 1
                i++
            }
            if (start < length) {
                sink.writeUtf8(value, start, length)
            }
            sink.writeByte('"'.code)
        }


        // Opens the attachments destination. The destination must read the "attachments" and
        // "position" keys used here. position is passed through without a range check.
        @JvmStatic
        fun navigateToAttachments(
            controller: NavController,
            attachments: List<AttachmentUi>,
            position: Int
        ) {
            val args = Bundle().apply {
                putParcelableArray("attachments", attachments.toTypedArray())
                putInt("position", position)
            }

            controller.navigate(R.id.attachments, args)
        }

        // Builds, but does not show, a top-anchored long-duration bar around a
        // NotificationCardView. It returns null on any failure, so callers must handle null before
        // calling show.
        fun makeNotificationBar(
            view: View,
            message: String,
            listener: View.OnClickListener?,
            iconResId: Int,
            backgroundColor: Int,
            textColor: Int
        ): MessageSyncCoroutine? {
            try {
                var currentView: View? = view
                var parentView: ViewGroup? = null

                // Climbs from view toward the root. The climb stops at the first CoordinatorLayout
                // or at the window's content FrameLayout. Any other FrameLayout is remembered
                // while the climb continues, so the last one seen is used if neither stop is
                // reached.
                while (currentView != null) {
                    if (currentView is CoordinatorLayout) {
                        parentView = currentView
                        break
                    } else if (currentView is FrameLayout) {
                        if (currentView.id == android.R.id.content) {
                            parentView = currentView
                            break
                        }
                        parentView = currentView
                    }
                    currentView = currentView.parent as? View
                }

                // A hierarchy without any CoordinatorLayout or FrameLayout ends here. The
                // exception is caught below and becomes a null return.
                if (parentView == null) {
                    throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                }

                // Inflating with parentView but without attaching gives layout params of the
                // parent's type. The bar adds the view itself.
                val customView = LayoutInflater.from(view.context)
                    .inflate(R.layout.layout_custom_snackbar, parentView, false) as NotificationCardView

                val cardView = customView.apply {
                    notificationMessage.apply {
                        text = message
                        setTextColor(textColor)
                    }

                    // The action button is shown and wired only when a listener is given.
                    // Otherwise it keeps the layout's default visibility.
                    if (listener != null) {
                        notificationButton.setOnClickListener(listener)
                        "".takeIf { it.isNotEmpty() }?.let { notificationButton.text = it }
                        notificationButton.visibility = View.VISIBLE
                        setOnBarTouchListener(null)
                    }

                    notificationIcon.apply {
                        setImageResource(iconResId)
                        setColorFilter(textColor)
                    }

                    notificationCardView.setCardBackgroundColor(backgroundColor)
                }

                val snackbar =
                    MessageSyncCoroutine(parentView.context, parentView, customView, cardView).apply {
                        this.view.apply {
                            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                            setPadding(0, 0, 0, 0)
                        }
                        duration = BaseTransientBottomBar.LENGTH_LONG

                        // Pins the bar to the top. Layout params other than CoordinatorLayout's
                        // are cast to FrameLayout's, and a failed cast is caught below, giving
                        // null.
                        when (val layoutParams = this.view.layoutParams) {
                            is CoordinatorLayout.LayoutParams -> layoutParams.gravity = Gravity.TOP

                            else -> (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
                        }
                        animationMode = 1
                    }
                return snackbar
            } catch (exception: Exception) {
                Timber.d(exception.message.toString(), exception)
                return null
            }
        }

        // Copies a Chat into the thread list model and turns chatType into a string resource
        // through participantTypeLabel.
        @JvmStatic
        fun toThreadUi(data: Chat): ChatThreadUI {
            return ChatThreadUI(
                id = data.id,
                attachmentCount = data.attachmentCount,
                lastMessageSentAt = data.lastMessageSentAt,
                unreadMessages = data.unreadMessages,
                unreadMessagesCount = data.unreadMessagesCount,
                participantAvatars = data.participants.map { it.avatarUrl },
                participantFullNames = data.participants.map { it.fullName },
                participantUserIds = data.participants.map { it.userId },
                participantType = participantTypeLabel(data.chatType),
                lastMessageSent = data.lastMessageSent,
                totalParticipants = data.totalParticipants,
                flaggedMessageCount = data.flaggedMessageCount,
                groups = data.groups.map { ChatGroupUI(it.id, it.name, it.participantType, it.membersCount) },
                isFlagged = data.isFlagged,
                flagDetails = FlagDetailsUI(
                    status = CommonUtils.enumValueOrDefault(
                        MESSAGE_FLAG_STATUS::class,
                        data.flagDetails?.status ?: "",
                        MESSAGE_FLAG_STATUS.MESSAGE_FLAG_STATUS_UNSPECIFIED
                    ),
                    messageFlagId = data.flagDetails?.messageFlagId ?: "",
                    reportedBy = ReporterUI(
                        firstName = data.flagDetails?.reportedBy?.firstName ?: "",
                        friendlyId = data.flagDetails?.reportedBy?.friendlyId ?: "",
                        id = data.flagDetails?.reportedBy?.id ?: "",
                        lastName = data.flagDetails?.reportedBy?.lastName ?: "",
                        userId = data.flagDetails?.reportedBy?.userId ?: ""
                    ),
                    resolvedAt = data.flagDetails?.resolvedAt ?: "",
                    resolutionType = CommonUtils.enumValueOrDefault(
                        RESOLUTION_TYPE::class,
                        data.flagDetails?.resolutionType ?: "",
                        RESOLUTION_TYPE.RESOLUTION_TYPE_UNSPECIFIED
                    )
                ),
                wards = data.wards,
                sentBy = data.sentBy,
                threadType = data.threadType,
                lastMessageReadAt = data.lastMessageReadAt,
                translationLimit = data.translateMessages,
                translateBanner = data.showTranslateBanner
            )
        }

        // isEnabled is true for every class except the one whose id matches current, so the
        // current class is disabled.
        fun createChangeRecord(
            grade: ClassInfo,
            current: ClassInfo
        ): ClassElement {
            return ClassElement(
                classId = grade.numberId,
                id = grade.id,
                name = grade.className,
                isEnabled = grade.id != current.id
            )
        }

        /**
         * Logs a product event with the default tracking system: the news article form's create/edit
         * events (the same entry point as tracking.AnalyticsTracker.track).
         */
        @JvmStatic
        fun trackEvent(analytics: app.analytics.Analytics, eventName: String, properties: Map<String, *>) =
            tracking.AnalyticsTracker.track(analytics, eventName, properties)

        /** The class picker's entry for a class (the announcement form's name for [createChangeRecord]). */
        fun toClassUi(grade: ClassInfo, current: ClassInfo): ClassElement = createChangeRecord(grade, current)

        // Maps each notification group to a selection entry by id and name. The selected list is
        // left at the SelectionElements default.
        fun toSelectionItems(list: List<NotificationGroup>): SelectionElements {
            return SelectionElements(
                list = list.map {
                    SelectionElementWithLong(
                        id = it.id,
                        selectionText = it.name,
                    )
                }
            )
        }

        // Creates a new Gson on each call and serialises the elements by their runtime types.
        @JvmStatic
        fun toJson2(list: List<*>): String {
            return Gson().toJson(list)
        }

        // A null name becomes "" in both lists. Entries in selected are built separately and match
        // list entries only through their ids.
        fun toSelectionState(listV2: List<CallListV2>, selected: List<CallListV2>): SelectionElements {
            return SelectionElements(
                list = listV2.map { list -> SelectionElementWithLong(list.id, list.name ?: "") },
                selected = selected.map { list -> SelectionElementWithLong(list.id, list.name ?: "") }
            )
        }

        // Builds the request body with images defaulting to an empty list when null.
        fun createTemplateVersion(
            template: String?,
            name: String?,
            twitter: Boolean,
            facebook: Boolean,
            push: Boolean,
            rss: Boolean,
            instagram: Boolean,
            tts: Boolean,
            sms: Boolean,
            speech: Boolean,
            email: Boolean,
            status: Int,
            importance: Int,
            templateVersionId: String,
            subject: String?,
            version: String?,
            images: List<String>?
        ): CreateTemplateRequestBody {
            // The arguments are positional, so their order must follow the
            // CreateTemplateRequestBody constructor exactly. Swapping two Boolean channel flags
            // would still compile.
            return CreateTemplateRequestBody(
                template,
                name,
                twitter,
                facebook,
                push,
                rss,
                instagram,
                tts,
                sms,
                speech,
                email,
                status,
                importance,
                templateVersionId,
                subject,
                version,
                images.orEmpty()
            )
        }

        // Builds selection lists from filters by id and name, with selected filters mapped
        // separately from the full list.
        fun toSelectionLists(original: List<Filter>, selectedFilters: List<Filter>): SelectionElements {
            return SelectionElements(
                selected = selectedFilters.map { SelectionElementWithLong(it.id, it.name) },
                list = original.map { SelectionElementWithLong(it.id, it.name) }
            )
        }

        // A null input makes Gson return null, which becomes an empty list. Malformed JSON and any
        // other Exception also give an empty list, so a parse failure cannot be told apart from an
        // empty array.
        fun parseList(json: String?): List<Any?> {
            return try {
                Gson().fromJson<List<Any?>>(json, StringListTypeToken().type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        // Same fallback as parseList: null input, a JSON null, or any Exception gives an empty
        // map.
        fun parseMap(json: String?): Map<String, Any?> {
            return try {
                Gson().fromJson<Map<String, Any?>>(json, StringMapTypeToken().type) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
        }

        // selected is true for every school except the one whose id equals currentId.
        fun toSchoolItem(school: School, currentId: Long): SelectionElementWithLong {
            return SelectionElementWithLong(
                id = school.id,
                selectionText = school.name,
                selected = currentId != school.id
            )
        }

        // Maps the server's participant type string to a label resource. A null or unrecognised
        // type falls back to R.string.label_user.
        fun participantTypeLabel(type: String?): Int = when (type) {
            "PARTICIPANT_TYPE_STAFF" -> R.string.label_staff
            "PARTICIPANT_TYPE_STUDENT" -> R.string.student
            "PARTICIPANT_TYPE_GUARDIAN" -> R.string.label_guardian
            else -> R.string.label_user
        }


        // connectivity is required. A missing key throws NullPointerException on asString, which
        // is rethrown as JsonParseException. The other fields are optional.
        fun parseNetworkInfo(jsonObject: JsonObject): NetworkInfo {
            return try {
                // Connectivity is kept as its ordinal and matched against the JSON value of each one
                val connectivity: Int = jsonObject.get("connectivity").asString.let { s ->
                    try {
                        // A connectivity string matching no ordinal throws a JsonParseException
                        // with its own message. That exception is not one of the types caught
                        // below, so it propagates unchanged.
                        MethodDispatch.ordinals(12)
                            .first { ConnectivityNames.jsonValueOf(it) == s }
                    } catch (e: NoSuchElementException) {
                        throw JsonParseException(
                            "Unable to parse json into type NetworkInfo.Connectivity",
                            e
                        )
                    }
                }
                // Missing optional keys give null. A non-numeric value for a Long field throws
                // NumberFormatException, which is wrapped below.
                val carrierName = jsonObject.get("carrier_name")?.asString
                val carrierId = jsonObject.get("carrier_id")?.asLong
                val upKbps = jsonObject.get("up_kbps")?.asLong
                val downKbps = jsonObject.get("down_kbps")?.asLong
                val strength = jsonObject.get("strength")?.asLong
                val cellularTechnology = jsonObject.get("cellular_technology")?.asString
                NetworkInfo(
                    connectivity, carrierName, carrierId, upKbps, downKbps,
                    strength, cellularTechnology
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            }
        }
    }

    /**
     * Empties the list in place, so every holder of that list sees it cleared. The value must be a
     * non-null MutableList, or the cast throws.
     */
    override fun accept(value: Any?) {
        (value as MutableList<*>).clear()
    }

    /**
     * The reset and level callbacks keep no state and do nothing.
     */
    override fun onReset() {
    }

    override fun onLevelChanged(level: Int) {
    }

    /**
     * Reports SUCCESS for every batch without reading the context, the batch or meta, so nothing
     * is retried.
     */
    override fun uploadBatch(context: SdkContext, batch: List<*>, meta: ByteArray?): UploadStatus {
        return UploadStatus.SUCCESS
    }

    /**
     * The SDK lifecycle, context and session callbacks below are all empty, so nothing is
     * initialised, stored or invoked, including the passed listeners.
     */
    override fun initializeSdk(
        sdkCore: SdkCore,
        externalContext: Context
    ) {
    }

    override fun updateContext(
        datadogContext: SdkContext,
        previousBatchId: Boolean,
        newBatchId: MultiCaseLambda
    ) {
    }

    override fun onBatchClosed(batchId: BatchId, listener: (meta: Any?) -> Unit) {
    }

    override fun attachContext(context: Context) {
    }

    override fun handleEvent(onSessionSuccess: () -> Unit, onSessionError: (errorCode: Any?, t: Any?) -> Unit) {
    }


    /**
     * Allocates a new mutable bitmap. Width and height must be positive, otherwise
     * Bitmap.createBitmap throws IllegalArgumentException.
     */
    override fun createEmptyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Same as createEmptyBitmap: each call allocates a new bitmap, and none are reused.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * After recycling, the bitmap must not be drawn or read, so the caller must drop every
     * reference to it.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Creates a new framework-backed SQLite open helper from the given configuration on every
     * call.
     */
    override fun createFeature(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }
}
