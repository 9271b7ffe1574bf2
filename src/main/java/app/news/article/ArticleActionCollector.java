/*
 * Applies results from the news scheduling flows back to the same view model. The kind fixed at
 * construction picks the handling. Kind 0 treats each value as the outcome of creating an article,
 * 1 as a list of section filters, and any other value as the outcome of updating an article.
 * Success and error are recognised by their state type. In the create and update paths both
 * outcomes post false to dateSelection, and any other UiState posts true.
 */
package app.news.article;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

import kotlin.coroutines.Continuation;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.branelor.news.create.ui.models.NewsArticleUI;
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;
import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleUpdateDTO;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersDTO;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersListDTO;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import helpers.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlinsupport.Checks;

import app.mappers.ModelMappers;

import app.featureflags.UiState;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;

import app.selection.OrganizationFilter;
import app.selection.TagSelection;

import app.analytics.Analytics;

public final class ArticleActionCollector implements FlowCollector {
    /**
     * Not range-checked: every value other than 0 or 1 takes the update path.
     */
    public final int kind;
    public final NewsScheduleViewModel viewModel;

    public ArticleActionCollector(NewsScheduleViewModel newsScheduleViewModel, int kind) {
        this.kind = kind;
        this.viewModel = newsScheduleViewModel;
    }

