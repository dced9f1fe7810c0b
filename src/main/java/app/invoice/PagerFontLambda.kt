/*
 * Implements a four-argument function whose behaviour depends on kind. Kind 0 treats the captured
 * value as a list of onboarding pages and renders the card for the page index in the second
 * argument, using the composer in the third. Any other kind treats the captured value as paragraph
 * intrinsics and resolves a typeface from the family, weight, style and synthesis arguments. In
 * that path, results that may still change are linked onto the intrinsics' tracker list before
 * their typeface is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.invoice

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList

class PagerFontLambda(
    val captured: Any,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? = when (kind) {
        0 -> (captured as List<OnboardingPage>).let { items ->
            val page = p2 as Int
            val composer = p3 as Composer
            // The first and fourth arguments are unused here, and an index outside the list
            // throws.
            FeatureCard(items[page], composer, 0)
        }
        else -> (captured as AndroidParagraphIntrinsics).let { intrinsics ->
            val result = intrinsics.fontFamilyResolver.resolve(
                (p1 as FontFamily?),
                (p2 as FontWeight),
                (p3 as FontStyle),
                (p4 as FontSynthesis)
            )
            // Results that may still change are tracked so the paragraph can notice when they do.
            if (result !is TypefaceResult.Immutable) {
                // The new node wraps the current list head, so it must be built before the field
                // is overwritten, or earlier trackers would be lost.
                val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                intrinsics.resolvedTypefaces = tracker
                tracker.typeface
            } else {
                // Immutable results are returned as they are, without tracking.
                result.value as Typeface
            }
        }
    }
}
