/**
 * Two lambdas under one name. Built with a view model, it is the content of AddEditBusiness (kind 0)
 * and AddEditClient (kind 1): the app theme around the business or client form. Built with a
 * callback and a client, it is the click of a row of the clients list: kind 0 selects the client,
 * kind 1 edits it; both hand the client to the callback.
 */
package app.invoice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.currency.Client
import app.currency.ThemeViewModel
import app.currency.composeWith
import app.currency.themedContent

class ClientClickLambda : Function2<Composer, Int, Any?>, () -> Any? {
    private val viewModel: ThemeViewModel?
    private val id: Int
    private val fields: Array<String?>
    private val callback: ((Any?) -> Any?)?
    private val client: Client?
    private val kind: Int

    /**
     * The six strings follow the screen's own order: business name, address, phone, email,
     * website, info (kind 0); client name, company name, address, phone, email, info (kind 1).
     */
    constructor(viewModel: ThemeViewModel, id: Int, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, kind: Int) {
        this.viewModel = viewModel
        this.id = id
        this.fields = arrayOf(p1, p2, p3, p4, p5, p6)
        this.callback = null
        this.client = null
        this.kind = kind
    }

    constructor(callback: (Any?) -> Any?, client: Client, kind: Int) {
        this.viewModel = null
        this.id = -1
        this.fields = emptyArray()
        this.callback = callback
        this.client = client
        this.kind = kind
    }

    /** The row click: the client goes to the select or edit callback. */
    override fun invoke(): Any? {
        callback!!.invoke(client)
        return Unit
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        val themeId = composeWith(composer) {
            val id by viewModel!!.themeIdState.collectAsState()
            id
        }
        val (f1, f2, f3, f4, f5) = fields
        val f6 = fields[5]
        // BusinessClientSaveContent takes id, kind, name, phone, email, address, notes, website;
        // for a client the website slot carries the company name.
        val content = if (kind == 0) BusinessClientSaveContent(id, 0, f1, f3, f4, f2, f6, f5)
        else BusinessClientSaveContent(id, 1, f1, f4, f5, f3, f6, f2)
        @Suppress("UNCHECKED_CAST")
        themedContent(themeId, content as Function2<Composer, Int, Any?>, composer, 48)
        return Unit
    }
}
