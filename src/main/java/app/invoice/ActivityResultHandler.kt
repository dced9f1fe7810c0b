/*
 * Acts as the callback for activity results, and the constructor you call sets the mode. Mode 0
 * reloads categories after any RESULT_OK. Mode 1 adds the returned item id to the shared selection
 * and reloads item state, but only if that item still exists in the price list database. Each
 * reload runs as a coroutine on the given scope.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.currency.PriceListDatabase
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityResultHandler private constructor(
    private val mode: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val selectedIds: MutableState<Set<Int>>,
    private val resultState: MutableState<Any?>
) : (ActivityResult) -> Unit {
    constructor(
        context: Context,
        scope: CoroutineScope,
        selectedIds: MutableState<Set<Int>>,
        resultState: MutableState<Any?>
    ) : this(1, context, scope, selectedIds, resultState)

    /**
     * This constructor differs from the other public one only in taking scope before context, and
     * that argument order is what selects mode 0.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        selectedIds: MutableState<Set<Int>>,
        resultState: MutableState<Any?>
    ) : this(0, context, scope, selectedIds, resultState)

    override fun invoke(result: ActivityResult) {
        if (mode == 0) {
            if (result.resultCode == Activity.RESULT_OK) {
                scope.launch {
                    refreshCategories(context, selectedIds, resultState)
                }
            }
        } else if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // If the intent or the extra is missing, the value falls back to -1, which means no
            // item was updated and nothing changes.
            val itemId = data?.getIntExtra("updatedItemId", -1) ?: -1
            if (itemId != -1) {
                // The updated item id is added to a copy of the set, which replaces the state value.
                selectedIds.value = selectedIds.value + itemId
                if (PriceListDatabase(context).getItem(itemId) != null) {
                    scope.launch {
                        loadItemState(context, resultState)
                    }
                }
            }
        }
    }
}
