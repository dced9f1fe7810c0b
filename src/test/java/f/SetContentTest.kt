package f

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** setContent under its short name hands the content body a real composer. */
@RunWith(RobolectricTestRunner::class)
class SetContentTest {
    @Test
    fun contentBodyRunsWithTheComposer() {
        var composer: Any? = null
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        d_2.a(controller.get()) { { c: Any?, _: Any? -> composer = c } }
        controller.start().resume().visible()
        assertTrue(composer is Composer)
    }
}
