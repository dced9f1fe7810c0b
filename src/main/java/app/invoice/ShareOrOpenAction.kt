package app.invoice

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.welvora.mypricelist.screens.Webview
import java.io.File

/**
 * In mode 0, launchShare holds a Boolean flag and file_uri holds a File. Otherwise both hold
 * Strings, a title and a URL. Other types fail the casts.
 */
class ShareOrOpenAction(val context: Context, val launchShare: MutableState<*>, val file_uri: MutableState<*>, val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // The flag is cleared before the Uri is built, so it is already false if the file is
            // null or getUriForFile throws. The authority must match a FileProvider declared as
            // packageName + ".fileprovider".
            0 -> {
                (launchShare as MutableState<Boolean>).value = false
// Create a content Uri for the file
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    (file_uri.value as File?)!!
                )
// Create an Intent to share the file
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "application/octet-stream" // Set MIME type for all file types
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // To access the Uri
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample App Backup")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Backup file from Sample App.\nwww.sample-app.example"
                )
// Launch the system share dialog
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share Backup"
                    )
                )
            }
            else -> {
// Open the page in the in-app web view
                val intent = Intent(context, Webview::class.java)
                intent.putExtra("title", launchShare.value as String?)
                intent.putExtra("url", file_uri.value as String?)
                context.startActivity(intent)
            }
        }
    }
}
