/*
 * Lists the four INSTANCE entries in a fixed order; first access loads each item class.
 */
package app.ui2;

import java.util.List;

public abstract class NavItems {
    public static final List<NavItem> all = P6.f_2.U(new NavItem[]{HomeItem.INSTANCE, CategoriesNavItem.INSTANCE, InvoicesItem.INSTANCE, SettingsItem.INSTANCE});
}
