/** A stand-in for the natives of android.graphics.pdf.PdfDocument (Robolectric has none): pages draw into bitmaps, writeTo writes a small real PDF of blank pages of the same sizes. */
package app.invoice

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Where this shadow is configured, Robolectric runs these methods in place of PdfDocument's own.
 * The native hooks do nothing, and startPage and nativeWriteTo are replaced.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @RealObject
    lateinit var real: PdfDocument

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(document: Long) {}

    @Implementation
    protected fun nativeClose(document: Long) {}

    /** The real startPage less its native canvas: the page draws into a bitmap of its size. */
    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        // Page's constructor is not public, so it is reached by reflection. It is given a canvas
        // over an ARGB_8888 bitmap of the page's width and height.
        val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)
        // The page is stored in mCurrentPage, the field PdfDocument uses for its open page.
        ReflectionHelpers.setField(real, "mCurrentPage", page)
        return page
    }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        val pages = real.pages
        // Object 1 is the catalog, object 2 the page tree, and the pages follow from 3. Two pages
        // give Kids [3 0 R 4 0 R] /Count 2.
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [" + pages.indices.joinToString(" ") { "${it + 3} 0 R" } + "] /Count ${pages.size} >>")
        pages.forEach { objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val text = StringBuilder("%PDF-1.4\n")
        // Each offset is the text length before its object is appended. The text is ASCII, so that
        // length equals the byte offset the xref needs.
        val offsets = objects.mapIndexed { i, body -> text.length.also { text.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = text.length
        // The xref has one free entry plus one per object. Each line holds ten digits, a
        // generation and a flag, making the 20 bytes PDF expects.
        text.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { text.append(String.format("%010d 00000 n \n", it)) }
        text.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(text.toString().toByteArray(Charsets.US_ASCII))
    }
}
