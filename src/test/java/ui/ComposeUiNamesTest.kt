package ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** A layout node emitted the way the decompiled layouts emit it, through the short names of Compose UI. */
@RunWith(RobolectricTestRunner::class)
class ComposeUiNamesTest {
    private var clicks = 0
    private var measuredWidth = 0

    /** A box node: materialized modifier, then constructor and setters in the app's order. */
    @Composable
    private fun DecompiledBox(modifier: Modifier) {
        val composer = currentComposer
        val policy = B1.S_2.of(MeasurePolicy { measurables, constraints ->
            measuredWidth = constraints.maxWidth
            layout(constraints.maxWidth, constraints.maxHeight) {}
        })
        val keyHash = androidx.compose.runtime.currentCompositeKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d1.a_2.c(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(D1.h_2.b) else composer.useNode()
        val updater = Updater<Any>(composer)
        updater.set(policy, D1.h_2.f)
        updater.set(locals, D1.h_2.e)
        updater.set(keyHash, D1.h_2.g)
        updater.reconcile(D1.h_2.h)
        updater.set(materialized, D1.h_2.d)
        composer.endNode()
    }

    @Test
    fun decompiledNodeLaysOutAndAnswersAClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DecompiledBox(d1.p_2.a.size(120.dp).clickable { clicks++ })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = findCompose(activity.window.decorView)!!
        assertTrue(measuredWidth > 0)

        val x = 10f
        val y = 10f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    private fun findCompose(view: View): View? {
        if (view is ComposeView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
