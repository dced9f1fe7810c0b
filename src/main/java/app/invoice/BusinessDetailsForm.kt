/*
 * Renders a scrollable business-details form whose field values all live in MutableState holders
 * owned by the caller, so the form keeps no state of its own and recomposes when a value it reads
 * changes. Email and full name are only displayed; country and business type are picked through a
 * selection dialog that writes the resolved item back into selectedCountry or
 * selectedBusinessType. The save button hands every holder, including street and city, which have
 * no inputs here, to SaveAction along with the goHome, isCompleted and isError flags. Any result
 * reaches the caller only through those shared holders, never through a return value.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.containerStyleOf
import app.theme.inputStyleOf
import app.theme.textStyleOf

/**
 * The caller must create and remember every MutableState passed in, because this function rebuilds
 * its whole tree on each recomposition and would otherwise lose the selections.
 */
@Composable
fun BusinessDetailsForm(
    context: Context, activity: Activity, paddingValues: PaddingValues,
    viewModel: i1.l, scrollState: ScrollState,
    emailState: MutableState<String>,
    nameState: MutableState<String>,
    countryList: List<CountryItem>,
    selectedCountry: MutableState<CountryItem?>,
    businessTypeList: List<BusinessTypeItem>,
    selectedBusinessType: MutableState<BusinessTypeItem?>,
    streetState: MutableState<String>,
    cityState: MutableState<String>,
    goHome: MutableState<Boolean>,
    isCompleted: MutableState<Boolean>, isError: MutableState<Boolean>,
) {
    // Applies paddingValues outside the scrolling column, so the scroll viewport itself is inset
    // and the padding does not scroll away with the content.
    Column(
        modifier = Modifier.padding(paddingValues)
    ) {
        // Inside verticalScroll the height constraint is unbounded, so fillMaxSize only fills the
        // width here and the height wraps the fields.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // The inner 15.dp padding sits inside the scrolled content, so it scrolls along with
            // the fields.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.dp)
            ) {
                // Each field group gets 10.dp of bottom padding to separate it from the next
                // label.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                ) {
                    Text(
                        "Email Address",
                        style = textStyleOf("labelInput").style,
                        modifier = textStyleOf("labelInput").modifier
                    )
                    // Shown read-only, prefilled from the current values
                    BasicTextField(
                        value = emailState.value,
                        onValueChange = {
                            emailState.value = it
                        },
                        modifier = inputStyleOf("textInputReadOnly").modifier,
                        readOnly = true,
                        textStyle = inputStyleOf("textInputReadOnly").style,
                        singleLine = true,
                        maxLines = 1,
                        cursorBrush = SolidColor(appColors().cursorColor)
                    )
                }
                // Follows the same label-plus-read-only-input pattern as the email group.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                ) {
                    Text(
                        "Full Name",
                        style = textStyleOf("labelInput").style,
                        modifier = textStyleOf("labelInput").modifier
                    )
                    // Because readOnly is true, typing never reaches onValueChange, so nameState
                    // changes only when the caller writes to it.
                    BasicTextField(
                        value = nameState.value,
                        onValueChange = {
                            nameState.value = it
                        },
                        modifier = inputStyleOf("textInputReadOnly").modifier,
                        readOnly = true,
                        textStyle = inputStyleOf("textInputReadOnly").style,
                        singleLine = true,
                        maxLines = 1,
                        cursorBrush = SolidColor(appColors().cursorColor)
                    )
                }
                // The country field is a clickable box rather than a text field, so the value can
                // only come from the dialog.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                ) {
                    Text(
                        "Country",
                        style = textStyleOf("labelInput").style,
                        modifier = textStyleOf("labelInput").modifier
                    )
                    // clip comes before clickable so the press ripple is cut to the 5.dp rounded
                    // corners.
                    Box(
                        contentAlignment = Alignment.CenterEnd,
                        modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .clickable {
                                // ShowSelectionDialogAction returns a function that is invoked
                                // immediately by the trailing (), so the dialog opens on every
                                // tap. The chosen key is resolved back to a CountryItem through
                                // getGenericTypeValue, with countryCode as the key of each list
                                // item.
                                ShowSelectionDialogAction(
                                    viewModel = viewModel,
                                    scope = context,
                                    list = countryList,
                                    dialogTitle = "Select Country"
                                ) { selected ->
                                    selectedCountry.value = getGenericTypeValue(countryList, selected, { item ->
                                        item.countryCode
                                    }, context)

                                }()
                            }
                    ) {
                        // Shows the placeholder while selectedCountry is null, meaning nothing has
                        // been picked yet.
                        Text(
                            selectedCountry.value?.countryName ?: "Select Country",
                            style = inputStyleOf("textInput").style,
                            modifier = inputStyleOf("textInput").modifier
                        )
                        // The 8.dp end padding is inside the 32.dp size, so the glyph draws in a
                        // 24.dp-wide, 32.dp-tall area at the right edge.
                        Icon(
                            P6.f_2.I(),
                            contentDescription = "Down",
                            modifier = Modifier
                                .size(32.dp)
                                .padding(end = 8.dp),
                            tint = appColors().iconColor
                        )
                    }
                }
                // Mirrors the country picker, but its items are BusinessTypeItem values.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                ) {
                    Text(
                        "Business Type",
                        style = textStyleOf("labelInput").style,
                        modifier = textStyleOf("labelInput").modifier
                    )
                    // Same clip-then-clickable order as the country box, so the ripple keeps the
                    // rounded shape.
                    Box(
                        contentAlignment = Alignment.CenterEnd,
                        modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .clickable {
                                // The inner lambda's it is a list item and shadows the outer it,
                                // which is the dialog's selection. Each item's id is compared as a
                                // string, so the selection must arrive in that string form.
                                ShowSelectionDialogAction(
                                    viewModel, scope = context,
                                    businessTypeList,
                                    "Select Business Type",
                                    onSuccess = {
                                        selectedBusinessType.value = getGenericTypeValue(
                                            businessTypeList, it, { it.id.toString() }, context
                                        )

                                    }
                                )()
                            }
                    ) {
                        // title is shown once a business type is chosen; otherwise the placeholder
                        // stays.
                        Text(
                            selectedBusinessType.value?.title ?: "Select Business Type",
                            style = inputStyleOf("textInput").style,
                            modifier = inputStyleOf("textInput").modifier
                        )
                        // Same icon sizing as the country row: a 32.dp box with 8.dp end padding.
                        Icon(
                            P6.f_2.I(),
                            contentDescription = "Down",
                            modifier = Modifier
                                .size(32.dp)
                                .padding(end = 8.dp),
                            tint = appColors().iconColor
                        )
                    }
                }
                // Adds 15.dp of space between the last field group and the save button.
                Spacer(modifier = Modifier.height(15.dp))
                // Every holder is cast to MutableState<Any?>. Because generics are erased at
                // runtime, these casts never fail, and each holder is passed as the same object
                // the caller holds, so any writes SaveAction makes land in the caller's state.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = containerStyleOf("btnPrimary").modifier.clickable {
                        // A new SaveAction is built and run on every click: the new-user save, which
                        // refuses an unselected country or business type. Street and city are not edited in this
                        // form; their current caller-held values are passed through unchanged.
                        // goHome, isCompleted and isError are handed over so the action can report
                        // its outcome through the caller's state.
                        SaveAction(
                            viewModel, context,
                            streetState as MutableState<Any?>,
                            nameState as MutableState<Any?>,
                            emailState as MutableState<Any?>,
                            selectedCountry as MutableState<Any?>,
                            selectedBusinessType as MutableState<Any?>,
                            cityState as MutableState<Any?>,
                            activity,
                            goHome as MutableState<Any?>,
                            isCompleted as MutableState<Any?>, isError as MutableState<Any?>
                        )()
                    }
                ) {
                    // Kotlin's uppercase() does not depend on the device locale, so the label
                    // always reads SAVE DETAILS.
                    Text(
                        "Save Details".uppercase(),
                        style = textStyleOf("btnPrimary").style,
                        modifier = textStyleOf("btnPrimary").modifier
                    )
                }
                // Adds a trailing 15.dp so the button does not sit flush against the bottom of the
                // scrolled content.
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}
