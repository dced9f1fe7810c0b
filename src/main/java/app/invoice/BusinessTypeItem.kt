/*
 * Holds an industry id and title, and toString prints them under the label Industry.
 */
package app.invoice

data class BusinessTypeItem(val id: Int, val title: String) {
    override fun toString(): String = "Industry(id=$id, title=$title)"
}
