// runtime.ComposeUpdater: runtime helpers under readable names.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** The runtime helpers of P0.s_2 under readable names: Updater steps, collectAsState, updateChangedFlags. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Updater.set(value, block) */
    public static void set(Composer composer, Object value, Function2 block) {
        P0.s_2.G(composer, value, block);
    }

    /** Updater.set(value: Int, block) */
    public static void setInt(Composer composer, int value, Function2 block) {
        P0.Updaters.updaterSetInt(composer, value, block);
    }

    /** Updater.init(value, block), for the composite key hash */
    public static void setHash(Composer composer, int value, Function2 block) {
        P0.s_2.w(composer, value, block);
    }

    /** Updater.reconcile(block) */
    public static void update(Composer composer, Function1 block) {
        P0.s_2.C(composer, block);
    }

    /** Updater.reconcile(block) */
    public static void apply(Composer composer, Function1 block) {
        P0.s_2.C(composer, block);
    }

    /** collectAsState(flow) */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return P0.s_2.m(flow, composer);
    }

    /** collectAsState(flow) */
    public static State collectState(StateFlow flow, Composer composer) {
        return P0.s_2.m(flow, composer);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P0.s_2.J(flags);
    }

    /** updateChangedFlags */
    public static int composeKey(int flags) {
        return P0.s_2.J(flags);
    }
}
