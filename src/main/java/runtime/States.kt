// Readable state aliases of package runtime.
package runtime

/** androidx.compose.runtime.MutableState under a readable alias. */
interface MutableState : P0.Z_2<Any?>, State

/** androidx.compose.runtime.MutableState under a readable alias. */
interface MutableValue : P0.Z_2<Any?>

/** androidx.compose.runtime.State under a readable alias. */
interface State : P0.Y0_2<Any?>

/** androidx.compose.runtime.MutableIntState under a readable alias. */
interface CategoryState : P0.X_2

/** SnapshotMutableIntStateImpl under a readable alias. */
interface MutableIntStateImpl : P0.X_2
