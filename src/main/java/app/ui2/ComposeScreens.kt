/*
 * Holds the app's Compose screen pieces in one object: list screens that filter and sort the rows
 * they are given, search bars, the bottom bar, the section header strip, the settings drawer, ad
 * slots and small labels. Data and callbacks come in as parameters, and taps go back out through
 * those callbacks. State kept here is limited to remembered UI state (the theme switch, press
 * states, the preview's processing flag) and two ad-loading flags on the object. showCategryChips
 * writes the selected category's label into selectedCategoryLabel, and the Home header of
 * showExpandableSection reads that label. Many members are static or plain function values so Java
 * code can call them.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowCircleDown
import androidx.compose.material.icons.filled.ArrowCircleUp
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.pendingInterstitialAd
import app.currency.AdSettings
import app.currency.AppFonts
import app.currency.AppPalette
import app.currency.Category
import app.currency.Client
import app.currency.Currency
import app.currency.CurrencyStore
import app.currency.InvoiceRecord
import app.currency.Product
import app.currency.SettingsViewModel
import app.currency.composeWith
import app.currency.themeColors
import app.home.ProductRow
import app.home.selectedCategoryLabel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

object ComposeScreens {
    /**
     * Checked by loadInterstitialAd: while this holds an ad, no new load request is made.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Set to true just before a load request goes out, so a second loadInterstitialAd call made
     * while the first is pending does not start another one. For as long as it stays true, later
     * calls request nothing.
     */
    var adLoadRequested = false

    /**
     * render banner advertisement slot
     * @param bannerAdId ad unit id of the banner
     * @param showCloseButton flag handed to the banner view factory
     */
    @JvmStatic
    @Composable
    fun showBannerAd(bannerAdId: String, showCloseButton: Boolean = false) {
        // collectAsState subscribes to the flag while this slot is composed. Flipping
        // AdSettings.adsEnabled therefore adds or removes the banner on the next recomposition,
        // without the caller passing anything new.
        val adsEnabled by AdSettings.adsEnabled.collectAsState()
        if (adsEnabled) {
            // The factory is remembered with the ad unit id and the close-button flag as keys, so
            // recompositions reuse it and a new one is built only when either argument changes.
            // AndroidView calls it with a Context to create the banner view.
            val factory = remember(bannerAdId, showCloseButton) { BannerAdFactory(bannerAdId, showCloseButton) }
            AndroidView(factory = factory)
        }
    }

    /**
     * render bottom navigation bar
     * @param selectedTab selected navigation item model instance
     * @param onTabSelected callback to handle navigation
     * @param onFabClick callback for floating action button
     */
    @Composable
    fun showBottomNavBar(
        selectedTab: NavItem,
        onTabSelected: (NavItem) -> Unit,
        onFabClick: (NavItem) -> Unit,
    ) {
        // Bottom Navigation Bar
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            // Read here in composable scope because MaterialTheme can't be read inside drawBehind,
            // which is a draw lambda rather than a composable.
            val borderColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
            // The bar and the button are siblings in a Box aligned BottomCenter. The Row is drawn
            // first and the 60dp button over its centre, lifted 20dp by its offset so it overhangs
            // the bar's top edge. The button hands the current selectedTab to onFabClick, so the
            // caller can choose the action per tab.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary, RectangleShape)
                    .drawBehind {
                        // Draws a 1dp top border at y = 0. drawBehind comes before padding in the
                        // chain, so size is the whole bar and the line spans the full width, not
                        // just the padded content.
                        drawLine(borderColor, Offset.Zero, Offset(size.width, 0f), strokeWidth = 1.dp.toPx())
                    }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Spacer counts as a child for SpaceAround. With, say, four tabs the row holds
                // tab, tab, gap, tab, tab, which puts the 56dp gap in the middle under the button.
                // With fewer than three tabs, index 2 is never reached and no gap is added.
                NavItems.all.forEachIndexed { index, tab ->
                    // leave room for the floating action button in the middle
                    if (index == 2) {
                        Spacer(Modifier.width(56.dp))
                    }
                    // Selection is not held here. After onTabSelected, the caller must pass the
                    // new tab back as selectedTab for the highlight to move.
                    TabButton(
                        item = tab,
                        selectedItem = selectedTab,
                        onClick = { onTabSelected(tab) },
                        fontFamily = AppFonts.primary,
                        selectedColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.9f),
                        unselectedColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
                    )
                }
            }

            // Floating Action Button with simple click
            FloatingActionButton(
                onClick = { onFabClick(selectedTab) },
                modifier = Modifier.size(60.dp).offset(y = (-20).dp),
                shape = CircleShape,
                containerColor = Color.Transparent,
                elevation = FloatingActionButtonDefaults.elevation(),
            ) {
                // No content description is given, so accessibility services get no label for this
                // button.
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }

    /**
     * Lists items of any type with ItemRow. Every row receives the same two callbacks and the same
     * divider colour.
     */
    @JvmStatic
    @Composable
    fun showItemList(items: List<Any>, onItemClick: (Any) -> Unit, onEditClick: (Any) -> Unit) {
        // Computed once per composition and handed to every row.
        val dividerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
        // The navigation-bar inset becomes padding around the list, and the extra 30dp of content
        // padding lets the last row scroll clear of it. Rows are keyed by position only, so an
        // insert or a removal moves row state onto neighbouring items.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(WindowInsets.navigationBars.asPaddingValues()),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            items(items) { item ->
                ItemRow(item, onItemClick, dividerColor, onEditClick)
            }
        }
    }

    @Composable
    fun showFilteredCategories(
        searchText: String,
        categories: List<Category>,
        onItemClick: (Category) -> Unit,
        sortOption: String
    ) {
        // Filtering and sorting rerun only when searchText, categories or sortOption changes.
        // remember compares its keys with equals, so a list changed in place under the same
        // reference keeps the old result. Name matching ignores case, so "tea" finds "Green Tea".
        // A search made only of spaces counts as blank and shows every category.
        val filteredCategories = remember(searchText, categories, sortOption) {
            val temp = if (searchText.isBlank()) categories else categories.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
            // The sorts are stable, and names compare case-sensitively: "Zinc" comes before
            // "apple" because upper-case letters order first. Categories with equal keys keep
            // their filtered order. The two age options order by catId, and any other option
            // string keeps the filtered order.
            when (sortOption) {
                "Alphabetically" -> temp.sortedBy { it.name }
                "Oldest First" -> temp.sortedBy { it.catId }
                "Newest First" -> temp.sortedByDescending { it.catId }
                else -> temp
            }
        }

        // Uses the same filtering as showFilteredCategoryList. This variant draws CategoryCard
        // rows and leaves 90dp below the last card instead of 30dp.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 90.dp),
        ) {
            items(filteredCategories) { category ->
                CategoryCard(category, onItemClick)
            }
        }
    }

    @JvmStatic
    @Composable
    fun showFilteredCategoryList(
        searchText: String,
        categories: List<Category>,
        onItemClick: (Category) -> Unit,
        sortOption: String
    ) {
        // Identical to the block in showFilteredCategories, so a change to the filter or sort
        // rules has to be made in both.
        val filteredCategories = remember(searchText, categories, sortOption) {
            val temp = if (searchText.isBlank()) categories else categories.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
            when (sortOption) {
                "Alphabetically" -> temp.sortedBy { it.name }
                "Oldest First" -> temp.sortedBy { it.catId }
                "Newest First" -> temp.sortedByDescending { it.catId }
                else -> temp
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            items(filteredCategories) { category ->
                CategoryRow(category, onItemClick)
            }
        }
    }

    // Category navigation with selection
    @Composable
    fun showCategoryChips(
        categories: List<Category>,
        selectedCategoryId: Int?,
        onSelect: (Category) -> Unit
    ) {
        // find returns the first category whose catId equals the selected id. A null id, or an id
        // missing from the list, gives no match, an empty name and a count of 0, so the label
        // reads " (0)". For example, id 3 named "Drinks" with count 12 gives "Drinks (12)".
        val selectedCategory = categories.find { selectedCategoryId != null && it.catId == selectedCategoryId }
        // The label is rewritten on every composition of the chips, so the Home header of
        // showExpandableSection shows the most recent selection.
        val count = selectedCategory?.count ?: 0
        val name = selectedCategory?.name.orEmpty()
        // shared label shown in the home header
        selectedCategoryLabel.value = "$name ($count)"

        // Padding comes after background in the chain, so the 15dp bottom strip is painted too.
        // contentPadding insets the first and last chip by 15dp, and spacedBy puts 8dp between
        // neighbouring chips.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.inversePrimary, RectangleShape)
                .padding(bottom = 15.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip is marked selected only on exact catId equality, so with a null
            // selectedCategoryId no chip is selected. A tap only reports the category, and the
            // caller supplies the new id.
            items(categories) { category ->
                CategoryChip(
                    category = category,
                    selected = category.catId == selectedCategoryId,
                    onClick = { onSelect(category) }
                )
            }
        }
    }

    @Composable
    fun showSearchableItemList(
        searchText: String,
        items: List<Client>,
        onItemClick: (Client) -> Unit,
        onEditClick: (Client) -> Unit
    ) {
        val dividerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
        // Filters by name only, ignoring case; a blank search keeps every client. There is no sort
        // option, so clients keep the order in which items lists them.
        val filteredItems = remember(searchText, items) {
            if (searchText.isBlank()) {
                items
            } else {
                items.filter {
                    it.name.contains(searchText, ignoreCase = true)
                }
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(WindowInsets.navigationBars.asPaddingValues()),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            items(filteredItems) { client ->
                ClientRow(client, onItemClick, dividerColor, onEditClick)
            }
        }
    }

    /**
     * Lists currencies from CurrencyStore rather than from a parameter, so the caller supplies
     * only the search text.
     */
    @JvmStatic
    @Composable
    fun showSearchResults(
        searchText: String,
        onItemClick: (Currency) -> Unit
    ) {
        val dividerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
        // Filter currencies based on search text
        val filteredCurrencies = CurrencyStore.currencies.filter {
            // This filter runs again on every composition because nothing is remembered. Every
            // string contains the empty string, so an empty search lists every currency.
            // Whitespace is not trimmed, so " " keeps only currencies whose name or symbol
            // contains a space. A match on the symbol alone is enough to show the currency.
            it.name.contains(searchText, ignoreCase = true) ||
            it.symbol.contains(searchText, ignoreCase = true)
        }

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(filteredCurrencies) { currency ->
                CurrencyRow(currency, onItemClick, dividerColor)
            }
        }
    }

    /**
     * Lays out the drawer: a header, five tappable rows under three captions (import and export,
     * backup and restore, help), and a theme switch pinned to the bottom. Every action goes to a
     * callback, and the only state held here is the switch position.
     */
    @JvmStatic
    @Composable
    fun showSettingsScreen(
        lastBackup: String,
        lastRestore: String,
        onImportClick: () -> Unit,
        onExportClick: () -> Unit,
        onBackupClick: () -> Unit,
        onRestoreClick: () -> Unit,
        onChatClick: () -> Unit,
        onThemeChange: (Boolean) -> Unit
    ) {
        // Read once and used both as the header title and inside the logo's content description.
        val appName = stringResource(2131820579)
        // The switch starts on the theme the screen is drawn in (themeId kept from the last start).
        val startsDark = themeColors() == AppPalette.dark
        // Remembered without keys, so once the user flips the switch, later recompositions keep it
        // where the user put it, whatever themeColors() returns on those passes.
        val isDarkTheme = remember { mutableStateOf(startsDark) }
        val colors = themeColors()
        // accent drives the icons and texts of every row: alpha 0.8 for titles and icons, 0.5 for
        // subtitles and captions, and 0.1 for the inset dividers.
        val accent = MaterialTheme.colorScheme.primary
        // The header gradient offsets are in pixels, so its span does not scale with screen
        // density. Beyond the two points the default clamp tile mode holds the end colours.
        Column {
            // Header with logo and app name
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            colors = listOf(colors.headerStart, colors.headerEnd),
                            start = Offset(0f, 180f),
                            end = Offset(70f, 0f),
                        )
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(2131230803),
                        contentDescription = "$appName App Logo",
                        modifier = Modifier.size(50.dp),
                    )
                    Spacer(Modifier.width(15.dp))
                    Column {
                        Text(
                            text = appName,
                            color = colors.headerText,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.secondary,
                            lineHeight = 20.sp,
                        )
                        Text(
                            text = stringResource(2131820581),
                            color = colors.headerText,
                            fontSize = 12.sp,
                            fontFamily = AppFonts.secondary,
                            lineHeight = 14.sp,
                        )
                    }
                }
            }
            // A full-width 1dp line in colors.divider under the header. The dividers between the
            // sections below are drawn differently and start 20dp in.
            Spacer(Modifier.fillMaxWidth().height(1.dp).background(colors.divider))

            // The option list is aligned to the top of this full-size Box and the theme block to
            // its bottom, so the switch stays at the bottom of the drawer whatever the list's
            // height.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp, bottom = 20.dp)
                        .align(Alignment.TopStart)
                ) {
                    // Captions are upper-cased when the screen is drawn, so this one shows IMPORT
                    // & EXPORT.
                    Text(
                        text = "Import & Export".uppercase(),
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp, bottom = 10.dp),
                        color = accent.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        fontFamily = AppFonts.secondary,
                    )
                    // clickable comes before padding in the chain, so the whole padded row takes
                    // the tap and shows the ripple, not only the icon and text.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onImportClick() }
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The 10dp end padding sits inside the 34dp size, leaving 24dp for the
                            // icon itself and giving the gap to the text within the same box.
                            Icon(
                                Icons.Filled.ArrowCircleDown,
                                contentDescription = null,
                                modifier = Modifier.size(34.dp).padding(end = 10.dp),
                                tint = accent.copy(alpha = 0.8f),
                            )
                            Column {
                                Text(
                                    text = "Import Data",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.8f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 20.sp,
                                )
                                Text(
                                    text = "Import data from local file",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 16.sp,
                                )
                            }
                        }
                    }
                    // Same layout as the import row; only the icon, the texts and the callback
                    // differ.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onExportClick() }
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Filled.ArrowCircleUp,
                                contentDescription = null,
                                modifier = Modifier.size(34.dp).padding(end = 10.dp),
                                tint = accent.copy(alpha = 0.8f),
                            )
                            Column {
                                Text(
                                    text = "Export Data",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.8f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 20.sp,
                                )
                                Text(
                                    text = "Export data to local file",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 16.sp,
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        // Padding is applied before background, so the 1dp line is painted from
                        // 20dp in to the right edge. The outer Box adds 8dp above and below it.
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(start = 20.dp)
                                .background(accent.copy(alpha = 0.1f))
                        )
                    }

                    Text(
                        text = "Backup & Restore".uppercase(),
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp, bottom = 10.dp),
                        color = accent.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        fontFamily = AppFonts.secondary,
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onBackupClick() }
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Filled.Backup,
                                contentDescription = null,
                                modifier = Modifier.size(34.dp).padding(end = 10.dp),
                                tint = accent.copy(alpha = 0.8f),
                            )
                            Column {
                                Text(
                                    text = "Backup Data",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.8f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 20.sp,
                                )
                                // lastBackup is shown exactly as given after the "Last Backup: "
                                // prefix, with no formatting, so an empty string leaves just the
                                // prefix.
                                Text(
                                    text = "Last Backup: $lastBackup",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 16.sp,
                                )
                            }
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onRestoreClick() }
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Filled.Restore,
                                contentDescription = null,
                                modifier = Modifier.size(34.dp).padding(end = 10.dp),
                                tint = accent.copy(alpha = 0.8f),
                            )
                            Column {
                                Text(
                                    text = "Restore Data",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.8f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 20.sp,
                                )
                                // Same rule as the backup row: lastRestore is shown unformatted
                                // after its prefix.
                                Text(
                                    text = "Last Restore: $lastRestore",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 16.sp,
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(start = 20.dp)
                                .background(accent.copy(alpha = 0.1f))
                        )
                    }

                    Text(
                        text = "Help & Support".uppercase(),
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp, bottom = 10.dp),
                        color = accent.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        fontFamily = AppFonts.secondary,
                    )
                    // The chat row has no state text; the call to onChatClick is its only effect.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onChatClick() }
                            .padding(horizontal = 18.dp, vertical = 10.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Filled.Chat,
                                contentDescription = null,
                                modifier = Modifier.size(34.dp).padding(end = 10.dp),
                                tint = accent.copy(alpha = 0.8f),
                            )
                            Column {
                                Text(
                                    text = "Community Chat",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.8f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 20.sp,
                                )
                                Text(
                                    text = "Connect with fellow users",
                                    modifier = Modifier.padding(end = 20.dp),
                                    color = accent.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                    fontFamily = AppFonts.secondary,
                                    lineHeight = 16.sp,
                                )
                            }
                        }
                    }
                }

                // Theme selection pinned to the bottom
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(start = 20.dp)
                                .background(accent.copy(alpha = 0.1f))
                        )
                        Text(
                            text = "Color Theme".uppercase(),
                            modifier = Modifier.padding(start = 20.dp, top = 23.dp, bottom = 10.dp),
                            color = accent.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            fontFamily = AppFonts.secondary,
                        )
                        Box(modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp)) {
                            // The local switch state is set before onThemeChange runs, so the
                            // toggle shows its new position on the next frame whatever the
                            // callback does.
                            ThemeToggle(
                                isDarkTheme = isDarkTheme.value,
                                onToggle = {
                                    isDarkTheme.value = it
                                    onThemeChange(it)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a full-screen dimmed overlay with a centred spinner while isLoading is true.
     */
    @JvmStatic
    @Composable
    fun showLoadingIndicator(isLoading: Boolean) {
        // Nothing is emitted while isLoading is false, so the overlay adds no layout and no input
        // handling at that time.
        if (isLoading) {
            // Fills the parent and dims it with 40% black. pointerInput is keyed on Unit, so the
            // tap detector starts once when the overlay appears and is not restarted on
            // recomposition.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
                    // swallow touches while loading
                    .pointerInput(Unit) { detectTapGestures { } }
                    .padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner takes the palette's contrast colour, which is read at each
                // composition and so follows theme changes.
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = themeColors().contrast,
                    strokeWidth = 4.dp,
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showImagePreviewDialog(
        bitmap: Bitmap,
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        // skipPartiallyExpanded = true makes the sheet open straight to full height, so the
        // preview is never shown half-collapsed.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Remembered here, outside the sheet content, so the flag lasts as long as this dialog
        // stays composed. It is handed to ImagePreviewContent along with the context and
        // onDismiss.
        val isProcessing = remember { mutableStateOf(false) }
        // The same onDismiss serves the sheet's own dismiss request, such as a tap outside or the
        // back gesture, and is also passed to the content.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = themeColors().sheetBackground,
        ) {
            ImagePreviewContent(bitmap, context, onDismiss, isProcessing)
        }
    }

    /**
     * Shows the interstitial ad if needed
     * @param shouldShow Whether to show the ad
     */
    @JvmStatic
    @Composable
    fun showInterstitialAd(shouldShow: Boolean) {
        val context = LocalContext.current
        // If the context is not itself an Activity, for example a wrapper around one, the function
        // returns here before reading any ad state, and no ad is shown.
        val activity = context as? Activity ?: return

        val adsEnabled by AdSettings.adsEnabled.collectAsState()
        // Both flags must be true. Clearing pendingInterstitialAd right after show means a given
        // ad is shown only once, even if shouldShow stays true across later recompositions.
        if (adsEnabled && shouldShow) {
            // Copied into a local so the null check can smart-cast and the show call uses the same
            // ad that was checked.
            val ad = pendingInterstitialAd
            if (ad != null) {
                ad.show(activity)
                pendingInterstitialAd = null
            }
        }
    }

    /**
     * Loads an interstitial ad
     * @param context Context used for loading
     */
    fun loadInterstitialAd(context: Context) {
        // A load starts only if no request has been made and no ad is stored.
        if (!adLoadRequested && interstitialAd == null) {
            adLoadRequested = true
            // The ad unit id comes from a string resource. The load is asynchronous, and its
            // outcome reaches AdLoadListener later, not this call.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, context.getString(2131820580), adRequest, AdLoadListener())
        }
    }

    @JvmStatic
    @Composable
    fun showInvoiceList(
        searchText: String,
        invoices: List<InvoiceRecord>,
        onItemClick: (InvoiceRecord) -> Unit,
        sortOption: String
    ) {
        // "Unpaid" sorts by the natural ascending order of status, and the date sorts by the id,
        // the order the invoices were made in (ItemComparator). Blank search shows every invoice.
        // An unrecognised option keeps the filtered order.
        val filteredInvoices = remember(searchText, invoices, sortOption) {
            val searched = if (searchText.isBlank()) {
                invoices
            } else {
                invoices.filter { it.name.contains(searchText, ignoreCase = true) }
            }
            // sortedBy and sortedWith are stable, so invoices with equal status or equal name keep
            // their filtered order. Names compare case-sensitively, with upper case first.
            when (sortOption) {
                "Unpaid" -> searched.sortedBy { it.status }
                "Alphabetically" -> searched.sortedBy { it.name }
                "Oldest First" -> searched.sortedWith(ItemComparator(7))
                "Newest First" -> searched.sortedWith(ItemComparator(9))
                else -> searched
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            items(filteredInvoices) { invoice ->
                InvoiceRow(invoice, onItemClick)
            }
        }
    }

    /**
     * Builds the product list: the filter and sort are remembered, the display flags come live
     * from viewModel, and one ProductListItem draws the rows by index.
     */
    @Composable
    fun showCategorizedItems(
        searchText: String,
        items: List<Product>,
        onItemClick: (Product) -> Unit,
        sortOption: String,
        updatedItemIds: Set<Int>,
        selectedCurrency: Currency,
        viewModel: SettingsViewModel
    ) {
        // The keys leave out updatedItemIds, selectedCurrency and the view-model flags, so those
        // changes redraw rows without filtering again. Only a new search, item list or sort option
        // recomputes the list. In the alphabetical sort, products with a null name come first,
        // because sortedBy ranks null below any value.
        val filteredProducts = remember(searchText, items, sortOption) {
            val searched = if (searchText.isBlank()) {
                items
            } else {
                // Matches any of four fields, ignoring case. A null name or catName counts as
                // empty, so it never matches a non-empty search. For example, "12" finds a product
                // whose upc contains 12 even when its name does not.
                items.filter {
                    it.name.orEmpty().contains(searchText, ignoreCase = true) ||
                    it.catName.orEmpty().contains(searchText, ignoreCase = true) ||
                    it.description.contains(searchText, ignoreCase = true) ||
                    it.upc.contains(searchText, ignoreCase = true)
                }
            }
            // Price sorts use salePrice only, as numbers (ItemComparator); the age is the id. Entries
            // with equal keys keep their filtered order.
            when (sortOption) {
                "Alphabetically" -> searched.sortedBy { it.name }
                "Oldest First" -> searched.sortedWith(ItemComparator(11))
                "Newest First" -> searched.sortedWith(ItemComparator(13))
                "Price: High to Low" -> searched.sortedWith(ItemComparator(14))
                "Price: Low to High" -> searched.sortedWith(ItemComparator(12))
                else -> searched
            }
        }

        // Each flag is collected as a State and passed on as the State object itself, not its
        // value, so the reads happen wherever ProductListItem reads them.
        val showCostPrice = viewModel.showCostPrice.collectAsState()
        val showSalePrice = viewModel.showSalePrice.collectAsState()
        val showStock = viewModel.showStock.collectAsState()
        val showUpc = viewModel.showUpc.collectAsState()
        val showCategory = viewModel.showCategory.collectAsState()
        val showDescription = viewModel.showDescription.collectAsState()
        val colors = app.currency.getPaletteColors()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            // ProductListItem takes these arguments by position, and several are adjacent States, so
            // reordering them still compiles but shows the wrong columns. Keep this order in step
            // with ProductListItem's parameter list.
            val row = ProductListItem(
                filteredProducts,
                updatedItemIds,
                onItemClick,
                showCategory,
                selectedCurrency,
                showDescription,
                colors,
                showUpc,
                showStock,
                showCostPrice,
                showSalePrice,
            )
            // Items are addressed by index into filteredProducts, the same list handed to
            // ProductListItem, so the row count and the row data stay in step.
            items(filteredProducts.size) { index -> row.Render(index) }
        }
    }

    /**
     * Draws the gradient strip above a list: the title on the left and, for three known titles, an
     * add action on the right.
     */
    @JvmStatic
    @Composable
    fun showExpandableSection(
        title: String,
        onNewCategoryClick: () -> Unit,
        onNewInvoiceClick: () -> Unit,
        onNewItemClick: () -> Unit,
        onAllItemsClick: () -> Unit,
        isExpanded: Boolean
    ) {
        // The header and the action have separate sources so they dim independently. Only one
        // action row is composed for any title, so the three action rows can share
        // actionInteraction.
        val headerInteraction = remember { MutableInteractionSource() }
        val actionInteraction = remember { MutableInteractionSource() }
        val headerPressed by headerInteraction.collectIsPressedAsState()
        val actionPressed by actionInteraction.collectIsPressedAsState()

        // Both clickables pass indication = null, so there is no ripple. This alpha change is the
        // only press feedback: 0.8 to 0.4 for the header, and full to 0.4 for the action.
        val headerColor = if (headerPressed) {
            MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.4f)
        } else {
            MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f)
        }
        val actionColor = if (actionPressed) {
            MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.4f)
        } else {
            MaterialTheme.colorScheme.onSecondary
        }

        // A vertical gradient in pixels, from inversePrimary at y = 100 up to primary at y = 0.
        // Below 100px the colour stays inversePrimary because the default tile mode clamps.
        val background = Brush.linearGradient(
            colors = listOf(MaterialTheme.colorScheme.inversePrimary, MaterialTheme.colorScheme.primary),
            start = Offset(0f, 100f),
            end = Offset(0f, 0f),
        )
        Box(modifier = Modifier.background(background).padding(top = 5.dp, bottom = 12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Titles are matched exactly and case-sensitively. "Home", "Categories" and
                // "Invoices" each get their own action; "home" or any other title shows plain text
                // with no action.
                if (title == "Home") {
                    // Section header (clickable)
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(interactionSource = headerInteraction, indication = null) { onAllItemsClick() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Shows the label written by showCategoryChips rather than title. The text
                        // is kept to one line with an ellipsis because the weighted row gets only
                        // the width the New Item button leaves.
                        Text(
                            text = selectedCategoryLabel.value,
                            color = headerColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.primary,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(Modifier.width(5.dp))
                        // isExpanded only chooses the arrow and its description. A tap on the
                        // header calls onAllItemsClick, and the caller must change isExpanded
                        // itself.
                        Icon(
                            imageVector = if (isExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                            contentDescription = if (isExpanded) "Collapse Categories" else "Expand Categories",
                            modifier = Modifier.size(20.dp),
                            tint = headerColor,
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // This row is not weighted, so it keeps its natural width and the header row
                    // shrinks instead.
                    Row(
                        modifier = Modifier.clickable(interactionSource = actionInteraction, indication = null) {
                            onNewItemClick()
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = "Add", modifier = Modifier.size(20.dp), tint = actionColor)
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = "New Item",
                            color = actionColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.primary,
                            lineHeight = 16.sp,
                            maxLines = 1,
                        )
                    }
                } else {
                    // These titles have no weighted child, so SpaceBetween pushes the title to the
                    // start and any action to the end.
                    Text(
                        text = title,
                        color = headerColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.primary,
                        lineHeight = 16.sp,
                    )
                    if (title == "Categories") {
                        Row(
                            modifier = Modifier.clickable(interactionSource = actionInteraction, indication = null) {
                                onNewCategoryClick()
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(Icons.Filled.Add, contentDescription = "Add", modifier = Modifier.size(20.dp), tint = actionColor)
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = "New Category",
                                color = actionColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFonts.primary,
                                lineHeight = 16.sp,
                            )
                        }
                    } else if (title == "Invoices") {
                        Row(
                            modifier = Modifier.clickable(interactionSource = actionInteraction, indication = null) {
                                onNewInvoiceClick()
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(Icons.Filled.Add, contentDescription = "Add", modifier = Modifier.size(20.dp), tint = actionColor)
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = "New Invoice",
                                color = actionColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFonts.primary,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun showEditableItemList(
        items: List<Any>,
        onItemClick: (Any) -> Unit,
        onEditClick: (Any) -> Unit
    ) {
        val dividerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
        // Same list frame as showItemList, with EditableItemRow drawing each entry.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(WindowInsets.navigationBars.asPaddingValues()),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            items(items) { item ->
                EditableItemRow(item, onItemClick, dividerColor, onEditClick)
            }
        }
    }

    @JvmStatic
    @Composable
    fun showDeletableItemList(
        items: List<Any>,
        onItemClick: (Any) -> Unit,
        onDeleteClick: (Any) -> Unit
    ) {
        val dividerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
        // This list adds neither a navigation-bar inset nor bottom content padding.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(items) { item ->
                SelectableItemRow(item, onItemClick, dividerColor, onDeleteClick)
            }
        }
    }

    // Define the SearchBar composable
    @JvmStatic
    @Composable
    fun showSearchBar(
        searchText: String,
        onSearchTextChanged: (String) -> Unit,
    ) {
        // A clear tap sends "" to the callback and drops focus. The field holds no text of its
        // own, so it shows the cleared text only once the caller passes it back as searchText.
        val focusManager = LocalFocusManager.current
        SearchField(searchText, onSearchTextChanged) {
            // The clear button is composed only for non-empty text, so a field holding only spaces
            // still shows it.
            if (searchText.isNotEmpty()) {
                IconButton(onClick = {
                    onSearchTextChanged("")
                    focusManager.clearFocus()
                }) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        }
    }

    // Define the SearchBar composable with rounded border
    @JvmStatic
    @Composable
    fun showSearchBarWithBorder(
        searchText: String,
        onSearchTextChanged: (String) -> Unit,
    ) {
        // Draws the same SearchField and clear button as showSearchBar.
        val focusManager = LocalFocusManager.current
        SearchField(searchText, onSearchTextChanged) {
            if (searchText.isNotEmpty()) {
                IconButton(onClick = {
                    onSearchTextChanged("")
                    focusManager.clearFocus()
                }) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        }
    }

    // Define the SearchBar composable with rounded shadow
    @JvmStatic
    @Composable
    fun showSearchBarWithShadow(
        searchText: String,
        onSearchTextChanged: (String) -> Unit,
    ) {
        // Draws the same SearchField and clear button as showSearchBar.
        val focusManager = LocalFocusManager.current
        SearchField(searchText, onSearchTextChanged) {
            if (searchText.isNotEmpty()) {
                IconButton(onClick = {
                    onSearchTextChanged("")
                    focusManager.clearFocus()
                }) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        }
    }

    /**
     * SearchBar with voice search functionality
     * @param searchText Current search text
     * @param onSearchTextChanged Callback when text changes
     * @param onVoiceSearch Callback for voice search
     */
    @JvmStatic
    @Composable
    fun showVoiceSearchBar(
        searchText: String,
        onSearchTextChanged: (String) -> Unit,
        onVoiceSearch: () -> Unit
    ) {
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        // The launcher is registered during composition and remembered, so the same one survives
        // recompositions. Only result.data is read. If it holds no result list, or an empty one,
        // the text is left unchanged; otherwise the first transcription replaces searchText
        // through the callback.
        val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                onSearchTextChanged(it)
            }
        }
        SearchField(searchText, onSearchTextChanged) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Clear and mic share one Row so both fit in the field's single trailing slot.
                if (searchText.isNotEmpty()) {
                    IconButton(onClick = {
                        onSearchTextChanged("")
                        focusManager.clearFocus()
                    }) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                }
                // onVoiceSearch runs on every tap before the intent is resolved, so it is called
                // even when nothing gets launched.
                IconButton(onClick = {
                    onVoiceSearch()
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    if (intent.resolveActivity(context.packageManager) != null) {
                        voiceLauncher.launch(intent)
                    }
                }) {
                    Icon(Icons.Filled.Mic, contentDescription = null)
                }
            }
        }
    }

    // Text field inside a primary-colored bar, followed by a divider
    @Composable
    internal fun SearchField(
        searchText: String,
        onSearchTextChanged: (String) -> Unit,
        trailingIcon: @Composable () -> Unit,
    ) {
        val colorScheme = MaterialTheme.colorScheme
        Column {
            // The Box paints the primary-coloured bar and insets the field 15dp on each side and
            // 10dp above and below it.
            Box(
                modifier = Modifier
                    .background(colorScheme.primary, RectangleShape)
                    .padding(horizontal = 15.dp, vertical = 10.dp)
            ) {
                // The container colours are inversePrimary at zero alpha, which is fully
                // transparent, and every indicator colour is transparent. The bar behind shows
                // through, and the 1dp rounded border is the only outline. heightIn caps the field
                // at 50dp.
                TextField(
                    value = searchText,
                    onValueChange = { onSearchTextChanged(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 50.dp)
                        .border(1.dp, colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp)),
                    textStyle = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.primary),
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    trailingIcon = trailingIcon,
                    singleLine = true,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = colorScheme.onPrimary.copy(alpha = 0.8f),
                        unfocusedTextColor = colorScheme.onPrimary.copy(alpha = 0.8f),
                        focusedContainerColor = colorScheme.inversePrimary.copy(alpha = 0f),
                        unfocusedContainerColor = colorScheme.inversePrimary.copy(alpha = 0f),
                        cursorColor = themeColors().highlight,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        focusedPlaceholderColor = colorScheme.onPrimary.copy(alpha = 0.5f),
                        unfocusedPlaceholderColor = colorScheme.onPrimary.copy(alpha = 0.5f),
                    ),
                )
            }
            // A full-opacity inversePrimary line closes the bar below the field.
            HorizontalDivider(color = colorScheme.inversePrimary.copy(alpha = 1f))
        }
    }

    /**
     * Displays a button with an icon and specified actions for click events.
     * @param icon The icon to display in the button.
     * @param onClick The action for a single click on the button.
     */
    @Composable
    fun showIconButton(
        icon: ImageVector,
        onClick: () -> Unit,
    ) {
        // Modifier order matters here. clip comes first, so both the 40% black fill and the ripple
        // are circular, and the whole 36dp circle takes taps.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White)
        }
    }

    @JvmStatic
    @Composable
    fun showPriceLabel(text: String) {
        // Only the exact string "0" counts as unpaid. "0.0", " 0" or an empty string all show Paid
        // in the success colour.
        val colors = themeColors()
        // "0" marks an unpaid invoice
        val (label, background) = if (text == "0") {
            "Unpaid" to colors.highlight
        } else {
            "Paid" to colors.success
        }
        // The fixed 60dp width with centred text makes the Paid and Unpaid pills the same size.
        Text(
            text = label,
            modifier = Modifier
                .width(60.dp)
                .background(background, RoundedCornerShape(20.dp))
                .padding(horizontal = 6.dp, vertical = 0.5.dp),
            color = colors.contrast,
            fontSize = 12.sp,
            fontFamily = AppFonts.primary,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    fun showBitmapImage(bitmap: Bitmap) {
        // Converted on every composition. The Image is centred in a box that fills its parent.
        val imageBitmap = bitmap.asImageBitmap()
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Display the uploaded image
            Image(bitmap = imageBitmap, contentDescription = null)
        }
    }


    /** The icon button contents Java hands to IconButton: clear, reset, erase, dismiss (ClickableRowContent), settings (ScanOptionsContent), clear of the invoice list search. */
    @JvmField val clearIcon: Function2<androidx.compose.runtime.Composer, Int, Any?> = iconContent(Icons.Filled.Clear, "Clear")
    /**
     * Each value is created once, when the object is initialised. It draws a new Icon with its
     * description each time a caller invokes it with a Composer, and the Int argument is ignored.
     */
    @JvmField val resetIcon: Function2<androidx.compose.runtime.Composer, Int, Any?> = iconContent(Icons.Filled.Refresh, "Reset")
    @JvmField val eraseIcon: Function2<androidx.compose.runtime.Composer, Int, Any?> = iconContent(Icons.Filled.Delete, "Erase")
    @JvmField val dismissIcon: Function2<androidx.compose.runtime.Composer, Int, Any?> = iconContent(Icons.Filled.Close, "Dismiss")
    @JvmField val settingsComposable: Function2<androidx.compose.runtime.Composer, Int, Any?> = iconContent(Icons.Filled.Settings, "Settings")
    /**
     * Same icon and description as clearIcon, but a separate function value.
     */
    @JvmField val invoiceListComposable: Function2<androidx.compose.runtime.Composer, Int, Any?> = iconContent(Icons.Filled.Clear, "Clear")

    /** A screen's title text (ChatLabelContent 0). */
    @JvmStatic
    @Composable
    fun ScreenTitle(title: String) {
        // 20sp bold text in the palette's primary text colour. The colour is read at each
        // composition, so it follows theme changes.
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary, color = themeColors().textPrimary)
    }

    /** A section's title text; emphasized ones are bold (ChatLabelContent 1 to 3, 7, 9). */
    @JvmStatic
    @Composable
    fun SectionTitle(title: String, emphasized: Boolean = false) {
        // Emphasized titles are bold and the others medium weight. The 8dp vertical padding spaces
        // sections apart without a separate Spacer.
        Text(
            title, modifier = Modifier.padding(vertical = 8.dp), fontSize = 15.sp, fontFamily = AppFonts.primary,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium, color = themeColors().textPrimary,
        )
    }

    /** The main screen's drawer sheet (ItemFormContent's drawer): the settings drawer of [showSettingsScreen], under the name that caller uses. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun DrawerContent(
        lastBackup: String,
        lastRestore: String,
        onImportClick: Function0<*>,
        onExportClick: Function0<*>,
        onBackupClick: Function0<*>,
        onRestoreClick: Function0<*>,
        onChatClick: Function0<*>,
        onThemeChange: Function1<*, *>
    ) = showSettingsScreen(
        lastBackup, lastRestore, { onImportClick() }, { onExportClick() }, { onBackupClick() }, { onRestoreClick() },
        { onChatClick() }, { dark -> (onThemeChange as (Boolean) -> Any?)(dark) }
    )
}

/** An icon as the (composer, changed) content an IconButton draws. */
private fun iconContent(icon: ImageVector, description: String): Function2<androidx.compose.runtime.Composer, Int, Any?> =
    { composer, _ -> composeWith(composer) { Icon(icon, contentDescription = description) } }
