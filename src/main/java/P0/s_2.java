// P0.s_2: R8-merged runtime top-level functions.
package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * R8 merged class of the runtime's top-level functions: Updater set/init/reconcile, mutableStateOf,
 * collectAsState, CompositionLocalProvider, LaunchedEffect, snapshotFlow, updateChangedFlags.
 */
public class s_2 {
    /** Updater.set(value, block) */
    public static void G(Composer composer, Object value, Function2 block) {
        Updaters.updaterSet(composer, value, block);
    }

    /** Updater.init(value, block) */
    public static void w(Composer composer, Object value, Function2 block) {
        Updaters.updaterInit(composer, value, block);
    }

    /** Updater.reconcile(block) */
    public static void C(Composer composer, Function1 block) {
        Updaters.updaterReconcile(composer, block);
    }

    /** updateChangedFlags */
    public static int J(int flags) {
        // Used when a restart scope calls a composable again, turning the flags of the previous
        // call into the flags for the restarted one.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value), as the state adapter */
    public static j0_2 y(Object value) {
        // Structural equality means writing a value equal by equals() to the current one is not a
        // change and triggers no recomposition; the wrapper lets the state pass as each alias j0_2
        // implements.
        return new j0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** collectAsState(flow) */
    public static State m(StateFlow flow, Composer composer) {
        // With the empty context, collection runs in the composition's own effect context; the
        // flow's current value is the first state value, and the zero flags mark no argument as
        // known.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The content goes through Updaters.adaptContent before the real provider receives it;
        // changed is passed on as given.
        CompositionLocalKt.CompositionLocalProvider(value, Updaters.adaptContent(content), composer, changed);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        // The effect's coroutine is cancelled and started again whenever key1 or key2 differs by
        // equals() from the last pass; 0 marks no argument as known.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** snapshotFlow(block) */
    public static Flow H(Function0 block) {
        // The block runs when the flow is collected, not here, and a new value is emitted when
        // snapshot state read inside it changes.
        return SnapshotStateKt.snapshotFlow(block);
    }
}
