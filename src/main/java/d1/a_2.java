/*
 * Static wrappers over ComposedModifierKt for callers that pass the composer explicitly: a
 * attaches a factory-built composed element to a modifier chain, and c later turns such elements
 * into plain modifiers within the given composition.
 */
package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** ComposedModifierKt: materializeModifier and composed. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** composed(modifier, factory), with the default (no) inspector info. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, Function3 factory) {
        // No inspector info is supplied, so this element shows no name or properties in layout
        // inspection.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
