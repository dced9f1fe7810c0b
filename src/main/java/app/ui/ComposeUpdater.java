// app.ui.ComposeUpdater: runtime helpers under app.ui names.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** The runtime helpers of P0.s_2 under the names app.ui code uses. */
public final class ComposeUpdater {
    /**
     * The private constructor stops instances being made; every helper is static.
     */
    private ComposeUpdater() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P0.s_2.J(flags);
    }

    /** collectAsState(flow) */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return P0.s_2.m(flow, composer);
    }

    /** Updater.set(value, block) */
    public static void set(Composer composer, Object value, Function2 block) {
        P0.s_2.G(composer, value, block);
    }

    /** Updater.set(value: Int, block) */
    public static void setInt(Composer composer, int value, Function2 block) {
        P0.Updaters.updaterSetInt(composer, value, block);
    }

    /** Updater.init(block) */
    public static void init(Composer composer, Function1 block) {
        P0.Updaters.updaterInitBlock(composer, block);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        // Passing 0 as the changed flags gives the composer no stability hints, so it compares the
        // key itself. If effect is non-null and not a Function1, the cast throws
        // ClassCastException.
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /** derivedStateOf(calculation) */
    public static State derivedStateOf(Function0 calculation) {
        // This takes no composer and does no remembering. A caller inside composition gets a new
        // derived state on each call unless it remembers the result.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** SlotWriter's removal of a slot's data */
    public static void removeData(SlotWriter writer, int index, Object value) {
        // writer must be non-null. The index and value are handed unchanged to its removeData.
        writer.removeData(index, value);
    }
}
