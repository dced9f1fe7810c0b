/** ExportClickHandler: the export preview's "EXPORT PDF" (kinds 0 and 1): the page the web view in the state shows is written as a PDF file and saved to Downloads, as the XLSX export is. */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.Toast
import java.io.File

class ExportClickHandler(@JvmField val kind: Int, @JvmField val state: P0.Z_2<Any?>, @JvmField val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> (state.value as? WebView)?.let { exportInvoicePdf(activity, it, "price_list") }?.let { pdf ->
                // MediaStore.Downloads exists from API 29; older versions write to the public directory.
                if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues().apply {
                        put("_display_name", pdf.name)
                        put("mime_type", "application/pdf")
                        put("relative_path", Environment.DIRECTORY_DOWNLOADS)
                    }
                    val uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
                    activity.contentResolver.openOutputStream(uri)?.use { pdf.inputStream().copyTo(it) }
                } else {
                    pdf.copyTo(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdf.name), true)
                }
                Toast.makeText(activity, "Saved to Downloads: ${pdf.name}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
