// app.ui2.ComposerUpdater: runtime helpers under app.ui2 names.
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The runtime helpers of P0.s_2 under the names app.ui2 code uses. */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P0.s_2.J(flags);
    }

    /** Updater.set(value, block) */
    public static void set(Composer composer, Object value, Function2 block) {
        P0.s_2.G(composer, value, block);
    }

    /** Updater.set(value: Int, block) */
    public static void setInt(Composer composer, int value, Function2 block) {
        P0.Updaters.updaterSetInt(composer, value, block);
    }

    /** Updater.init(block): runs once, when the node is inserted */
    public static void applyOnce(Composer composer, Function1 block) {
        P0.Updaters.updaterInitBlock(composer, block);
    }
}
