/*
 * Fetches one page of templates from the live-feed repository's API using the query, page and page
 * size, and maps the returned TemplatesListDTO into a LiveFeedTemplateList. emptyResult supplies
 * an empty list with last page and total both 1, and mapResponse accepts a null DTO and produces
 * an empty list.
 */
package app.livefeed.flow;

import com.branelor.livefeed.provider.repository.models.TemplateDTO;
import com.branelor.livefeed.provider.repository.models.TemplatesListDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mappers.ModelMappers;
import app.model2.LiveFeedTemplateList;
import app.model2.Template;
import flow.pipeline.FetchPipeline;
import app.paging.PagingInfo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class TemplatesFetch extends FetchPipeline {
    public final String query;
    public final LiveFeedRepository repository;
    public final int page;
    public final int pageSize;

    public TemplatesFetch(LiveFeedRepository liveFeedRepository, String str, int page, int pageSize) {
        super();
        this.repository = liveFeedRepository;
        this.query = str;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return this.repository.api.getTemplates(this.query, this.page, this.pageSize, (Continuation)continuation);
    }

    @Override
    public final Object emptyResult(Object obj) {
        return new LiveFeedTemplateList(1, 1, EmptyList.INSTANCE);
    }

    @Override
    public final Object mapResponse(Object obj) {
        TemplatesListDTO templatesListDTO = (TemplatesListDTO) obj;
        LiveFeedRepository liveFeedRepository = this.repository;
        liveFeedRepository.cache.getClass();
        ArrayList arrayList = new ArrayList();
        if (templatesListDTO != null) {
            List<TemplateDTO> templateList = templatesListDTO.getTemplateList();
            if (templateList != null) {
                Iterable iterable = (Iterable) templateList;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TemplateDTO templateDTO = (TemplateDTO) it.next();
                    // Null template entries are tolerated: each field of a null entry, like each
                    // missing field, becomes empty text.
                    String id = templateDTO != null ? templateDTO.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    String templateVersionId = templateDTO != null ? templateDTO.getTemplateVersionId() : null;
                    if (templateVersionId == null) {
                        templateVersionId = "";
                    }
                    String templateName = templateDTO != null ? templateDTO.getTemplateName() : null;
                    if (templateName == null) {
                        templateName = "";
                    }
                    String lastUsed = templateDTO != null ? templateDTO.getLastUsed() : null;
                    // lastUsed also falls back to empty text, so a Template is never built with
                    // null strings.
                    Template template = new Template(id, templateVersionId, templateName, lastUsed != null ? lastUsed : "");
                    arrayList2.add(Boolean.valueOf(arrayList.add(template)));
                }
            }
        }
        // ModelMappers derives last page and total from the DTO's pagination data, null when the
        // DTO is null, and the number of mapped templates.
        PagingInfo pagingInfo = ModelMappers.toPagingInfo(templatesListDTO != null ? templatesListDTO.getPaginationResponse() : null, arrayList.size());
        return new LiveFeedTemplateList(pagingInfo.lastPage, pagingInfo.totalCount, arrayList);
    }

    @Override
    public final boolean isDirectSource() {
        return false;
    }
}
