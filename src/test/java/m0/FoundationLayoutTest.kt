package m0

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Column holding a clickable Row and a Box, built from the m0/g0/t0 short names, lays out and answers a click. */
@RunWith(RobolectricTestRunner::class)
class FoundationLayoutTest {
    @Test
    fun columnWithClickableRowLaysOutAndAnswersAClick() {
        val clicks = mutableIntStateOf(0)
        var rowBounds = Rect.Zero
        var boxBounds = Rect.Zero
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Layout(
                content = {
                    Layout(
                        content = {
                            BasicText("Client name")
                            b_2.g(currentComposer, A0_2.n(Modifier, 10))
                            BasicText("Save")
                        },
                        modifier = g0.n_2.n(
                            b_2.G(A0_2.c(Modifier, 1f), 0f, 0f, 0f, 10f, 7), false, null, { clicks.intValue++ }, 15,
                        ).onGloballyPositioned { rowBounds = it.boundsInRoot() },
                        measurePolicy = w0_2.a(h_2.a, Alignment.CenterVertically, currentComposer, 48),
                    )
                    o_2.a(
                        g0.n_2.f(A0_2.e(A0_2.n(Modifier, 40), 20), 0xFF00FF00L shl 32, t0.f_2.a(8))
                            .onGloballyPositioned { boxBounds = it.boundsInRoot() },
                        currentComposer, 0,
                    )
                },
                modifier = b_2.C(Modifier, 15f),
                measurePolicy = u_2.a(h_2.c, Alignment.Start, currentComposer, 0),
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val density = activity.resources.displayMetrics.density
        assertTrue("row fills the width: $rowBounds", rowBounds.width > 100f)
        assertEquals(15f * density, rowBounds.left, 1f)
        assertEquals(rowBounds.bottom + 10f * density, boxBounds.top, 1f)
        assertEquals("box $boxBounds at density $density", 20f * density, boxBounds.height, 1f)
        assertEquals(40f * density, boxBounds.width, 1f)

        val root = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        val location = IntArray(2).also { root.getLocationInWindow(it) }
        val x = rowBounds.center.x + location[0]
        val y = rowBounds.center.y + location[1]
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks.intValue)
    }
}

/** BasicTextField, the animated Dp, the selection colours and the lazy list names run on the real library. */
@RunWith(RobolectricTestRunner::class)
class FoundationNamesTest {
    @Test
    fun textFieldAnimationAndSelectionColoursCompose() {
        var laidOutWidth = 0
        var animated = -1f
        var itemScope: Any? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Layout(
                content = {
                    u0.h_2.b(
                        "Acme Ltd", { _: String -> }, Modifier.onGloballyPositioned { laidOutWidth = it.size.width }, false, false, androidx.compose.ui.text.TextStyle.Default,
                        u0.N_2.a(6), null, true, 1, 0, null, null, null, null, null, currentComposer, 0, 0, 48344,
                    )
                    animated = e0.e_2.a(30f, e0.d_2.s(250, 2, e0.x_2.b), "offset", currentComposer, 384, 8).value.a
                    androidx.compose.foundation.lazy.LazyColumn {
                        o0.g_2.of(this).m(1, null, { _: Int -> null }, { scope: Any?, _: Any?, _: Any?, _: Any? -> itemScope = scope; Unit })
                    }
                },
                measurePolicy = u_2.a(h_2.c, Alignment.Start, currentComposer, 0),
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("text field laid out", laidOutWidth > 0)
        assertEquals(30f, animated, 0.01f)
        assertTrue("item scope is o0.c_2: $itemScope", itemScope is o0.c_2)
        assertTrue(F0.v0_2.b.handleColor != androidx.compose.ui.graphics.Color.Unspecified)
        assertEquals(androidx.compose.ui.text.input.KeyboardType.Email, u0.N_2.a(6).keyboardType)
    }
}
