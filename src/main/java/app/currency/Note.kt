package app.currency

/**
 * description holds the notes column, which is "" when that column is null.
 */
data class Note(
    val id: Int,
    val name: String,
    val description: String
)
