/*
 * Reads the currency chosen for the app from SharedPreferences and turns it into a Currency,
 * falling back to a fixed United States Dollar value whenever nothing usable is stored. The saved
 * value is a JSON string under the key "currency" that must hold both a "name" and a "symbol"
 * field. Each call to loadCurrency reads preferences again, so the instance keeps no state of its
 * own beyond prefs. The companion object holds the built-in list of name and symbol pairs and the
 * DEFAULT value, and these are shared by every instance.
 */
package app.currency

import android.content.SharedPreferences

import org.json.JSONObject

/**
 * The store only reads from prefs; whatever JSON is saved under "currency" must use the same two
 * field names that loadCurrency parses.
 */
class CurrencyStore(val prefs: SharedPreferences) {

    /**
     * Builds a new Currency from the stored JSON, or returns DEFAULT. For example, {"name":"Japan
     * Yen","symbol":"¥"} gives Currency("Japan Yen", "¥"), while {"name":"Japan Yen"} has no
     * symbol and gives DEFAULT.
     */
    fun loadCurrency(): Currency {
        // When the key is absent, getString returns the null default and the elvis operator
        // returns DEFAULT at once, with no parsing.
        val jsonStr = prefs.getString("currency", null) ?: return DEFAULT
        return try {
            // The JSONObject constructor throws a JSONException on text that is not a JSON object,
            // such as an empty or cut-off string. JSONObject.getString throws in the same way when
            // a field is absent.
            val json = JSONObject(jsonStr)
            Currency(
                name = json.getString("name"),
                symbol = json.getString("symbol")
            )
        } catch (e: Exception) {
            // Because Exception is caught, any parse or missing-field error becomes DEFAULT, so
            // callers never receive an exception from the JSON step.
            DEFAULT
        }
    }

