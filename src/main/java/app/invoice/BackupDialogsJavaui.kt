@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** BackupDialogs members the help and navigation actions reach (NavAction kinds 4..6). */
package app.invoice

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] (a web link or a mailto: address) in the app that handles it. */
fun openUrlInBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
