@file:JvmName("ScreenContents")
@file:JvmMultifileClass
/** The contents ScreenRouteContent themes for ClientsView (4), BusinessesView (2) and NotesView (10): their record lists. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

private fun recordsContent(body: @Composable () -> Unit): Function2<Composer, Int, Any?> = { composer, _ -> composeWith(composer, body) }

@JvmField val clientsContent: Function2<Composer, Int, Any?> = recordsContent { ClientsList() }

@JvmField val businessesContent: Function2<Composer, Int, Any?> = recordsContent { BusinessesList() }

@JvmField val notesContent: Function2<Composer, Int, Any?> = recordsContent { NotesList() }
