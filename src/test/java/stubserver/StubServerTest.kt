/*
 * Builds Retrofit clients the way the app's ModuleProviders do and calls the live-feed and auth
 * interfaces against a fresh stub server. Each test sets ServerAddress.PROPERTY to the server
 * before building a client, and @After clears it and stops the server. One test creates a template
 * and reads it back, both from the listing and by id. The other checks a rejected sign-in and an
 * accepted one.
 */
package stubserver

import app.behavior.events.SectionUiMapper
import app.livefeed.flow.LiveFeedApi
import app.ui.widgets.ChannelPickerDialog
import auth.AuthApi
import com.branelor.auth.provider.network.models.LoginUserDTO
import com.branelor.livefeed.provider.repository.models.CreateTemplateRequestDTO
import kotlinx.coroutines.runBlocking
import modules.ModuleProviders
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import profiler.ProfilerInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's Retrofit interfaces, on the app's own client and base URLs, against the stub server. */
class StubServerTest {
    private lateinit var server: StubServer
    private val network = SectionUiMapper()
    private val authModule = ChannelPickerDialog()

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Uses the same URL config, the same OkHttp client with ProfilerInterceptor and the same Gson
     * converter that the providers supply, and changes only the base URL for each interface.
     */
    private fun retrofit(baseUrl: String): Retrofit {
        val headers = ModuleProviders.provideUrlConfig(network, ModuleProviders.provideApiUrl(network, null),
            ModuleProviders.provideBaseUrl(network), ModuleProviders.provideAuthUrl(authModule, null))
        return Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
            .client(ModuleProviders.provideOkHttpClient(network, headers, ProfilerInterceptor())).build()
    }

    @Test
    fun aCreatedTemplateIsListedAndRead() = runBlocking {
        val api = retrofit(ModuleProviders.provideApiUrl(network, null)).create(LiveFeedApi::class.java)
        // The arguments are positional; the second is the name that the listing and the read below
        // return as templateName.
        val request = CreateTemplateRequestDTO("School closed today", "Snow day", null, false, false, false, true,
            true, false, false, false, false, false, true, null, 100, 200, null, null, arrayOf("system_live_feeds"), null)
        val created = api.createTemplate(request)
        val id = created.body()!!.data!!.templateId!!

        val listed = api.getTemplates(null, 1, 20)
        assertEquals(listOf("Snow day"), listed.body()!!.templateList!!.map { it.templateName })
        // The listing holds only the created template, under the id that the create call returned.
        assertEquals(id, listed.body()!!.templateList!!.single().id)

        val read = api.getTemplate(id)
        assertEquals("Snow day", read.body()!!.data!!.templateName)
    }

    @Test
    fun signInGivesTheSeededUsersToken() = runBlocking {
        val api = retrofit(ModuleProviders.provideAuthUrl(authModule, null)).create(AuthApi::class.java)
        val wrong = LoginUserDTO("c", "s", "openid thrillshare", "password", "teacher@riverside.example", "nope", null, "d", null)
        // The same login with only its sixth argument changed must yield HTTP 422 rather than a
        // token.
        assertEquals(422, api.createOAuthToken(wrong).code())

        val login = LoginUserDTO("c", "s", "openid thrillshare", "password", "teacher@riverside.example", "secret", null, "d", null)
        val token = api.createOAuthToken(login).body()!!
        // The id token's second dot-separated segment is decoded with the URL-safe Base64 decoder
        // into its JSON claims text.
        val claims = String(java.util.Base64.getUrlDecoder().decode(token.idToken!!.split(".")[1]))
        // The claims text serves as the failure message, and it must carry the seeded user's
        // e-mail.
        assertTrue(claims, claims.contains("\"email\":\"teacher@riverside.example\""))
    }
}
