/** The account rules under the screens: ServerRequestTask reads the server profile back; the profile loads on a reply without a user; AccountDeleter's error path (the deletion itself: AccountScreenTest). */
package app.invoice

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each test gets its own running backend, which is stopped again after the test.
     */
    @Before
    fun startServer() = BackendServer.start()

    @After
    fun stopServer() = BackendServer.stop()

    /**
     * Registers the user through the backend, requires error 0 in the reply and stores the same
     * body as user_info, so later requests find this google id.
     */
    private fun register(googleId: String) {
        val body = JSONObject()
            .put("auth", JSONObject().put("username", "u").put("password", "p"))
            .put("user", JSONObject().put("googleid", googleId).put("name", "Ada").put("email", "ada@example.com").put("countryid", 7).put("countryname", "Italy"))
        val reply = postJson(context.getString(R.string.base_url) + "register", body.toString())
        assertEquals(0, JSONObject(reply!!).optInt("error"))
        context.getSharedPreferences("app_settings", 0).edit().putString("user_info", body.toString()).commit()
    }

    @Test
    fun serverProfileIsReadBackByKind2() = runBlocking {
        register("g-read")
        // Kind 2 returns the stored profile as a JSONObject, and an id the server does not know
        // gives null.
        val user = ServerRequestTask(context, "g-read", 2) as JSONObject
        assertEquals("Italy", user.getJSONObject("user").optString("countryname"))
        assertNull(ServerRequestTask(context, "nobody", 2))
    }

    @Test
    fun aReplyWithoutAUserEndsBothProfileLoadsAndKeepsTheSelections() = runBlocking {
        // Replaces the backend with a bare server on the same port. It answers every path with
        // {"error":0}, which is exactly 11 bytes, the length passed to sendResponseHeaders, and
        // contains no user object.
        BackendServer.stop()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", BackendServer.PORT), 0)
        server.createContext("/") { it.sendResponseHeaders(200, 11); it.responseBody.use { body -> body.write("{\"error\":0}".toByteArray()) } }
        server.start()
        try {
            // The stored user_info holds only a google id.
            context.getSharedPreferences("app_settings", 0).edit().putString("user_info", "{\"user\":{\"googleid\":\"g-bare\"}}").commit()
            val loading = ArrayList<Any?>()
            val onLoading = object : Callback2 {
                override fun invoke(p1: Any?): Any? = loading.add(p1)
            }
            val country = mutableStateOf<Selection?>(Selection(7, "Italy"))
            val industry = mutableStateOf(Selection(3, "Retail"))
            AccountDeleterLoad(context, onLoading, mutableStateOf<String?>("g-bare"), country, industry)
            val launcher = object : ActivityResultLauncher<Intent>() {
                override fun launch(input: Intent, options: ActivityOptionsCompat?) = Unit
                override fun unregister() = Unit
                override val contract = ActivityResultContracts.StartActivityForResult()
            }
            // The launcher ignores every launch, so no activity is started.
            ProfileLoader(onLoading, context, mutableStateOf(null), mutableStateOf(""), launcher, mutableStateOf(Selection(7, "Italy")), industry)
            // Across both loads, onLoading reports false, true, false. Because the reply has no
            // user, the country and industry selections keep the values they had before.
            assertEquals(listOf(false, true, false), loading)
            assertEquals(Selection(7, "Italy"), country.value)
            assertEquals(Selection(3, "Retail"), industry.value)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun deletingAnUnknownAccountShowsTheErrorAndKeepsUserInfo() = runBlocking {
        // The delete request below names an id unknown to the backend started in the setup method.
        context.getSharedPreferences("app_settings", 0).edit().putString("user_info", "{\"user\":{}}").commit()
        val message = mutableStateOf<String?>(null)
        val shown = mutableStateOf(false)
        AccountDeleter(context, object : Callback2 {
            override fun invoke(p1: Any?): Any? = Unit
        }, mutableStateOf<String?>("nobody"), message, shown)
        // The failed delete sets the error text, shows it, and leaves user_info unchanged.
        assertEquals("Unable to delete account. Please contact developer.", message.value)
        assertTrue(shown.value)
        assertEquals("{\"user\":{}}", context.getSharedPreferences("app_settings", 0).getString("user_info", null))
    }
}
