package app.currency

data class Product(
        @JvmField val id: Int,
        val catId: Int,
        val colorId: String?,
        @JvmField val name: String?,
        val catName: String?,
        val qty: String,
        val costPrice: String,
        @JvmField val salePrice: String,
        val sizeWeight: String,
        val upc: String,
        val date: String,
        val dateAdded: String,
        val dateUpdated: String,
        val description: String,
        val image: String?
) {

    /**
     * Labels output as Item; every constructor field is listed by hand, so a new field must be
     * added here too.
     */
    override fun toString(): String {
        return "Item(id=$id, catId=$catId, colorId=$colorId, name=$name, catName=$catName, qty=$qty, " +
                "costPrice=$costPrice, salePrice=$salePrice, sizeWeight=$sizeWeight, upc=$upc, date=$date, " +
                "dateAdded=$dateAdded, dateUpdated=$dateUpdated, description=$description, image=$image)"
    }

    /** catName under the name UiAction 7 reads. */
    val category: String? get() = catName

    /** qty under the name UiAction 7 reads. */
    val quantity: String get() = qty
}

/** The name that PriceListDatabase.getItem and the item screens use for a Product. */
typealias Item = Product
