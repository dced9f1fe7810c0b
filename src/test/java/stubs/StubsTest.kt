package stubs

import android.content.Context
import android.net.Uri
import android.os.Looper
import app.currency.PremiumStatus
import backend.BackendServer
import collection.CollectionManager
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import components.AppComponents
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The stand-ins for the outside services (stubs/) answer as the app expects. */
@RunWith(RobolectricTestRunner::class)
class StubsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponents.initialize(context)
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun componentsAndAnonymousSignIn() {
        val manager = AppComponents.getInstance().get(CollectionManager::class.java)
        assertTrue(manager.container.isEnabled())
        val auth = FirebaseAuth.getInstance()
        val result = auth.signInAnonymously()
        assertTrue(result.isSuccessful)
        assertTrue(auth.f!!.g())
        assertEquals(auth.f, result.result.user)
    }

    @Test
    fun usersQueryFindsTheUserAndSeesChanges() {
        val users = B7.g_2.a().b().v("users")
        users.x().setValue(mapOf("userid" to "u1", "name" to "Ann", "status" to 1))
        users.x().setValue(mapOf("userid" to "u2", "name" to "Bob", "status" to 0))
        val seen = ArrayList<DataSnapshot>()
        val listener = users.l().g("u2").k(1).b(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                seen.add(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        assertEquals(1, seen.size)
        val bob = seen[0].children.single()
        assertEquals("Bob", bob.child("name").value)
        assertEquals(0L, bob.child("status").value)
        bob.ref.y(mapOf("status" to 1))
        idle()
        assertEquals(1L, seen[1].children.single().child("status").value)
        users.n(listener)
        bob.ref.y(mapOf("status" to 2))
        idle()
        assertEquals(2, seen.size)
        assertEquals(2L, FirebaseDatabase.getInstance().reference.child("users").child(bob.key!!).child("status").let {
            var v: Any? = null
            it.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    v = snapshot.value
                }

                override fun onCancelled(error: DatabaseError) {}
            })
            idle()
            v
        })
    }

    @Test
    fun storageKeepsTheFileOnThisMachine() {
        val source = File(context.cacheDir, "backup.db").apply { writeText("rows") }
        val ref = FirebaseStorage.getInstance().reference.child("person1/backup.db")
        var uploaded = -1L
        ref.putFile(Uri.fromFile(source)).addOnSuccessListener { uploaded = it.bytesTransferred }
        assertEquals(4L, uploaded)
        val copy = File(context.cacheDir, "copy.db")
        assertTrue(ref.getFile(copy).isSuccessful)
        assertEquals("rows", copy.readText())
        assertFalse(FirebaseStorage.getInstance().reference.child("nobody/x").getFile(copy).isSuccessful)
    }

    @Test
    fun adaptyAnswersUnpaidAndATestProfileCanBePaid() {
        var profile: AdaptyProfile? = null
        Adapty.getProfile { result -> profile = (result as AdaptyResult.Success<AdaptyProfile>).value }
        idle()
        PremiumStatus.updatePremiumStatus(profile!!, context)
        val userdata = context.getSharedPreferences("subscribed_userdata", Context.MODE_PRIVATE)
        assertFalse(userdata.getBoolean("is_premium", true))
        val paid = AdaptyProfile(
            "p", null,
            mapOf("premium" to AdaptyProfile.AccessLevel("premium", true, "monthly", "play_store")),
            emptyMap()
        )
        PremiumStatus.updatePremiumStatus(paid, context)
        assertTrue(userdata.getBoolean("is_premium", false))
        assertTrue(userdata.getBoolean("just_subscribed", false))
    }

    @Test
    fun interstitialLoadEndsWithNoFill() {
        var error: LoadAdError? = null
        InterstitialAd.load(context, "unit", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error0: LoadAdError) {
                error = error0
            }
        })
        idle()
        assertEquals(3, error!!.code)
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        val conn = URL(BackendServer.BASE_URL + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("Content-Type", "application/json")
        conn.doOutput = true
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
    }

    @Test
    fun backendKeepsUsersAndMessages() {
        BackendServer.start()
        val user = JSONObject().put("googleid", "g1").put("name", "Ann").put("countryname", "Italy")
        assertEquals(0, post("/register", JSONObject().put("auth", JSONObject()).put("user", user)).getInt("error"))
        val found = post("/getuser", JSONObject().put("googleid", "g1"))
        assertEquals(0, found.getInt("error"))
        assertEquals("Italy", found.getJSONObject("user").getString("countryname"))
        assertEquals(0, post("/support", JSONObject().put("googleid", "g1").put("message", "Hello")).getInt("error"))
        assertEquals("Hello", BackendServer.messages().single().getString("message"))
        assertEquals(0, post("/get_irsitemraw", JSONObject().put("googleid", "g1")).getInt("error"))
        assertEquals(0, post("/get_irsraw", JSONObject().put("googleid", "g1")).getInt("error"))
        assertEquals(1, post("/getuser", JSONObject().put("googleid", "g1")).getInt("error"))
        assertNotNull(FirebaseApp.getInstance())
    }
}
