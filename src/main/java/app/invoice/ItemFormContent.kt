/*
 * Draws one of three Compose screens from a single object, chosen by id: a note form for 0, a tax
 * form for 1, and the modal drawer's content for any other value. The first constructor stores the
 * form dependencies with a caller-chosen id, and the second stores the drawer dependencies with id
 * fixed to 2. Every dependency is kept as Any? or a star-projected state, and invoke casts each
 * back to the type its branch needs. Both forms bind EmailConfig and InvoiceDetailsHeader to two
 * text fields through TextChangeHandler and pass them, with extraState and taxrate, to
 * SaveFormAction when Save is tapped.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.UiHelpers
import app.currency.getPaletteColors
import app.ui2.ComposeScreens
import app.items.DeferredAction
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are loosely typed so one class can hold either constructor's set of dependencies;
 * invoke is the only place that gives them back a concrete type.
 */
class ItemFormContent {
    /**
     * Picks the branch in invoke: 0 is the note form, 1 the tax form, and every other value the
     * drawer content.
     */
    val id: Int
    /**
     * Holds a FocusManager for the two forms and a CoroutineScope for the drawer, depending on
     * which constructor filled it.
     */
    val navigator: Any?
    val repo: Any?
    val context: Context
    /**
     * Holds an Int? that the forms pass to SaveFormAction, or a Function1 that the drawer hands
     * unchanged to DrawerContent.
     */
    val licenceManager: Any?
    val existingKey: Any?
    val EmailConfig: MutableState<String>
    /**
     * Text of the second form field, labelled Description or Tax Rate; the drawer passes its
     * current value as DrawerContent's second argument.
     */
    val InvoiceDetailsHeader: MutableState<String>
    /**
     * Never read here; it is only forwarded to SaveFormAction in the forms and to DeferredAction
     * in the drawer.
     */
    val extraState: MutableState<*>
    /**
     * Only forwarded, to SaveFormAction in the forms and to DiscountDialogAction in the drawer.
     */
    val taxrate: MutableState<*>

    /**
     * Builds a form instance; existingKey is an Activity here, and id must be 0 or 1 so that
     * invoke's casts match the stored types.
     */
    constructor(
        navigator: FocusManager,
        repo: ScrollState,
        context: Context,
        licenceManager: Int?,
        existingKey: Activity,
        EmailConfig: MutableState<String>,
        InvoiceDetailsHeader: MutableState<String>,
        extraState: MutableState<*>,
        taxrate: MutableState<*>,
        id: Int
    ) {
        this.id = id
        // Storing a value widens it to Any?, so invoke's casts depend on id agreeing with the
        // constructor that was used.
        this.navigator = navigator
        this.repo = repo
        this.context = context
        this.licenceManager = licenceManager
        this.existingKey = existingKey
        this.EmailConfig = EmailConfig
        this.InvoiceDetailsHeader = InvoiceDetailsHeader
        this.extraState = extraState
        this.taxrate = taxrate
    }

    /**
     * Builds a drawer instance; here existingKey carries the selection state that is later given
     * to DiscountDialogAction.
     */
    constructor(
        navigator: CoroutineScope,
        repo: DrawerState,
        context: Context,
        licenceManager: Function1<*, *>,
        EmailConfig: MutableState<String>,
        InvoiceDetailsHeader: MutableState<String>,
        extraState: MutableState<*>,
        taxrate: MutableState<*>,
        existingKey: MutableState<*>
    ) {
        // 2 matches neither 0 nor 1 in invoke's when, so an object built this way always renders
        // the else branch.
        this.id = 2
        this.navigator = navigator
        this.repo = repo
        this.context = context
        this.licenceManager = licenceManager
        this.EmailConfig = EmailConfig
        this.InvoiceDetailsHeader = InvoiceDetailsHeader
        this.extraState = extraState
        this.taxrate = taxrate
        this.existingKey = existingKey
    }

