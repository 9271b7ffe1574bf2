/*
 * Fetches one page from one of three remote sources (live feeds, news articles or scores) and
 * turns the reply into the matching page model. fetch makes the API call with query, page and
 * pageSize plus a filter held in extra. mapResponse converts the returned DTO, which may be null,
 * into a LiveFeedList, NewsPage or ScoresList, replacing absent strings with empty text.
 * emptyResult gives an empty page of the same type. All three methods switch on the same
 * caseIndex, so source, extra and the object handed to mapResponse must all fit that case.
 */
package app.livefeed.flow;

import android.net.Uri;
import android.net.UrlQuerySanitizer;

import com.branelor.api.models.LinksResponse;
import com.branelor.api.models.MetaResponse;
import com.branelor.livefeed.provider.repository.models.LiveFeedDTO;
import com.branelor.livefeed.provider.repository.models.LiveFeedListDTO;
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;
import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes;
import com.branelor.thrillshare.news.provider.repository.models.ArticleRelationships;
import com.branelor.thrillshare.news.provider.repository.models.AuthorData;
import com.branelor.thrillshare.news.provider.repository.models.AuthorRelationship;
import com.branelor.thrillshare.news.provider.repository.models.Avatar;
import com.branelor.thrillshare.news.provider.repository.models.Included;
import com.branelor.thrillshare.news.provider.repository.models.IncludedAttributes;
import com.branelor.thrillshare.news.provider.repository.models.Links;
import com.branelor.thrillshare.news.provider.repository.models.Meta;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO;
import com.branelor.thrillshare.news.provider.repository.models.NewsListDTO;
import com.branelor.thrillshare.news.provider.repository.models.ProfileData;
import com.branelor.thrillshare.news.provider.repository.models.ProfileRelationship;
import com.branelor.thrillshare.news.provider.repository.models.SectionFilterData;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersRelationship;
import com.branelor.thrillshare.scores.provider.domain.models.Score;
import com.branelor.thrillshare.scores.provider.domain.models.ScoreLine;
import com.branelor.thrillshare.scores.provider.repository.remote.models.ScoresResponse;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import binding.BindingHolder;
import app.mappers.ModelMappers;
import app.mappers2.DtoMappers;
import app.model2.LiveFeedList;
import app.model2.PostType;
import app.news.api.NewsApi;
import app.news.api.NewsRepository;

import scores.ScoresApi;
import flow.pipeline.FetchPipeline;
import newsmodels.NewsPage;
import app.paging.PagingInfo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import score.request.ScoresList;
import kotlin.coroutines.Continuation;
import util.Checks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set once in a constructor, so each instance describes a single page
 * request for one source.
 */
public final class MultiSourceFetch extends FetchPipeline {
    /**
     * Search text: cases 0 and 2 pass it on unchanged, while case 1 sends it only when
     * Checks.hasText accepts it and sends null otherwise.
     */
    public final String query;
    public final int page;
    /**
     * Sent to the APIs as given, but the total-count estimates in mapResponse use a fixed 20 items
     * per page whatever this value is.
     */
    public final int pageSize;

    /**
     * Holds the post-type filter for cases 0 and 1, and a String for case 2, which fetch casts and
     * passes to fetchScores.
     */
    public final Object extra;
    /**
     * Expected to be a LiveFeedRepository for case 0, a NewsRepository for case 1 and a
     * BindingHolder for case 2, because each branch casts it to that type.
     */
    public final Object source;
    /**
     * Selects the branch in every method: 0 is live feeds, 1 is news, and any other value falls to
     * the default (scores) branch.
     */
    public final int caseIndex;

