package app.news.ui

import app.binding.safeApiCall
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.news.NewsArticleUI2
import app.news.api.ArchiveArticleRequest
import app.news.api.DeleteArticleRequest
import app.news.api.UnarchiveArticleRequest
import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import retrofit2.Response

// What a news card's confirmed actions ask of NewsViewModel. The card's buttons, by the names the
// list adapter checks them under: fabArchive archives (NewsArticleActionRunner kind 0), fabUnarchive
// unarchives (kind 1), fabDelete and the pending post's button delete (NewsArticleLauncher). Each
// call goes to the article in the current section.

/** Archives the card's article; [success] or [error] gets the call's state. */
suspend fun NewsViewModel.archiveArticle(card: NewsArticleUI2, success: (UiState) -> Unit, error: (UiState) -> Unit) {
    val state = safeApiCall { ArchiveArticleRequest(repository, organizationsRepository.currentSection.id, card.id)() }
    if (state is SuccessState) success(state) else error(state)
}

/** Brings the card's archived article back; [success] or [error] gets the call's state. */
suspend fun NewsViewModel.unarchiveArticle(card: NewsArticleUI2, success: (UiState) -> Unit, error: (UiState) -> Unit) {
    val state = safeApiCall { UnarchiveArticleRequest(repository, organizationsRepository.currentSection.id, card.id)() }
    if (state is SuccessState) success(state) else error(state)
}

/**
 * Deletes the article of the card at [position]; the list then loads again (a paged list drops no
 * single row), or a failure becomes the list's state.
 */
suspend fun NewsViewModel.deleteArticle(article: NewsArticleUI2, position: Int) {
    val state = safeApiCall { DeleteArticleRequest(repository, organizationsRepository.currentSection.id, article.id)() }
    if (state is SuccessState) ShowErrorToastAction(this, article, 2)(state) else ShowProgressCallback(this, article, 2)(state)
}

/**
 * A card action that went through ([kind] 0 archive, 1 unarchive, 2 delete): the list clears its
 * rows and loads the current tab again, so the article shows where it now belongs.
 */
internal class ShowErrorToastAction(
    private val viewModel: NewsViewModel,
    private val article: NewsArticleUI2,
    private val kind: Int,
) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        viewModel.refreshEvent.value = article
        viewModel.newsDataSourceFactory.reload()
    }
}

/** A card action that failed: its state becomes the list's state (mutableListState). */
internal class ShowProgressCallback(
    private val viewModel: NewsViewModel,
    private val article: NewsArticleUI2,
    private val kind: Int,
) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        viewModel.mutableListState.value = state
    }
}

// The details screen's menu (E0_2 kind 18, NewsArticleActionLauncher): the same calls on the shown
// article, whose screen then closes and has the list reload.

/** Approves a pending article. */
suspend fun NewsViewModel.approveArticle(article: NewsArticleUI2): UiState = safeApiCall {
    val id = article.id.toString()
    repository.api.approveArticle(organizationsRepository.currentSection.id, article.id,
        NewsArticleBody(id, NewsArticleDTO(id, "article", ArticleAttributes(approved = true)))) as Response<Any>
}

/** Deletes the article. */
suspend fun NewsViewModel.deleteArticle(article: NewsArticleUI2): UiState =
    safeApiCall { DeleteArticleRequest(repository, organizationsRepository.currentSection.id, article.id)() }

/** Archives the article. */
suspend fun NewsViewModel.archiveArticle(article: NewsArticleUI2): UiState =
    safeApiCall { ArchiveArticleRequest(repository, organizationsRepository.currentSection.id, article.id)() }
