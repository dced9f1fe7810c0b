/** The activities the profile card names, joined to the screens that already do their job: the profile editor and the subscription screen. */
package app.invoice

/** "Edit Profile" opens the profile editor. */
typealias EditProfileActivity = com.welvora.mypricelist.screens.AddEditProfile

/** "Manage Subscription" opens the subscription screen. */
typealias ManageViewActivity = com.welvora.mypricelist.screens.PaywallView

/** The icon type MenuItem takes, under the name ProfileScreenKt uses without an import. */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
