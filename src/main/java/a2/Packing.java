package a2;

import androidx.compose.ui.unit.ConstraintsKt;

/** Packs Constraints into the long the app code passes around (Kotlin code can't read the packed value). */
public final class Packing {
    private Packing() {
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
