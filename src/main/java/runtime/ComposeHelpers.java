// runtime.ComposeHelpers: runtime helpers under readable names.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** The runtime helpers of P0.s_2 under the names ScreenLambda uses. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(value, block) */
    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        P0.s_2.G(composer, value, block);
    }

    /** Updater.init(value, block), for the composite key hash */
    public static void setKeyHash(Composer composer, int value, Function2 block) {
        P0.s_2.w(composer, value, block);
    }

    /** Updater.reconcile(block) */
    public static void runInit(Composer composer, Function1 block) {
        P0.s_2.C(composer, block);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P0.s_2.J(flags);
    }

    /** mutableIntStateOf(value) */
    public static P0.g0_2 newIntState(int value) {
        return new P0.g0_2(value);
    }

    /** collectAsState(flow) */
    public static State collectState(StateFlow flow, Composer composer) {
        return P0.s_2.m(flow, composer);
    }
}
