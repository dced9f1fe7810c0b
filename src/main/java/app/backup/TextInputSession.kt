/** The legacy text field's input-session pieces kind 0 and kind 7 of MultiActionLambda read. */
package app.backup

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import app.editing.EditorValue
import app.editing.ImeSettings
import app.input.InputTracker
import app.text.LegacyTextState
import app.ui.KeyboardControl

/** Holds the platform text input modifier node, null once it is detached. */
interface NodeHolder {
    val node: TextInputNode?
}

/** LegacyAdaptingPlatformTextInputModifierNode: the text field state and selection manager it holds. */
interface TextInputNode : CompositionLocalConsumerModifierNode {
    val textFieldState: LegacyTextState?
    val selectionManager: Any?
}

/** The configuration a new input session is started with. */
interface InputSessionConfig {
    var editorValue: EditorValue?
    var imeSettings: ImeSettings?
    var inputTracker: InputTracker?
    var onValueChange: Function1<Any?, Any?>?
    var textFieldState: LegacyTextState?
    var selectionManager: Any?
    var keyboardController: KeyboardControl?
}

/** The cursor's blink state: its alpha animation. */
interface CursorAnimationState {
    val alphaAnimation: CursorAlpha
}

/** The blink animation's current alpha. */
fun interface CursorAlpha {
    fun currentValue(): Float
}
