/*
 * Holds a navigation entry's title and its filled and outlined icons, each set once at
 * construction.
 */
package app.ui2;

public abstract class NavItem {
    public final q1.f_2 filledIcon;
    public final q1.f_2 outlinedIcon;
    public final String title;

    public NavItem(String title, q1.f_2 filledIcon, q1.f_2 outlinedIcon) {
        this.title = title;
        this.filledIcon = filledIcon;
        this.outlinedIcon = outlinedIcon;
    }
}
