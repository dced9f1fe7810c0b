/*
 * Holds a fixed palette of 54 long color values, set once through a single positional constructor
 * and read afterwards either as public final fields or through nine getters. equals, hashCode and
 * toString each walk the fields in declaration order, from colorTransparent to colorAndroid.
 * Adding, removing or reordering a color therefore means editing the field list, the constructor
 * and all three methods at matching positions. Field comparison and text rendering go through
 * ColorValues, while the hash combines the raw long values. Nothing in the class changes a field
 * after construction.
 */
package app.currency;

import com.google.android.gms.internal.firebase_auth_api.a_2;
import graphics.ColorValues;
import strings.BuilderText;
import text.StringBuilders;

public final class ThemeColors {
    /**
     * Each color is kept as a raw long exactly as the caller passed it; the constructor neither
     * checks nor converts values, so any encoding rules belong to the code that builds the
     * instance.
     */
    public final long colorTransparent;
    public final long colorTransparentAlt;
    public final long colorPrimary;
    public final long colorPrimaryLight;
    public final long colorPrimaryDark;
    public final long colorPrimaryLightDark;
    public final long colorPrimarySub;
    public final long colorPrimaryTrans;
    /**
     * The nine numbered primary variants run from 10 to 90 in steps of ten. equals, hashCode and
     * toString visit them in that ascending order, so a new step must be slotted into the same
     * place in each.
     */
    public final long colorPrimary10;
    public final long colorPrimary20;
    public final long colorPrimary30;
    public final long colorPrimary40;
    public final long colorPrimary50;
    public final long colorPrimary60;
    public final long colorPrimary70;
    public final long colorPrimary80;
    public final long colorPrimary90;
    /**
     * colorLiteGrey and colorGreyLite are two separate fields despite the similar names; each is
     * compared, hashed and printed on its own, so passing one value where the other belongs yields
     * an unequal instance.
     */
    public final long colorGrey;
    public final long colorLiteGrey;
    public final long colorDarkGrey;
    public final long colorGreyLite;
    /**
     * The four accent fields sit between the greys and colorLemon; that position is part of the
     * constructor's parameter order, so callers must supply them in exactly this sequence.
     */
    public final long colorAccent;
    public final long colorAccentLite;
    public final long colorAccentDark;
    public final long colorAccentDarker;
    public final long colorLemon;
    public final long colorYellow;
    public final long colorGreen;
    public final long colorGreenDark;
    public final long colorOrange;
    public final long colorOrangeDark;
    /**
     * The white group has nine numbered fields, 10 to 90, while the black group below has ten
     * because it adds colorBlack05 before colorBlack10, so the two groups are not the same length.
     */
    public final long colorWhite;
    public final long colorWhiteOff;
    public final long colorWhite10;
    public final long colorWhite20;
    public final long colorWhite30;
    public final long colorWhite40;
    public final long colorWhite50;
    public final long colorWhite60;
    public final long colorWhite70;
    public final long colorWhite80;
    public final long colorWhite90;
    public final long colorBlack;
    public final long colorBlack05;
    public final long colorBlack10;
    public final long colorBlack20;
    public final long colorBlack30;
    public final long colorBlack40;
    public final long colorBlack50;
    public final long colorBlack60;
    public final long colorBlack70;
    public final long colorBlack80;
    public final long colorBlack90;
    /**
     * colorAndroid is the last field and the last constructor parameter; in hashCode it alone is
     * added to the finished chain instead of being passed into it.
     */
    public final long colorAndroid;

