/*
 * Calls the real foundation composables Image and rememberScrollState with a composer the caller
 * hands in; g0.n_2.b and g0.n_2.t route through these helpers.
 */
package g0;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Calls of the real foundation composables that the g0 holders make with an explicit composer. */
final class Foundation {
    private Foundation() {
    }

    static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, ColorFilter filter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, mask);
    }

    static ScrollState rememberScrollState(Composer composer) {
        // Initial 0 with default-mask bit 0 set leaves the initial position at its default, so the
        // scroll state starts at offset 0; changed 0 makes no stability claim.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
