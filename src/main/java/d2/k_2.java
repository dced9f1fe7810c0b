package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/** AndroidView_androidKt: b = AndroidView(factory, modifier, update). */
public final class k_2 {
    private k_2() {
    }

    /** AndroidView(factory, modifier, update), update the no-op one when bit 2 of mask is set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int mask) {
        AndroidView_androidKt.AndroidView(factory, modifier,
                (mask & 4) != 0 || update == null ? AndroidView_androidKt.getNoOpUpdate() : update, composer, changed, 0);
    }
}
