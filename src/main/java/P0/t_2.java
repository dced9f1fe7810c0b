// P0.t_2: runtime precondition helper.
package P0;

import androidx.compose.runtime.PreconditionsKt;

/** The runtime's precondition helpers (PreconditionsKt). */
public final class t_2 {
    private t_2() {
    }

    /** throwIllegalStateException(message) */
    public static void b(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }
}
