/*
 * Creates the one shared Home navigation entry, pairing its title with a filled and an outlined
 * vector icon. Each icon is first read from a static field on another class. Only when that field
 * is null is the icon built from a builder and a chain of path calls, then written back so any
 * later reader of that field gets the same object. INSTANCE is assigned last, once both icons
 * exist.
 */
package app.ui2;

public final class HomeItem extends NavItem {
    public static final HomeItem INSTANCE;

    static {
        // Build and cache the filled icon on first use
        q1.f_2 filledIcon = aa.b_2.e;
        if (filledIcon == null) {
            // Apart from the name string, every icon builder in these item classes gets the same
            // constructor arguments.
            q1.e_2 builder = new q1.e_2("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = q1.G_2.a;
            k1.X_2 fill = new k1.X_2(k1.t_2.b);
            J7.d_2 path = new J7.d_2();
            path.h(10.0F, 20.0F);
            path.l(-6.0F);
            path.e(4.0F);
            path.l(6.0F);
            path.e(5.0F);
            path.l(-8.0F);
            path.e(3.0F);
            path.f(12.0F, 3.0F);
            path.f(2.0F, 12.0F);
            path.e(3.0F);
            path.l(8.0F);
            path.a();
            q1.e_2.a(builder, path.a, fill);
            // The built icon replaces the null in aa.b_2.e, so any later code that checks that
            // field first skips the building branch.
            filledIcon = builder.b();
            aa.b_2.e = filledIcon;
        }
        // Build and cache the outlined icon on first use
        q1.f_2 outlinedIcon = a.a_2.h;
        if (outlinedIcon == null) {
            q1.e_2 builder = new q1.e_2("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = q1.G_2.a;
            k1.X_2 fill = new k1.X_2(k1.t_2.b);
            J7.d_2 path = new J7.d_2();
            path.h(12.0F, 5.69F);
            path.g(5.0F, 4.5F);
            path.k(18.0F);
            path.e(-2.0F);
            path.l(-6.0F);
            path.d(9.0F);
            path.l(6.0F);
            path.d(7.0F);
            path.l(-7.81F);
            path.g(5.0F, -4.5F);
            path.h(12.0F, 3.0F);
            path.f(2.0F, 12.0F);
            path.e(3.0F);
            path.l(8.0F);
            path.e(6.0F);
            path.l(-6.0F);
            path.e(2.0F);
            path.l(6.0F);
            path.e(6.0F);
            path.l(-8.0F);
            path.e(3.0F);
            path.f(12.0F, 3.0F);
            path.a();
            q1.e_2.a(builder, path.a, fill);
            outlinedIcon = builder.b();
            a.a_2.h = outlinedIcon;
        }
        INSTANCE = new HomeItem("Home", filledIcon, outlinedIcon);
    }

    public HomeItem(String title, q1.f_2 filledIcon, q1.f_2 outlinedIcon) {
        super(title, filledIcon, outlinedIcon);
    }
}
