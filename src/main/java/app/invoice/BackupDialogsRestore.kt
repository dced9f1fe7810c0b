@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** BackupDialogs' restore button label (BackupRestoreContent's TextButton content). */
package app.invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.currency.composeWith
import androidx.compose.ui.res.stringResource
import com.welvora.mypricelist.R

/** A TextButton's content (scope, composer, changed): "Restore now". */
val restoreButtonContent: Function3<Any?, Any?, Any?, Any?> = { _, c, _ ->
    composeWith(c as Composer) { Text(stringResource(R.string.lbl_restore_now), color = appColors().mainColor) }
    Unit
}
