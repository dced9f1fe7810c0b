/*
 * Creates the one shared Invoices navigation entry with a filled and an outlined icon, each named
 * with a Description suffix. Both icons follow the same lookup-then-build pattern. The static
 * fields J8.c_2.b and J.d_2.h are read first, and a new icon is built and stored only when a field
 * is null. Class loading runs this once, and INSTANCE is assigned after both icons are ready.
 */
package app.ui2;

public final class InvoicesItem extends NavItem {
    public static final InvoicesItem INSTANCE;

    static {
        // Build and cache the filled icon on first use
        q1.f_2 filledIcon = J8.c_2.b;
        if (filledIcon == null) {
            q1.e_2 builder = new q1.e_2("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = q1.G_2.a;
            k1.X_2 fill = new k1.X_2(k1.t_2.b);
            J7.d_2 path = new J7.d_2();
            path.h(14.0F, 2.0F);
            path.f(6.0F, 2.0F);
            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.f(4.0F, 20.0F);
            path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
            path.f(18.0F, 22.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(20.0F, 8.0F);
            path.g(-6.0F, -6.0F);
            // Four call groups end in a() here, and four more in the outlined icon below. All
            // groups of one icon go to the builder in a single call after the last group is
            // finished.
            path.a();
            path.h(16.0F, 18.0F);
            path.f(8.0F, 18.0F);
            path.l(-2.0F);
            path.e(8.0F);
            path.l(2.0F);
            path.a();
            path.h(16.0F, 14.0F);
            path.f(8.0F, 14.0F);
            path.l(-2.0F);
            path.e(8.0F);
            path.l(2.0F);
            path.a();
            path.h(13.0F, 9.0F);
            path.f(13.0F, 3.5F);
            path.f(18.5F, 9.0F);
            path.f(13.0F, 9.0F);
            path.a();
            q1.e_2.a(builder, path.a, fill);
            filledIcon = builder.b();
            J8.c_2.b = filledIcon;
        }
        // Build and cache the outlined icon on first use
        q1.f_2 outlinedIcon = J.d_2.h;
        if (outlinedIcon == null) {
            q1.e_2 builder = new q1.e_2("Outlined.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = q1.G_2.a;
            k1.X_2 fill = new k1.X_2(k1.t_2.b);
            J7.d_2 path = new J7.d_2();
            path.h(8.0F, 16.0F);
            path.e(8.0F);
            path.l(2.0F);
            path.f(8.0F, 18.0F);
            path.a();
            path.h(8.0F, 12.0F);
            path.e(8.0F);
            path.l(2.0F);
            path.f(8.0F, 14.0F);
            path.a();
            path.h(14.0F, 2.0F);
            path.f(6.0F, 2.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.l(16.0F);
            path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
            path.f(18.0F, 22.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(20.0F, 8.0F);
            path.g(-6.0F, -6.0F);
            path.a();
            path.h(18.0F, 20.0F);
            path.f(6.0F, 20.0F);
            path.f(6.0F, 4.0F);
            path.e(7.0F);
            path.l(5.0F);
            path.e(5.0F);
            path.l(11.0F);
            path.a();
            q1.e_2.a(builder, path.a, fill);
            outlinedIcon = builder.b();
            // Writing the icon back to J.d_2.h means any other reader of that field reuses this
            // object instead of building a new one.
            J.d_2.h = outlinedIcon;
        }
        // Both icons are non-null here, because each was either found in its field or built in the
        // branch above.
        INSTANCE = new InvoicesItem("Invoices", filledIcon, outlinedIcon);
    }

    public InvoicesItem(String title, q1.f_2 filledIcon, q1.f_2 outlinedIcon) {
        super(title, filledIcon, outlinedIcon);
    }
}
