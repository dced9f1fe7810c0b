/*
 * Passes its two stored strings and the composer to one of two screens. Kind 0 goes to
 * showLabeledValue with s_2.J(7), and any other kind goes to BackupRestoreScreen with s_2.J(1).
 */
package app.invoice;

import P0.m_2;
import P0.s_2;
import kotlin.jvm.functions.Function2;
import S8.p_2;

// Composable lambdas that pass two strings on to a screen composable
public final class TextArgsLambda implements Function2 {
    public final String label;
    public final String value;
    public final int kind;

    public TextArgsLambda(String str, String str2, int i, int k) {
        this.kind = k;
        this.label = str;
        this.value = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer; obj2 is not read in either branch.
        Object unit = p_2.a;
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                int updateChangedFlags = s_2.J(7);
                BackupDialogs.showLabeledValue(this.label, this.value, composer, updateChangedFlags);
                return unit;
            }
            default: {
                m_2 composer = (m_2) obj;
                int updateChangedFlags = s_2.J(1);
                ComposeScreensKt.BackupRestoreScreen(this.label, this.value, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
