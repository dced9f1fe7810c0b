/*
 * Fills resultState with data picked by caseIndex when load() is called from a coroutine. Case 0
 * runs DataLoader on the IO dispatcher and writes its value only when it is non-null, so a null
 * result leaves resultState unchanged. Cases 1 and else filter prepareData's products by
 * valueState, and both need the primary constructor with a non-null valueState. Cases 2 and 4
 * publish the prepareData result unfiltered, and case 3 publishes ActivityAction's list from the
 * IO dispatcher.
 */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import app.currency.prepareData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsDataLoader(
    private val caseIndex: Int,
    private val context: Context,
    private val valueState: MutableState<*>?,
    private val resultState: MutableState<Any?>,
) {
    /**
     * Leaves valueState null, so only cases 0, 2, 3 and 4 can be used; cases 1 and else would
     * throw at valueState!!.
     */
    constructor(caseIndex: Int, context: Context, resultState: MutableState<Any?>) :
        this(caseIndex, context, null, resultState)

    suspend fun load() {
        when (caseIndex) {
            0 -> {
                val token = withContext(Dispatchers.IO) {
                    DataLoader(context, valueState, null, 0).load()
                } as String?
                token?.let { resultState.value = it }
            }
            1 -> {
                val products = prepareData(context)
                // A filter value of -1 keeps every product.
                resultState.value = if ((valueState!!.value as Number).toInt() != -1) {
                    products.filter { it.catId == (valueState.value as Number).toInt() }
                } else products
            }
            2 -> resultState.value = prepareData(context)
            3 -> resultState.value = withContext(Dispatchers.IO) {
                ActivityAction(context, null, 3).load()
            } as List<*>
            4 -> resultState.value = prepareData(context)
            else -> {
                val products = prepareData(context)
                resultState.value = if ((valueState!!.value as Number).toInt() != -1) {
                    products.filter { it.catId == (valueState.value as Number).toInt() }
                } else products
            }
        }
    }
}
