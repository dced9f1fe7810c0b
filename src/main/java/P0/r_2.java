// P0.r_2: renamed ComposerImpl, the composer adapter by delegation.
package P0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.ComposerImpl as the decompiled code calls it: the composer adapter. It
 * delegates every member of the real Composer to real and keeps S (inserting) and T
 * (compositeKeyHashCode), which the code reads as fields, up to date after each call. Its
 * startRestartGroup returns itself.
 */
public abstract class r_2 implements m_2 {
    /**
     * The composer every call is forwarded to; it is fixed at construction and is the only source
     * sync() copies S and T from.
     */
    public final Composer real;
    /** inserting */
    public boolean S;
    /** compositeKeyHashCode */
    public long T;

    /**
     * S and T hold false and 0 until the first forwarded call that syncs, or until sync() is
     * called directly.
     */
    protected r_2(Composer real) {
        this.real = real;
    }

    /** Reads the fields again from the real composer. */
    public void sync() {
        // Both fields are copied together, so a caller reading S or T between calls sees the real
        // composer as it was after the last call that synced, never one field newer than the
        // other.
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    /**
     * Lets value-returning forwards sync in one expression: the real call runs first as the
     * argument, then sync() reads the state it left, and the result passes through unchanged.
     */
    private <R> R s(R result) {
        sync();
        return result;
    }

    // The renamed members

    /** startRestartGroup */
    public final r_2 d0(int key) {
        // Returns this adapter rather than the real composer, so code that continues on the
        // returned composer keeps using the adapter and its synced fields.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** shouldExecute, arguments swapped */
    public final boolean T(int flags, boolean parametersChanged) {
        // The adapter takes flags first, while the real API takes parametersChanged first; T(0b11,
        // true), for example, becomes shouldExecute(true, 0b11).
        return s(real.shouldExecute(parametersChanged, flags));
    }

    /** skipToGroupEnd */
    public final void W() {
        real.skipToGroupEnd();
        sync();
    }

    /** endRestartGroup: the returned scope runs the block written into its d with the adapted composer. */
    public final u0_2 u() {
        // Sync runs before the null check, so S and T reflect the ended group even when there is
        // no scope to return.
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null scope means the runtime keeps nothing to restart for this group, so the caller
        // gets null and has no d to fill.
        if (scope == null) {
            return null;
        }
        // The holder is registered before the caller fills d, so the lambda reads d only when the
        // runtime restarts the group; if d is still null then, the restart runs nothing.
        u0_2 holder = new u0_2();
        scope.updateScope((composer, changed) -> {
            Function2 block = holder.d;
            if (block != null) {
                // The runtime hands the lambda the real composer; adapting it gives the block the
                // adapter type it was written against.
                block.invoke(AdaptKt.adapt(composer), changed);
            }
            // A Kotlin Function2 whose result is Unit must return Unit.INSTANCE when written in
            // Java.
            return Unit.INSTANCE;
        });
        return holder;
    }

    /** startReplaceGroup */
    public final void b0(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): false ends a replace group, true a node. */
    public final void q(boolean isNode) {
        // The flag must match what was opened: true closes a node begun with f0 and then l or p0,
        // false closes a replace group begun with b0.
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** rememberedValue, with the Empty marker l.a for an empty slot */
    public final Object Q() {
        Object value = real.rememberedValue();
        sync();
        // Swaps the runtime's Empty sentinel for l.a, so callers test against l.a to spot an
        // unfilled slot; any other value, null included, passes through as stored.
        return value == Composer.Companion.getEmpty() ? l.a : value;
    }

    /** updateRememberedValue */
    public final void m0(Object value) {
        // Writes the slot that the preceding Q read, so a Q/m0 pair must stay together in the same
        // group.
        real.updateRememberedValue(value);
        sync();
    }

    /** changed(Object) */
    public final boolean g(Object value) {
        // Each changed overload stores the value in the composer's slots and reports whether it
        // differs from the value stored there on the last pass; the overload is chosen by the
        // argument's static type.
        return s(real.changed(value));
    }

    /** changedInstance */
    public final boolean i(Object value) {
        // Compares by identity rather than equals(), so two equal but distinct objects count as a
        // change.
        return s(real.changedInstance(value));
    }

    /** changed(long) */
    public final boolean f(long value) {
        return s(real.changed(value));
    }

    /** changed(int) */
    public final boolean e(int value) {
        return s(real.changed(value));
    }

    /** changed(boolean) */
    public final boolean h(boolean value) {
        return s(real.changed(value));
    }

    /** changed(float) */
    public final boolean d(float value) {
        return s(real.changed(value));
    }

    /** consume */
    public final Object k(CompositionLocal<?> key) {
        // The local's type parameter is lost at this signature, so callers cast the returned
        // Object.
        return s(real.consume(key));
    }

    /** consume of a local under its renamed class */
    public final Object k(CompositionLocalHolder key) {
        // Unwraps the app's holder to its real CompositionLocal and reuses the overload above, so
        // both routes sync alike.
        return k(key.real);
    }

    /** currentCompositionLocalMap */
    public final o0_2 m() {
        // Each call wraps the map in a new LocalMapAdapter, so two calls return different objects
        // around the real map.
        return s(new LocalMapAdapter(real.getCurrentCompositionLocalMap()));
    }

    /** startReusableNode */
    public final void f0() {
        real.startReusableNode();
        sync();
    }

    /** createNode */
    public final void l(Function0<?> factory) {
        // Called while inserting (S true); otherwise p0 takes the existing node instead of
        // building one from the factory.
        real.createNode(factory);
        sync();
    }

    /** useNode */
    public final void p0() {
        real.useNode();
        sync();
    }

    /** startDefaults */
    public final void Y() {
        // Y, C and r bracket the evaluation of default arguments, and C is read inside that
        // bracket to decide whether defaults must be computed again.
        real.startDefaults();
        sync();
    }

    /** defaultsInvalid */
    public final boolean C() {
        return s(real.getDefaultsInvalid());
    }

    /** endDefaults */
    public final void r() {
        real.endDefaults();
        sync();
    }

    // The real Composer, by delegation

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    /**
     * The standard members forward too; those that move through groups or nodes call sync(), while
     * plain reads, source-information markers, reuse toggles, apply, joinKey and the recording
     * calls leave S and T as they were.
     */
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * Like d0, returns this adapter so the chain stays on it.
     */
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    /**
     * Unlike u(), returns the real scope unwrapped, so a block given to its updateScope receives
     * the real composer.
     */
    @Override public ScopeUpdateScope endRestartGroup() { return s(real.endRestartGroup()); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    /**
     * Unlike Q, returns the runtime's Empty marker as it is, not l.a.
     */
    @Override public Object rememberedValue() { return s(real.rememberedValue()); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { return s(real.changed(value)); }
    @Override public boolean changed(boolean value) { return s(real.changed(value)); }
    @Override public boolean changed(char value) { return s(real.changed(value)); }
    @Override public boolean changed(byte value) { return s(real.changed(value)); }
    @Override public boolean changed(short value) { return s(real.changed(value)); }
    @Override public boolean changed(int value) { return s(real.changed(value)); }
    @Override public boolean changed(float value) { return s(real.changed(value)); }
    @Override public boolean changed(long value) { return s(real.changed(value)); }
    @Override public boolean changed(double value) { return s(real.changed(value)); }
    @Override public boolean changedInstance(Object value) { return s(real.changedInstance(value)); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return s(real.shouldExecute(parametersChanged, flags)); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    /**
     * Returns the real map, not the LocalMapAdapter that m() gives.
     */
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return s(real.consume(key)); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return s(real.buildContext()); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
