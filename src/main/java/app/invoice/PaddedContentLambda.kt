/*
 * Supplies a screen body as a composable function of PaddingValues and picks one of four
 * near-identical layouts by kind. Each layout applies the incoming padding, draws a faint divider,
 * shows the items held in visibleState through one of four item composables, and overlays a round
 * add button in the bottom-end corner. Click handlers are ActivityCallback, ItemCallback and
 * LaunchCallback objects tagged with a per-layout integer and cached with remember, keyed on the
 * activity or on the context and launcher. Reading visibleState.value during composition makes the
 * body recompose when the state is assigned a new list.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.ComposeScreens
import app.ui2.LaunchCallback
import app.ui2.SearchComposables

class PaddedContentLambda(
    val context: Context,
    val host: ActivityResultLauncher<String?>,
    val activity: Activity,
    val visibleState: MutableState<List<ItemsEntity>>,
    val kind: Int,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Values 0, 1 and 2 each map to a fixed layout, and every other value, negatives included,
        // falls through to showItems.
        when (kind) {
            0 -> showBanner(padding)
            1 -> showList(padding)
            2 -> showGrid(padding)
            else -> showItems(padding)
        }
    }

    @Composable
    private fun showBanner(
        padding: PaddingValues
    ) {
        // Padding sits on the outermost column, so both the list and the add button stay inside
        // the insets passed in.
        Column(Modifier.padding(padding)) {
            // The Box lets the button draw on top of the list column instead of being laid out
            // after it.
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    // onPrimary at 10% alpha gives a faint 1dp separator above the content.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
                    )
                    // Delete and item clicks both use code 0 here, and remember keeps the same
                    // callback objects across recompositions until the activity, context or
                    // launcher changes.
                    ComposeScreens.showItemList(
                        items = visibleState.value,
                        onDeleteClick = remember(activity) { ActivityCallback(activity, 0) },
                        onItemClick = remember(context, host) { ItemCallback(context, host, 0) }
                    )
                }
                // Modifier order matters: align pins the button to the Box's bottom-end,
                // padding(16.dp) adds the margin, and size(60.dp) then fixes the button itself at
                // 60dp.
                FloatingActionButton(
                    onClick = remember(context, host) { LaunchCallback(context, host, 8) },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).size(60.dp),
                    shape = CircleShape,
                    containerColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp)
                ) {
                    // A null contentDescription leaves the icon without a spoken label for
                    // accessibility services.
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }

    @Composable
    private fun showList(
        padding: PaddingValues
    ) {
        Column(Modifier.padding(padding)) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
                    )
                    // This editable list variant uses delete code 3 and item code 7, which differ
                    // from the other layouts.
                    ComposeScreens.showEditableItemList(
                        items = visibleState.value,
                        onDeleteClick = remember(activity) { ActivityCallback(activity, 3) },
                        onItemClick = remember(context, host) { ItemCallback(context, host, 7) }
                    )
                }
                // The add-button code is 15 here, versus 8, 17 and 18 in the other layouts.
                FloatingActionButton(
                    onClick = remember(context, host) { LaunchCallback(context, host, 15) },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).size(60.dp),
                    shape = CircleShape,
                    containerColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp)
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }

    @Composable
    private fun showGrid(
        padding: PaddingValues
    ) {
        Column(Modifier.padding(padding)) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
                    )
                    // This grid variant from SearchComposables uses delete code 4 and item code 8.
                    SearchComposables.ItemGrid(
                        items = visibleState.value,
                        onDeleteClick = remember(activity) { ActivityCallback(activity, 4) },
                        onItemClick = remember(context, host) { ItemCallback(context, host, 8) }
                    )
                }
                FloatingActionButton(
                    onClick = remember(context, host) { LaunchCallback(context, host, 17) },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).size(60.dp),
                    shape = CircleShape,
                    containerColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp)
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }

    @Composable
    private fun showItems(
        padding: PaddingValues
    ) {
        Column(Modifier.padding(padding)) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
                    )
                    // The fallback variant uses delete code 5 and item code 9, and the add button
                    // below uses code 18.
                    SearchComposables.ItemList(
                        items = visibleState.value,
                        onDeleteClick = remember(activity) { ActivityCallback(activity, 5) },
                        onItemClick = remember(context, host) { ItemCallback(context, host, 9) }
                    )
                }
                FloatingActionButton(
                    onClick = remember(context, host) { LaunchCallback(context, host, 18) },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).size(60.dp),
                    shape = CircleShape,
                    containerColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp)
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }
}