    /**
     * The filter is stored as extra and later cast to app.model2.PostType in case 0 or
     * posts.PostType in case 1, so its type must match i or fetch throws ClassCastException.
     */
    public MultiSourceFetch(Object source, Enum filter, String str, int page, int pageSize, int i) {
        super();
        this.source = source;
        this.caseIndex = i;
        this.extra = filter;
        this.query = str;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Fixes caseIndex at 2, so an instance built here always takes the scores branch, with extra
     * as the string handed to fetchScores.
     */
    public MultiSourceFetch(BindingHolder holder, String str, int page, int pageSize, String extra) {
        super();
        this.caseIndex = 2;
        this.source = holder;
        this.query = str;
        this.page = page;
        this.pageSize = pageSize;
        this.extra = extra;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // PostTypeFilters turns the filter into an ordinal. Ordinals 0 to 4 each choose
                // one combination of the first four getLiveFeeds arguments, and any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = PostTypeFilters.ordinal((PostType) this.extra);
                if (ordinal == 0) {
                    // Ordinal 0 leaves all four filter arguments null.
                    return ((LiveFeedRepository) this.source).api.getLiveFeeds(null, null, null, null, this.query, this.page, this.pageSize, (Continuation)continuation);
                }
                if (ordinal == 1) {
                    // Ordinal 1 sets only the first filter argument to TRUE.
                    return ((LiveFeedRepository) this.source).api.getLiveFeeds(Boolean.TRUE, null, null, null, this.query, this.page, this.pageSize, (Continuation)continuation);
                }
                if (ordinal == 2) {
                    // Ordinal 2 sends "all" as the second argument and FALSE as the third.
                    return ((LiveFeedRepository) this.source).api.getLiveFeeds(null, "all", Boolean.FALSE, null, this.query, this.page, this.pageSize, (Continuation)continuation);
                }
                if (ordinal == 3) {
                    // Ordinal 3 combines TRUE in the first argument with "all" in the second.
                    return ((LiveFeedRepository) this.source).api.getLiveFeeds(Boolean.TRUE, "all", null, null, this.query, this.page, this.pageSize, (Continuation)continuation);
                }
                if (ordinal == 4) {
                    // Ordinal 4 sets only the fourth filter argument to TRUE.
                    return ((LiveFeedRepository) this.source).api.getLiveFeeds(null, null, null, Boolean.TRUE, this.query, this.page, this.pageSize, (Continuation)continuation);
                }
                throw new kotlin.NoWhenBranchMatchedException();
            case 1:
                NewsApi newsApi = ((NewsRepository) this.source).api;
                posts.PostType status = (posts.PostType) this.extra;
                // The three flags follow from the status. Scheduled gives scheduled TRUE and
                // approved TRUE. Pending gives scheduled null and approved FALSE. Archived gives
                // scheduled null, approved null and archived TRUE. Any other status gives
                // scheduled FALSE and approved TRUE, with archived null.
                Boolean isScheduled = status == posts.PostType.Scheduled;
                Boolean scheduledFilter = (status == posts.PostType.Pending || status == posts.PostType.Archived) ? null : isScheduled;
                Boolean approvedIfShown = status == posts.PostType.Pending ? Boolean.FALSE : Boolean.TRUE;
                Boolean approvedFilter = status != posts.PostType.Archived ? approvedIfShown : null;
                Boolean archivedFilter = status == posts.PostType.Archived ? Boolean.TRUE : null;
                String search = this.query;
                // The include string names the related resources (author, profile,
                // section_filters, siblings) whose entries mapResponse later reads from the
                // response's included list.
                return newsApi.listArticles(approvedFilter, scheduledFilter, archivedFilter, Checks.hasText(search) ? search : null, this.page, this.pageSize, "author,profile,section_filters,siblings", true, (Continuation)continuation);
            default:  // 2
                // Page and page size are boxed as Integer objects for fetchScores, and extra must
                // be a String here or the cast fails.
                return ((ScoresApi) ((BindingHolder) this.source).scoresApi).fetchScores(this.query, new Integer(this.page), new Integer(this.pageSize), (String) this.extra, (Continuation)continuation);
        }
    }

    @Override
    public final Object emptyResult(Object obj) {
        // The argument is ignored. Each empty page reports last page 1 and total 1 even though its
        // list is empty, and the news page also reports 0 awaiting approval.
        switch (this.caseIndex) {
            case 0:
                return new LiveFeedList(1, 1, EmptyList.INSTANCE);
            case 1:
                return new NewsPage(EmptyList.INSTANCE, 1, 1, 0);
            default:  // 2
                return new ScoresList(1, 1, EmptyList.INSTANCE);
        }
    }

