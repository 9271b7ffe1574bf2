package app.livefeed.flow

import com.branelor.livefeed.provider.repository.models.DetailedTemplateDTO
import retrofit2.Response

/** What the create-template call returns: [LiveFeedApi.createTemplate]'s raw response. */
typealias PostTemplateResponse = Response<DetailedTemplateDTO>