    /**
     * All 54 parameters are long and positional, in the same order as the fields, so two swapped
     * arguments still compile and silently store colors in the wrong slots; checking each call
     * against the field order is the only guard.
     */
    public ThemeColors(long colorTransparent, long colorTransparentAlt, long colorPrimary, long colorPrimaryLight, long colorPrimaryDark, long colorPrimaryLightDark, long colorPrimarySub, long colorPrimaryTrans, long colorPrimary10, long colorPrimary20, long colorPrimary30, long colorPrimary40, long colorPrimary50, long colorPrimary60, long colorPrimary70, long colorPrimary80, long colorPrimary90, long colorGrey, long colorLiteGrey, long colorDarkGrey, long colorGreyLite, long colorAccent, long colorAccentLite, long colorAccentDark, long colorAccentDarker, long colorLemon, long colorYellow, long colorGreen, long colorGreenDark, long colorOrange, long colorOrangeDark, long colorWhite, long colorWhiteOff, long colorWhite10, long colorWhite20, long colorWhite30, long colorWhite40, long colorWhite50, long colorWhite60, long colorWhite70, long colorWhite80, long colorWhite90, long colorBlack, long colorBlack05, long colorBlack10, long colorBlack20, long colorBlack30, long colorBlack40, long colorBlack50, long colorBlack60, long colorBlack70, long colorBlack80, long colorBlack90, long colorAndroid) {
        // Each assignment copies one parameter into the like-named field; there is no other setup,
        // and no field is read from or derived from another.
        this.colorTransparent = colorTransparent;
        this.colorTransparentAlt = colorTransparentAlt;
        this.colorPrimary = colorPrimary;
        this.colorPrimaryLight = colorPrimaryLight;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorPrimaryLightDark = colorPrimaryLightDark;
        this.colorPrimarySub = colorPrimarySub;
        this.colorPrimaryTrans = colorPrimaryTrans;
        this.colorPrimary10 = colorPrimary10;
        this.colorPrimary20 = colorPrimary20;
        this.colorPrimary30 = colorPrimary30;
        this.colorPrimary40 = colorPrimary40;
        this.colorPrimary50 = colorPrimary50;
        this.colorPrimary60 = colorPrimary60;
        this.colorPrimary70 = colorPrimary70;
        this.colorPrimary80 = colorPrimary80;
        this.colorPrimary90 = colorPrimary90;
        this.colorGrey = colorGrey;
        this.colorLiteGrey = colorLiteGrey;
        this.colorDarkGrey = colorDarkGrey;
        this.colorGreyLite = colorGreyLite;
        this.colorAccent = colorAccent;
        this.colorAccentLite = colorAccentLite;
        this.colorAccentDark = colorAccentDark;
        this.colorAccentDarker = colorAccentDarker;
        this.colorLemon = colorLemon;
        this.colorYellow = colorYellow;
        this.colorGreen = colorGreen;
        this.colorGreenDark = colorGreenDark;
        this.colorOrange = colorOrange;
        this.colorOrangeDark = colorOrangeDark;
        this.colorWhite = colorWhite;
        this.colorWhiteOff = colorWhiteOff;
        this.colorWhite10 = colorWhite10;
        this.colorWhite20 = colorWhite20;
        this.colorWhite30 = colorWhite30;
        this.colorWhite40 = colorWhite40;
        this.colorWhite50 = colorWhite50;
        this.colorWhite60 = colorWhite60;
        this.colorWhite70 = colorWhite70;
        this.colorWhite80 = colorWhite80;
        this.colorWhite90 = colorWhite90;
        this.colorBlack = colorBlack;
        this.colorBlack05 = colorBlack05;
        this.colorBlack10 = colorBlack10;
        this.colorBlack20 = colorBlack20;
        this.colorBlack30 = colorBlack30;
        this.colorBlack40 = colorBlack40;
        this.colorBlack50 = colorBlack50;
        this.colorBlack60 = colorBlack60;
        this.colorBlack70 = colorBlack70;
        this.colorBlack80 = colorBlack80;
        this.colorBlack90 = colorBlack90;
        this.colorAndroid = colorAndroid;
    }

    /**
     * Only nine fields have getters; the rest are read straight from the public final fields, and
     * both routes return the same stored long.
     */
    public final long getColorAccent() {
        return this.colorAccent;
    }

    public final long getColorBlack10() {
        return this.colorBlack10;
    }

    public final long getColorDarkGrey() {
        return this.colorDarkGrey;
    }

    public final long getColorLemon() {
        return this.colorLemon;
    }

    /**
     * Returns colorPrimary itself, not one of the numbered primary variants.
     */
    public final long getColorPrimary() {
        return this.colorPrimary;
    }

    public final long getColorWhite() {
        return this.colorWhite;
    }

    public final long getColorWhite20() {
        return this.colorWhite20;
    }

    public final long getColorWhite70() {
        return this.colorWhite70;
    }

