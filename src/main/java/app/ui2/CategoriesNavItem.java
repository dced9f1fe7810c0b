/*
 * Creates the single Categories navigation item, pairing a filled icon with an outlined one. The
 * static block builds each icon from path data only when its cache field in P6.f_2 is still null,
 * and then writes the result back to that field. Any later reader of those fields therefore gets
 * the same icon object. Both icons must exist before the item is constructed, so the constructor
 * call comes last in the block.
 */
package app.ui2;

public final class CategoriesNavItem extends NavItem {
    /**
     * Assigned once at the end of the static block. INSTANCE is declared after that block, so its
     * initializer reads the value already set here.
     */
    public static final CategoriesNavItem categoriesItem;

    static {
        // Reuses the filled icon if it was already built and stored. Only a null field triggers
        // the build below.
        q1.f_2 item = P6.f_2.d;
        if (item == null) {
            // The name string labels the icon, and the four 24f values give it 24-unit dimensions.
            q1.e_2 builder = new q1.e_2("Filled.AutoAwesomeMosaic", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            k1.X_2 fill = new k1.X_2(k1.t_2.b);
            J7.d_2 pathBuilder = new J7.d_2();
            // The filled shape is one path made of three pieces. Each piece ends with a call to a
            // before the next one starts at a new point.
            pathBuilder.h(3f, 5f);
            pathBuilder.l(14f);
            pathBuilder.c(0f, 1.1f, 0.89f, 2f, 2f, 2f);
            pathBuilder.e(6f);
            pathBuilder.f(11f, 3f);
            pathBuilder.f(5f, 3f);
            pathBuilder.c(-1.11f, 0f, -2f, 0.9f, -2f, 2f);
            pathBuilder.a();
            pathBuilder.h(19f, 3f);
            pathBuilder.e(-6f);
            pathBuilder.l(8f);
            pathBuilder.e(8f);
            pathBuilder.f(21f, 5f);
            pathBuilder.c(0f, -1.1f, -0.9f, -2f, -2f, -2f);
            pathBuilder.a();
            pathBuilder.h(13f, 21f);
            pathBuilder.e(6f);
            pathBuilder.c(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            pathBuilder.l(-6f);
            pathBuilder.e(-8f);
            pathBuilder.l(8f);
            pathBuilder.a();
            // Attaches the finished path and its fill to the builder. The icon object itself is
            // produced only by the b call below.
            q1.e_2.a(builder, pathBuilder.a, fill);
            item = builder.b();
            // Writing the icon back to the shared field makes later reads skip this build.
            P6.f_2.d = item;
        }
        // The same check, build and store sequence runs for the outlined variant, which is cached
        // in a separate field.
        q1.f_2 outlined = P6.f_2.g;
        if (outlined == null) {
            q1.e_2 builder2 = new q1.e_2("Outlined.AutoAwesomeMosaic", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            // The color is read once and shared by the three fills below, so all three outlined
            // paths get the same color.
            long color = k1.t_2.b;
            k1.X_2 fill2 = new k1.X_2(color);
            J7.d_2 pathBuilder2 = new J7.d_2();
            pathBuilder2.h(3f, 5f);
            pathBuilder2.l(14f);
            pathBuilder2.c(0f, 1.1f, 0.89f, 2f, 2f, 2f);
            pathBuilder2.e(6f);
            pathBuilder2.k(3f);
            pathBuilder2.d(5f);
            pathBuilder2.b(3.89f, 3f, 3f, 3.9f, 3f, 5f);
            pathBuilder2.a();
            pathBuilder2.h(9f, 19f);
            pathBuilder2.d(5f);
            pathBuilder2.k(5f);
            pathBuilder2.e(4f);
            pathBuilder2.k(19f);
            pathBuilder2.a();
            // Unlike the filled icon, the outlined one adds three separate paths to the same
            // builder, each with its own fill object.
            q1.e_2.a(builder2, pathBuilder2.a, fill2);
            k1.X_2 fill3 = new k1.X_2(color);
            J7.d_2 pathBuilder3 = new J7.d_2();
            pathBuilder3.h(19f, 3f);
            pathBuilder3.e(-6f);
            pathBuilder3.l(8f);
            pathBuilder3.e(8f);
            pathBuilder3.k(5f);
            pathBuilder3.b(21f, 3.9f, 20.1f, 3f, 19f, 3f);
            pathBuilder3.a();
            pathBuilder3.h(19f, 9f);
            pathBuilder3.e(-4f);
            pathBuilder3.k(5f);
            pathBuilder3.e(4f);
            pathBuilder3.k(9f);
            pathBuilder3.a();
            q1.e_2.a(builder2, pathBuilder3.a, fill3);
            k1.X_2 fill4 = new k1.X_2(color);
            J7.d_2 pathBuilder4 = new J7.d_2();
            pathBuilder4.h(13f, 21f);
            pathBuilder4.e(6f);
            pathBuilder4.c(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            pathBuilder4.l(-6f);
            pathBuilder4.e(-8f);
            pathBuilder4.k(21f);
            pathBuilder4.a();
            pathBuilder4.h(15f, 15f);
            pathBuilder4.e(4f);
            pathBuilder4.l(4f);
            pathBuilder4.e(-4f);
            pathBuilder4.k(15f);
            pathBuilder4.a();
            q1.e_2.a(builder2, pathBuilder4.a, fill4);
            outlined = builder2.b();
            P6.f_2.g = outlined;
        }
        // The filled icon is passed as selectedIcon and the outlined icon as unselectedIcon.
        categoriesItem = new CategoriesNavItem("Categories", item, outlined);
    }

    /** The same item under the name NavItems reads. */
    public static final CategoriesNavItem INSTANCE = categoriesItem;

    /**
     * Forwards all three values unchanged to NavItem.
     */
    public CategoriesNavItem(String name, q1.f_2 selectedIcon, q1.f_2 unselectedIcon) {
        super(name, selectedIcon, unselectedIcon);
    }
}
