/*
 * Draws a screen body inset by the given padding, with a gradient strip and category chips on top.
 * Below them a classic Android view fills the rest of the screen, and a loading overlay covers it
 * while deleteVisibleState is true. All screen state lives in MutableState objects passed in by
 * the caller, so writes to them trigger recomposition. The same objects are shared with the view
 * factory.
 */
package app.invoice

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.currency.appColors
import app.ui2.ComposeScreens

internal class ItemListContent(
    val itemsState: MutableState<List<Item>>,
    val pageState: MutableState<Int>,
    val context: Context,
    val selectedItemState: MutableState<Item?>,
    val nameState: MutableState<String>,
    val priceState: MutableState<String>,
    val quantityState: MutableState<String>,
    val discountState: MutableState<String>,
    val taxState: MutableState<String>,
    val dateState: MutableState<String>,
    val statusState: MutableState<String>,
    val idState: MutableState<Int>,
    val discountTypeState: MutableState<String>,
    val dialogState: MutableState<Boolean>,
    val confirmState: MutableState<Boolean>,
    val deleteVisibleState: MutableState<Boolean>,
    val errorState: MutableState<String>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(modifier = Modifier.padding(innerPadding)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(appColors().background)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    val colors = MaterialTheme.colorScheme
                    // A 15 dp strip shaded top to bottom from the theme's primary colour to its
                    // inversePrimary colour.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(15.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(colors.primary, colors.inversePrimary)
                                )
                            )
                    )
                    ComposeScreens.showCategoryChips(
                        categories = itemsState.value,
                        selectedPage = pageState.value,
                        onCategorySelected = remember {
                            CallbackFactory2(
                                pageState,
                                16
                            )
                        }
                    )
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    // Keyed on context, so the factory is rebuilt only when the context changes;
                    // the state objects are captured by reference, so later writes to them stay
                    // visible through the same objects.
                    val viewFactory = remember(context) {
                        ItemListViewFactory(
                            context,
                            selectedItemState,
                            nameState,
                            priceState,
                            quantityState,
                            discountState,
                            taxState,
                            dateState,
                            statusState,
                            idState,
                            discountTypeState,
                            dialogState,
                            confirmState,
                            deleteVisibleState,
                            errorState
                        )
                    }
                    // AndroidView calls the factory only when it creates its view, not on each
                    // recomposition.
                    AndroidView(factory = viewFactory, modifier = Modifier.fillMaxSize())
                    // Loading overlay covering the list
                    if (deleteVisibleState.value) {
                        // Box children draw in order, so this opaque box, placed after the
                        // AndroidView, hides the list, and the spinner drawn after it stays on
                        // top.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(appColors().background)
                        )
                        // Modifier.align comes from the enclosing BoxScope and centres the spinner
                        // in the full-size box.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = appColors().accent
                        )
                    }
                }
            }
        }
    }
}
