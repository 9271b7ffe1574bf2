/*
 * Converts document, school, survey, news, attachment, paging and assignment models into the
 * shapes other layers need, and opens several dialogs and bottom sheets. Most of the work sits in
 * static companion functions, each building a new object from its arguments, so they need no setup
 * and can be called in any order. Outside their arguments, getOrCreateDatabaseHelper reads and
 * replaces a helper cached in a reference holder, obtainPooledQuery takes queries out of Room's
 * shared pool under its lock, and the show functions add fragments to the given FragmentManager.
 * The instance itself answers several provider interfaces with fixed values or the system clock,
 * logs profile installer results, and acts as a DataStore Serializer that reads and writes
 * LoginSession protobufs.
 */
package app.mappers

import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import androidx.activity.result.l_2
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.y0_2
import app.access.PermissionProvider
import app.data.models.AssignmentFilter
import app.audio2.AssignmentDraft
import app.ui.attachments.AttachmentType
import app.changes.ChangeItem
import app.database.DatabaseHelper
import app.device.DeviceType
import app.deviceinfo.DeviceInfoProvider
import app.behavior.events.IncentiveDetailFragment
import app.document.Directory
import app.document.Document
import com.branelor.thrillshare.R
import documents.DocumentFile
import documents.DocumentFolder
import documents.DocumentItem
import app.extensions.isValidId
import app.graphql.Operation
import app.graphql.ScalarAdapters
import app.imageeditor.PickerDialogFragment
import app.json.JsonWriter
import app.jsonwriters.CollectingJsonWriter
import app.sdk.context.UserInfo
import app.model.Form
import app.models.MediaSection
import app.models.School
import posts.PostType
import app.output.OutputWriter
import app.output.WriteHandler
import app.paging.PagingInfo
import app.permissions.PermissionCallback
import app.permissions.PermissionStatus
import app.profile.ProfileInstallerCallback
import app.preferences.LoginSession
import androidx.room.RoomSQLiteQuery
import app.recipients.SelectionElementWithLong
import app.selection.Organization
import app.selection.OrganizationFilter
import app.selection.OrganizationSelection
import app.session.SessionOrganizationRole
import attachments.ui.AttachmentsFragment
import app.ui.bindings.AssignmentViewModel
import classroom.ClassInfo
import app.telemetry.TimeProvider
import com.branelor.api.models.PaginationResponse
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse
import com.branelor.documents.ui.models.DocumentOptions
import com.branelor.news.create.ui.models.NewsArticleUI
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle
import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes
import com.branelor.thrillshare.news.provider.repository.models.ArticleRelationships
import com.branelor.thrillshare.news.provider.repository.models.AuthorData
import com.branelor.thrillshare.news.provider.repository.models.AuthorRelationship
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.OrganizationFilterDTO
import com.branelor.thrillshare.news.provider.repository.models.ProfileData
import com.branelor.thrillshare.news.provider.repository.models.ProfileRelationship
import com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models.CreateAssignmentRequestBodyDTO
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * The class declares no fields, so one instance can stand in for all these interfaces at once
 * without any of them affecting the others.
 */
