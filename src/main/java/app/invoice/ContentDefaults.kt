/** ContentDefaults: the fixed composable lambdas (icons and button labels) app.invoice's screens hand to buttons and dialogs. */
package app.invoice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.currency.composeWith
import com.welvora.mypricelist.R

/** An IconButton's content: the icon alone (composer, changed). */
private fun icon(image: () -> ImageVector): Function2<Any?, Any?, Any?> = { c, _ ->
    composeWith(c as Composer) { Icon(image(), contentDescription = null) }
    Unit
}

/** A TextButton's content (scope, composer, changed): the label, or nothing where the code names none. */
private class Label(private val label: (@Composable () -> Unit)?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        composeWith(c as Composer) { label?.invoke() }
        return Unit
    }
}

/** A dialog's title or text slot (composer, changed): nothing, as the code names no text for them. */
private class EmptyText : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? = Unit
}

object ContentDefaults {
    /** The top bars' delete buttons (TopAppBarActions kinds 0 to 5). */
    @JvmField val businessActionIcon: Function2<Any?, Any?, Any?> = icon { C.d_2.z() }
    @JvmField val categoryActionIcon: Function2<Any?, Any?, Any?> = icon { C.d_2.z() }
    @JvmField val clientActionIcon: Function2<Any?, Any?, Any?> = icon { C.d_2.z() }
    @JvmField val noteActionIcon: Function2<Any?, Any?, Any?> = icon { C.d_2.z() }
    @JvmField val signatureActionIcon: Function2<Any?, Any?, Any?> = icon { C.d_2.z() }
    @JvmField val taxActionIcon: Function2<Any?, Any?, Any?> = icon { C.d_2.z() }

    /** The top bar's button that opens the info dialog (SheetContentLambda kind 1). */
    @JvmField val actionIcon: Function2<Any?, Any?, Any?> = icon { Icons.Filled.Info }

    /** The button that closes the sheet (ComposableContent kind 2). */
    @JvmField val actionIconContent: Function2<Any?, Any?, Any?> = icon { Icons.Filled.Clear }

    /** The export dialog's button. */
    @JvmField val exportButtonLabel: Any = Label { Text(stringResource(R.string.lbl_export)) }

    /** The online backup's confirm button (OnboardingContent: BackupLauncher mode 1). */
    @JvmField val defaultModifier: Any = Label { Text(stringResource(R.string.lbl_backup_now), color = appColors().mainColor) }

    // The code names no text for these; their slots stay empty.
    @JvmField val buttonContent: Any = Label(null)
    @JvmField val textButtonLabel: Any = Label(null)
    @JvmField val bannerConfirmLabel: Any = Label(null)
    @JvmField val bannerDismissLabel: Any = Label(null)
    @JvmField val warningDismissLabel: Any = Label(null)
    @JvmField val optionButtonLabel: Any = Label(null)
    @JvmField val bannerTitle: Any = EmptyText()
    @JvmField val bannerText: Any = EmptyText()
    @JvmField val warningTitle: Any = EmptyText()
    @JvmField val warningText: Any = EmptyText()
}
