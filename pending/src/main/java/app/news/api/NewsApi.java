package app.news.api;

import Bd.W_2;

import Dd.a_2;
import Dd.b_2;
import Dd.f_2;
import Dd.n_2;
import Dd.o_2;
import Dd.s_2;
import Dd.t_2;

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveBody;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleUpdateDTO;
import com.branelor.thrillshare.news.provider.repository.models.NewsContentImageResponse;
import com.branelor.thrillshare.news.provider.repository.models.NewsListDTO;
import com.branelor.thrillshare.news.provider.repository.models.PictureBody;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersListDTO;

import kotlin.coroutines.Continuation;

/**
 * Article endpoints scoped by custom section id; every call suspends through the trailing
 * continuation and returns a wrapped response.
 */
public interface NewsApi {
    /**
     * Approval goes to its own path under the article, carrying the full article body.
     */
    @n_2("v5/custom_sections/{custom_section_id}/articles/{article_id}/approve")
    Object approveArticle(@s_2("custom_section_id") long customSectionId, @s_2("article_id") long articleId, @a_2 NewsArticleBody newsArticleBody, Continuation<? super W_2<Object>> continuation);

    /**
     * Archiving uses a separate archive body type rather than the article body.
     */
    @n_2("v5/custom_sections/{custom_section_id}/articles/{article_id}/archive")
    Object archiveArticle(@s_2("custom_section_id") long customSectionId, @s_2("article_id") long articleId, @a_2 NewsArticleArchiveBody newsArticleArchiveBody, Continuation<? super W_2<Object>> continuation);

    /**
     * Creating an article returns no body, only the wrapped response.
     */
    @o_2("v5/custom_sections/{custom_section_id}/articles")
    Object createArticle(@s_2("custom_section_id") long customSectionId, @a_2 NewsArticleBody newsArticleBody, Continuation<? super W_2<Void>> continuation);

    @b_2("v5/custom_sections/{custom_section_id}/articles/{article_id}")
    Object deleteArticle(@s_2("custom_section_id") long customSectionId, @s_2("article_id") long articleId, Continuation<? super W_2<Object>> continuation);

    /**
     * The section id here sits in square brackets, not braces, so no path argument fills it and
     * the path is sent literally. The three filter flags are boxed Booleans, so they can be left
     * null.
     */
    @f_2("v5/custom_sections/[section_id]/articles")
    Object listArticles(@t_2("filter[approved]") Boolean approved, @t_2("filter[scheduled]") Boolean scheduled, @t_2("filter[archived]") Boolean archived, @t_2("filter[section_filters]") String sectionFilters, @t_2("page[number]") int pageNumber, @t_2("page[size]") int pageSize, @t_2("include") String include, @t_2("meta") boolean meta, Continuation<? super W_2<NewsListDTO>> continuation);

    /**
     * Section filters use a different API version and a short path segment, unlike the other
     * section calls.
     */
    @f_2("v2/s/{custom_section_id}/section_filters")
    Object listSectionFilters(@s_2("custom_section_id") long customSectionId, Continuation<? super W_2<SectionFiltersListDTO>> continuation);

    /**
     * Pictures are uploaded under a secondary organization id, not a section id.
     */
    @o_2("v6/secondary_organizations/{secondary_organization_id}/pictures")
    Object uploadPicture(@s_2("secondary_organization_id") long secondaryOrganizationId, @a_2 PictureBody pictureBody, Continuation<? super W_2<NewsContentImageResponse>> continuation);

    /**
     * Updating uses the article path itself and returns an update DTO, unlike approve which
     * returns nothing typed.
     */
    @n_2("v5/custom_sections/{custom_section_id}/articles/{article_id}")
    Object updateArticle(@s_2("custom_section_id") long customSectionId, @s_2("article_id") long articleId, @a_2 NewsArticleBody newsArticleBody, Continuation<? super W_2<NewsArticleUpdateDTO>> continuation);
}
