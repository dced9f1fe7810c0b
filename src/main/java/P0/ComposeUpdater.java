// P0.ComposeUpdater: readable alias of the merged runtime helpers P0.s_2.
package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** P0.s_2 under a readable alias: collectAsState and updateChangedFlags. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** collectAsState(flow) */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return s_2.m(flow, composer);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return s_2.J(flags);
    }
}