    @Override
    public final Object mapResponse(Object obj) {
        switch (this.caseIndex) {
            case 0:
                LiveFeedListDTO liveFeedListDTO = (LiveFeedListDTO) obj;
                LiveFeedRepository liveFeedRepository = (LiveFeedRepository) this.source;
                liveFeedRepository.cache.getClass();
                ArrayList arrayList = new ArrayList();
                if (liveFeedListDTO != null) {
                    // A null DTO or a null live-feed list leaves arrayList empty, and the page is
                    // still built from it.
                    List<LiveFeedDTO> liveFeed = liveFeedListDTO.getLiveFeed();
                    if (liveFeed != null) {
                        Iterable iterable = (Iterable) liveFeed;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(Boolean.valueOf(arrayList.add(DtoMappers.toLiveFeed((LiveFeedDTO) it.next()))));
                        }
                    }
                }
                // ModelMappers.toPagingInfo derives lastPage and totalCount from the DTO's
                // pagination data (null when the DTO is null) together with the number of mapped
                // items.
                PagingInfo pagingInfo = ModelMappers.toPagingInfo(liveFeedListDTO != null ? liveFeedListDTO.getPaginationResponse() : null, arrayList.size());
                return new LiveFeedList(pagingInfo.lastPage, pagingInfo.totalCount, arrayList);

            case 1:
                NewsListDTO newsListDTO = (NewsListDTO) obj;
                ((NewsRepository) this.source).mapper.getClass();
                ArrayList arrayList3 = new ArrayList();
                if (newsListDTO != null) {
                    List<NewsArticleDTO> data = newsListDTO.getData();
                    if (data != null) {
                        Iterable iterable2 = (Iterable) data;
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            NewsArticleDTO newsArticleDTO = (NewsArticleDTO) it2.next();
                            // Throws if the list holds a null article, which aborts mapping of the
                            // whole page.
                            Intrinsics.checkNotNullParameter(newsArticleDTO, "response");
                            ArticleAttributes attributes = newsArticleDTO.getAttributes();
                            ArticleRelationships relationships = newsArticleDTO.getRelationships();
                            // The included list is shared by the whole response, so every article
                            // searches the same entries for its avatar and section filter names.
                            List<Included> included = newsListDTO.getIncluded();
                            long articleId = Checks.toLongOrZero(attributes != null ? attributes.getId() : null);
                            String title = attributes != null ? attributes.getTitle() : null;
                            if (title == null) {
                                title = "";
                            }
                            String content = attributes != null ? attributes.getContent() : null;
                            if (content == null) {
                                content = "";
                            }
                            String scheduledAt = attributes != null ? attributes.getScheduledAt() : null;
                            if (scheduledAt == null) {
                                scheduledAt = "";
                            }
                            AuthorRelationship author = relationships != null ? relationships.getAuthor() : null;
                            AuthorData data2 = author != null ? author.getData() : null;
                            // Author and profile ids come from the relationship data and are
                            // converted to long by Checks helpers; the profile data is also used
                            // later to find the avatar.
                            long authorId = Checks.parseLongOrZero(data2 != null ? data2.getId() : null);
                            ProfileRelationship profile = relationships != null ? relationships.getProfile() : null;
                            ProfileData data3 = profile != null ? profile.getData() : null;
                            long profileId = Checks.parseLongOrZero(data3 != null ? data3.getId() : null);
                            String authorName = attributes != null ? attributes.getAuthorName() : null;
                            if (authorName == null) {
                                authorName = "";
                            }
                            // Stays null until a matching included entry supplies an avatar URL,
                            // and becomes empty text at the end if nothing does.
                            String defaultProfileAvatar = null;
                            if (included != null) {
                                Iterator<Included> iterator = included.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        // obj is reused to hold the current candidate; this
                                        // doesn't affect newsListDTO, which already holds the cast
                                        // response.
                                        obj = null;
                                        break;
                                    }
                                    obj = iterator.next();
                                    Included included2 = (Included) obj;
                                    // The first included entry of type "profile" whose id equals
                                    // the profile relationship id as text wins, and later
                                    // duplicates are ignored.
                                    if (Intrinsics.areEqual(included2.getType(), "profile") && Intrinsics.areEqual(included2.getId(), String.valueOf(data3 != null ? data3.getId() : null))) {
                                        break;
                                    }
                                }
                                Included included3 = (Included) obj;
                                if (included3 != null) {
                                    IncludedAttributes attributes2 = included3.getAttributes();
                                    Avatar avatar = attributes2 != null ? attributes2.getAvatar() : null;
                                    defaultProfileAvatar = avatar != null ? avatar.getUrl() : null;
                                }
                            }
                            // Without a profile avatar URL, fall back to the author's default avatar
                            if (defaultProfileAvatar == null && included != null) {
                                // The same first-match search, now for type "author" with the
                                // author id. It also runs when a profile entry was found but had
                                // no avatar URL.
                                Iterator<Included> iterator2 = included.iterator();
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = iterator2.next();
                                    Included included4 = (Included) obj;
                                    if (Intrinsics.areEqual(included4.getType(), "author") && Intrinsics.areEqual(included4.getId(), String.valueOf(data2 != null ? data2.getId() : null))) {
                                        break;
                                    }
                                }
                                Included included5 = (Included) obj;
                                if (included5 != null) {
                                    IncludedAttributes attributes3 = included5.getAttributes();
                                    if (attributes3 != null) {
                                        // The author's default avatar may itself be null, in which
                                        // case the empty-text fallback below applies.
                                        defaultProfileAvatar = attributes3.getDefaultProfileAvatar();
                                    }
                                }
                            }
                            if (defaultProfileAvatar == null) {
                                defaultProfileAvatar = "";
                            }
                            String link = attributes != null ? attributes.getLink() : null;
                            if (link == null) {
                                link = "";
                            }
                            String imageDescription = attributes != null ? attributes.getImageDescription() : null;
                            if (imageDescription == null) {
                                imageDescription = "";
                            }
                            String coverImage = attributes != null ? attributes.getCoverImage() : null;
                            if (coverImage == null) {
                                coverImage = "";
                            }
                            // Each nullable Boolean attribute goes through Checks.isTrue to become
                            // a plain boolean.
                            boolean approved = Checks.isTrue(attributes != null ? attributes.getApproved() : null);
                            boolean toFacebook = Checks.isTrue(attributes != null ? attributes.getToFacebook() : null);
                            boolean toTwitter = Checks.isTrue(attributes != null ? attributes.getToTwitter() : null);
                            // Names of the included items referenced by the article's section filters
                            List sectionFilterNames;
                            if (included != null) {
                                ArrayList matchingIncluded = new ArrayList();
                                // Candidates are matched by id alone, whatever their type, and the
                                // names come out in the order of the included list, not the filter
                                // list. For example, filter ids 3 and 7 against included ids 7 and
                                // 3 give the names for 7, then 3.
                                for (Included candidate : included) {
                                    SectionFiltersRelationship sectionFilters = relationships != null ? relationships.getSectionFilters() : null;
                                    List<SectionFilterData> filterData = sectionFilters != null ? sectionFilters.getData() : null;
                                    Boolean matches;
                                    if (filterData != null) {
                                        matches = false;
                                        for (SectionFilterData filter : filterData) {
                                            if (Intrinsics.areEqual(String.valueOf(filter.getId()), candidate.getId())) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    } else {
                                        // With no section filter data, matches stays null, and
                                        // Checks.isTrue decides whether the candidate is kept.
                                        matches = null;
                                    }
                                    if (Checks.isTrue(matches)) {
                                        matchingIncluded.add(candidate);
                                    }
                                }
                                sectionFilterNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingIncluded, 10));
                                for (Object match : matchingIncluded) {
                                    IncludedAttributes matchAttributes = ((Included) match).getAttributes();
                                    String name = matchAttributes != null ? matchAttributes.getName() : null;
                                    if (name == null) {
                                        // A matched entry without a name still adds an empty
                                        // string, so the list has one name per matched entry.
                                        name = "";
                                    }
                                    sectionFilterNames.add(name);
                                }
                            } else {
                                sectionFilterNames = null;
                            }
                            if (sectionFilterNames == null) {
                                // When the response has no included list at all, the article gets
                                // an empty list rather than null.
                                sectionFilterNames = EmptyList.INSTANCE;
                            }
                            boolean canUserApprove = Checks.isTrue(attributes != null ? attributes.getCanUserApprove() : null);
                            boolean scheduled = Checks.isTrue(attributes != null ? attributes.getScheduled() : null);
                            boolean archived = Checks.isTrue(attributes != null ? attributes.getArchived() : null);
                            String avatarUrl = defaultProfileAvatar;
                            // The avatar passed here is the profile avatar URL, else the author's
                            // default avatar, else empty text.
                            arrayList4.add(Boolean.valueOf(arrayList3.add(new NewsArticle(articleId, title, content, scheduledAt, authorId, authorName, profileId, avatarUrl, link, imageDescription, coverImage, approved, toFacebook, toTwitter, sectionFilterNames, canUserApprove, scheduled, archived))));
                        }
                    }
                }
                Links links = newsListDTO != null ? newsListDTO.getLinks() : null;
                String first = links != null ? links.getFirst() : null;
                String last = links != null ? links.getLast() : null;
                String next = links != null ? links.getNext() : null;
                String prev = links != null ? links.getPrev() : null;
                // The news links are copied into the shared LinksResponse/MetaResponse models, and
                // the last link is read back from there.
                LinksResponse linksResponse = new LinksResponse(first, last, next, prev);
                MetaResponse metaResponse = new MetaResponse(linksResponse, null, 2, null);
                int size = arrayList3.size();
                LinksResponse links9 = metaResponse.getLinks();
                // Stays 1 when there is no last link or it has no page[number] parameter.
                int lastPage = 1;
                String lastLink = links9 != null ? links9.getLast() : null;
                if (lastLink != null) {
                    UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(lastLink);
                    List<UrlQuerySanitizer.ParameterValuePair> parameterList = urlQuerySanitizer.getParameterList();
                    Intrinsics.checkNotNullExpressionValue(parameterList, "getParameterList(...)");
                    Iterator<UrlQuerySanitizer.ParameterValuePair> iterator3 = parameterList.iterator();
                    UrlQuerySanitizer.ParameterValuePair parameterValuePair;
                    while (true) {
                        if (!iterator3.hasNext()) {
                            parameterValuePair = null;
                            break;
                        }
                        parameterValuePair = iterator3.next();
                        // Takes the first query parameter named page[number] from the last-page
                        // link.
                        if (Intrinsics.areEqual(parameterValuePair.mParameter, "page[number]")) {
                            break;
                        }
                    }
                    String pageValue = parameterValuePair != null ? parameterValuePair.mValue : null;
                    if (pageValue != null) {
                        // Integer.parseInt throws NumberFormatException if the value isn't a plain
                        // integer, which fails the whole mapping.
                        lastPage = Integer.parseInt(pageValue);
                    }
                }
                // Estimates the total item count from the last page number, 20 items per page
                int totalCount = size;
                // A full page with several pages gives lastPage*20, for example 5 pages give 100.
                // A short last page subtracts the gap, for example 3 pages and 7 items give
                // 60-13=47. With one page the count is simply the items mapped.
                if (size >= 20 && lastPage != 1) {
                    totalCount = lastPage * 20;
                } else if (lastPage > 1) {
                    totalCount = lastPage * 20 - (20 - size);
                }
                Integer num = null;
                if (newsListDTO != null) {
                    Meta meta = newsListDTO.getMeta();
                    // The awaiting-approval count comes from the response meta and is turned into
                    // an int by Checks.toIntOrZero, null meta included.
                    num = meta != null ? meta.getAwaitingApproval() : null;
                }
                // NewsPage takes the articles first, then last page, estimated total and awaiting
                // count, which is a different order from the live-feed and scores lists.
                return new NewsPage(arrayList3, lastPage, totalCount, Checks.toIntOrZero(num));

            default:  // 2
                ScoresResponse scoresResponse = (ScoresResponse) obj;
                ((DtoMappers) ((BindingHolder) this.source).mappers).getClass();
                ArrayList arrayList5 = new ArrayList();
                if (scoresResponse != null) {
                    List<com.branelor.thrillshare.scores.provider.repository.remote.models.ScoresSchedulesResponse> scoresSchedules = scoresResponse.getScoresSchedules();
                    if (scoresSchedules != null) {
                        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(scoresSchedules, 10));
                        Iterator<com.branelor.thrillshare.scores.provider.repository.remote.models.ScoresSchedulesResponse> it3 = scoresSchedules.iterator();
                        while (it3.hasNext()) {
                            com.branelor.thrillshare.scores.provider.repository.remote.models.ScoresSchedulesResponse response = it3.next();
                            Long id = response.getId();
                            // A missing score id becomes 0 rather than failing the mapping.
                            long scoreId = id != null ? id.longValue() : 0L;
                            String title2 = response.getTitle();
                            if (title2 == null) {
                                title2 = "";
                            }
                            String awayScore = response.getAwayScore();
                            if (awayScore == null) {
                                awayScore = "";
                            }
                            String awayTeam = response.getAwayTeam();
                            if (awayTeam == null) {
                                awayTeam = "";
                            }
                            String homeScore = response.getHomeScore();
                            if (homeScore == null) {
                                homeScore = "";
                            }
                            String homeTeam = response.getHomeTeam();
                            if (homeTeam == null) {
                                homeTeam = "";
                            }
                            String address = response.getAddress();
                            if (address == null) {
                                address = "";
                            }
                            String formattedDate = response.getFormattedDate();
                            if (formattedDate == null) {
                                formattedDate = "";
                            }
                            String day = response.getDay();
                            if (day == null) {
                                day = "";
                            }
                            String month = response.getMonth();
                            if (month == null) {
                                month = "";
                            }
                            String year = response.getYear();
                            if (year == null) {
                                year = "";
                            }
                            String time = response.getTime();
                            if (time == null) {
                                time = "";
                            }
                            // Latitude and longitude are the only Score strings passed on as they
                            // are, without an empty-text fallback, so they may be null.
                            String latitude = response.getLatitude();
                            String longitude = response.getLongitude();
                            Boolean isVersus = response.isVersus();
                            // Missing versus and multi-line flags default to false.
                            boolean versus = isVersus != null ? isVersus.booleanValue() : false;
                            Boolean multiLine = response.getMultiLine();
                            boolean hasMultiLine = multiLine != null ? multiLine.booleanValue() : false;
                            List<com.branelor.thrillshare.scores.provider.repository.remote.models.ScoreLineResponse> scoreLines = response.getScoreLines();
                            // Each score's own lines; a null scoreLines list gives the score an
                            // empty list.
                            ArrayList arrayList7 = new ArrayList();
                            if (scoreLines != null) {
                                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(scoreLines, 10));
                                Iterator<com.branelor.thrillshare.scores.provider.repository.remote.models.ScoreLineResponse> it5 = scoreLines.iterator();
                                while (it5.hasNext()) {
                                    com.branelor.thrillshare.scores.provider.repository.remote.models.ScoreLineResponse response2 = it5.next();
                                    String id2 = response2.getId();
                                    if (id2 == null) {
                                        id2 = "";
                                    }
                                    boolean primary = Checks.isTrue(response2.isPrimary());
                                    String text = response2.getText();
                                    if (text == null) {
                                        text = "";
                                    }
                                    // Line id and text default to empty text, primary goes through
                                    // Checks.isTrue, and position is converted by
                                    // Checks.toIntOrZero.
                                    arrayList8.add(Boolean.valueOf(arrayList7.add(new ScoreLine(id2, primary, text, Checks.toIntOrZero(response2.getPosition())))));
                                }
                            }
                            arrayList6.add(Boolean.valueOf(arrayList5.add(new Score(scoreId, awayScore, awayTeam, homeScore, homeTeam, title2, address, formattedDate, day, month, year, time, latitude, longitude, versus, hasMultiLine, arrayList7))));
                        }
                    }
                }
                MetaResponse meta2 = scoresResponse != null ? scoresResponse.getMeta() : null;
                int size2 = arrayList5.size();
                LinksResponse links10 = meta2 != null ? meta2.getLinks() : null;
                int scoresLastPage = 1;
                String lastScoresLink = links10 != null ? links10.getLast() : null;
                if (lastScoresLink != null) {
                    // The scores API names the page parameter page_no; Uri.getQueryParameter
                    // returns null when it is absent, leaving the last page at 1.
                    Uri lastUri = Uri.parse(lastScoresLink);
                    String queryParameter = lastUri.getQueryParameter("page_no");
                    scoresLastPage = queryParameter != null ? Integer.parseInt(queryParameter) : 1;
                }
                int scoresTotalCount = size2;
                // The same 20-per-page estimate as the news branch, for example 4 pages and 12
                // items give 80-8=72.
                if (size2 >= 20 && scoresLastPage != 1) {
                    scoresTotalCount = scoresLastPage * 20;
                } else if (scoresLastPage > 1) {
                    scoresTotalCount = scoresLastPage * 20 - (20 - size2);
                }
                return new ScoresList(scoresLastPage, scoresTotalCount, arrayList5);
        }
    }

    @Override
    public final boolean isDirectSource() {
        return false;
    }
}
