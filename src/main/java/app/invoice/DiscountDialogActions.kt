/**
 * DiscountDialogAction as the drawer of ItemFormContent builds it (kind 1, the community chat entry): it holds the real
 * drawer state and plain states, which the Java action takes as M0.w0_2 and P0.Z_2.
 */
package app.invoice

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
fun DiscountDialogAction(
    context: Context, scope: q9.B_2, userState: MutableState<*>, drawerState: DrawerState, signInState: MutableState<*>
) = DiscountDialogAction(context, scope, userState as? P0.Z_2<*> ?: P0.j0_2(userState as MutableState<Any?>),
    object : M0.w0_2 { override val real = drawerState }, signInState as? P0.Z_2<*> ?: P0.j0_2(signInState as MutableState<Any?>))
