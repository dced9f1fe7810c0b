/*
 * Immutable group of seven boolean switches, compared, hashed and printed field by field, so two
 * instances with the same switches act as one value. Adding a switch means changing the
 * constructor, equals, hashCode and toString together, or equal values could hash differently.
 */
package app.invoice;

// Represents the column visibility.
public final class ColumnVisibility {
    public final boolean showCategory;
    public final boolean showSizeWeight;
    public final boolean showQuantity;
    public final boolean showCost;
    public final boolean showSale;
    public final boolean showDescription;
    public final boolean showUpc;

    /**
     * All parameters are positional booleans, so swapping a pair still compiles but flips the
     * wrong columns. Call sites must keep this order.
     */
    public ColumnVisibility(boolean showCategory, boolean showSizeWeight, boolean showQuantity, boolean showCost, boolean showSale, boolean showDescription, boolean showUpc) {
        this.showCategory = showCategory;
        this.showSizeWeight = showSizeWeight;
        this.showQuantity = showQuantity;
        this.showCost = showCost;
        this.showSale = showSale;
        this.showDescription = showDescription;
        this.showUpc = showUpc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnVisibility)) {
            return false;
        }
        ColumnVisibility columnVisibility = (ColumnVisibility) obj;
        return this.showCategory == columnVisibility.showCategory && this.showSizeWeight == columnVisibility.showSizeWeight && this.showQuantity == columnVisibility.showQuantity && this.showCost == columnVisibility.showCost && this.showSale == columnVisibility.showSale && this.showDescription == columnVisibility.showDescription && this.showUpc == columnVisibility.showUpc;
    }

    @Override
    public final int hashCode() {
        // The hash starts from showCategory's Boolean hash times 31. That seed passes through five
        // nested calls, each given 31 and the next flag from showSizeWeight to showDescription,
        // and showUpc's Boolean hash is added last. It reads the same seven fields that equals
        // compares, which keeps equal values at equal hashes.
        return Boolean.hashCode(this.showUpc) + com.google.android.gms.internal.firebase_auth_api.a_2.c(com.google.android.gms.internal.firebase_auth_api.a_2.c(com.google.android.gms.internal.firebase_auth_api.a_2.c(com.google.android.gms.internal.firebase_auth_api.a_2.c(com.google.android.gms.internal.firebase_auth_api.a_2.c(Boolean.hashCode(this.showCategory) * 31, 31, this.showSizeWeight), 31, this.showQuantity), 31, this.showCost), 31, this.showSale), 31, this.showDescription);
    }

    public final String toString() {
        return "ColumnVisibility(showCategory=" + this.showCategory + ", showSizeWeight=" + this.showSizeWeight + ", showQuantity=" + this.showQuantity + ", showCost=" + this.showCost + ", showSale=" + this.showSale + ", showDescription=" + this.showDescription + ", showUpc=" + this.showUpc + ")";
    }
}
