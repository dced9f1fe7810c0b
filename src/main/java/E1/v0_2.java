/*
 * Exposes five platform composition locals as static fields, each read from its
 * CompositionLocalsKt getter once when the class loads, so callers read a field instead of calling
 * the getter.
 */
package E1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** CompositionLocalsKt: the platform composition locals as static fields. */
public final class v0_2 {
    public static final ProvidableCompositionLocal<?> h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<?> k = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal<?> n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<?> t = CompositionLocalsKt.getLocalWindowInfo();
    public static final ProvidableCompositionLocal<?> w = CompositionLocalsKt.getLocalCursorBlinkEnabled();

    /**
     * Private constructor: the class only holds static fields.
     */
    private v0_2() {
    }
}
