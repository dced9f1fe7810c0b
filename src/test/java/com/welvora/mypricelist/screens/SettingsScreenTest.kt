package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.currency.PriceListDatabase
import app.currency.ThemeViewModel
import app.invoice.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import start.Screen

/** The settings jobs from the main screen: the currency chosen in Settings shows in the item list; the drawer's theme switch; the invoice header settings (with the logo and background) from the invoice preview, the PDF header settings from the PDF preview; rate the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("app_settings", 0)

    private fun main(): ActivityController<MainView> =
        Robolectric.buildActivity(MainView::class.java, Intent(app, MainView::class.java)).setup().also { Screen.settle() }

    /** Types [text] into the first text field of the screen. */
    private fun type(activity: Activity, text: String) {
        fun field(v: View): SemanticsNode? = when (v) {
            is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }
                .flatten().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it)) }
            else -> null
        }
        field(activity.window.decorView)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** What [activity] shows once laid out, as compose ui-test lays out before it reads (the lists' rows come after the first layout). */
    private fun shown(activity: Activity): List<String> {
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(activity.window.decorView)
        return Screen.lines(activity)
    }

    /**
     * Frames left waiting on a paused Choreographer at the end of a case are lost with its looper, while Compose's
     * main dispatcher (AndroidUiDispatcher.Main, a static of this JVM) still waits for them: the next case's main
     * screen then draws no tab. So the clock runs them before the case ends.
     */
    @Before
    fun forgetTheLastCasesFrame() = Screen.forgetLastCasesFrame()

    @After
    fun unpause() { ShadowChoreographer.setPaused(false); Screen.settle() }

    @Test
    fun currencyChosenInSettingsShowsInTheItemList() {
        PriceListDatabase(app).writableDatabase.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES ('Apple juice', 2.5, 4)")
        val controller = main()
        val main = controller.get()
        assertTrue(shown(main).toString(), shown(main).any { "\$ 4" in it })
        Screen.click(main, "Settings")
        Screen.click(main, "Currency")
        controller.pause()
        val currencies = Screen.next(main)!!
        assertEquals("CurrenciesView", currencies.javaClass.simpleName)
        type(currencies, "€")
        Screen.click(currencies, "Euro Member Countries")
        assertTrue(currencies.isFinishing)
        // Back on the main screen (it resumes), the settings row and the item list show the euro.
        controller.resume()
        Screen.settle()
        assertTrue(shown(main).toString(), shown(main).any { "Euro Member Countries (€)" in it })
        Screen.click(main, "Home")
        assertTrue(shown(main).toString(), shown(main).any { "€ 4" in it })
    }

    @Test
    fun themeSwitchedInTheDrawerChangesTheThemeAndSurvivesARestart() {
        fun themeOf(main: MainView) = ViewModelProvider(main, ViewModelFactory(main, 1))[ThemeViewModel::class.java].themeIdState.value
        val first = main().get()
        assertEquals(1, themeOf(first))
        Screen.click(first, "Light")
        assertEquals("the screen redraws in the light theme", 0, themeOf(first))
        assertEquals(0, prefs.getInt("themeId", 1))
        assertEquals("a new start keeps the light theme", 0, themeOf(main().get()))
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** Main screen, Invoices tab, the add button (the clickable with no text), then PREVIEW on the new invoice. */
    private fun invoicePreview(): Activity {
        val main = main().get()
        Screen.click(main, "Invoices")
        fun silent(n: SemanticsNode): Boolean = n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null &&
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) == null && n.children.all(::silent)
        fun nodes(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
            is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        nodes(main.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && silent(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        val editor = Screen.start<Activity>(shadowOf(main).nextStartedActivityForResult.intent)
        Screen.click(editor, "PREVIEW")
        return Screen.next(editor)!!
    }

    @Test
    fun invoiceHeaderSavedFromThePreviewShowsInThePreviewAndATypeWithoutItsLogoOrTitleIsRefused() {
        // The header preview's spinner turns until its page loads, which no page does here: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        val preview = invoicePreview()
        val web = webView(preview.window.decorView)!!
        Screen.click(preview, "Settings")
        val request = shadowOf(preview).nextStartedActivityForResult.intent
        val settings = Screen.start<Activity>(request)
        assertEquals("InvoiceSettingsView", settings.javaClass.simpleName)
        // LogoSaveAction 1 refuses custom without a logo, text only without a title; nothing is saved.
        Screen.click(settings, "Custom (Logo and Title)")
        Screen.click(settings, "SAVE")
        assertEquals("Please choose Logo", ShadowToast.getTextOfLatestToast())
        Screen.click(settings, "Text Only")
        Screen.click(settings, "SAVE")
        assertEquals("Please enter Title", ShadowToast.getTextOfLatestToast())
        assertFalse(settings.isFinishing)
        assertEquals(null, prefs.getString("headertype", null))

        Screen.type(settings, 0, "Acme Traders")
        Screen.type(settings, 1, "Fine goods")
        Screen.click(settings, "SAVE")
        assertTrue(settings.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // Back on the invoice preview: the header is read again and the page reloads.
        shadowOf(preview).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        Screen.settle()
        assertEquals(1, shadowOf(web).reloadInvocations)

        // Opened again, the settings screen's own preview draws the saved header.
        Screen.click(preview, "Settings")
        val again = Screen.start<Activity>(shadowOf(preview).nextStartedActivityForResult.intent)
        Screen.click(again, "Preview")
        val html = shadowOf(webView(again.window.decorView)!!).lastLoadDataWithBaseURL.data
        assertTrue(html, "Acme Traders" in html && "Fine goods" in html)
        // Back to the form, so the spinner stops (unpaused, its frames would never let the looper idle; see unpause()).
        Screen.click(again, "Edit")
    }

    /** "+ ADD LOGO" on the header settings form, and a picture the picker hands back. */
    private fun pickLogo(settings: Activity) {
        val file = java.io.File(app.cacheDir, "logo.png")
        file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Screen.click(settings, "+ ADD LOGO")
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [RecordingWebView::class])
    fun invoiceHeaderLogoAndBackgroundChosenInItsSettingsReachTheInvoicePage() {
        val preview = invoicePreview()
        val web = webView(preview.window.decorView)!!
        Screen.click(preview, "Settings")
        val request = shadowOf(preview).nextStartedActivityForResult.intent
        val settings = Screen.start<Activity>(request)
        Screen.click(settings, "Logo Only")
        pickLogo(settings)
        // A background template tile (the last one shown) is chosen; SAVE (ExcelExporter 1) stores it with the header.
        shown(settings)
        Screen.click(settings, "Invoice")
        Screen.click(settings, "SAVE")
        assertTrue(settings.isFinishing)
        val logo = prefs.getString("logo", "")!!
        val color = prefs.getString("bgcolor", null)!!
        assertTrue(logo.isNotEmpty() && prefs.getInt("bgid", 0) > 0 && color != "#ffffff")
        shadowOf(preview).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        Screen.settle()
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val page = org.robolectric.shadow.api.Shadow.extract<RecordingWebView>(web).scripts
        assertTrue(page.toString(), "setBackground('$color');" in page)
        assertTrue(page.toString(), "setCustomHeader(\"\",\"\",${org.json.JSONObject.quote(logo)},'logoonly');" in page)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfHeaderSavedFromThePdfPreviewShowsInIt() {
        val main = main().get()
        Screen.click(main, "Export Data")
        Screen.click(main, "PDF")
        val preview = Screen.next(main)!!
        val web = webView(preview.window.decorView)!!
        Screen.click(preview, "Settings")
        val request = shadowOf(preview).nextStartedActivityForResult.intent
        val settings = Screen.start<Activity>(request)
        assertEquals("PDFSettingsView", settings.javaClass.simpleName)
        Screen.click(settings, "Custom (Logo and Title)")
        pickLogo(settings)
        Screen.type(settings, 0, "Acme Traders")
        Screen.click(settings, "SAVE")
        val logo = prefs.getString("logo", "")!!
        assertTrue(logo.isNotEmpty())
        shadowOf(preview).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        Screen.settle()
        assertEquals(1, shadowOf(web).reloadInvocations)
        // The reloaded page (no items: no table is sent) gets the saved header.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        Screen.settle()
        assertEquals("setCustomHeader(\"Acme Traders\",\"\",${org.json.JSONObject.quote(logo)},'custom');", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun privacyPolicyOpensItsPageOnTheSite() {
        val main = main().get()
        Screen.click(main, "Settings")
        shown(main)
        Screen.click(main, "Privacy Policy")
        val page = shadowOf(main).nextStartedActivity
        assertEquals("Webview", page.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(app.getString(com.welvora.mypricelist.R.string.app_website) + "privacy-policy.html", page.getStringExtra("url"))
    }

    @Test
    fun rateThisAppOpensTheStoreAppElseTheStorePageOnTheWeb() {
        val main = main().get()
        Screen.click(main, "Settings")
        shown(main)
        Screen.click(main, "Rate This App")
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)
        // No store app: starting the market link throws, so the web page opens (a browser resolves it).
        val web = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        Screen.click(main, "Rate This App")
        assertEquals(web.data, shadowOf(main).nextStartedActivity.data)
    }
}
