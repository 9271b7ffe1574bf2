package app.news.article

import app.featureflags.SuccessState
import app.mappers.ModelMappers
import app.selection.OrganizationFilter
import app.ui.dialog.ObservableText
import com.branelor.news.create.ui.models.NewsArticleUI
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.OrganizationFilterDTO

// The form's members under the names the submit steps (SubmitNewsArticleWithTags,
// SubmitNewsArticleWithImage) use.

/** The article's title field. */
val NewsScheduleViewModel.title: ObservableText get() = titleEditor

/** The schedule's date as the article sends it ("dd-MM-yyyy", published_on). */
fun NewsScheduleViewModel.formatScheduleDate(): String? = NewsScheduleViewModel.formatScheduledDate(this)

/** The schedule's time as the article sends it (published_on_time). */
fun NewsScheduleViewModel.formatScheduleTime(): String? = NewsScheduleViewModel.formatScheduledAt(this)

/** The form's article as the request's article. */
fun ModelMappers.getNewsArticleDto(article: NewsArticleUI?): NewsArticleDTO = ModelMappers.toNewsArticleDto(article)

/** The picked tags as the request's section filters. */
fun ModelMappers.getOrganizationFilterDto(tags: List<OrganizationFilter>): List<OrganizationFilterDTO> =
    ModelMappers.toOrganizationFilterDtos(tags)

/**
 * The server took the article: the article as sent is the form's result
 * (postCreateActionState), with which the form goes back to the news list.
 */
fun NewsScheduleViewModel.navigateToNewsList() {
    val article = articleState.value
    postCreateActionState.value =
        SuccessState(0, 6, ModelMappers.toNewsArticle(article, article?.scheduledAt?.isNotEmpty() == true))
}

/** The send is over (after the article was taken): the form is no longer saving. */
fun NewsScheduleViewModel.showClosingBottomSheet() {
    isSaving.value = false
}

/** The server refused the article: the form is no longer saving and stays open with what was typed. */
fun NewsScheduleViewModel.showSubmitErrorBottomSheet() {
    isSaving.value = false
}
