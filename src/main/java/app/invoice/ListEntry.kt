/** A row of a record list as EntryRow draws it (ScreenContentLambda kinds 0, 1): its text is what the row shows. */
package app.invoice

interface ListEntry
