/** ComposableLambdas of app.invoice: the ComposableSingletons-like content lambdas its callers take by name. */
package app.invoice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableLambdas {
    /** The share button's icon (Filled.Share, "Share"), as ScreenRenderer's slot 3 draws it. */
    @JvmField
    val shareIconContent: X0.e_2 = X0.e_2(-1503497093, @Composable { Icon(Icons.Filled.Share, contentDescription = "Share") }, false)

    /** A chat message menu's first item: "Copy" (ActionButtonContent kind 5). */
    @JvmField
    val firstMenuItemLabel: X0.e_2 = X0.e_2(-1259561738, @Composable { _: Any? -> Text("Copy") }, false)

    /** A chat message menu's second item: "Delete" (ActionButtonContent kind 6). */
    @JvmField
    val secondMenuItemLabel: X0.e_2 = X0.e_2(1869413749, @Composable { _: Any? -> Text("Delete") }, false)
}
