package app.rooms.info

import app.preferences.SetCredentialsUpdate
import app.preferences.UserPreferencesRepository
import com.branelor.rooms.info.provider.models.DNSSettingsDTO
import flow.pipeline.FlowPipeline
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The client-settings request of [RoomsInfoRepository.collectItems] (clientId): case 0 of the merged
 * NetworkRequest, which nothing constructs. The settings of [clientId] are loaded; their endpoints are
 * stored in the preferences in the background and handed on as [DnsSettings] (a missing value is "",
 * a missing flagged-messages flag false).
 */
class ClientSettingsRequest(
    private val repository: RoomsInfoRepository,
    private val clientId: String,
) : FlowPipeline() {

    override suspend fun collectItems(): Response<*> = repository.api.getSettings(clientId)

    override fun finish(value: Any?): Any? = DnsSettings("", "", "", "", "", false)

    override fun handleItem(value: Any?): Any? {
        val dto = value as DNSSettingsDTO?
        val chatUrl = dto?.chatBaseUrl ?: ""
        val badgesUrl = dto?.badgesHttpsUrl ?: ""
        val chatWebsocketsUrl = dto?.lmsChatWebsocketsUrl ?: ""
        val graphqlWebsocketsUrl = dto?.graphqlWebsocketsUrl ?: ""
        // Same argument order as NetworkRequest: chat URL, GraphQL websocket URL, chat websocket URL,
        // badges URL. The badges websocket URL is not stored.
        val preferences = repository.preferencesManager as UserPreferencesRepository
        preferences.scope.launch {
            SetCredentialsUpdate(preferences, chatUrl, graphqlWebsocketsUrl, chatWebsocketsUrl, badgesUrl).run()
        }
        return DnsSettings(
            chatUrl,
            badgesUrl,
            chatWebsocketsUrl,
            dto?.badgesWssUrl ?: "",
            graphqlWebsocketsUrl,
            dto?.isFlaggedMessagesActive ?: false,
        )
    }
}