class ModelMappers : DeviceInfoProvider, PermissionProvider, TimeProvider, Serializer<LoginSession>, WriteHandler,
    AssignmentViewModel, ProfileInstallerCallback {
    companion object {
        @JvmStatic
        fun toFileItem(model: Document, selectMode: Boolean): DocumentItem =
            model.run {
                // Both branches set the same three flags. isRoot is always true and isBackLink is
                // the inverse of selectMode, so with selectMode = true an item gets isBackLink =
                // false.
                if (isFolder) {
                    DocumentFolder(
                        id,
                        name, null, null,
                        childrenCount,
                        size, 12
                    ).apply {
                        timestamp = model.id
                        isRoot = true
                        isBackLink = !selectMode
                    }
                } else {
                    // The folder branch stores size as it is, while a file's size first passes
                    // through y0_2.f0 before DocumentFile receives it.
                    DocumentFile(
                        downloadUrl,
                        previewUrl,
                        name,
                        y0_2.f0(size),
                        mimeType
                    ).apply {
                        timestamp = model.id
                        isRoot = true
                        isBackLink = !selectMode
                    }
                }
            }

        /**
         * In select mode the folder's own id becomes -1L, but timestamp still keeps the real id.
         * Children are mapped with the same selectMode and sorted by name and then by id, so two
         * files named "a.pdf" with ids 9 and 4 come out in the order 4, 9.
         */
        @JvmStatic
        fun toFolderItem(model: Directory, selectMode: Boolean): DocumentFolder =
            model.let { folder ->
                DocumentFolder(
                    if (selectMode) -1L else folder.id,
                    folder.name,
                    folder.files.map {
                        // Each element of files and directories must be a Document. The cast
                        // throws ClassCastException for anything else.
                        toFileItem(it as Document, selectMode)
                    }.sortedWith(compareBy({ it.name }, { it.timestamp })),
                    folder.directories.map {
                        toFileItem(it as Document, selectMode)
                    }.sortedWith(compareBy({ it.name }, { it.timestamp })),
                0, null, 48).apply {
                    timestamp = folder.id
                    isSelected = selectMode
                    isBackLink = true
                }
            }

        /**
         * Copies id and name of each filter into a new mutable list in input order. An empty input
         * gives an empty list.
         */
        @JvmStatic
        fun toOrganizationFilterDtos(organizationFilter: List<OrganizationFilter>): ArrayList<OrganizationFilterDTO> =
            arrayListOf<OrganizationFilterDTO>().apply {
                organizationFilter.forEach {
                    add(
                        OrganizationFilterDTO(
                            id = it.id,
                            name = it.name
                        )
                    )
                }
            }

        /**
         * Returns every entry of rolesBySecondaryId as a current organization, unfiltered, plus
         * the schools that pass two filters. Example: school 1 and school 2 both have a section of
         * currentSection's type, and the roles are (1, "Admin") and (2, "Teacher"). Only school 1
         * is offered.
         */
        @JvmStatic
        fun buildSchoolFilter(
            schools: List<School>,
            rolesBySecondaryId: List<School>,
            currentSection: MediaSection,
            rolesBySecondaryOrg: List<SessionOrganizationRole>
        ): OrganizationSelection {

            // Every section must be a MediaSection, or the cast throws. A school with no sections
            // fails any() and is dropped.
            val schoolList = schools
                .filter { org ->
                    org.sections.any { section -> (section as MediaSection).type == currentSection.type }
                }
                .toList()

            // Role names are compared exactly and case-sensitively, so "admin" or "Super admin"
            // grant nothing.
            val userOrgsWithAdminRole = rolesBySecondaryOrg
                .filter { role ->
                    role.role == "Super Admin" || role.role == "Admin"
                }.map { it.secondaryOrgId }

            // A school is kept only if its id equals the secondaryOrgId of at least one admin
            // role. Duplicate role entries do not duplicate schools.
            val schoolListFiltered = schoolList.filter { school ->
                school.id in userOrgsWithAdminRole
            }

            val currentOrgs = rolesBySecondaryId
                .map { org ->
                    Organization(
                        id = org.id,
                        name = org.name
                    )
                }

            val schoolListItems = schoolListFiltered
                .map { org ->
                    Organization(
                        id = org.id,
                        name = org.name
                    )
                }

            // The current organizations are copied into a new ArrayList. The selectable schools
            // are passed on as the mapped list.
            return OrganizationSelection(
                ArrayList(currentOrgs),
                schoolListItems
            )
        }

        /**
         * The status goes through y0_2.G0 with the enum class, the raw value and
         * SURVEY_STATUS_DRAFT as a fallback, and is then cast to SurveyStatus. Each count string
         * maps "" to 0 and "12" to 12. Non-numeric text makes toInt throw NumberFormatException.
         */
        @JvmStatic
        fun toSurvey(form: Form): FormUI = form.run {
            FormUI(
                id,
                attributes.name,
                y0_2.G0(
                    SurveyStatus::class,
                    attributes.status,
                    SurveyStatus.SURVEY_STATUS_DRAFT
                ) as SurveyStatus,
                if (attributes.closeDate.isNotEmpty()) {
                    // Close and publish dates are formatted with the short day-month-year pattern
                    // only when present. An empty source date stays "" rather than being passed to
                    // the formatter.
                    y0_2.B(attributes.closeDate, y0_2.O().getShortDayMonthYearPattern(), true)
                } else "",
                attributes.url,
                attributes.description,
                responses.meta.completed.takeIf { it.isNotEmpty() }?.toInt()
                    ?: 0,
                responses.meta.pending.takeIf { it.isNotEmpty() }?.toInt() ?: 0,
                responses.meta.total.takeIf { it.isNotEmpty() }?.toInt() ?: 0,
                numberOfQuestions,
                attributes.classIds,
                attributes.studentIds,
                if (attributes.publishDate.isNotEmpty()) {
                    y0_2.B(attributes.publishDate, y0_2.O().getShortDayMonthYearPattern(), true)
                } else "",
                0,
            )
        }

        /**
         * The isFolder argument only decides canDelete in each branch. The kind of options comes
         * from the runtime type of model, and a folder always gets the type "folder" and a null
         * name becomes "".
         */
        @JvmStatic
        fun toDocumentOptions(model: DocumentItem, isFolder: Boolean): DocumentOptions =
            if (model is DocumentFolder) {
                DocumentOptions(
                    model.timestamp,
                    model.folderName ?: "",
                    model.size,
                    "folder",
                    canDelete = isFolder,
                )
            } else if (model is DocumentFile) {
                DocumentOptions(
                    model.timestamp,
                    model.fileName,
                    model.fileSize,
                    model.fileExtension,
                    model.downloadUrl,
                    model.previewUrl,
                    isFolder
                )
            } else {
                // An item that is neither a folder nor a file keeps only its id and the delete
                // flag, and every other option takes its default.
                DocumentOptions(
                    model.timestamp,
                    canDelete = isFolder
                )
            }

        /**
         * A null ui still yields a complete article: ids become 0L, texts become "", flags become
         * false and tagNames is empty. isScheduled is taken from the isDraft argument, not from
         * ui.
         */
        @JvmStatic
        fun toNewsArticle(ui: NewsArticleUI?, isDraft: Boolean): NewsArticle =
            NewsArticle(
                id = ui?.id ?: 0L,
                title = ui?.title ?: "",
                content = ui?.content ?: "",
                scheduledAt = ui?.scheduledAt ?: "",
                authorId = ui?.authorId ?: 0L,
                profileName = ui?.profileName ?: "",
                profileId = ui?.profileId ?: 0L,
                profileAvatar = ui?.profileAvatar ?: "",
                link = ui?.link ?: "",
                imageDescription = ui?.imageDescription ?: "",
                coverImage = ui?.coverImage ?: "",
                approved = ui?.approved ?: false,
                toFacebook = ui?.toFacebook ?: false,
                toTwitter = ui?.toTwitter ?: false,
                tagNames = ui?.tagNames ?: emptyList(),
                isScheduled = isDraft
            )

        /**
         * Delegates to FileCategories.toFileCategory, which converts the download-side type into
         * the attachments UI type.
         */
        @JvmStatic
        fun toFileCategory(fileType: app.download.AttachmentType): AttachmentType =
            app.ui.attachments.FileCategories.toFileCategory(fileType)

        /**
         * Returns a new Path with a single straight segment. Equal start and end points give a
         * path of zero length.
         */
        @JvmStatic
        fun createLinePath(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float
        ) = Path().apply {
            moveTo(startX, startY)
            lineTo(endX, endY)
        }

        /**
         * Only the exact strings "Current" and "Past" are matched. "past", "" or any other text
         * falls back to Current.
         */
        @JvmStatic
        fun parseAssignmentStatus(value: String): AssignmentFilter {
            return when (value) {
                "Current" -> AssignmentFilter.Current
                "Past" -> AssignmentFilter.Past
                else -> AssignmentFilter.Current
            }
        }


        /**
         * Example: tableName "users" and triggerType "INSERT" give
         * `room_table_modification_trigger_users_INSERT`, wrapped in backticks so the name can
         * appear in SQL as one identifier.
         */
        @JvmStatic
        fun buildTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        /**
         * The cached helper is reused only while it wraps the same SQLiteDatabase. For another
         * database a new helper is created and replaces the old one in the holder.
         */
        @JvmStatic
        fun getOrCreateDatabaseHelper(
            refHolder: l_2,
            sqLiteDatabase: SQLiteDatabase
        ): DatabaseHelper {
            // A null value in e passes the nullable cast, but a value of another type throws
            // ClassCastException.
            val helper = refHolder.e as DatabaseHelper?
            if (helper != null && helper.database == sqLiteDatabase) {
                return helper
            }
            val newHelper = DatabaseHelper(sqLiteDatabase)
            refHolder.e = newHelper
            return newHelper
        }


        /**
         * The two listeners are set directly on the fragment, and every other option goes into its
         * arguments Bundle. The image and document limits default to 0 and alt descriptions are
         * required unless the caller says otherwise.
         */
        @JvmStatic
        fun showAttachmentsSheet(
            fragmentManager: FragmentManager,
            attachments: ArrayList<Attachment>,
            links: ArrayList<Attachment>,
            sectionName: String,
            listener: (ArrayList<Attachment>) -> Unit,
            linkListener: (attachments.ui.ISelectable?) -> Unit = {},
            showLinks: Boolean = true,
            imagesLimit: Int = 0,
            documentsLimit: Int = 0,
            altDescriptionRequired: Boolean = true
        ) {
            val attachmentsFragment = AttachmentsFragment()
            attachmentsFragment.apply {
                this.listener = listener
                this.linkListener = linkListener
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("attachmentsList", attachments)
            bundle.putParcelableArrayList("linksList", links)
            bundle.putString("sectionName", sectionName)
            bundle.putBoolean("showLinks", showLinks)
            // Video is always turned off here, because no parameter controls it.
            bundle.putBoolean("showVideo", false)
            bundle.putInt("imagesLimit", imagesLimit)
            bundle.putInt("documentsLimit", documentsLimit)
            bundle.putBoolean("alt_description_required", altDescriptionRequired)
            attachmentsFragment.setArguments(bundle)

            // The tag is the literal text "javaClass", so all sheets opened here share that tag.
            attachmentsFragment.show(fragmentManager, "javaClass")
        }


        /**
         * The picker sheet is tagged with PickerDialogFragment's simple class name, and every
         * selection is passed to listener as Any.
         */
        @JvmStatic
        fun showPickerSheet(fragmentManager: FragmentManager, listener: (Any) -> Unit) {
            PickerDialogFragment().apply {
                this.onSelectedOption = listener
            }
                .show(fragmentManager, PickerDialogFragment::class.simpleName)
        }

        /**
         * buttonRes must be non-null even though its type allows null, because the `!!` below
         * throws NullPointerException otherwise. The tag is this class's simple name, so a second
         * call while the dialog is added does nothing.
         */
        @JvmStatic
        fun showInfoDialog(
            fragmentManager: FragmentManager,
            title: String,
            subtitle: String,
            description: SpannableString,
            deleteList: List<Any>? = null,
            buttonRes: Int?,
            onNegative: () -> Unit
        ) {
            val tag = ModelMappers::class.java.simpleName

            val currentFragment = fragmentManager.findFragmentByTag(tag)
            // Only show the dialog when no added instance carries the same tag
            if (!(currentFragment != null && currentFragment.isAdded)) {
                val dialog = IncentiveDetailFragment()
                dialog.setStyle(1, 2132082986)
                dialog.title = title
                dialog.subtitle = subtitle
                dialog.description = description
                dialog.secondButtonRes = buttonRes!!
                // The positive button always uses the same string resource and does nothing when
                // tapped. Since the dialog cannot be cancelled, the user has to leave through a
                // button.
                dialog.buttonRes = R.string.assignment_form_edit_secondary
                dialog.onPositive = {}
                dialog.onNegative = onNegative
                dialog.isCancelable = false
                // deleteList is set only when one is given, so the dialog otherwise keeps its own
                // default.
                deleteList?.let { dialog.deleteList = it }
                dialog.show(fragmentManager, tag)
            }
        }


        /**
         * A key is usable when it is non-empty and not listed in UserInfo.RESERVED_KEYS. For
         * example, "" is always rejected.
         */
        @JvmStatic
        fun isUsableKey(key: String): Boolean =
            key.isNotEmpty() && key !in UserInfo.RESERVED_KEYS

        /**
         * Writes one JSON object in a fixed order: operationName, then variables, then an optional
         * "query" field holding the operationName argument, then the optional persisted-query
         * extension. The returned map is whatever the CollectingJsonWriter gathered while it wrote
         * the variables.
         */
        @JvmStatic
        fun serializeOperation(
            writer: JsonWriter,
            operation: Operation,
            variables: ScalarAdapters,
            withQueryDocument: Boolean,
            operationName: String?
        ): LinkedHashMap<String, Any?> {
            writer.beginObject()

            writer.name("operationName")
            writer.value(operation.name())

            writer.name("variables")
            // The wrapper is built on writer and is used for the variables object only. Its
            // beginObject and endObject must pair, because endObject is followed by reading
            // collected.
            val result = CollectingJsonWriter(writer).run {
                beginObject()
                operation.serializeVariables(this, variables)
                endObject()
                collected
            }

            operationName?.let {
                writer.name("query")
                writer.value(it)
            }

            // With withQueryDocument set, the output ends with
            // "extensions":{"persistedQuery":{"version":1,"sha256Hash":<operation.id()>}}, and
            // both nested objects are closed before the outer one.
            if (withQueryDocument) {
                writer.name("extensions")
                writer.beginObject()

                writer.name("persistedQuery")
                writer.beginObject()

                writer.name("version").value(1)
                writer.name("sha256Hash").value(operation.id())

                writer.endObject()
                writer.endObject()
            }

            writer.endObject()

            return result
        }


        /**
         * While holding the pool's lock, takes the smallest pooled entry whose key is at least t.
         * With keys 5 and 10 and t = 7, the entry at 10 is removed and reinitialized. When no key
         * fits, RoomSQLiteQuery.acquire is called after the lock is released.
         */
        @JvmStatic
        fun obtainPooledQuery(t: Int, query: String): RoomSQLiteQuery {
            val pool = RoomSQLiteQuery.queryPool
            synchronized(pool) {
                val entry = pool.ceilingEntry(t)
                if (entry != null) {
                    // The entry is removed before it is reused, so no other caller can receive the
                    // same query object.
                    pool.remove(entry.key)
                    return entry.value.apply {
                        init(query, t)
                    }
                }
            }
            return RoomSQLiteQuery.acquire(query, t)
        }


        /**
         * changed is true only when the two composeId values differ. The id and class name always
         * come from item, never from other.
         */
        @JvmStatic
        fun toChangeItem(item: ClassInfo, other: ClassInfo): ChangeItem {
            val id = item.numberId
            val composeId = item.composeId
            val changed = composeId != other.composeId
            return ChangeItem(id, composeId, item.className, changed)
        }

        /**
         * lastPage is read from the "page_no" query parameter of the last link. It falls back to 1
         * when the response, the link or the parameter is missing, and a non-numeric value makes
         * toInt throw.
         */
        @JvmStatic
        fun toPagingInfo(response: PaginationResponse?, count: Int): PagingInfo {
            val lastPage = response?.last?.let { lastUrl ->
                Uri.parse(lastUrl).getQueryParameter("page_no")?.toInt()
            } ?: 1

            // Pages hold 20 items each
            val missingItems = when {
                // Example: lastPage 3 with count 20 gives 60. lastPage 3 with count 7 gives 3 * 20
                // - 13 = 47. lastPage 1 gives count in either branch, such as 25 for count 25.
                count >= 20 && lastPage != 1 -> lastPage * 20
                else -> lastPage.takeIf { it > 1 }?.let { it * 20 - (20 - count) } ?: count
            }
            return PagingInfo(lastPage, missingItems, 2)
        }

        /**
         * file_size comes from the caller's byte count, not from the response. Each missing
         * response field becomes "", and isFlagged becomes false.
         */
        @JvmStatic
        fun toAttachment(response: CreateAttachmentResponse?, sizeOfBytes: Long): Attachment =
            Attachment(
                id = response?.id ?: "",
                presigned_url = response?.presigned_url ?: "",
                public_url = response?.public_url ?: "",
                fileName = response?.file_name ?: "",
                mime_type = response?.mime_type ?: "",
                file_size = sizeOfBytes,
                isFlagged = response?.isFlagged ?: false,
            )

        /**
         * The checks run in order. An unapproved article is Pending even if it is scheduled or
         * archived, and an approved one is Scheduled, then Archived, then Posted, in that
         * precedence.
         */
        @JvmStatic
        fun toNewsArticleUI(article: NewsArticle): NewsArticleUI {
            val postType = when {
                !article.approved -> PostType.Pending
                article.isScheduled -> PostType.Scheduled
                article.archived -> PostType.Archived
                article.approved -> PostType.Posted
                else -> PostType.Unknown
            }
            return article.run {
                NewsArticleUI(
                    id = id,
                    title = title,
                    content = content,
                    scheduledAt = scheduledAt,
                    authorId = authorId,
                    profileId = profileId,
                    profileName = profileName,
                    profileAvatar = profileAvatar,
                    link = link,
                    imageDescription = imageDescription,
                    coverImage = coverImage,
                    approved = approved,
                    toFacebook = toFacebook,
                    toTwitter = toTwitter,
                    postType = postType,
                    tagNames = tagNames,
                    isScheduled = isScheduled
                )
            }
        }

        /**
         * The DTO keeps nullable attributes as they are, so a null ui gives null values
         * throughout.
         */
        @JvmStatic
        fun toNewsArticleDto(ui: NewsArticleUI?) = NewsArticleDTO(
            id = ui?.id.toString(),
            attributes =
                ArticleAttributes(
                    id = ui?.id,
                    title = ui?.title,
                    content = ui?.content,
                    link = ui?.link,
                    coverImage = ui?.coverImage,
                    approved = ui?.approved,
                    toFacebook = ui?.toFacebook,
                    toTwitter = ui?.toTwitter,
                    imageDescription = ui?.imageDescription,
                    // the moment the article goes out (an empty one is sent as none)
                    scheduledAt = ui?.scheduledAt?.ifEmpty { null },
                )
            ,
            relationships =
                ArticleRelationships(
                    profile = if (ui?.profileId?.isValidId() == true) {
                        ProfileRelationship(
                            data = ProfileData(
                                id = ui?.profileId?.toString()
                            )
                        )
                    } else null,
                    author = if (ui?.authorId?.isValidId() == true) {
                        AuthorRelationship(
                            data = AuthorData(
                                id = ui?.authorId?.toString()
                            )
                        )
                    } else null,
                ),
        )


        /**
         * The arguments are positional, so they must stay in the same order as the
         * CreateAssignmentRequestBodyDTO constructor. scheduledToUnlockAt is turned into text with
         * toString(), and an empty withLinksComments is sent as null.
         */
        @JvmStatic
        fun toAssignmentRequest(assignment: AssignmentDraft) =
            assignment.run {
                CreateAssignmentRequestBodyDTO(
                    secondaryOrgs,
                    classes,
                    files,
                    assignments,
                    answerKey,
                    notification,
                    assignmentResources,
                    scheduledToUnlockAt.toString(),
                    dueAt,
                    withPinnedDate,
                    withLinksComments.ifEmpty { null },
                    withDocumentNotes,
                    attachments,
                )
            }


        /** The account center's name for [toSelectionItems]: the user's schools as single-select options. */
        @JvmStatic
        fun toSchoolSelectionElements(list: List<School>): ArrayList<SelectionElementWithLong> = toSelectionItems(list)

        /**
         * Keeps the input order and gives every school the same fixed null, false and 12
         * arguments. An empty list gives an empty ArrayList.
         */
        @JvmStatic
        fun toSelectionItems(list: List<School>): ArrayList<SelectionElementWithLong> =
            list.map {
                SelectionElementWithLong(
                    it.id,
                    it.name, null, false, 12
                )
            }.toCollection(ArrayList())
    }

    /**
     * The device-info members of this class all return "", and getDeviceType is fixed at MOBILE,
     * so this instance supplies no real device details.
     */
    override fun getOsName(): String = ""

    /**
     * The status is always GRANTED. addListener and removeListener keep no callbacks, so this
     * class never notifies a PermissionCallback.
     */
    override fun getPermissionStatus(): PermissionStatus = PermissionStatus.GRANTED

    override fun getOsVersion(): String = ""

    override fun onProfileCompressed() {
        // Logs the compressed-profile event at debug level under the same "ProfileInstaller" tag
        // that onResultReceived uses.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns wall-clock milliseconds. relativeTime further down returns the same source.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun getManufacturer(): String = ""

    override fun removeListener(callback: PermissionCallback) {
        // DO NOTHING
    }

    override fun getDeviceType(): DeviceType = DeviceType.MOBILE

    /**
     * Maps the result code to its constant name. Code 9 and unlisted codes give an empty message.
     */
    override fun onResultReceived(
        resultCode: Int,
        diagnosticCode: Any?
    ) {
        fun getResultMessage(resultCode: Int): String {
            return when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        }

        val resultMsg = getResultMessage(resultCode)
        // Codes 6, 7 and 8 are logged as errors with diagnosticCode attached. For these codes
        // diagnosticCode must be null or a Throwable, or the cast throws. For example, 7 logs
        // "RESULT_IO_EXCEPTION" at error level, and every other code logs at debug level without
        // it.
        if (setOf(6, 7, 8).contains(resultCode)) {
            Log.e("ProfileInstaller", resultMsg, diagnosticCode as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMsg)
        }
    }

    override fun getDeviceModel(): String = ""

    override fun getAppVersion(): String = ""

    override fun getBrand(): String = ""

    override fun start() {
        // DO NOTHING
    }

    /**
     * Always reports false and never touches the writer.
     */
    override fun write(
        writer: OutputWriter,
        `object`: Any?
    ): Boolean = false

    override fun getCarrier(): String = ""

    /**
     * DataStore uses this value when no stored session exists yet.
     */
    override val defaultValue: LoginSession
        get() = LoginSession.getDefaultInstance()

    override fun stop() {
        // DO NOTHING
    }

    override suspend fun writeTo(t: LoginSession, output: OutputStream) {
        // The session is written in protobuf wire format, which is the format readFrom parses
        // back.
        t.writeTo(output)
    }

    /**
     * Only a protobuf parse failure becomes a CorruptionException, which lets DataStore's
     * corruption handling act on it. Other I/O exceptions propagate unchanged.
     */
    override suspend fun readFrom(input: InputStream): LoginSession {
        try {
            return LoginSession.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override fun relativeTime(): Long = System.currentTimeMillis()

    override fun addListener(callback: PermissionCallback) {}

    override fun getLanguage(): String = ""

    /** [Companion.toSurvey] for the forms screens, which call it on their injected mapper with a loaded Form. */
    fun toSurvey(form: Any?): FormUI = Companion.toSurvey(form as Form)
}
