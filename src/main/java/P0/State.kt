// The state names of P0 (MutableState, State, int/float/double states) and the state adapter.
package P0

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/** androidx.compose.runtime.State under its renamed name. */
interface Y0_2<T> : androidx.compose.runtime.State<T>

/** androidx.compose.runtime.MutableState under its renamed name. */
interface Z_2<T> : androidx.compose.runtime.MutableState<T>, Y0_2<T>

/** androidx.compose.runtime.MutableState under a readable alias. */
interface MutableState : Z_2<Any?>

/**
 * The state adapter: a real MutableState (mutableStateOf's) under the renamed and readable names of
 * MutableState and State, by delegation.
 */
class j0_2(@JvmField val real: androidx.compose.runtime.MutableState<Any?>) :
    androidx.compose.runtime.MutableState<Any?> by real, Z_2<Any?>, MutableState, runtime.MutableState, runtime.MutableValue,
    runtime.State, app.ui.MutableState<Any?>, app.ui.State<Any?> {
    override fun toString() = real.toString()
}

/** androidx.compose.runtime.MutableIntState under its renamed name. */
interface X_2 : MutableIntState

/** androidx.compose.runtime.MutableIntState under a readable alias. */
interface CategoryState : X_2

/** SnapshotMutableIntStateImpl's setter under a readable alias. */
interface CategoryItem : X_2

/** SnapshotMutableIntStateImpl: mutableIntStateOf(value) with the renamed getter g and setter h. */
class g0_2(value: Int) : MutableIntState by mutableIntStateOf(value), X_2, CategoryState, CategoryItem,
    runtime.CategoryState, runtime.MutableIntStateImpl {
    fun g(): Int = intValue
    fun h(value: Int) { intValue = value }
}

/** androidx.compose.runtime.MutableFloatState under a readable alias. */
interface StyleHolder : MutableFloatState

/** ParcelableSnapshotMutableFloatState: mutableFloatStateOf(value) with the renamed getter g and setter h. */
class f0_2(value: Float) : MutableFloatState by mutableFloatStateOf(value), StyleHolder {
    fun g(): Float = floatValue
    fun h(value: Float) { floatValue = value }
}

/** SnapshotMutableDoubleStateImpl: mutableDoubleStateOf(value) with the renamed setter h. */
class e0_2(value: Double) : MutableDoubleState by mutableDoubleStateOf(value) {
    fun h(value: Double) { doubleValue = value }
}
