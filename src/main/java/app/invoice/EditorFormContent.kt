/*
 * Draws one of two editor forms inside a scaffold's padding, chosen by the mode that the
 * constructor sets. Mode 0 shows a required name field, a wrapping row of color options and a save
 * button. Mode 1 shows a required name field, a signature image or an add placeholder, and a save
 * button. Both constructors fill the same fields, but progress, onSave and list hold different
 * types in each mode, so invoke casts them back according to mode. The caller owns every
 * MutableState and the ScrollState; the form reads them while composing, writes typed text back
 * into nameState, and passes the states on to click handlers built from SaveClickHandler and
 * SignatureClickHandler.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.verticalScroll
import app.palette.ColorOptionsContent
import app.style.appColors
import app.style.appFontFamily
import app.style.boxClass
import app.style.decodeBitmap
import app.style.inputClass
import app.style.textClass
import java.util.Locale

/**
 * Scaffold content of the editor forms: mode 0 edits a category with its color,
 * mode 1 edits a signature with its image.
 */
class EditorFormContent {
    /**
     * Set only by the constructors: 1 by the launcher constructor and 0 by the focus-requester
     * one. invoke branches on it, and every cast of progress, onSave, list and nameState.value
     * depends on it matching the types those fields were given.
     */
    val mode: Int
    /**
     * Clears focus when the form background is tapped, and is passed to every click handler.
     */
    val navigator: FocusManager
    /**
     * Holds the scroll position of the form's scrolling column. Because the caller supplies it,
     * the scroll offset lives outside this class.
     */
    val companyRepository: ScrollState
    val context: Context
    /**
     * May be null. It is only forwarded to SaveClickHandler and is one of the keys that decide
     * when that remembered handler is rebuilt.
     */
    val requestCode: Int?
    val activity: Activity
    /**
     * Holds a TextFieldValue in mode 0 and a String in mode 1. invoke casts the value without a
     * null check, so the caller must seed it with a non-null value of the matching type, or
     * composition fails at runtime.
     */
    val nameState: MutableState<Any?>

    // Focus requester of the name field in mode 0, requested permissions in mode 1.
    val progress: Any

    // Extra state handed to the save action in mode 0, a result launcher in mode 1.
    val onSave: Any

    // Available colors in mode 0, a result launcher in mode 1.
    val list: Any
    /**
     * In mode 1 it holds the stored signature as a String or null and is decoded for display. In
     * mode 0 it is only handed to ColorOptionsContent.
     */
    val signatureText: MutableState<Any?>
    /**
     * Never read here. It is passed to the color options in mode 0 and to the save handler in both
     * modes.
     */
    val imageState: MutableState<Any?>
    /**
     * Never read here. It is only handed to SaveClickHandler in both modes.
     */
    val errorState: MutableState<Any?>

    /**
     * Mode 1 constructor. The permission array and the two launchers are stored in progress,
     * onSave and list, the fields the signature branch casts back from.
     */
    constructor(
        navigator: FocusManager,
        companyRepository: ScrollState,
        context: Context,
        requestCode: Int?,
        activity: Activity,
        nameState: MutableState<Any?>,
        progress: Array<String>,
        onSave: ActivityResultLauncher<*>,
        list: ActivityResultLauncher<*>,
        signatureText: MutableState<Any?>,
        imageState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) {
        mode = 1
        this.navigator = navigator
        this.companyRepository = companyRepository
        this.context = context
        this.requestCode = requestCode
        this.activity = activity
        this.nameState = nameState
        this.progress = progress
        this.onSave = onSave
        this.list = list
        this.signatureText = signatureText
        this.imageState = imageState
        this.errorState = errorState
    }

    /**
     * Mode 0 constructor. Its parameter order differs from the other constructor. Here progress
     * keeps a FocusRequester, list the color list and onSave an extra state, matching the casts in
     * the category branch.
     */
    constructor(
        navigator: FocusManager,
        companyRepository: ScrollState,
        context: Context,
        requestCode: Int?,
        activity: Activity,
        progress: FocusRequester,
        nameState: MutableState<Any?>,
        list: List<*>,
        signatureText: MutableState<Any?>,
        imageState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        onSave: MutableState<Any?>,
    ) {
        mode = 0
        this.navigator = navigator
        this.companyRepository = companyRepository
        this.context = context
        this.requestCode = requestCode
        this.activity = activity
        this.progress = progress
        this.nameState = nameState
        this.list = list
        this.signatureText = signatureText
        this.imageState = imageState
        this.errorState = errorState
        this.onSave = onSave
    }

