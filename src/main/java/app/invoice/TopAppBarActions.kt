/*
 * Supplies the content of a RowScope slot: one icon button whose icon and click callback are
 * chosen by an integer kind. The callback is built from the shared boolean state and a per-kind
 * number, then handed to AlertDialogHost.IconButton together with the icon ContentDefaults holds
 * for that kind. Nothing is drawn while id is null.
 */
package app.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.items.AlertDialogHost
import app.ui.StateGetter
import functions.ContentSlot

/**
 * Its id, state and kind are set once in the constructor and never change for the instance.
 */
class TopAppBarActions : ContentSlot {

    /**
     * Only tested for null in invoke; its value is never handed to the callbacks.
     */
    val id: Int?
    val state: MutableState<Boolean>
    /**
     * Chooses both the icon and how the callback is built. Kinds 0–2 use StateGetter, while kinds
     * 3, 4 and any other value use BooleanSetterAction, each with its own number.
     */
    val kind: Int

    constructor(
        id: Int?,
        state: MutableState<Boolean>,
        kind: Int
    ) {
        this.id = id
        this.state = state
        this.kind = kind
    }


    // Each kind shows its action button only when an id is set.
    @Composable
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        int: Int
    ) {
        when (kind) {
            0 -> {
                if (id != null) {
                    // remember has no keys, so the callback is built on first composition of this
                    // call site and reused on every recomposition.
                    val deleteRecordAction: () -> Unit =
                        remember { StateGetter(state, 17) }

                    // The remembered callback becomes onClick, and the kind's icon becomes the
                    // button content.
                    AlertDialogHost.IconButton(
                        onClick = deleteRecordAction,
                        content = ContentDefaults.businessActionIcon
                    )
                }
            }

            1 -> {
                if (id != null) {
                    val updateAction: () -> Unit =
                        remember { StateGetter(state, 21) }
                    AlertDialogHost.IconButton(
                        onClick = updateAction,
                        content = ContentDefaults.categoryActionIcon
                    )
                }
            }

            2 -> {
                if (id != null) {
                    val deleteAction: () -> Unit =
                        remember { StateGetter(state, 25) }

                    AlertDialogHost.IconButton(
                        onClick = deleteAction,
                        content = ContentDefaults.clientActionIcon
                    )
                }
            }

            // From this kind on, callbacks come from BooleanSetterAction instead of StateGetter,
            // still built around the same state.
            3 -> {
                if (id != null) {
                    val deleteAction: () -> Unit =
                        remember { BooleanSetterAction(state, 10) }

                    AlertDialogHost.IconButton(
                        onClick = deleteAction,
                        content = ContentDefaults.noteActionIcon
                    )
                }
            }

            4 -> {
                if (id != null) {
                    val deleteAction: () -> Unit =
                        remember { BooleanSetterAction(state, 16) }
                    AlertDialogHost.IconButton(
                        onClick = deleteAction,
                        content = ContentDefaults.signatureActionIcon
                    )
                }
            }

            else -> {
                // Any kind other than 0–4 lands here and gets the tax icon.
                if (id != null) {
                    val deleteAction: () -> Unit =
                        remember { BooleanSetterAction(state, 20) }
                    AlertDialogHost.IconButton(
                        onClick = deleteAction,
                        content = ContentDefaults.taxActionIcon
                    )
                }
            }

        }
    }
}