    public final long getColorWhite80() {
        return this.colorWhite80;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true without comparing any of the 54 fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, so those cases return false before
        // the cast.
        if (!(obj instanceof ThemeColors)) {
            return false;
        }
        // After the instanceof check this cast cannot fail; themeColors is the only handle used
        // for the other side of every comparison below.
        ThemeColors themeColors = (ThemeColors) obj;
        // Each field is compared with ColorValues.equalValues rather than ==, one at a time in
        // declaration order; the first mismatch returns false, and no later field is looked at.
        if (!ColorValues.equalValues(this.colorTransparent, themeColors.colorTransparent)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorTransparentAlt, themeColors.colorTransparentAlt)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary, themeColors.colorPrimary)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimaryLight, themeColors.colorPrimaryLight)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimaryDark, themeColors.colorPrimaryDark)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimaryLightDark, themeColors.colorPrimaryLightDark)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimarySub, themeColors.colorPrimarySub)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimaryTrans, themeColors.colorPrimaryTrans)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary10, themeColors.colorPrimary10)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary20, themeColors.colorPrimary20)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary30, themeColors.colorPrimary30)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary40, themeColors.colorPrimary40)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary50, themeColors.colorPrimary50)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary60, themeColors.colorPrimary60)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary70, themeColors.colorPrimary70)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary80, themeColors.colorPrimary80)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorPrimary90, themeColors.colorPrimary90)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorGrey, themeColors.colorGrey)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorLiteGrey, themeColors.colorLiteGrey)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorDarkGrey, themeColors.colorDarkGrey)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorGreyLite, themeColors.colorGreyLite)) {
            return false;
        }
        // colorAccent has a getter but is compared like any other field; having a getter gives it
        // no special place in equality.
        if (!ColorValues.equalValues(this.colorAccent, themeColors.colorAccent)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorAccentLite, themeColors.colorAccentLite)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorAccentDark, themeColors.colorAccentDark)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorAccentDarker, themeColors.colorAccentDarker)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorLemon, themeColors.colorLemon)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorYellow, themeColors.colorYellow)) {
            return false;
        }
        // For two instances that differ only in colorGreen, every check above passes and this one
        // returns false, so the orange, white, black and colorAndroid checks are skipped.
        if (!ColorValues.equalValues(this.colorGreen, themeColors.colorGreen)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorGreenDark, themeColors.colorGreenDark)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorOrange, themeColors.colorOrange)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorOrangeDark, themeColors.colorOrangeDark)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite, themeColors.colorWhite)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhiteOff, themeColors.colorWhiteOff)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite10, themeColors.colorWhite10)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite20, themeColors.colorWhite20)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite30, themeColors.colorWhite30)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite40, themeColors.colorWhite40)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite50, themeColors.colorWhite50)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite60, themeColors.colorWhite60)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite70, themeColors.colorWhite70)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite80, themeColors.colorWhite80)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorWhite90, themeColors.colorWhite90)) {
            return false;
        }
        // The black group starts here, and colorBlack05 is checked right after colorBlack, ahead
        // of the tens.
        if (!ColorValues.equalValues(this.colorBlack, themeColors.colorBlack)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack05, themeColors.colorBlack05)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack10, themeColors.colorBlack10)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack20, themeColors.colorBlack20)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack30, themeColors.colorBlack30)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack40, themeColors.colorBlack40)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack50, themeColors.colorBlack50)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack60, themeColors.colorBlack60)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack70, themeColors.colorBlack70)) {
            return false;
        }
        if (!ColorValues.equalValues(this.colorBlack80, themeColors.colorBlack80)) {
            return false;
        }
        // The last two comparisons are joined with &&, so colorAndroid is compared only when
        // colorBlack90 already matches; the method returns true only after all 54 fields have
        // matched.
        return ColorValues.equalValues(this.colorBlack90, themeColors.colorBlack90) && ColorValues.equalValues(this.colorAndroid, themeColors.colorAndroid);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int flags = ColorValues.flags;
        // The innermost seed is Long.hashCode(colorTransparent) * 31. The running value, the next
        // field and 31 are then passed to a_2.d once per field from colorTransparentAlt through
        // colorBlack90, 52 nested calls with the earliest field innermost.
        // Long.hashCode(colorAndroid) is added to the outermost result. For colorTransparent equal
        // to 5L, Long.hashCode gives 5 and the seed is 155. Int arithmetic wraps on overflow
        // without error.
        return Long.hashCode(this.colorAndroid) + a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(
                a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(
                a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(
                a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(
                a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(
                a_2.d(a_2.d(Long.hashCode(this.colorTransparent) * 31, this.colorTransparentAlt, 31), this.colorPrimary, 31), this.colorPrimaryLight, 31), this.colorPrimaryDark, 31), this.colorPrimaryLightDark, 31), this.colorPrimarySub, 31), this.colorPrimaryTrans, 31), this.colorPrimary10, 31), this.colorPrimary20, 31), this.colorPrimary30, 31), this.colorPrimary40, 31), this.colorPrimary50, 31), this.colorPrimary60, 31), this.colorPrimary70, 31), this.colorPrimary80, 31), this.colorPrimary90, 31), this.colorGrey, 31), this.colorLiteGrey, 31), this.colorDarkGrey, 31), this.colorGreyLite, 31), this.colorAccent, 31), this.colorAccentLite, 31), this.colorAccentDark, 31), this.colorAccentDarker, 31), this.colorLemon, 31), this.colorYellow, 31), this.colorGreen, 31), this.colorGreenDark, 31), this.colorOrange, 31), this.colorOrangeDark, 31), this.colorWhite, 31), this.colorWhiteOff, 31), this.colorWhite10, 31), this.colorWhite20, 31), this.colorWhite30, 31), this.colorWhite40, 31), this.colorWhite50, 31), this.colorWhite60, 31), this.colorWhite70, 31), this.colorWhite80, 31), this.colorWhite90, 31), this.colorBlack, 31), this.colorBlack05, 31), this.colorBlack10, 31), this.colorBlack20, 31), this.colorBlack30, 31), this.colorBlack40, 31), this.colorBlack50, 31), this.colorBlack60, 31), this.colorBlack70, 31), this.colorBlack80, 31), this.colorBlack90, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // All 54 colors are turned into strings with ColorValues.describe, in declaration order,
        // before any text is assembled; each local holds one field's rendered value.
        String transparent = ColorValues.describe(this.colorTransparent);
        String transparentAlt = ColorValues.describe(this.colorTransparentAlt);
        String primary = ColorValues.describe(this.colorPrimary);
        String primaryLight = ColorValues.describe(this.colorPrimaryLight);
        String primaryDark = ColorValues.describe(this.colorPrimaryDark);
        String primaryLightDark = ColorValues.describe(this.colorPrimaryLightDark);
        String primarySub = ColorValues.describe(this.colorPrimarySub);
        String primaryTrans = ColorValues.describe(this.colorPrimaryTrans);
        String primary10 = ColorValues.describe(this.colorPrimary10);
        String primary20 = ColorValues.describe(this.colorPrimary20);
        String primary30 = ColorValues.describe(this.colorPrimary30);
        String primary40 = ColorValues.describe(this.colorPrimary40);
        String primary50 = ColorValues.describe(this.colorPrimary50);
        String primary60 = ColorValues.describe(this.colorPrimary60);
        String primary70 = ColorValues.describe(this.colorPrimary70);
        String primary80 = ColorValues.describe(this.colorPrimary80);
        String primary90 = ColorValues.describe(this.colorPrimary90);
        String grey = ColorValues.describe(this.colorGrey);
        String liteGrey = ColorValues.describe(this.colorLiteGrey);
        String darkGrey = ColorValues.describe(this.colorDarkGrey);
        String greyLite = ColorValues.describe(this.colorGreyLite);
        String accent = ColorValues.describe(this.colorAccent);
        String accentLite = ColorValues.describe(this.colorAccentLite);
        String accentDark = ColorValues.describe(this.colorAccentDark);
        String accentDarker = ColorValues.describe(this.colorAccentDarker);
        String lemon = ColorValues.describe(this.colorLemon);
        String yellow = ColorValues.describe(this.colorYellow);
        String green = ColorValues.describe(this.colorGreen);
        String greenDark = ColorValues.describe(this.colorGreenDark);
        String orange = ColorValues.describe(this.colorOrange);
        String orangeDark = ColorValues.describe(this.colorOrangeDark);
        String white = ColorValues.describe(this.colorWhite);
        String whiteOff = ColorValues.describe(this.colorWhiteOff);
        String white10 = ColorValues.describe(this.colorWhite10);
        String white20 = ColorValues.describe(this.colorWhite20);
        String white30 = ColorValues.describe(this.colorWhite30);
        String white40 = ColorValues.describe(this.colorWhite40);
        String white50 = ColorValues.describe(this.colorWhite50);
        String white60 = ColorValues.describe(this.colorWhite60);
        String white70 = ColorValues.describe(this.colorWhite70);
        String white80 = ColorValues.describe(this.colorWhite80);
        String white90 = ColorValues.describe(this.colorWhite90);
        String black = ColorValues.describe(this.colorBlack);
        String black05 = ColorValues.describe(this.colorBlack05);
        String black10 = ColorValues.describe(this.colorBlack10);
        String black20 = ColorValues.describe(this.colorBlack20);
        String black30 = ColorValues.describe(this.colorBlack30);
        String black40 = ColorValues.describe(this.colorBlack40);
        String black50 = ColorValues.describe(this.colorBlack50);
        String black60 = ColorValues.describe(this.colorBlack60);
        String black70 = ColorValues.describe(this.colorBlack70);
        String black80 = ColorValues.describe(this.colorBlack80);
        String black90 = ColorValues.describe(this.colorBlack90);
        String android = ColorValues.describe(this.colorAndroid);
        // StringBuilders.start receives the opening label, the first two rendered values with the
        // label between them, and the label for colorPrimary, whose value opens the next call. The
        // opening label reads Colors( rather than the class name.
        StringBuilder builder = StringBuilders.start("Colors(colorTransparent=", transparent, ", colorTransparentAlt=", transparentAlt, ", colorPrimary=");
        // Each a_2.v call receives the builder, a rendered value, the next field's label, that
        // field's value and the label after it. Every call therefore ends on a label whose value
        // is the first argument of the following call.
        a_2.v(builder, primary, ", colorPrimaryLight=", primaryLight, ", colorPrimaryDark=");
        a_2.v(builder, primaryDark, ", colorPrimaryLightDark=", primaryLightDark, ", colorPrimarySub=");
        a_2.v(builder, primarySub, ", colorPrimaryTrans=", primaryTrans, ", colorPrimary10=");
        a_2.v(builder, primary10, ", colorPrimary20=", primary20, ", colorPrimary30=");
        a_2.v(builder, primary30, ", colorPrimary40=", primary40, ", colorPrimary50=");
        a_2.v(builder, primary50, ", colorPrimary60=", primary60, ", colorPrimary70=");
        a_2.v(builder, primary70, ", colorPrimary80=", primary80, ", colorPrimary90=");
        // Each label string starts with a comma and space and ends with an equals sign, so the
        // labels alone supply all separators; the rendered values are passed with nothing added
        // around them.
        a_2.v(builder, primary90, ", colorGrey=", grey, ", colorLiteGrey=");
        a_2.v(builder, liteGrey, ", colorDarkGrey=", darkGrey, ", colorGreyLite=");
        a_2.v(builder, greyLite, ", colorAccent=", accent, ", colorAccentLite=");
        a_2.v(builder, accentLite, ", colorAccentDark=", accentDark, ", colorAccentDarker=");
        a_2.v(builder, accentDarker, ", colorLemon=", lemon, ", colorYellow=");
        a_2.v(builder, yellow, ", colorGreen=", green, ", colorGreenDark=");
        a_2.v(builder, greenDark, ", colorOrange=", orange, ", colorOrangeDark=");
        // Labels reuse the field names exactly, such as colorWhiteOff and colorWhite10, so
        // renaming a field also needs the matching string literal changed by hand.
        a_2.v(builder, orangeDark, ", colorWhite=", white, ", colorWhiteOff=");
        a_2.v(builder, whiteOff, ", colorWhite10=", white10, ", colorWhite20=");
        a_2.v(builder, white20, ", colorWhite30=", white30, ", colorWhite40=");
        a_2.v(builder, white40, ", colorWhite50=", white50, ", colorWhite60=");
        a_2.v(builder, white60, ", colorWhite70=", white70, ", colorWhite80=");
        a_2.v(builder, white80, ", colorWhite90=", white90, ", colorBlack=");
        // Labels and locals must stay in step: a label moved one call earlier or later would sit
        // beside the wrong rendered value in the output.
        a_2.v(builder, black, ", colorBlack05=", black05, ", colorBlack10=");
        a_2.v(builder, black10, ", colorBlack20=", black20, ", colorBlack30=");
        a_2.v(builder, black30, ", colorBlack40=", black40, ", colorBlack50=");
        a_2.v(builder, black50, ", colorBlack60=", black60, ", colorBlack70=");
        // This call ends on the label for colorBlack90, whose value black90 is the first text
        // handed to BuilderText.finish below.
        a_2.v(builder, black70, ", colorBlack80=", black80, ", colorBlack90=");
        // BuilderText.finish receives the last two rendered values, the colorAndroid label between
        // them and the closing parenthesis; the string it returns is the result. Read in argument
        // order across all calls, the literals form Colors(colorTransparent=...,
        // colorTransparentAlt=..., ..., colorAndroid=...).
        return BuilderText.finish(builder, black90, ", colorAndroid=", android, ")");
    }
}
