/*
 * Turns an icon argument into a drawable painter under the p1.b_2 name.
 */
package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** VectorPainterKt: rememberVectorPainter(image). */
public final class b_2 {
    private b_2() {
    }

    public static p1.b_2 d(Object image, Composer composer) {
        // Accepts an f_2 or a bare ImageVector; changed flags go as 0.
        return p1.b_2.of(VectorPainterKt.rememberVectorPainter(image instanceof f_2 ? ((f_2) image).real() : (ImageVector) image, composer, 0));
    }
}