    /**
     * Only the form branches read arg, casting it to PaddingValues; the drawer branch ignores it.
     */
    @Composable
    fun invoke(arg: Any, composer: Composer, changed: Int) {
        // Each branch first casts the fields it needs, so a branch reached with the other
        // constructor's values would throw ClassCastException.
        when (id) {
            // Note form
            0 -> {
                val padding = arg as PaddingValues
                val focusManager = navigator as FocusManager
                val scrollState = repo as ScrollState
                // The cast allows null, and the value goes to SaveFormAction as given.
                val licence = licenceManager as Int?
                val activity = existingKey as Activity
                // The padding from arg wraps the whole form, so the tap-to-clear area and the
                // scrolling content both sit inside it.
                Column(Modifier.padding(padding)) {
                    // Taps on empty space go to ClearFocusAction, without a ripple
                    Column(
                        Modifier.fillMaxSize()
                            .imePadding()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(focusManager) { ClearFocusAction(focusManager, 6) }
                            )
                    ) {
                        // The scroll state comes from the constructor, so the caller holds the
                        // scroll position instead of this composable.
                        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                            Column(Modifier.fillMaxSize().padding(15.dp)) {
                                Column(Modifier.padding(bottom = 10.dp)) {
                                    // The label ends with " *" in the palette accent colour at
                                    // 16sp; the rest of the label uses the labelInput style.
                                    Text(
                                        text = buildAnnotatedString {
                                            append("Note Name")
                                            withStyle(SpanStyle(color = getPaletteColors().accent, fontSize = 16.sp)) {
                                                append(" *")
                                            }
                                        },
                                        style = UiHelpers.textStyle("labelInput").style,
                                        modifier = UiHelpers.textStyle("labelInput").modifier
                                    )
                                    // TextChangeHandler is remembered without keys, so it is built
                                    // once and keeps writing to the EmailConfig it first received.
                                    BasicTextField(
                                        textStyle = UiHelpers.inputStyle("textInput").style,
                                        modifier = UiHelpers.inputStyle("textInput").modifier,
                                        cursorBrush = SolidColor(getPaletteColors().accent),
                                        value = EmailConfig.value,
                                        onValueChange = remember { TextChangeHandler(EmailConfig, 3) },
                                        singleLine = true,
                                        maxLines = 1
                                    )
                                }
                                Column(Modifier.padding(bottom = 10.dp)) {
                                    Text(
                                        text = buildAnnotatedString {
                                            append("Description")
                                            withStyle(SpanStyle(color = getPaletteColors().accent, fontSize = 16.sp)) {
                                                append(" *")
                                            }
                                        },
                                        style = UiHelpers.textStyle("labelInput").style,
                                        modifier = UiHelpers.textStyle("labelInput").modifier
                                    )
                                    // With maxLines 2 and its own remembered scroll state, longer
                                    // text scrolls inside this field instead of making the field
                                    // taller.
                                    BasicTextField(
                                        textStyle = UiHelpers.inputStyle("textInputMultiline").style,
                                        modifier = UiHelpers.inputStyle("textInputMultiline").modifier
                                            .verticalScroll(rememberScrollState()),
                                        cursorBrush = SolidColor(getPaletteColors().accent),
                                        value = InvoiceDetailsHeader.value,
                                        onValueChange = remember { TextChangeHandler(InvoiceDetailsHeader, 4) },
                                        singleLine = false,
                                        maxLines = 2
                                    )
                                }
                                Spacer(Modifier.height(15.dp))
                                // Unlike the outer clear-focus area, this clickable keeps its
                                // default indication, so a tap on Save shows feedback.
                                Box(
                                    modifier = UiHelpers.containerStyle("btnPrimary").modifier.clickable(
                                        onClick = remember(focusManager, context, licence, activity) {
                                            // The arguments match the tax form's call except the
                                            // last one, which is 1 here and 3 there.
                                            SaveFormAction(
                                                focusManager,
                                                context,
                                                licence,
                                                activity,
                                                EmailConfig,
                                                extraState,
                                                taxrate,
                                                InvoiceDetailsHeader,
                                                1
                                            )
                                        }
                                    ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Shows the label as "SAVE".
                                    Text(
                                        text = "Save".uppercase(),
                                        style = UiHelpers.textStyle("btnPrimary").style,
                                        modifier = UiHelpers.textStyle("btnPrimary").modifier
                                    )
                                }
                                Spacer(Modifier.height(15.dp))
                            }
                        }
                    }
                }
            }
            // Tax form
            1 -> {
                // Same layout as the note form; only the labels, the second field's settings and
                // the numeric arguments differ.
                val padding = arg as PaddingValues
                val focusManager = navigator as FocusManager
                val scrollState = repo as ScrollState
                val licence = licenceManager as Int?
                val activity = existingKey as Activity
                Column(Modifier.padding(padding)) {
                    // Taps on empty space go to ClearFocusAction, without a ripple
                    Column(
                        Modifier.fillMaxSize()
                            .imePadding()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(focusManager) { ClearFocusAction(focusManager, 8) }
                            )
                    ) {
                        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                            Column(Modifier.fillMaxSize().padding(15.dp)) {
                                Column(Modifier.padding(bottom = 10.dp)) {
                                    Text(
                                        text = buildAnnotatedString {
                                            append("Tax Name")
                                            withStyle(SpanStyle(color = getPaletteColors().accent, fontSize = 16.sp)) {
                                                append(" *")
                                            }
                                        },
                                        style = UiHelpers.textStyle("labelInput").style,
                                        modifier = UiHelpers.textStyle("labelInput").modifier
                                    )
                                    // The tax name is stored in EmailConfig, the same state the
                                    // note form uses for its first field.
                                    BasicTextField(
                                        textStyle = UiHelpers.inputStyle("textInput").style,
                                        modifier = UiHelpers.inputStyle("textInput").modifier,
                                        cursorBrush = SolidColor(getPaletteColors().accent),
                                        value = EmailConfig.value,
                                        onValueChange = remember { TextChangeHandler(EmailConfig, 11) },
                                        singleLine = true,
                                        maxLines = 1
                                    )
                                }
                                Column(Modifier.padding(bottom = 10.dp)) {
                                    Text(
                                        text = buildAnnotatedString {
                                            append("Tax Rate")
                                            withStyle(SpanStyle(color = getPaletteColors().accent, fontSize = 16.sp)) {
                                                append(" *")
                                            }
                                        },
                                        style = UiHelpers.textStyle("labelInput").style,
                                        modifier = UiHelpers.textStyle("labelInput").modifier
                                    )
                                    // The rate is kept as free text in InvoiceDetailsHeader; this
                                    // field is single-line and sets no keyboard type.
                                    BasicTextField(
                                        textStyle = UiHelpers.inputStyle("textInput").style,
                                        modifier = UiHelpers.inputStyle("textInput").modifier,
                                        cursorBrush = SolidColor(getPaletteColors().accent),
                                        value = InvoiceDetailsHeader.value,
                                        onValueChange = remember { TextChangeHandler(InvoiceDetailsHeader, 10) },
                                        singleLine = true,
                                        maxLines = 1
                                    )
                                }
                                Spacer(Modifier.height(15.dp))
                                Box(
                                    modifier = UiHelpers.containerStyle("btnPrimary").modifier.clickable(
                                        onClick = remember(focusManager, context, licence, activity) {
                                            // Receives the same states as the note form's save,
                                            // with 3 as the final argument.
                                            SaveFormAction(
                                                focusManager,
                                                context,
                                                licence,
                                                activity,
                                                EmailConfig,
                                                extraState,
                                                taxrate,
                                                InvoiceDetailsHeader,
                                                3
                                            )
                                        }
                                    ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "Save".uppercase(),
                                        style = UiHelpers.textStyle("btnPrimary").style,
                                        modifier = UiHelpers.textStyle("btnPrimary").modifier
                                    )
                                }
                                Spacer(Modifier.height(15.dp))
                            }
                        }
                    }
                }
            }
            // Content of the modal drawer sheet
            else -> {
                // The CoroutineScope is passed through q9.Scopes.adapt, and all the drawer actions
                // below receive the result, not the raw scope.
                val scope = q9.Scopes.adapt(navigator as CoroutineScope)
                val drawerState = repo as DrawerState
                // Not called here; it goes as DrawerContent's last argument unchanged.
                val callback = licenceManager as Function1<*, *>
                // Used only by DiscountDialogAction.
                val selectionState = existingKey as MutableState<*>
                // The two strings are read during composition, so a change to either state
                // recomposes this call. The three NavigationLambda handlers differ only in their
                // last argument (0, 1, 2), and each is rebuilt when scope, drawerState or context
                // changes.
                ComposeScreens.DrawerContent(
                    EmailConfig.value,
                    InvoiceDetailsHeader.value,
                    remember(scope, drawerState, context) { NavigationLambda(scope, context, drawerState, 0) },
                    remember(scope, drawerState) { DeferredAction(scope, drawerState, extraState) },
                    remember(scope, drawerState, context) { NavigationLambda(scope, context, drawerState, 1) },
                    remember(scope, drawerState, context) { NavigationLambda(scope, context, drawerState, 2) },
                    remember(context, scope, drawerState) {
                        // Rebuilt only when context, scope or drawerState changes; taxrate and
                        // selectionState are not keys, so the first instances stay captured.
                        DiscountDialogAction(context, scope, taxrate, drawerState, selectionState)
                    },
                    callback
                )
            }
        }
    }
}
