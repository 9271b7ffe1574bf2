package app.news.article

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.y0_2
import app.binding.safeApiCall
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.news.api.UpdateArticleFlow
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody
import kotlinx.coroutines.flow.FlowCollector
import app.imageeditor.ImageEdit
import app.mappers.ModelMappers
import app.models.School
import app.selection.Organization
import app.selection.OrganizationFilter
import app.selection.OrganizationSelection
import app.selection.TagSelection
import app.session.Profile
import com.branelor.news.create.ui.models.NewsArticleUI
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle
import com.branelor.thrillshare.news.provider.repository.models.OrganizationDTO
import java.io.File
import news.ArticleBodyFactory

/**
 * (No longer called by the form: its save button now runs the first commit's
 * SubmitNewsArticleWithTags and SubmitNewsArticleWithImage, which do the same.)
 * Sends the article typed in the form as a new article of the selected news section, or as the update of the opened article when the form edits one, as the submit path does (SubmitNewsArticleWithTags): the edited values are copied
 * into the form's article (author profile, title, tags, sharing, image description, schedule
 * date) and the body is built by ArticleBodyFactory with the picked cover image (saved as a jpg in
 * [cacheDir] and sent as base64, as SubmitNewsArticleWithTags does), the schedule's date and time,
 * the school, the organizations and the picked tags. The answer is the article as sent, or null
 * when the server refused it.
 */
class CreateNewsArticle(private val article: NewsScheduleViewModel, private val cacheDir: String? = null) {

    suspend operator fun invoke(): NewsArticle? {
        val articleUI = article.articleState.value as NewsArticleUI? ?: NewsArticleUI()
        (article.profileInfo.value as Profile?)?.let { profile ->
            articleUI.profileId = profile.id
            articleUI.profileName = profile.name ?: ""
            articleUI.profileAvatar = profile.avatarUrl ?: ""
        }
        articleUI.title = article.titleEditor.text
        val selectedTags = (article.targetsState.value as TagSelection).selectedTags
            .map { it as OrganizationFilter }
        articleUI.tagNames = selectedTags.map { it.name }
        articleUI.toFacebook = article.postToFacebook.value == true
        articleUI.toTwitter = article.postToTwitter.value == true
        articleUI.imageDescription = (article.selectedMedia.value as ImageEdit?)?.imageDescription ?: ""
        articleUI.scheduledAt = (article.scheduleState.value as NewsArticleState).scheduledAt ?: ""

        val organizations = (article.newsOrganizationFilter.value as OrganizationSelection).selected
            .map { OrganizationDTO(id = (it as Organization).id, name = it.name) }
        val body = ArticleBodyFactory.buildNewsArticleBody(
            ModelMappers.toNewsArticleDto(articleUI),
            coverImageBase64(article.selectedMedia.value as ImageEdit?),
            NewsScheduleViewModel.formatScheduledDate(article),
            NewsScheduleViewModel.formatScheduledAt(article),
            (article.organizationState.value as School).id,
            organizations,
            ModelMappers.toOrganizationFilterDtos(selectedTags)
        )
        val sectionId = article.organizationsRepository.selectedSection.value.id
        val result = if (articleUI.id != 0L) update(articleUI, body, sectionId) else safeApiCall { article.repository.api.createArticle(sectionId, body) }
        return if (result is SuccessState) ModelMappers.toNewsArticle(articleUI, articleUI.scheduledAt.isNotEmpty()) else null
    }

    /**
     * An opened article (one with an id) is updated in place: UpdateArticleFlow sends the body to
     * the article's own path, its states go to the form's update collector (ArticleActionCollector,
     * kind 2), and the last of them is the answer.
     */
    private suspend fun update(articleUI: NewsArticleUI, body: NewsArticleBody, sectionId: Long): UiState? {
        val collector = ArticleActionCollector(article, 2) as FlowCollector<UiState>
        var last: UiState? = null
        UpdateArticleFlow(
            article.repository, body.data!!, articleUI.title, articleUI.profileName, articleUI.content,
            (article.organizationState.value as School).id, emptyList(), emptyList(), articleUI.id, sectionId
        ).invoke(FlowCollector { state ->
            last = state
            collector.emit(state)
        })
        return last
    }

    /** The picked image's file as a jpg in base64, or null when no image file was picked. */
    private fun coverImageBase64(media: ImageEdit?): String? {
        val file = media?.imageFile ?: return null
        val bitmap = article.application.contentResolver.openInputStream(Uri.fromFile(file))
            .use { BitmapFactory.decodeStream(it) } ?: return null
        val imageName = Uri.parse(media.imagePath).lastPathSegment.toString() + ".jpg"
        val saved: File = y0_2.D0(bitmap, imageName, cacheDir ?: article.application.cacheDir.absolutePath) ?: return null
        return Base64.encodeToString(saved.readBytes(), Base64.NO_WRAP)
    }
}
