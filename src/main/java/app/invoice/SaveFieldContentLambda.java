/*
 * Content block that shows one of two BackupDialogs entries for an id, name and value. variant 0
 * calls ShowPrompt and every other variant calls showSignatureOptions. Before either call, nulls
 * and the -1 id are mapped to defaults.
 */
package app.invoice;

import kotlin.jvm.functions.Function2;

public final class SaveFieldContentLambda implements Function2 {
    public final int variant;
    // -1 means no existing entry
    public final int id;
    public final String name;
    public final String value;

    public SaveFieldContentLambda(int id, int variant, String name, String value) {
        this.variant = variant;
        this.id = id;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = S8.p_2.a;
        P0.r_2 composer = (P0.r_2)(P0.m_2)composerArg;
        int changed = ((Integer)changedArg).intValue();
        switch(this.variant) {
            case 0: {
                if(composer.T(changed & 1, (changed & 3) != 2)) {
                    // The -1 id becomes null and any other id is boxed, so 5 becomes Integer 5. A
                    // null name or value becomes "".
                    BackupDialogs.ShowPrompt((this.id == -1 ? null : Integer.valueOf(this.id)), (this.name == null ? "" : this.name), (this.value == null ? "" : this.value), composer, 0);
                }
                else {
                    composer.W();
                }
                return unit;
            }
            default: {
                if(composer.T(changed & 1, (changed & 3) != 2)) {
                    // A null value becomes "0" here rather than "", so showSignatureOptions always
                    // receives a non-empty value.
                    BackupDialogs.showSignatureOptions((this.id == -1 ? null : Integer.valueOf(this.id)), (this.name == null ? "" : this.name), (this.value == null ? "0" : this.value), composer, 0);
                }
                else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
