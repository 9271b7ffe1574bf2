/*
 * Submits a new news article through ArticleSubmitFlow, following the same steps as the update
 * send: optional picture to file and Base64, article state filled in, then mapped and sent with
 * targets and section. It also stores the names of the selected tags on the article and falls back
 * to the current timestamp when no schedule is set. It always passes the formatted date and time,
 * and it sends no organization id or news organization filters. Success goes to the news list and
 * shows the closing sheet; an error shows the submit error sheet.
 */
package app.news.article

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.y0_2
import app.news.api.ArticleSubmitFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.InputStream

class SubmitNewsArticleWithTags(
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

        val myFile: File? = if (imagePic != null) {
            val bitmap = BitmapFactory.decodeStream(imagePic)

            // Unlike the update send, this appends .jpg, so a path ending in pic1 gives pic1.jpg.
            val imageName =
                Uri.parse(article.selectedMedia.value?.imagePath).lastPathSegment.toString() + ".jpg"

            y0_2.D0(bitmap, imageName, cacheDir ?: "")
        } else {
            null
        }

        val articleUIStateFlow = article.articleState
        val profileInfoStateFlow = article.profileInfo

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

        // Set the selected tags to tagNames
        articleUIStateFlow.value?.apply {
            // Only the names are stored on the article; the full tags are sent again below as
            // targets.
            this.tagNames = article.targetsState.value.selectedTags.map { it.name }
        }

        articleUIStateFlow.value?.apply {
            toFacebook = article.postToFacebook.value == true
        }

        articleUIStateFlow.value?.apply {
            toTwitter = article.postToTwitter.value == true
        }

        articleUIStateFlow.value?.apply {
            imageDescription = article.selectedMedia.value?.imageDescription ?: ""
        }

        val stateScheduleFlow = article.scheduleState

        articleUIStateFlow.value?.apply {
            // An article published now goes out at this moment, as its date and time below.
            scheduledAt = stateScheduleFlow.value.scheduledAt ?: article.currentIsoTimestamp() ?: ""
        }

        val articleUI = articleUIStateFlow.value
        // Mapped after every field above is set, so the DTO includes all of them.
        val newsArticleDto = article.mapper.getNewsArticleDto(articleUI)
        val organizationSectionID = article.organizationsRepository.selectedSection.value.id
        val organizationFilters =
            article.mapper.getOrganizationFilterDto(article.targetsState.value.selectedTags)
        val fileContent = if (myFile != null) {
            Base64.encodeToString(myFile.readBytes(), Base64.NO_WRAP)
        } else {
            null
        }
        // Formatted whether or not a schedule exists, whereas the update send drops date and time
        // when unscheduled.
        val date = article.formatScheduleDate()
        val time = article.formatScheduleTime()
        ArticleSubmitFlow(
            repository = article.repository,
            articleBody = newsArticleDto,
            pictureBase64 = fileContent,
            date = date,
            time = time,
            targets = organizationFilters,
            sectionId = organizationSectionID,
        ).asFlow().flowOn(Dispatchers.IO).collect {
            // A null emission is ignored; success navigates first and then shows the closing
            // sheet.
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
