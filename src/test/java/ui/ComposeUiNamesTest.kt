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

    @Test
    fun packedValuesMatchTheRealOnes() {
        assertEquals(androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp), a2.textUnit(a2.sp(16)))
        val half = k1.t_2.c(k1.t_2.b, 0.5f)
        assertEquals(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.5f), k1.t_2(half).real())
        val builder = O1.d_2()
        builder.b("Address")
        val index = builder.e(O1.G_2(k1.t_2.b, a2.sp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
        builder.b(" *")
        builder.d(index)
        val text = builder.f()
        assertEquals("Address *", text.text)
        assertEquals(7, text.spanStyles.single().start)
        assertEquals(androidx.compose.ui.text.TextRange(2, 5), O1.N_2.f(O1.F_2.b(2, 5)).let { androidx.compose.ui.text.TextRange(it, O1.N_2.e(O1.F_2.b(2, 5))) })
    }

    @Test
    fun iconBuildersBuildRealVectors() {
        val builder = q1.e_2("AutoMirrored.Filled.Send", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
        val nodes = arrayListOf<Any>(q1.n_2(2.01f, 21f), q1.m_2(23f, 12f), q1.u_2(15f, 2f), q1.j_2.c)
        q1.e_2.a(builder, nodes, k1.X_2(k1.t_2.b))
        val icon = builder.b().real()
        assertEquals("AutoMirrored.Filled.Send", icon.name)
        assertEquals(24.dp, icon.defaultWidth)
        val group = icon.root
        val vectorPath = group[0] as androidx.compose.ui.graphics.vector.VectorPath
        assertEquals(4, vectorPath.pathData.size)
        assertEquals(androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black), vectorPath.fill)

        val pathBuilder = path.PathBuilder()
        pathBuilder.moveTo(19f, 4f)
        pathBuilder.lineTo(5f, 4f)
        pathBuilder.close()
        assertEquals(3, pathBuilder.nodes.size)
    }

    private fun findCompose(view: View): View? {
        if (view is ComposeView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
