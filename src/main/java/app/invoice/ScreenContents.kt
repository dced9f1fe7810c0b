/**
 * ScreenContents: the screen contents ScreenRouteContent themes, read by Java as static fields (so an
 * object: a multifile facade can't hold @JvmField). Here the record lists of ClientsView (4),
 * BusinessesView (2) and NotesView (10); other areas add their contents as further fields.
 */
package app.invoice

import androidx.compose.runtime.Composer

object ScreenContents {
    @JvmField val clientsContent: Function2<Composer, Int, Any?> = recordsContent { ClientsList() }

    @JvmField val businessesContent: Function2<Composer, Int, Any?> = recordsContent { BusinessesList() }

    @JvmField val notesContent: Function2<Composer, Int, Any?> = recordsContent { NotesList() }
}
