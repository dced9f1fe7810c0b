/*
 * Wraps the ComposeUiNode.Companion node factory, node setters and deactivated-node assertion in
 * the app's short-named function types, each built once when the class loads. Every wrapper keeps
 * the library's function and forwards each call to it unchanged, so createNode, Updater.set and
 * Updater.reconcile reach the real behaviour through g_2, f_2 or e_2.
 */
package D1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion, its getters as static fields; each value calls the real one. */
public final class h_2 {
    /**
     * Each getter is read once at class initialisation, so every later use shares these same
     * wrapper instances.
     */
    public static final g_2 b = new Constructor(ComposeUiNode.Companion.getConstructor());
    public static final f_2 d = new Setter(ComposeUiNode.Companion.getSetModifier());
    public static final f_2 e = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final f_2 f = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final f_2 g = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final e_2 h = new Assertion(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    private h_2() {
    }

    static final class Constructor implements g_2, node.ApplierNodeFunction, node.RotateIconPainters {
        final Function0<? extends ComposeUiNode> real;

        Constructor(Function0<? extends ComposeUiNode> real) {
            this.real = real;
        }

        @Override
        public Object invoke() {
            return real.invoke();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class Setter implements f_2 {
        // Held as a raw Function2 so invoke can pass the untyped node and value straight through;
        // the result is cast back to Unit.
        final Function2 real;

        Setter(Function2<ComposeUiNode, ?, Unit> real) {
            this.real = real;
        }

        @Override
        public Unit invoke(Object node, Object value) {
            return (Unit) real.invoke(node, value);
        }
    }

    static final class Assertion implements e_2 {
        final Function1<ComposeUiNode, Unit> real;

        Assertion(Function1<ComposeUiNode, Unit> real) {
            this.real = real;
        }

        @Override
        public Unit invoke(Object node) {
            // The node is cast to ComposeUiNode before the call, so only real UI nodes may be
            // passed in.
            return real.invoke((ComposeUiNode) node);
        }
    }
}
