/** The invoice PDF: the preview WebView drawn on A4 pages into a file, then shared or printed. */
package app.invoice

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import androidx.core.content.FileProvider
import java.io.File

/** A4 in PostScript points. */
private const val PAGE_WIDTH = 595
private const val PAGE_HEIGHT = 842

/**
 * Writes what [webView] shows as a PDF of A4 pages to files/invoices/[name].pdf and returns the
 * file; a character that a file name can't hold ("/" in WO/2026/18) becomes "_". The page is
 * scaled to the A4 width and cut into as many pages as its height needs.
 */
fun exportInvoicePdf(context: Context, webView: WebView, name: String): File {
    val width = if (webView.width > 0) webView.width else PAGE_WIDTH
    val height = maxOf(webView.contentHeight * webView.resources.displayMetrics.density, webView.height.toFloat(), 1f)
    val scale = PAGE_WIDTH.toFloat() / width
    val pages = maxOf(1, Math.ceil((height * scale / PAGE_HEIGHT).toDouble()).toInt())
    val document = PdfDocument()
    for (number in 0 until pages) {
        val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, number + 1).create())
        page.canvas.scale(scale, scale)
        page.canvas.translate(0f, -number * PAGE_HEIGHT / scale)
        webView.draw(page.canvas)
        document.finishPage(page)
    }
    val file = File(File(context.filesDir, "invoices").apply { mkdirs() }, name.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".pdf")
    try {
        file.outputStream().use { document.writeTo(it) }
    } finally {
        document.close()
    }
    return file
}

/** Offers the PDF [file] to other apps through the app's FileProvider. */
fun shareInvoicePdf(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(send, "Share invoice").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Hands the preview page to the system print service (which can also save it as PDF). */
fun printInvoice(context: Context, webView: WebView, name: String) {
    val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
    printManager.print(name, webView.createPrintDocumentAdapter(name), PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build())
}