    /**
     * The continuation is unused, because handling never suspends and always returns Unit.
     * LiveData changes go through postValue, which delivers them on the main thread later, so they
     * are safe to make from a collector on any thread.
     */
    public final Object handle(UiState submissionStatus, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        NewsScheduleViewModel newsScheduleViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // A successful create clears dateSelection and tracks a create event tagged with
                // section news. It then posts the article built from the current articleUi to
                // postCreateActionState.
                boolean isSuccess = submissionStatus instanceof SuccessState;
                if (isSuccess) {
                    newsScheduleViewModel.dateSelection.postValue(Boolean.FALSE);
                    HashMap hashMap = MapsKt.hashMapOf(new Pair("section", "news"));
                    AppHelpers.trackEvent(newsScheduleViewModel.analytics, "create", hashMap);
                    MutableLiveData postCreateActionState = newsScheduleViewModel.postCreateActionState;
                    NewsArticleUI newsArticleUI = (NewsArticleUI) newsScheduleViewModel.articleUi.getValue();
                    // publishOption must hold a number here. The scheduled flag is true only when
                    // that number is 3; for example 3 gives true and 1 gives false.
                    boolean scheduled = ((Number) newsScheduleViewModel.publishOption.getValue()).longValue() == 3L;
                    NewsArticle article = ModelMappers.toNewsArticle(newsArticleUI, scheduled);
                    postCreateActionState.postValue(new SuccessState(0, 6, article));
                }
                boolean isFailure = submissionStatus instanceof ResourceErrorState;
                if (isFailure) {
                    Object data = submissionStatus.getData();
                    ResourceErrorState failure = (ResourceErrorState) submissionStatus;
                    newsScheduleViewModel.dateSelection.postValue(Boolean.FALSE);
                    Timber.d("createPost: " + failure.errorCode + " " + failure.message + " " + data);
                }
                // A state that is neither success nor error posts true, the opposite of both
                // outcomes above.
                if (!isFailure && !isSuccess) {
                    newsScheduleViewModel.dateSelection.postValue(Boolean.TRUE);
                }
                return unit;
            }
            case 1:
                if (submissionStatus instanceof SuccessState) {
                    // The response data may be null. The branches below then fall back to empty
                    // lists.
                    SectionFiltersListDTO listDTO = (SectionFiltersListDTO) submissionStatus.getData();
                    MutableStateFlow sectionFilters = newsScheduleViewModel.targetsState;
                    Iterable selected = (Iterable) ((TagSelection) sectionFilters.getValue()).selectedTags;
                    // Current selections are reduced to names, because the new response is matched
                    // by name, not by id.
                    ArrayList selectedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (OrganizationFilter tag : (Iterable<OrganizationFilter>) selected) {
                        selectedNames.add(tag.name);
                    }
                    List<SectionFiltersDTO> data;
                    List allTags;
                    // Each returned filter becomes an OrganizationFilter. Its id goes through
                    // Checks.toLongValue, and a null name becomes an empty string.
                    if (listDTO != null && (data = listDTO.getData()) != null) {
                        ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                        allTags = tags;
                        for (SectionFiltersDTO filter : data) {
                            long id = Checks.toLongValue(filter.getId());
                            String name = filter.getName();
                            if (name == null) {
                                name = "";
                            }
                            tags.add(new OrganizationFilter(id, name));
                        }
                    } else {
                        allTags = null;
                    }
                    List emptyList = EmptyList.INSTANCE;
                    if (allTags == null) {
                        allTags = emptyList;
                    }
                    List<SectionFiltersDTO> filtersData;
                    ArrayList selectedTags;
                    // Example: the selected name Sports and a response of (1, Sports) and (2,
                    // Arts) give all tags of both entries and a selection of (1, Sports). A name
                    // no longer returned drops out of the selection. Ids always come from the
                    // response, not from the old selection.
                    if (listDTO != null && (filtersData = listDTO.getData()) != null) {
                        ArrayList<SectionFiltersDTO> matching = new ArrayList<>();
                        for (SectionFiltersDTO filter : filtersData) {
                            if (CollectionsKt.contains(selectedNames, filter.getName())) {
                                matching.add(filter);
                            }
                        }
                        selectedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                        for (SectionFiltersDTO filter : matching) {
                            long id = Checks.toLongValue(filter.getId());
                            String name = filter.getName();
                            if (name == null) {
                                name = "";
                            }
                            selectedTags.add(new OrganizationFilter(id, name));
                        }
                    } else {
                        selectedTags = null;
                    }
                    // A null response or null data leaves both lists empty, which also clears the
                    // previous selection.
                    List chosenTags = selectedTags != null ? selectedTags : emptyList;
                    // Both lists are replaced in one value, so collectors never see all tags and
                    // selection out of step.
                    sectionFilters.setValue(new TagSelection(allTags, chosenTags));
                }
                // An error here only logs. The current selection is left as it is.
                if (submissionStatus instanceof ResourceErrorState) {
                    Object data = submissionStatus.getData();
                    ResourceErrorState failure = (ResourceErrorState) submissionStatus;
                    SectionFiltersListDTO listDTO = (SectionFiltersListDTO) data;
                    Timber.d("response :" + listDTO + " - " + failure.message);
                }
                return unit;
            default: {
                boolean isSuccess = submissionStatus instanceof SuccessState;
                if (isSuccess) {
                    // A successful update tracks an edit event with the article id. The id is the
                    // text null when articleUi holds no article.
                    NewsArticleUpdateDTO newsArticleUpdateDTO = (NewsArticleUpdateDTO) submissionStatus.getData();
                    Analytics analytics = newsScheduleViewModel.analytics;
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("section", "news");
                    LiveData articleUi = newsScheduleViewModel.articleUi;
                    NewsArticleUI newsArticleUI = (NewsArticleUI) articleUi.getValue();
                    Long articleId = newsArticleUI != null ? Long.valueOf(newsArticleUI.getId()) : null;
                    pairs[1] = new Pair("id", String.valueOf(articleId));
                    AppHelpers.trackEvent(analytics, "edit", MapsKt.hashMapOf(pairs));
                    NewsArticleUI newsArticleUI2 = (NewsArticleUI) articleUi.getValue();
                    if (newsArticleUI2 != null) {
                        NewsArticleDTO data;
                        ArticleAttributes attributes;
                        String coverImage;
                        // The cover image is read from the response's data attributes. If any link
                        // in that chain is null, the article's cover is set to an empty string.
                        if (newsArticleUpdateDTO != null && (data = newsArticleUpdateDTO.getData()) != null
                                && (attributes = data.getAttributes()) != null) {
                            coverImage = attributes.getCoverImage();
                        } else {
                            coverImage = null;
                        }
                        newsArticleUI2.setCoverImage(coverImage != null ? coverImage : "");
                    }
                    // The posting steps match the create path and run after the cover update, on
                    // articleUi's current value.
                    newsScheduleViewModel.dateSelection.postValue(Boolean.FALSE);
                    MutableLiveData postCreateActionState = newsScheduleViewModel.postCreateActionState;
                    NewsArticleUI newsArticleUI3 = (NewsArticleUI) articleUi.getValue();
                    boolean scheduled = ((Number) newsScheduleViewModel.publishOption.getValue()).longValue() == 3L;
                    NewsArticle article = ModelMappers.toNewsArticle(newsArticleUI3, scheduled);
                    postCreateActionState.postValue(new SuccessState(0, 6, article));
                }
                boolean isFailure = submissionStatus instanceof ResourceErrorState;
                if (isFailure) {
                    Object data = submissionStatus.getData();
                    ResourceErrorState failure = (ResourceErrorState) submissionStatus;
                    NewsArticleUpdateDTO newsArticleUpdateDTO2 = (NewsArticleUpdateDTO) data;
                    newsScheduleViewModel.dateSelection.postValue(Boolean.FALSE);
                    Timber.d("updatePost:" + failure.errorCode + " " + failure.message + " " + newsArticleUpdateDTO2);
                }
                if (!isFailure && !isSuccess) {
                    NewsArticleUpdateDTO newsArticleUpdateDTO3 = (NewsArticleUpdateDTO) submissionStatus.getData();
                    newsScheduleViewModel.dateSelection.postValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }

    /**
     * emit forwards every value to handle, whatever the kind, and handle does the per-kind switch.
     * The value must be a UiState or the cast throws.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handle((UiState) obj, continuation);
                return unit;
            case 1:
                handle((UiState) obj, continuation);
                return unit;
            default:
                handle((UiState) obj, continuation);
                return unit;
        }
    }
}
