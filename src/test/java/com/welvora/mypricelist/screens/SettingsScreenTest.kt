package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import start.Screen

/** The settings jobs from the main screen: the currency chosen in Settings shows in the item list; the drawer's theme switch. */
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

    @Test
    fun currencyChosenInSettingsShowsInTheItemList() {
        PriceListDatabase(app).writableDatabase.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES ('Apple juice', 2.5, 4)")
        val controller = main()
        val main = controller.get()
        assertTrue(shown(main).toString(), shown(main).any { "\$4" in it })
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
        assertTrue(shown(main).toString(), shown(main).any { "€4" in it })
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
}
