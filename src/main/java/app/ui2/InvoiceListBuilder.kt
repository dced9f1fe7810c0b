/*
 * Passes the invoices' count and two wrappers around the same list to a single call on the scope
 * it receives, with index choosing the integers given to ListContentType and ListItemContent;
 * invoke always returns S8.p_2.a.
 */
package app.ui2

class InvoiceListBuilder(
    val invoices: List<*>,
    val itemContent: g9.b_2,
    val index: Int
) : g9.b_2 {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as o0.g_2
        // Example: index 1 gives ListContentType(2, invoices) with ListItemContent variant 1,
        // while index 7 falls to else and gives 5 and 2.
        when (index) {
            0 -> {
                scope.m(
                    invoices.size, null, ListContentType(1, invoices),
                    X0.e_2(802480018, ListItemContent(invoices, itemContent, 0), true)
                )
            }

            1 -> {
                scope.m(
                    invoices.size, null, ListContentType(2, invoices),
                    X0.e_2(802480018, ListItemContent(invoices, itemContent, 1), true)
                )
            }

            else -> {
                scope.m(
                    invoices.size, null, ListContentType(5, invoices),
                    X0.e_2(802480018, ListItemContent(invoices, itemContent, 2), true)
                )
            }
        }
        return S8.p_2.a
    }
}