    /**
     * The suppression silences unchecked-cast warnings from turning the Any-typed fields back into
     * generic types such as Array<String>. The opt-in is needed for FlowRow. Declaring invoke as
     * an operator lets callers apply an instance directly to the scaffold padding.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Both branches build the same outer frame; they differ in the middle section and in the
        // arguments given to the click handlers.
        if (mode == 0) {
            // Applies the scaffold's inner padding so the form starts inside the space the
            // scaffold leaves free.
            Column(modifier = Modifier.padding(padding)) {
                // Tapping any empty part of the form clears focus. The remembered
                // MutableInteractionSource stays the same across recompositions, and indication
                // null means the tap shows no ripple. imePadding lifts the content above the
                // on-screen keyboard.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { navigator.clearFocus() },
                ) {
                    // Scrolls with the caller's ScrollState, so fields pushed down by the keyboard
                    // padding can still be reached.
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(companyRepository)) {
                        Column(modifier = Modifier.fillMaxSize().padding(15.dp)) {
                            Column(modifier = Modifier.padding(bottom = 10.dp)) {
                                // The label is followed by an accent-colored " *" at 16sp, marking
                                // the name as required.
                                Text(
                                    text = buildAnnotatedString {
                                        append("Category Name")
                                        withStyle(SpanStyle(color = appColors().accent, fontSize = 16.sp)) {
                                            append(" *")
                                        }
                                    },
                                    style = textClass("labelInput").style,
                                    modifier = textClass("labelInput").modifier,
                                )
                                // A controlled field: onValueChange stores each edit in nameState,
                                // and the next composition reads it back as a TextFieldValue, so
                                // without that write the typed text would not appear. The
                                // focusRequester links this field to the FocusRequester held in
                                // progress, so its owner can move focus here.
                                BasicTextField(
                                    textStyle = inputClass("textInput").style,
                                    modifier = inputClass("textInput").modifier
                                        .focusRequester(progress as FocusRequester),
                                    cursorBrush = SolidColor(appColors().accent),
                                    value = nameState.value as TextFieldValue,
                                    onValueChange = { nameState.value = it },
                                    singleLine = true,
                                    maxLines = 1,
                                )
                            }
                            Column(modifier = Modifier.padding(bottom = 10.dp)) {
                                Text(
                                    text = "Color",
                                    style = textClass("labelInput").style,
                                    modifier = textClass("labelInput").modifier,
                                )
                                // FlowRow wraps the color options onto more lines when they exceed
                                // the width. The background and border are applied before the 5dp
                                // padding, so the frame encloses that padding.
                                FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                                        .border(
                                            1.dp,
                                            MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f),
                                            RoundedCornerShape(5.dp),
                                        )
                                        .padding(5.dp),
                                ) {
                                    // ColorOptionsContent is invoked with this FlowRow scope as
                                    // its receiver and the current composer, so its options lay
                                    // out inside the row. It receives the color list,
                                    // signatureText, imageState and 1 as its last constructor
                                    // argument.
                                    ColorOptionsContent(list as List<*>, context, signatureText, imageState, 1)
                                        .invoke(this, currentComposer, 0)
                                }
                            }
                            Spacer(modifier = Modifier.height(15.dp))
                            // remember keeps a single SaveClickHandler while navigator, context,
                            // requestCode and activity stay the same. The MutableState objects are
                            // not keys, so changing their values does not build a new handler.
                            Box(
                                modifier = boxClass("btnPrimary").modifier.clickable(
                                    onClick = remember(navigator, context, requestCode, activity) {
                                        // In mode 0 the handler gets nameState, errorState, the
                                        // extra state from onSave and imageState, in that order,
                                        // with 0 as its last argument. The mode 1 save passes a
                                        // different set in a different order.
                                        SaveClickHandler(
                                            navigator,
                                            context,
                                            requestCode,
                                            activity,
                                            nameState,
                                            errorState,
                                            onSave as MutableState<*>,
                                            imageState,
                                            0,
                                        )
                                    },
                                ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Locale.ROOT keeps the uppercasing the same whatever the device
                                // language is.
                                Text(
                                    text = "Save".uppercase(Locale.ROOT),
                                    style = textClass("btnPrimary").style,
                                    modifier = textClass("btnPrimary").modifier,
                                )
                            }
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        } else {
            // Mode 1 uses the same frame, with the signature area in place of the color row.
            Column(modifier = Modifier.padding(padding)) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { navigator.clearFocus() },
                ) {
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(companyRepository)) {
                        Column(modifier = Modifier.fillMaxSize().padding(15.dp)) {
                            Column(modifier = Modifier.padding(bottom = 10.dp)) {
                                Text(
                                    text = buildAnnotatedString {
                                        append("Signature Name")
                                        withStyle(SpanStyle(color = appColors().accent, fontSize = 16.sp)) {
                                            append(" *")
                                        }
                                    },
                                    style = textClass("labelInput").style,
                                    modifier = textClass("labelInput").modifier,
                                )
                                // The same controlled pattern as the category field, except
                                // nameState holds a plain String here and no focus requester is
                                // attached.
                                BasicTextField(
                                    textStyle = inputClass("textInput").style,
                                    modifier = inputClass("textInput").modifier,
                                    cursorBrush = SolidColor(appColors().accent),
                                    value = nameState.value as String,
                                    onValueChange = { nameState.value = it },
                                    singleLine = true,
                                    maxLines = 1,
                                )
                            }
                            Column(modifier = Modifier.padding(bottom = 10.dp)) {
                                // A null, empty or whitespace-only signature falls through to the
                                // placeholder, and anything else is decoded. For example, "   "
                                // counts as blank and shows the add box.
                                val signature = signatureText.value as String?
                                if (!signature.isNullOrBlank()) {
                                    // The stored signature is decoded into an image; nothing is shown if that fails.
                                    val bitmap = decodeBitmap((signatureText.value as String?)!!)
                                    if (bitmap != null) {
                                        // The image fills the width at 140dp high and uses
                                        // ContentScale.Fit, so it keeps its aspect ratio without
                                        // cropping. Tapping it calls SignatureClickHandler with 0
                                        // as its last argument.
                                        Image(
                                            bitmap = bitmap.asImageBitmap(),
                                            contentDescription = "Signature",
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(140.dp)
                                                .clip(RoundedCornerShape(5.dp))
                                                .background(appColors().surface)
                                                .clickable(
                                                    onClick = remember(navigator, context, progress, onSave, list) {
                                                        SignatureClickHandler(
                                                            navigator,
                                                            context,
                                                            progress as Array<String>,
                                                            onSave as ActivityResultLauncher<*>,
                                                            list as ActivityResultLauncher<*>,
                                                            0,
                                                        )
                                                    },
                                                ),
                                            alignment = Alignment.Center,
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                } else {
                                    // A 120dp placeholder shown when no signature is stored. Its
                                    // tap handler differs from the image's only in passing 1 as
                                    // the last argument.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(120.dp)
                                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                                            .clip(RoundedCornerShape(5.dp))
                                            .border(
                                                1.dp,
                                                MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f),
                                                RoundedCornerShape(5.dp),
                                            )
                                            .clickable(
                                                onClick = remember(navigator, context, progress, onSave, list) {
                                                    SignatureClickHandler(
                                                        navigator,
                                                        context,
                                                        progress as Array<String>,
                                                        onSave as ActivityResultLauncher<*>,
                                                        list as ActivityResultLauncher<*>,
                                                        1,
                                                    )
                                                },
                                            ),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        // Locale.ROOT matters here. Under a Turkish locale, the i
                                        // in "Signature" would otherwise uppercase to a dotted İ.
                                        Text(
                                            text = "+ Add Signature".uppercase(Locale.ROOT),
                                            color = MaterialTheme.colorScheme.onSecondary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = appFontFamily,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(15.dp))
                            // The mode 1 save hands over nameState, imageState, errorState and
                            // signatureText, with 2 as the last argument. Its remember keys are
                            // the same as in mode 0.
                            Box(
                                modifier = boxClass("btnPrimary").modifier.clickable(
                                    onClick = remember(navigator, context, requestCode, activity) {
                                        SaveClickHandler(
                                            navigator,
                                            context,
                                            requestCode,
                                            activity,
                                            nameState,
                                            imageState,
                                            errorState,
                                            signatureText,
                                            2,
                                        )
                                    },
                                ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "Save".uppercase(Locale.ROOT),
                                    style = textClass("btnPrimary").style,
                                    modifier = textClass("btnPrimary").modifier,
                                )
                            }
                            // Leaves a gap below the button so it does not sit against the end of
                            // the scroll area.
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }
    }
}
