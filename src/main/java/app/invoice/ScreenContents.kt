/**
 * ScreenContents: the screen contents ScreenRouteContent themes and the dialog buttons
 * ProfileDialogContent shows, read by Java as static fields (so an object: a multifile facade can't
 * hold @JvmField). Other areas add their contents as further fields at the end.
 */
package app.invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object ScreenContents {
    @JvmField val clientsContent: Function2<Composer, Int, Any?> = recordsContent { ClientsList() }

    @JvmField val businessesContent: Function2<Composer, Int, Any?> = recordsContent { BusinessesList() }

    @JvmField val notesContent: Function2<Composer, Int, Any?> = recordsContent { NotesList() }

    /** The invoice settings screen's content (ScreenRouteContent 9): the header form on the shared header keys, with the page's background. */
    @JvmField val invoiceSettingsContent: Function2<Composer, Int, Any?> = recordsContent { PdfSettingsScreen("Invoice Settings", withBackground = true) }

    /** AccountView (0): the profile card when signed in, else the sign-in screen. */
    @JvmField val accountContent: Function2<Composer, Int, Any?> = recordsContent { AccountScreen() }

    /** AddEditProfile (1): the profile form. */
    @JvmField val addEditProfileContent: Function2<Composer, Int, Any?> = recordsContent { ProfileScreen() }

    /** CategoriesAltView (3): "Select Category". */
    @JvmField val categoriesAltContent: Function2<Composer, Int, Any?> = recordsContent { CategoryPickerScreen() }

    /** ExcelPreview (5): the price list as the sheet will hold it. */
    @JvmField val excelPreviewContent: Function2<Composer, Int, Any?> = recordsContent { ExcelPreviewScreen() }

    /** HelpMessageView (6): "Send Direct Message". */
    @JvmField val helpMessageContent: Function2<Composer, Int, Any?> = recordsContent { HelpMessageScreen() }

    /** HelpSupportView (7): the help hub. */
    @JvmField val helpSupportContent: Function2<Composer, Int, Any?> = recordsContent { HelpScreen() }

    /** ImportView (8): "Import Data". */
    @JvmField val importContent: Function2<Composer, Int, Any?> = recordsContent { ImportScreen() }

    /** NotificationsView (11): the notification inbox. */
    @JvmField val notificationsContent: Function2<Composer, Int, Any?> = recordsContent { notificationsContent() }

    /** PDFPreview (12): the price list as the PDF will show it. */
    @JvmField val pdfPreviewContent: Function2<Composer, Int, Any?> = recordsContent { pdfPreviewContent() }

    /** ProfileDialogContent's first dialog button. */
    @JvmField val firstDialogButtonContent: Function2<Composer, Int, Any?> = recordsContent { Text("Delete") }

    /** ProfileDialogContent's second dialog button. */
    @JvmField val secondDialogButtonContent: Function2<Composer, Int, Any?> = recordsContent { Text("Delete") }
}
