// Short names of androidx.compose.ui.node: ComposeUiNode.Companion's constructor and node setters.
@file:Suppress("UNCHECKED_CAST")

package D1

import androidx.compose.ui.node.ComposeUiNode

/** LayoutNode's constructor (ComposeUiNode.Constructor), the factory handed to createNode. */
interface g_2 : Function0<ComposeUiNode>

/** A node setter of ComposeUiNode.Companion (SetMeasurePolicy, SetModifier, ...), applied through Updater.set. */
interface f_2 : Function2<ComposeUiNode, Any?, Unit>

/** ComposeUiNode.ApplyOnDeactivatedNodeAssertion (ui 1.10), applied through Updater.reconcile. */
interface e_2 : Function1<ComposeUiNode, Unit>

private class Constructor(private val real: Function0<ComposeUiNode>) : g_2 {
    override fun invoke(): ComposeUiNode = real()
}

private class Setter(private val real: Function2<ComposeUiNode, *, Unit>) : f_2 {
    override fun invoke(node: ComposeUiNode, value: Any?) = (real as Function2<ComposeUiNode, Any?, Unit>)(node, value)
}

private class Assertion(private val real: Function1<ComposeUiNode, Unit>) : e_2 {
    override fun invoke(node: ComposeUiNode) = real(node)
}

/** ComposeUiNode.Companion, its getters as static fields. */
object h_2 {
    @JvmField val b: g_2 = Constructor(ComposeUiNode.Constructor)
    @JvmField val d: f_2 = Setter(ComposeUiNode.SetModifier)
    @JvmField val e: f_2 = Setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val f: f_2 = Setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val g: f_2 = Setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val h: e_2 = Assertion(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
}

/** ComposeUiNode: its Companion as the static field h. */
object i_2 {
    @JvmField val h: ComposeUiNode.Companion = ComposeUiNode.Companion
}
