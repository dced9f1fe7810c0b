/*
 * Content callback that draws an info section for either a business (kind 0) or a client (any
 * other kind) from captured field values. invoke receives a composer and an int of change flags.
 * When composer.T lets the content run, it normalizes the captured values and calls the matching
 * BackupDialogs section; otherwise it calls composer.W().
 */
package app.invoice;

import com.welvora.mypricelist.screens.AddEditBusiness;
import com.welvora.mypricelist.screens.AddEditClient;

import kotlin.jvm.functions.Function2;

public final class BusinessClientSaveContent implements Function2 {
    public final int kind;
    public final int $id;
    public final String $phone;
    public final String $address;
    public final String $website;
    public final String $name;
    public final String $notes;
    public final String $email;

    /**
     * The id comes before kind here, the reverse of the field order, so callers must pass them in
     * this order.
     */
    public BusinessClientSaveContent(int id, int kind, String name, String phone, String email, String address, String notes, String website) {
        this.kind = kind;
        this.$id = id;
        this.$name = name;
        this.$phone = phone;
        this.$email = email;
        this.$address = address;
        this.$notes = notes;
        this.$website = website;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Object unit = S8.p_2.a;
        P0.r_2 composer = (P0.r_2) var1;
        int it = (Integer) var2;
        switch (this.kind) {
            case 0:
                {
                    int defaultFlags = AddEditBusiness.defaultFlags;
                    // composer.T gets the low bit of it and whether its two low bits differ from
                    // 2. For example, it = 2 gives (it & 3) == 2, so the second argument is false,
                    // while it = 3 makes both arguments true.
                    if (composer.T(it & 1, (it & 3) != 2)) {
                        // An id of -1 marks a record with no id yet and reaches the section as
                        // null instead.
                        Integer id = this.$id != -1 ? Integer.valueOf(this.$id) : null;
                        // Each null text field becomes an empty string, so the section never
                        // receives null text.
                        String name = this.$name == null ? "" : this.$name;
                        String phone = this.$phone == null ? "" : this.$phone;
                        String email = this.$email == null ? "" : this.$email;
                        String address = this.$address == null ? "" : this.$address;
                        String notes = this.$notes == null ? "" : this.$notes;
                        String website = this.$website == null ? "" : this.$website;
                        BackupDialogs.infoSection(id, name, phone, email, address, notes, website, composer, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    int defaultFlags = AddEditClient.defaultFlags;
                    // Same check and normalization as the business branch, but the values go to
                    // clientInfoSection instead.
                    if (composer.T(it & 1, (it & 3) != 2)) {
                        Integer id = this.$id != -1 ? Integer.valueOf(this.$id) : null;
                        String name = this.$name == null ? "" : this.$name;
                        String phone = this.$phone == null ? "" : this.$phone;
                        String email = this.$email == null ? "" : this.$email;
                        String address = this.$address == null ? "" : this.$address;
                        String notes = this.$notes == null ? "" : this.$notes;
                        String website = this.$website == null ? "" : this.$website;
                        BackupDialogs.clientInfoSection(id, name, phone, email, address, notes, website, composer, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

}
