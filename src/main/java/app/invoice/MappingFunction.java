/*
 * Function whose kind picks one conversion. Kind 0 turns a BigDecimal into its toString text, so
 * 1E+3 stays "1E+3". Kind 1 turns a Boolean into "true", "false" or, for null, "null". Any other
 * kind ignores its input and returns a new empty LinkedList, which ConsumerAdapter uses to start
 * each name's group.
 */
package app.invoice;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

// Represents a mapping function.
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction() {
        this.kind = 2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((BigDecimal) obj).toString();
            case 1:
                return String.valueOf((Boolean) obj);
            default:
                String it = (String) obj;
                return new LinkedList();
        }
    }

    public MappingFunction(int kind, Function1 callback) {
        this.kind = kind;
    }
}
