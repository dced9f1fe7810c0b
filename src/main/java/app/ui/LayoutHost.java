/*
 * Contract exposing an owner plus size and measure lookups for a w_2 coordinates object.
 */
package app.ui;

import B1.w_2;

public interface LayoutHost {
    x0.c_2 getOwner();

    long getSize(w_2 coordinates);

    j1.c_2 measure(w_2 coordinates);
}
