// app.runtime.NodeUpdater: Updater steps under app.runtime names.
package app.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater's node steps under the names app.runtime code uses. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set(value, block) */
    public static void set(Composer composer, Object value, Function2 block) {
        P0.s_2.G(composer, value, block);
    }

    /** Updater.set(value: Int, block) */
    public static void setInt(Composer composer, int value, Function2 block) {
        P0.Updaters.updaterSetInt(composer, value, block);
    }

    /** Updater.reconcile(block) */
    public static void apply(Composer composer, Function1 block) {
        P0.s_2.C(composer, block);
    }
}
