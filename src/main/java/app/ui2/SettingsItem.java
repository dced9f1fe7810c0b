/*
 * Creates the one shared Settings navigation entry. Only the filled icon is built here. K.h_2.d is
 * read first, and when it is null a new icon is made from two groups of path calls and stored back
 * in that field. The outlined icon is whatever i9.a_2.q() returns at class load, so no caching of
 * it happens in this class.
 */
package app.ui2;

public final class SettingsItem extends NavItem {
    public static final SettingsItem INSTANCE;

    static {
        // Build and cache the filled icon on first use
        q1.f_2 filledIcon = K.h_2.d;
        // A non-null field means the icon was built earlier, so this class reuses it and none of
        // the path code runs.
        if (filledIcon == null) {
            q1.e_2 builder = new q1.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = q1.G_2.a;
            k1.X_2 fill = new k1.X_2(k1.t_2.b);
            J7.d_2 path = new J7.d_2();
            path.h(19.14F, 12.94F);
            path.c(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.c(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.g(2.03F, -1.58F);
            path.c(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.g(-1.92F, -3.32F);
            path.c(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.g(-2.39F, 0.96F);
            path.c(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.f(14.4F, 2.81F);
            path.c(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.e(-3.84F);
            path.c(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.f(9.25F, 5.35F);
            path.b(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.f(5.24F, 5.33F);
            path.c(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.f(2.74F, 8.87F);
            path.b(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.g(2.03F, 1.58F);
            path.b(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.j(0.02F, 0.64F, 0.07F, 0.94F);
            path.g(-2.03F, 1.58F);
            path.c(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.g(1.92F, 3.32F);
            path.c(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.g(2.39F, -0.96F);
            path.c(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.g(0.36F, 2.54F);
            path.c(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.e(3.84F);
            path.c(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.g(0.36F, -2.54F);
            path.c(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.g(2.39F, 0.96F);
            path.c(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.g(1.92F, -3.32F);
            path.c(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.f(19.14F, 12.94F);
            // Two groups end in a(); both go to the builder in one call once the second group is
            // finished.
            path.a();
            path.h(12.0F, 15.6F);
            path.c(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.j(1.62F, -3.6F, 3.6F, -3.6F);
            path.j(3.6F, 1.62F, 3.6F, 3.6F);
            path.i(13.98F, 15.6F, 12.0F, 15.6F);
            path.a();
            q1.e_2.a(builder, path.a, fill);
            filledIcon = builder.b();
            // Storing the icon in K.h_2.d lets any later check of that field skip the building
            // branch.
            K.h_2.d = filledIcon;
        }
        // The icons are passed filled first, then outlined, matching the NavItem constructor's
        // parameter order; swapping them would store each icon in the other's field.
        INSTANCE = new SettingsItem("Settings", filledIcon, i9.a_2.q());
    }

    public SettingsItem(String title, q1.f_2 filledIcon, q1.f_2 outlinedIcon) {
        super(title, filledIcon, outlinedIcon);
    }
}
