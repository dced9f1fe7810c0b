// androidx.compose.ui.draw names under readable aliases (= h1.f_2).
package draw

/** ClipKt: clip (= h1.f_2.b). */
object ClipModifiers {
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        h1.f_2.b(modifier, shape)
}
