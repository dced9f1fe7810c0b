/** Which item columns the XLSX export writes (the export screen's seven switches; an unset switch is null and leaves its column out). */
package app.invoice

class ExportColumns(
    @JvmField val category: Boolean?,
    @JvmField val sizeWeight: Boolean?,
    @JvmField val quantity: Boolean?,
    @JvmField val costPrice: Boolean?,
    @JvmField val salePrice: Boolean?,
    @JvmField val description: Boolean?,
    @JvmField val upcCode: Boolean?
)
