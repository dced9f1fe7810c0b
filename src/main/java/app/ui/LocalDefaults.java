/*
 * Creates two static holders, each wrapping its own DefaultProvider of variant 0, so both supply
 * null as their default.
 */
package app.ui;

import P0.C_2;

public abstract class LocalDefaults {
    public static final C_2 first;
    public static final C_2 second;

    static {
        DefaultProvider firstProvider = new DefaultProvider(0);
        first = new C_2(firstProvider);
        DefaultProvider secondProvider = new DefaultProvider(0);
        second = new C_2(secondProvider);
    }
}
