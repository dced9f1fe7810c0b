/** TextFieldSelectionManager and its text classifier state, as ScreenLambda 1 builds the text context menu from them. */
package app.dordalio

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import app.coroutines.CoroutineScope
import app.menubuilder.MenuBuilder
import app.text.TextRange
import kotlinx.coroutines.sync.Mutex

/** TextFieldSelectionManager. */
interface ComposeViewModelLike {
    /** editable */
    fun canEdit(): Boolean

    /** getSelectedText */
    fun selectedText(): AnnotatedString?

    /** The current selection, null when nothing is selected. */
    val selection: TextRange?

    val offsetMapping: OffsetMapping

    /** The text classifier's state, null below API 28 or without a classifier. */
    val classifierState: ClassifierState?

    /** The menu items that do not depend on a classification (cut, copy, paste, select all, autofill). */
    fun addMenuItems(builder: MenuBuilder, scope: CoroutineScope?, context: Context?)
}

/** The text classifier's state: the menu's owner, the lock and the last classification. */
interface ClassifierState {
    val menuOwner: Any?
    val lock: Mutex
    val lastResult: androidx.compose.runtime.State<Any?>
}

/** Menu builders by kind: 1 adds the selection manager's items that need no classification. */
class ClassifierLambda(
    @JvmField val manager: ComposeViewModelLike,
    @JvmField val scope: CoroutineScope?,
    @JvmField val context: Context?,
    @JvmField val kind: Int
) : Function1<MenuBuilder, Unit> {
    override fun invoke(builder: MenuBuilder) {
        when (kind) {
            else -> manager.addMenuItems(builder, scope, context)
        }
    }
}
