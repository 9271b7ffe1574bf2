/*
 * Sends an edited news article as an update. An optional picture becomes a file and Base64 text,
 * and the article state in the view model is filled from profile, form, media and schedule state.
 * That state is mapped to a DTO and sent through UpdateArticleFlow with the organization, section,
 * targets and news organization filters. On success the screen moves to the news list and then
 * shows the closing bottom sheet; on error it shows the submit error sheet. The four-argument
 * constructor and invoke(scope) let Java callers launch it, and both ignore their extra argument.
 */
package app.news.article

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.y0_2
import app.news.api.UpdateArticleFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOn
import com.branelor.thrillshare.news.provider.repository.models.OrganizationDTO
import java.io.File
import java.io.InputStream

class SubmitNewsArticleWithImage(
    private val imagePic: InputStream?,
    private val article: NewsScheduleViewModel,
    private val cacheDir: String?
) : suspend (CoroutineScope) -> Unit {

    /** As the form's Java steps start it, with a coroutine of their own (launch). */
    constructor(
        imagePic: InputStream?,
        article: NewsScheduleViewModel,
        cacheDir: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(imagePic, article, cacheDir)

    /** Launched in a scope (the Java steps): the send itself. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {

        // Load a photo and convert it to a formatted file
        val myFile: File? = if (imagePic != null) {
            val bitmap = BitmapFactory.decodeStream(imagePic)
            // The name is the last path segment of the selected media's path with no extension
            // added, so a path ending in pic1 gives pic1; the tags submit appends .jpg instead.
            val imageName =
                    Uri.parse(article.selectedMedia.value?.imagePath).lastPathSegment.toString()

            y0_2.D0(bitmap, imageName, cacheDir ?: "")
        } else {
            null
        }


        val articleUIStateFlow = article.articleState
        val profileInfoStateFlow = article.profileInfo

        // Each apply is skipped when articleState holds null. All of them must run before the
        // mapping below, which reads the same object.
        articleUIStateFlow.value?.apply {
            profileId = profileInfoStateFlow.value.id
        }

        articleUIStateFlow.value?.apply {
            profileName = profileInfoStateFlow.value.name
        }

        articleUIStateFlow.value?.apply {
            profileAvatar = profileInfoStateFlow.value.avatarUrl
        }

        articleUIStateFlow.value?.apply {
            title = article.title.text
        }

        articleUIStateFlow.value?.apply {
            imageDescription = article.selectedMedia.value?.imageDescription ?: ""
        }

        articleUIStateFlow.value?.apply {
            toFacebook = article.postToFacebook.value == true
        }

        articleUIStateFlow.value?.apply {
            toTwitter = article.postToTwitter.value == true
        }

        val stateScheduleFlow = article.scheduleState

        articleUIStateFlow.value?.apply {
            // An unscheduled article sends an empty scheduledAt.
            scheduledAt = stateScheduleFlow.value.scheduledAt ?: ""
        }

        val organizationSectionID = article.organizationsRepository.selectedSection.value.id
        val newsArticleUI = articleUIStateFlow.value
        // If articleState held null, the mapper receives null here.
        val newsArticleDto = article.mapper.getNewsArticleDto(newsArticleUI)
        // Date and time are only sent when the article is scheduled
        val date = article.formatScheduleDate().takeIf { !stateScheduleFlow.value.scheduledAt.isNullOrEmpty() }
        val time = article.formatScheduleTime().takeIf { !stateScheduleFlow.value.scheduledAt.isNullOrEmpty() }
        // The tags chosen in the targets state become the request's targets.
        val organizationFilters =
            article.mapper.getOrganizationFilterDto(article.targetsState.value.selectedTags)

        // Only the id and name of each selected news organization filter are sent.
        val newsOrganizationFilters =
            article.newsOrganizationFilter.value.selected.map { newsOrganizationFilter ->
                OrganizationDTO(
                    id = newsOrganizationFilter.id,
                    name = newsOrganizationFilter.name
                )
            }
        val organizationID = article.organizationState.value.id

        // NO_WRAP keeps the Base64 text on one line; with no picture, the request carries null.
        val fileContent = if (myFile != null) {
            Base64.encodeToString(myFile.readBytes(), Base64.NO_WRAP)
        } else {
            null
        }
        // Send the updated article with photo and scheduling information
        UpdateArticleFlow(
            repository = article.repository,
            articleBody = newsArticleDto,
            pictureBase64 = fileContent,
            date = date,
            time = time,
            orgId = organizationID,
            newsOrganizationFilters = newsOrganizationFilters,
            targets = organizationFilters,
            sectionId = organizationSectionID,
        ).asFlow().flowOn(Dispatchers.IO).collect {
            // Success navigates before the closing sheet is shown, and a null result does nothing.
            when (it) {
                is RequestResult.Success -> {
                    article.navigateToNewsList()
                    article.showClosingBottomSheet()
                }
                is RequestResult.Error -> {
                    article.showSubmitErrorBottomSheet()
                }
                null -> {}
            }
        }
    }
}
