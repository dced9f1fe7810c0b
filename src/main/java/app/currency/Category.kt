/*
 * A category record with two ids, a count, a name and a colour id, whose hash and text form are
 * written by hand.
 */
package app.currency

data class Category(
    @JvmField val id: Int,
    @JvmField val catId: Int,
    @JvmField val count: Int,
    @JvmField val name: String,
    val colorId: String
) {
    // Hashes in the order id, catId, name, count, colorId
    override fun hashCode(): Int {
        // Example: id 1 and catId 2 give 31 * 1 + 2 = 33 before name is mixed in.
        var result = id
        result = 31 * result + catId
        result = 31 * result + name.hashCode()
        result = 31 * result + count
        result = 31 * result + colorId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, catId=$catId, name=$name, count=$count, colorId=$colorId)"
    }
}