    companion object {
        /**
         * Many symbols repeat: "$", "£" and "﷼" are each used by several entries, so a symbol
         * alone does not identify an entry. The name is what tells entries apart. In "\$b" and
         * "\$U" the backslash stops Kotlin from reading $b or $U as a string template, so each
         * string holds a plain dollar sign. In "R$" and "BZ$" no identifier follows the $, so no
         * escape is needed there.
         */
        val currencies = listOf(
            Currency("Afghanistan Afghani", "؋"),
            Currency("Albania Lek", "Lek"),
            Currency("Algeria Dinar", "دج"),
            Currency("Argentina Peso", "$"),
            Currency("Aruba Guilder", "ƒ"),
            Currency("Australia Dollar", "$"),
            Currency("Azerbaijan Manat", "₼"),
            Currency("Bahamas Dollar", "$"),
            Currency("Bahrain Dinar", "BHD"),
            Currency("Bangladesh Taka", "৳"),
            Currency("Barbados Dollar", "$"),
            Currency("Belarus Ruble", "Br"),
            Currency("Belize Dollar", "BZ$"),
            Currency("Bermuda Dollar", "$"),
            Currency("Bolivia Bolíviano", "\$b"),
            Currency("Bosnia and Herzegovina Convertible Marka", "KM"),
            Currency("Botswana Pula", "P"),
            Currency("Bulgaria Lev", "лв"),
            Currency("Brazil Real", "R$"),
            Currency("Brunei Darussalam Dollar", "$"),
            Currency("Cambodia Riel", "៛"),
            Currency("Canada Dollar", "$"),
            Currency("Cayman Islands Dollar", "$"),
            Currency("Central Africa Franc", "XAF"),
            Currency("Chile Peso", "$"),
            Currency("China Yuan Renminbi", "¥"),
            Currency("Colombia Peso", "$"),
            Currency("Costa Rica Colon", "₡"),
            Currency("Croatia Kuna", "kn"),
            Currency("Cuba Peso", "₱"),
            Currency("Czech Republic Koruna", "Kč"),
            Currency("Denmark Krone", "kr"),
            Currency("Dominican Republic Peso", "RD$"),
            Currency("East Caribbean Dollar", "$"),
            Currency("Egypt Pound", "£"),
            Currency("El Salvador Colon", "$"),
            Currency("Ethiopia Birr", "ብር"),
            Currency("Euro Member Countries", "€"),
            Currency("Falkland Islands Pound", "£"),
            Currency("Fiji Dollar", "$"),
            Currency("Georgia Lari", "ლ"),
            Currency("Ghana Cedi", "¢"),
            Currency("Gibraltar Pound", "£"),
            Currency("Guatemala Quetzal", "Q"),
            Currency("Guernsey Pound", "£"),
            Currency("Guyana Dollar", "$"),
            Currency("Honduras Lempira", "L"),
            Currency("Hong Kong Dollar", "$"),
            Currency("Hungary Forint", "Ft"),
            Currency("Iceland Krona", "kr"),
            Currency("India Rupee", "₹"),
            Currency("Indonesia Rupiah", "Rp"),
            Currency("Iran Rial", "﷼"),
            Currency("Iraq Dinar", "ع.د"),
            Currency("Isle of Man Pound", "£"),
            Currency("Israel Shekel", "₪"),
            Currency("Jamaica Dollar", "J$"),
            Currency("Japan Yen", "¥"),
            Currency("Jersey Pound", "£"),
            Currency("Jordan Dinar", "JOD"),
            Currency("Kazakhstan Tenge", "лв"),
            Currency("Kenya Shilling", "KSh"),
            Currency("Korea [North] Won", "₩"),
            Currency("Korea [South] Won", "₩"),
            Currency("Kuwait Dinar", "KD"),
            Currency("Kyrgyzstan Som", "лв"),
            Currency("Laos Kip", "₭"),
            Currency("Lebanon Pound", "£"),
            Currency("Liberia Dollar", "$"),
            Currency("Macedonia Denar", "ден"),
            Currency("Malawi Kwacha", "MK"),
            Currency("Malaysia Ringgit", "RM"),
            Currency("Mauritius Rupee", "₨"),
            Currency("Mexico Peso", "$"),
            Currency("Mongolia Tughrik", "₮"),
            Currency("Morocco Dirham", "MAD"),
            Currency("Mozambique Metical", "MT"),
            Currency("Myanmar Kyats", "K"),
            Currency("Namibia Dollar", "$"),
            Currency("Nepal Rupee", "₨"),
            Currency("Netherlands Antilles Guilder", "ƒ"),
            Currency("New Zealand Dollar", "$"),
            Currency("Nicaragua Cordoba", "C$"),
            Currency("Nigeria Naira", "₦"),
            Currency("Norway Krone", "kr"),
            Currency("Oman Rial", "﷼"),
            Currency("Pakistan Rupee", "₨"),
            Currency("Panama Balboa", "B/."),
            Currency("Paraguay Guarani", "Gs"),
            Currency("Peru Sol", "S/."),
            Currency("Philippines Piso", "₱"),
            Currency("Poland Zloty", "zł"),
            Currency("Qatar Riyal", "﷼"),
            Currency("Romania Leu", "lei"),
            Currency("Russia Ruble", "₽"),
            Currency("Saint Helena Pound", "£"),
            Currency("Saudi Arabia Riyal", "﷼"),
            Currency("Serbia Dinar", "Дин."),
            Currency("Seychelles Rupee", "₨"),
            Currency("Singapore Dollar", "$"),
            Currency("Solomon Islands Dollar", "$"),
            Currency("Somalia Shilling", "S"),
            Currency("South Africa Rand", "R"),
            Currency("Sri Lanka Rupee", "₨"),
            Currency("Sweden Krona", "kr"),
            Currency("Switzerland Franc", "CHF"),
            Currency("Suriname Dollar", "$"),
            Currency("Syria Pound", "£"),
            Currency("Taiwan New Dollar", "NT$"),
            Currency("Tanzania Shilling", "TSh"),
            Currency("Thailand Baht", "฿"),
            Currency("Trinidad and Tobago Dollar", "TT$"),
            Currency("Turkey Lira", "₺"),
            Currency("Tuvalu Dollar", "$"),
            Currency("Uganda Shilling", "UGX"),
            Currency("Ukraine Hryvnia", "₴"),
            Currency("United Arab Emirates Dirham", "د.إ"),
            Currency("United Kingdom Pound", "£"),
            Currency("United States Dollar", "$"),
            Currency("Uruguay Peso", "\$U"),
            Currency("Uzbekistan Som", "лв"),
            Currency("Venezuela Bolívar", "Bs"),
            Currency("Viet Nam Dong", "₫"),
            Currency("Yemen Rial", "﷼"),
            Currency("Zimbabwe Dollar", "Z$"),
        )

        /**
         * This value has the same name and symbol as the list's "United States Dollar" entry. It
         * is returned when the key is absent, the JSON is malformed, or a field is missing.
         */
        val DEFAULT = Currency("United States Dollar", "$")
    }
}
