/*
 * Builds a LegacyTextInputNode from a service adapter, a legacy text field state and a selection
 * manager, and on update moves those values into an existing node. When the node is attached,
 * update first disposes the old adapter and detaches the node from it, then registers the node
 * with the new adapter before copying the other two fields.
 */
package app.backup

import app.errors.StateChecks
import app.node.ModifierNodeElement
import app.selection.TextFieldSelectionManager
import app.text.LegacyTextFieldState

internal data class LegacyTextInputElement(
    val serviceAdapter: LegacyPlatformTextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<LegacyTextInputNode>() {
    override fun create() = LegacyTextInputNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    override fun update(node: LegacyTextInputNode) {
        node.apply {
            // Inside apply, an unqualified serviceAdapter is the node's current adapter, so this
            // tears down the old one.
            if (isAttached) {
                serviceAdapter.dispose()
                serviceAdapter.detach(this)
            }

            serviceAdapter = this@LegacyTextInputElement.serviceAdapter

            if (isAttached) {
                // The new adapter should hold no node yet; a leftover one is reported, then still
                // overwritten.
                serviceAdapter.textInputModifierNode?.let {
                    StateChecks.reportIllegalState("Expected textInputModifierNode to be null")
                }

                serviceAdapter.textInputModifierNode = this
            }

            // These two are plain assignments with no attach or detach steps.
            legacyTextFieldState = this@LegacyTextInputElement.legacyTextFieldState
            textFieldSelectionManager = this@LegacyTextInputElement.textFieldSelectionManager
        }
    }

    override fun toString() =
        "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter + ", legacyTextFieldState=" + legacyTextFieldState +
            ", textFieldSelectionManager=" + textFieldSelectionManager + ")"
}
