/*
 * Holds the app's two colour palettes, so that Kotlin code reads any colour name as a Compose
 * Color while Java callers read the same colours as longs through AppColors. The constructor
 * copies the given list bit for bit into a LongArray for AppColors, and every getter turns the
 * AppColors long of the same name back into a Color. The companion builds light and dark once, and
 * of picks one of them by themeId. AppColors gets only the array, so a colour's position in the
 * list is the only thing that ties it to a name. The trailing names in both lists follow the
 * getters' order, so a new colour must go into both lists at the position AppColors reads for it.
 */
package app.currency

import androidx.compose.ui.graphics.Color
import app.items.AppColors

/**
 * The app palette, light or dark: every colour name as a Compose Color for Kotlin callers, over the
 * long fields Java callers read (app.items.AppColors). ThemedContent provides it as LocalAppColors.
 */
class AppPalette(colors: List<Color>) : AppColors(LongArray(colors.size) { colors[it].value.toLong() }) {
    // The cast makes the name resolve to AppColors's long member, because inside this class the
    // bare name would mean this getter itself. For example, light's Color(0xFF2F80ED) keeps its
    // sRGB ARGB bits in the upper half of value as 0xFF2F80ED00000000. toLong in the constructor
    // keeps those bits as a negative long, and toULong here gives back the same 64 bits, so the
    // Color built is equal to the one listed.
    val accent: Color get() = Color((this as AppColors).accent.toULong())
    // accentSecondary and accentColor hold the same colour in each palette (0xFF56CCF2 in light,
    // 0xFF7FD8F5 in dark), as do gradientEnd and headerEnd. Each name has its own list entry,
    // though, so changing one entry leaves the others as they are.
    val accentSecondary: Color get() = Color((this as AppColors).accentSecondary.toULong())
    val accentColor: Color get() = Color((this as AppColors).accentColor.toULong())
    val onAccent: Color get() = Color((this as AppColors).onAccent.toULong())
    // primary is the surface-like colour, 0xFFFFFFFF in light and 0xFF1E1E24 in dark, and
    // onPrimary is the text on it. The blue accent is in primaryColor and v3Primary instead.
    val primary: Color get() = Color((this as AppColors).primary.toULong())
    val onPrimary: Color get() = Color((this as AppColors).onPrimary.toULong())
    // primaryColor, v3Primary, textHighlight, textAccent, brand, mainColor, indicator, cursorColor
    // and selectedTint all equal accent in both palettes: 0xFF2F80ED in light and 0xFF3D8BF2 in
    // dark.
    val primaryColor: Color get() = Color((this as AppColors).primaryColor.toULong())
    val inversePrimary: Color get() = Color((this as AppColors).inversePrimary.toULong())
    val secondary: Color get() = Color((this as AppColors).secondary.toULong())
    val onSecondary: Color get() = Color((this as AppColors).onSecondary.toULong())
    val tertiary: Color get() = Color((this as AppColors).tertiary.toULong())
    val v3Primary: Color get() = Color((this as AppColors).v3Primary.toULong())
    // background sits one step behind the card colours. In light it is 0xFFF5F6F8 under 0xFFFFFFFF
    // surfaces, and in dark it is 0xFF121214 under 0xFF1E1E24.
    val background: Color get() = Color((this as AppColors).background.toULong())
    val backgroundAlt: Color get() = Color((this as AppColors).backgroundAlt.toULong())
    val surface: Color get() = Color((this as AppColors).surface.toULong())
    val card: Color get() = Color((this as AppColors).card.toULong())
    val sheetBackground: Color get() = Color((this as AppColors).sheetBackground.toULong())
    val colorDialogBackground: Color get() = Color((this as AppColors).colorDialogBackground.toULong())
    val inputBackground: Color get() = Color((this as AppColors).inputBackground.toULong())
    val buttonBackground: Color get() = Color((this as AppColors).buttonBackground.toULong())
    val buttonBorder: Color get() = Color((this as AppColors).buttonBorder.toULong())
    val onButton: Color get() = Color((this as AppColors).onButton.toULong())
    // From textColor to contentColor, each name holds one colour per palette: 0xFF1E1E24 in light
    // and 0xFFF2F2F5 in dark. So textDark and textBlack turn light in the dark palette, like the
    // rest of this run. iconColor and iconTint take the same two values.
    val textColor: Color get() = Color((this as AppColors).textColor.toULong())
    val text: Color get() = Color((this as AppColors).text.toULong())
    val textPrimary: Color get() = Color((this as AppColors).textPrimary.toULong())
    val primaryText: Color get() = Color((this as AppColors).primaryText.toULong())
    val label: Color get() = Color((this as AppColors).label.toULong())
    val title: Color get() = Color((this as AppColors).title.toULong())
    val heading: Color get() = Color((this as AppColors).heading.toULong())
    val body: Color get() = Color((this as AppColors).body.toULong())
    val textTitle: Color get() = Color((this as AppColors).textTitle.toULong())
    val textDark: Color get() = Color((this as AppColors).textDark.toULong())
    val textBlack: Color get() = Color((this as AppColors).textBlack.toULong())
    val headerText: Color get() = Color((this as AppColors).headerText.toULong())
    val onBoardingText: Color get() = Color((this as AppColors).onBoardingText.toULong())
    val contrast: Color get() = Color((this as AppColors).contrast.toULong())
    val contentColor: Color get() = Color((this as AppColors).contentColor.toULong())
    // containerColor follows surface: 0xFFFFFFFF in light and 0xFF1E1E24 in dark.
    val containerColor: Color get() = Color((this as AppColors).containerColor.toULong())
    val iconColor: Color get() = Color((this as AppColors).iconColor.toULong())
    val iconTint: Color get() = Color((this as AppColors).iconTint.toULong())
    // textSecondary through onBoardingSkip repeat secondary's value: 0xFF5F5F6B in light and
    // 0xFFB4B4BF in dark.
    val textSecondary: Color get() = Color((this as AppColors).textSecondary.toULong())
    val hintColor: Color get() = Color((this as AppColors).hintColor.toULong())
    val secondaryText: Color get() = Color((this as AppColors).secondaryText.toULong())
    val subtitle: Color get() = Color((this as AppColors).subtitle.toULong())
    val muted: Color get() = Color((this as AppColors).muted.toULong())
    val onBoardingSkip: Color get() = Color((this as AppColors).onBoardingSkip.toULong())
    // textPurple and textLiteBlue change with the theme (0xFF6A4BE0 to 0xFFA594FF, 0xFF1F7FB8 to
    // 0xFF7CC4F0). In light, brandAlt is the same as textLiteBlue. In dark, brandAlt takes
    // 0xFF7FD8F5 instead.
    val textPurple: Color get() = Color((this as AppColors).textPurple.toULong())
    val textLiteBlue: Color get() = Color((this as AppColors).textLiteBlue.toULong())
    val textHighlight: Color get() = Color((this as AppColors).textHighlight.toULong())
    val textAccent: Color get() = Color((this as AppColors).textAccent.toULong())
    // divider, border, borderColor, outline, cardBorder and track share 0xFFE0E0E6 in light and
    // 0xFF3A3A44 in dark. cardBorderAlt is one shade further off: 0xFFD0D0D8 in light and
    // 0xFF4A4A55 in dark.
    val divider: Color get() = Color((this as AppColors).divider.toULong())
    val border: Color get() = Color((this as AppColors).border.toULong())
    val borderColor: Color get() = Color((this as AppColors).borderColor.toULong())
    val outline: Color get() = Color((this as AppColors).outline.toULong())
    val cardBorder: Color get() = Color((this as AppColors).cardBorder.toULong())
    val cardBorderAlt: Color get() = Color((this as AppColors).cardBorderAlt.toULong())
    val track: Color get() = Color((this as AppColors).track.toULong())
    // gradientStart and headerStart equal accent, and gradientEnd and headerEnd equal
    // accentSecondary. A header gradient therefore runs from 0xFF2F80ED to 0xFF56CCF2 in light and
    // from 0xFF3D8BF2 to 0xFF7FD8F5 in dark.
    val gradientStart: Color get() = Color((this as AppColors).gradientStart.toULong())
    val gradientEnd: Color get() = Color((this as AppColors).gradientEnd.toULong())
    val headerStart: Color get() = Color((this as AppColors).headerStart.toULong())
    val headerEnd: Color get() = Color((this as AppColors).headerEnd.toULong())
    // cardTop/cardBottom and cardGradientStart/cardGradientEnd hold the same pair. In light that
    // pair is 0xFFFFFFFF to 0xFFEEF4FD, and in dark it is 0xFF1E1E24 to 0xFF23344D. The dark end
    // also equals dark's highlight.
    val cardTop: Color get() = Color((this as AppColors).cardTop.toULong())
    val cardBottom: Color get() = Color((this as AppColors).cardBottom.toULong())
    val cardGradientStart: Color get() = Color((this as AppColors).cardGradientStart.toULong())
    val cardGradientEnd: Color get() = Color((this as AppColors).cardGradientEnd.toULong())
    val brand: Color get() = Color((this as AppColors).brand.toULong())
    val brandAlt: Color get() = Color((this as AppColors).brandAlt.toULong())
    val mainColor: Color get() = Color((this as AppColors).mainColor.toULong())
    val mainPink: Color get() = Color((this as AppColors).mainPink.toULong())
    val indicator: Color get() = Color((this as AppColors).indicator.toULong())
    val cursorColor: Color get() = Color((this as AppColors).cursorColor.toULong())
    val selectedTint: Color get() = Color((this as AppColors).selectedTint.toULong())
    // selectedOverlay is the only accent-coloured name here with partial alpha. Light uses 0x26,
    // so 38/255, about 15%, of 0x2F80ED. Dark uses 0x40, so 64/255, about 25%, of 0x5B9BF5, which
    // differs from dark's accent.
    val selectedOverlay: Color get() = Color((this as AppColors).selectedOverlay.toULong())
    val highlight: Color get() = Color((this as AppColors).highlight.toULong())
    // In light, success equals colorGreenDark (0xFF1E8449). In dark it is 0xFF4CD07D. premium is
    // 0xFFB8860B in light, and in dark it equals colorYellow (0xFFF2C94C).
    val success: Color get() = Color((this as AppColors).success.toULong())
    val premium: Color get() = Color((this as AppColors).premium.toULong())
    // From white to colorAndroid, each name holds the same value in both palettes, so only the
    // names before white change with the theme.
    val white: Color get() = Color((this as AppColors).white.toULong())
    // colorTransparent and colorTransparentAlt both have alpha 0 and draw nothing on their own.
    // Their RGB bits differ (black against white), though, so the two are not equal as Color
    // values.
    val colorTransparent: Color get() = Color((this as AppColors).colorTransparent.toULong())
    val colorTransparentAlt: Color get() = Color((this as AppColors).colorTransparentAlt.toULong())
    // Unlike primary, colorPrimary is fixed at 0xFF1E1E24 in both palettes. The colorPrimary
    // variants below are shades of it or the same RGB at lower alpha.
    val colorPrimary: Color get() = Color((this as AppColors).colorPrimary.toULong())
    val colorPrimaryLight: Color get() = Color((this as AppColors).colorPrimaryLight.toULong())
    val colorPrimaryDark: Color get() = Color((this as AppColors).colorPrimaryDark.toULong())
    val colorPrimaryLightDark: Color get() = Color((this as AppColors).colorPrimaryLightDark.toULong())
    val colorPrimarySub: Color get() = Color((this as AppColors).colorPrimarySub.toULong())
    // colorPrimaryTrans has the same value as colorPrimary80, 0xCC1E1E24: alpha 204/255, about
    // 80%.
    val colorPrimaryTrans: Color get() = Color((this as AppColors).colorPrimaryTrans.toULong())
    // The number in each name tracks the alpha byte. 0x1A is 26/255, about 0.10. 0x4C is 76/255,
    // about 0.30. 0x80 is 128/255, about 0.50. 0xE6 is 230/255, about 0.90. The colorWhite and
    // colorBlack steps use these same alpha bytes, and colorBlack05 uses 0x0D, 13/255, about 0.05.
    val colorPrimary10: Color get() = Color((this as AppColors).colorPrimary10.toULong())
    val colorPrimary20: Color get() = Color((this as AppColors).colorPrimary20.toULong())
    val colorPrimary30: Color get() = Color((this as AppColors).colorPrimary30.toULong())
    val colorPrimary40: Color get() = Color((this as AppColors).colorPrimary40.toULong())
    val colorPrimary50: Color get() = Color((this as AppColors).colorPrimary50.toULong())
    val colorPrimary60: Color get() = Color((this as AppColors).colorPrimary60.toULong())
    val colorPrimary70: Color get() = Color((this as AppColors).colorPrimary70.toULong())
    val colorPrimary80: Color get() = Color((this as AppColors).colorPrimary80.toULong())
    val colorPrimary90: Color get() = Color((this as AppColors).colorPrimary90.toULong())
    val colorGrey: Color get() = Color((this as AppColors).colorGrey.toULong())
    val colorLiteGrey: Color get() = Color((this as AppColors).colorLiteGrey.toULong())
    val colorDarkGrey: Color get() = Color((this as AppColors).colorDarkGrey.toULong())
    val colorGreyLite: Color get() = Color((this as AppColors).colorGreyLite.toULong())
    // colorAccent and its lite, dark and darker shades are fixed. In the dark palette, colorAccent
    // 0xFF2F80ED therefore differs from accent 0xFF3D8BF2.
    val colorAccent: Color get() = Color((this as AppColors).colorAccent.toULong())
    val colorAccentLite: Color get() = Color((this as AppColors).colorAccentLite.toULong())
    val colorAccentDark: Color get() = Color((this as AppColors).colorAccentDark.toULong())
    val colorAccentDarker: Color get() = Color((this as AppColors).colorAccentDarker.toULong())
    val colorLemon: Color get() = Color((this as AppColors).colorLemon.toULong())
    val colorYellow: Color get() = Color((this as AppColors).colorYellow.toULong())
    val colorGreen: Color get() = Color((this as AppColors).colorGreen.toULong())
    val colorGreenDark: Color get() = Color((this as AppColors).colorGreenDark.toULong())
    val colorOrange: Color get() = Color((this as AppColors).colorOrange.toULong())
    val colorOrangeDark: Color get() = Color((this as AppColors).colorOrangeDark.toULong())
    // colorWhite equals white (0xFFFFFFFF), and colorWhiteOff equals light's background
    // (0xFFF5F6F8). All three hold the same value in the dark palette too.
    val colorWhite: Color get() = Color((this as AppColors).colorWhite.toULong())
    val colorWhiteOff: Color get() = Color((this as AppColors).colorWhiteOff.toULong())
    val colorWhite10: Color get() = Color((this as AppColors).colorWhite10.toULong())
    val colorWhite20: Color get() = Color((this as AppColors).colorWhite20.toULong())
    val colorWhite30: Color get() = Color((this as AppColors).colorWhite30.toULong())
    val colorWhite40: Color get() = Color((this as AppColors).colorWhite40.toULong())
    val colorWhite50: Color get() = Color((this as AppColors).colorWhite50.toULong())
    val colorWhite60: Color get() = Color((this as AppColors).colorWhite60.toULong())
    val colorWhite70: Color get() = Color((this as AppColors).colorWhite70.toULong())
    val colorWhite80: Color get() = Color((this as AppColors).colorWhite80.toULong())
    val colorWhite90: Color get() = Color((this as AppColors).colorWhite90.toULong())
    // colorBlack is the opaque 0xFF121212, while colorBlack05 through colorBlack90 are pure black
    // 0x000000 at partial alpha. So colorBlack90 over white comes out darker than colorBlack.
    val colorBlack: Color get() = Color((this as AppColors).colorBlack.toULong())
    val colorBlack05: Color get() = Color((this as AppColors).colorBlack05.toULong())
    val colorBlack10: Color get() = Color((this as AppColors).colorBlack10.toULong())
    val colorBlack20: Color get() = Color((this as AppColors).colorBlack20.toULong())
    val colorBlack30: Color get() = Color((this as AppColors).colorBlack30.toULong())
    val colorBlack40: Color get() = Color((this as AppColors).colorBlack40.toULong())
    val colorBlack50: Color get() = Color((this as AppColors).colorBlack50.toULong())
    val colorBlack60: Color get() = Color((this as AppColors).colorBlack60.toULong())
    val colorBlack70: Color get() = Color((this as AppColors).colorBlack70.toULong())
    val colorBlack80: Color get() = Color((this as AppColors).colorBlack80.toULong())
    val colorBlack90: Color get() = Color((this as AppColors).colorBlack90.toULong())
    val colorAndroid: Color get() = Color((this as AppColors).colorAndroid.toULong())

    // light and dark are built once, when the companion is first initialised. Each entry is
    // Color(Long) with an ARGB hex value, and its trailing comment names the getter that reads
    // that position. of only hands out these two shared instances and never builds a palette.
    // of(0) gives light, while of(1), of(-1) and of(2) all give dark, which is also
    // LocalAppColors's default outside ThemedContent.
    companion object {
        /** themeId 0 */
        @JvmField
        val light = AppPalette(listOf(
            Color(0xFF2F80ED), // accent
            Color(0xFF56CCF2), // accentSecondary
            Color(0xFF56CCF2), // accentColor
            Color(0xFFFFFFFF), // onAccent
            Color(0xFFFFFFFF), // primary
            Color(0xFF1E1E24), // onPrimary
            Color(0xFF2F80ED), // primaryColor
            Color(0xFF1E1E24), // inversePrimary
            Color(0xFF5F5F6B), // secondary
            Color(0xFF1E1E24), // onSecondary
            Color(0xFF9B51E0), // tertiary
            Color(0xFF2F80ED), // v3Primary
            Color(0xFFF5F6F8), // background
            Color(0xFFFFFFFF), // backgroundAlt
            Color(0xFFFFFFFF), // surface
            Color(0xFFFFFFFF), // card
            Color(0xFFFFFFFF), // sheetBackground
            Color(0xFFFFFFFF), // colorDialogBackground
            Color(0xFFFFFFFF), // inputBackground
            Color(0xFFFFFFFF), // buttonBackground
            Color(0xFFE0E0E6), // buttonBorder
            Color(0xFF1E1E24), // onButton
            Color(0xFF1E1E24), // textColor
            Color(0xFF1E1E24), // text
            Color(0xFF1E1E24), // textPrimary
            Color(0xFF1E1E24), // primaryText
            Color(0xFF1E1E24), // label
            Color(0xFF1E1E24), // title
            Color(0xFF1E1E24), // heading
            Color(0xFF1E1E24), // body
            Color(0xFF1E1E24), // textTitle
            Color(0xFF1E1E24), // textDark
            Color(0xFF1E1E24), // textBlack
            Color(0xFF1E1E24), // headerText
            Color(0xFF1E1E24), // onBoardingText
            Color(0xFF1E1E24), // contrast
            Color(0xFF1E1E24), // contentColor
            Color(0xFFFFFFFF), // containerColor
            Color(0xFF1E1E24), // iconColor
            Color(0xFF1E1E24), // iconTint
            Color(0xFF5F5F6B), // textSecondary
            Color(0xFF5F5F6B), // hintColor
            Color(0xFF5F5F6B), // secondaryText
            Color(0xFF5F5F6B), // subtitle
            Color(0xFF5F5F6B), // muted
            Color(0xFF5F5F6B), // onBoardingSkip
            Color(0xFF6A4BE0), // textPurple
            Color(0xFF1F7FB8), // textLiteBlue
            Color(0xFF2F80ED), // textHighlight
            Color(0xFF2F80ED), // textAccent
            Color(0xFFE0E0E6), // divider
            Color(0xFFE0E0E6), // border
            Color(0xFFE0E0E6), // borderColor
            Color(0xFFE0E0E6), // outline
            Color(0xFFE0E0E6), // cardBorder
            Color(0xFFD0D0D8), // cardBorderAlt
            Color(0xFFE0E0E6), // track
            Color(0xFF2F80ED), // gradientStart
            Color(0xFF56CCF2), // gradientEnd
            Color(0xFF2F80ED), // headerStart
            Color(0xFF56CCF2), // headerEnd
            Color(0xFFFFFFFF), // cardTop
            Color(0xFFEEF4FD), // cardBottom
            Color(0xFFFFFFFF), // cardGradientStart
            Color(0xFFEEF4FD), // cardGradientEnd
            Color(0xFF2F80ED), // brand
            Color(0xFF1F7FB8), // brandAlt
            Color(0xFF2F80ED), // mainColor
            Color(0xFFD63F73), // mainPink
            Color(0xFF2F80ED), // indicator
            Color(0xFF2F80ED), // cursorColor
            Color(0xFF2F80ED), // selectedTint
            Color(0x262F80ED), // selectedOverlay
            Color(0xFFD6E6FB), // highlight
            Color(0xFF1E8449), // success
            Color(0xFFB8860B), // premium
            Color(0xFFFFFFFF), // white
            Color(0x00000000), // colorTransparent
            Color(0x00FFFFFF), // colorTransparentAlt
            Color(0xFF1E1E24), // colorPrimary
            Color(0xFF2C2C34), // colorPrimaryLight
            Color(0xFF16161A), // colorPrimaryDark
            Color(0xFF24242B), // colorPrimaryLightDark
            Color(0xFF33333D), // colorPrimarySub
            Color(0xCC1E1E24), // colorPrimaryTrans
            Color(0x1A1E1E24), // colorPrimary10
            Color(0x331E1E24), // colorPrimary20
            Color(0x4C1E1E24), // colorPrimary30
            Color(0x661E1E24), // colorPrimary40
            Color(0x801E1E24), // colorPrimary50
            Color(0x991E1E24), // colorPrimary60
            Color(0xB21E1E24), // colorPrimary70
            Color(0xCC1E1E24), // colorPrimary80
            Color(0xE61E1E24), // colorPrimary90
            Color(0xFF828282), // colorGrey
            Color(0xFFE8E9EE), // colorLiteGrey
            Color(0xFF4F4F4F), // colorDarkGrey
            Color(0xFFBDBDBD), // colorGreyLite
            Color(0xFF2F80ED), // colorAccent
            Color(0xFF8AB8F5), // colorAccentLite
            Color(0xFF1C5DB8), // colorAccentDark
            Color(0xFF123F80), // colorAccentDarker
            Color(0xFFF4F1A0), // colorLemon
            Color(0xFFF2C94C), // colorYellow
            Color(0xFF27AE60), // colorGreen
            Color(0xFF1E8449), // colorGreenDark
            Color(0xFFF2994A), // colorOrange
            Color(0xFFD35400), // colorOrangeDark
            Color(0xFFFFFFFF), // colorWhite
            Color(0xFFF5F6F8), // colorWhiteOff
            Color(0x1AFFFFFF), // colorWhite10
            Color(0x33FFFFFF), // colorWhite20
            Color(0x4CFFFFFF), // colorWhite30
            Color(0x66FFFFFF), // colorWhite40
            Color(0x80FFFFFF), // colorWhite50
            Color(0x99FFFFFF), // colorWhite60
            Color(0xB2FFFFFF), // colorWhite70
            Color(0xCCFFFFFF), // colorWhite80
            Color(0xE6FFFFFF), // colorWhite90
            Color(0xFF121212), // colorBlack
            Color(0x0D000000), // colorBlack05
            Color(0x1A000000), // colorBlack10
            Color(0x33000000), // colorBlack20
            Color(0x4C000000), // colorBlack30
            Color(0x66000000), // colorBlack40
            Color(0x80000000), // colorBlack50
            Color(0x99000000), // colorBlack60
            Color(0xB2000000), // colorBlack70
            Color(0xCC000000), // colorBlack80
            Color(0xE6000000), // colorBlack90
            Color(0xFF3DDC84), // colorAndroid
        ))

        /** every other themeId */
        @JvmField
        val dark = AppPalette(listOf(
            Color(0xFF3D8BF2), // accent
            Color(0xFF7FD8F5), // accentSecondary
            Color(0xFF7FD8F5), // accentColor
            Color(0xFFFFFFFF), // onAccent
            Color(0xFF1E1E24), // primary
            Color(0xFFF2F2F5), // onPrimary
            Color(0xFF3D8BF2), // primaryColor
            Color(0xFFFFFFFF), // inversePrimary
            Color(0xFFB4B4BF), // secondary
            Color(0xFFF2F2F5), // onSecondary
            Color(0xFFBB86FC), // tertiary
            Color(0xFF3D8BF2), // v3Primary
            Color(0xFF121214), // background
            Color(0xFF1E1E24), // backgroundAlt
            Color(0xFF1E1E24), // surface
            Color(0xFF1E1E24), // card
            Color(0xFF1E1E24), // sheetBackground
            Color(0xFF1E1E24), // colorDialogBackground
            Color(0xFF1E1E24), // inputBackground
            Color(0xFF1E1E24), // buttonBackground
            Color(0xFF3A3A44), // buttonBorder
            Color(0xFFF2F2F5), // onButton
            Color(0xFFF2F2F5), // textColor
            Color(0xFFF2F2F5), // text
            Color(0xFFF2F2F5), // textPrimary
            Color(0xFFF2F2F5), // primaryText
            Color(0xFFF2F2F5), // label
            Color(0xFFF2F2F5), // title
            Color(0xFFF2F2F5), // heading
            Color(0xFFF2F2F5), // body
            Color(0xFFF2F2F5), // textTitle
            Color(0xFFF2F2F5), // textDark
            Color(0xFFF2F2F5), // textBlack
            Color(0xFFF2F2F5), // headerText
            Color(0xFFF2F2F5), // onBoardingText
            Color(0xFFF2F2F5), // contrast
            Color(0xFFF2F2F5), // contentColor
            Color(0xFF1E1E24), // containerColor
            Color(0xFFF2F2F5), // iconColor
            Color(0xFFF2F2F5), // iconTint
            Color(0xFFB4B4BF), // textSecondary
            Color(0xFFB4B4BF), // hintColor
            Color(0xFFB4B4BF), // secondaryText
            Color(0xFFB4B4BF), // subtitle
            Color(0xFFB4B4BF), // muted
            Color(0xFFB4B4BF), // onBoardingSkip
            Color(0xFFA594FF), // textPurple
            Color(0xFF7CC4F0), // textLiteBlue
            Color(0xFF3D8BF2), // textHighlight
            Color(0xFF3D8BF2), // textAccent
            Color(0xFF3A3A44), // divider
            Color(0xFF3A3A44), // border
            Color(0xFF3A3A44), // borderColor
            Color(0xFF3A3A44), // outline
            Color(0xFF3A3A44), // cardBorder
            Color(0xFF4A4A55), // cardBorderAlt
            Color(0xFF3A3A44), // track
            Color(0xFF3D8BF2), // gradientStart
            Color(0xFF7FD8F5), // gradientEnd
            Color(0xFF3D8BF2), // headerStart
            Color(0xFF7FD8F5), // headerEnd
            Color(0xFF1E1E24), // cardTop
            Color(0xFF23344D), // cardBottom
            Color(0xFF1E1E24), // cardGradientStart
            Color(0xFF23344D), // cardGradientEnd
            Color(0xFF3D8BF2), // brand
            Color(0xFF7FD8F5), // brandAlt
            Color(0xFF3D8BF2), // mainColor
            Color(0xFFF07AA0), // mainPink
            Color(0xFF3D8BF2), // indicator
            Color(0xFF3D8BF2), // cursorColor
            Color(0xFF3D8BF2), // selectedTint
            Color(0x405B9BF5), // selectedOverlay
            Color(0xFF23344D), // highlight
            Color(0xFF4CD07D), // success
            Color(0xFFF2C94C), // premium
            Color(0xFFFFFFFF), // white
            Color(0x00000000), // colorTransparent
            Color(0x00FFFFFF), // colorTransparentAlt
            Color(0xFF1E1E24), // colorPrimary
            Color(0xFF2C2C34), // colorPrimaryLight
            Color(0xFF16161A), // colorPrimaryDark
            Color(0xFF24242B), // colorPrimaryLightDark
            Color(0xFF33333D), // colorPrimarySub
            Color(0xCC1E1E24), // colorPrimaryTrans
            Color(0x1A1E1E24), // colorPrimary10
            Color(0x331E1E24), // colorPrimary20
            Color(0x4C1E1E24), // colorPrimary30
            Color(0x661E1E24), // colorPrimary40
            Color(0x801E1E24), // colorPrimary50
            Color(0x991E1E24), // colorPrimary60
            Color(0xB21E1E24), // colorPrimary70
            Color(0xCC1E1E24), // colorPrimary80
            Color(0xE61E1E24), // colorPrimary90
            Color(0xFF828282), // colorGrey
            Color(0xFFE8E9EE), // colorLiteGrey
            Color(0xFF4F4F4F), // colorDarkGrey
            Color(0xFFBDBDBD), // colorGreyLite
            Color(0xFF2F80ED), // colorAccent
            Color(0xFF8AB8F5), // colorAccentLite
            Color(0xFF1C5DB8), // colorAccentDark
            Color(0xFF123F80), // colorAccentDarker
            Color(0xFFF4F1A0), // colorLemon
            Color(0xFFF2C94C), // colorYellow
            Color(0xFF27AE60), // colorGreen
            Color(0xFF1E8449), // colorGreenDark
            Color(0xFFF2994A), // colorOrange
            Color(0xFFD35400), // colorOrangeDark
            Color(0xFFFFFFFF), // colorWhite
            Color(0xFFF5F6F8), // colorWhiteOff
            Color(0x1AFFFFFF), // colorWhite10
            Color(0x33FFFFFF), // colorWhite20
            Color(0x4CFFFFFF), // colorWhite30
            Color(0x66FFFFFF), // colorWhite40
            Color(0x80FFFFFF), // colorWhite50
            Color(0x99FFFFFF), // colorWhite60
            Color(0xB2FFFFFF), // colorWhite70
            Color(0xCCFFFFFF), // colorWhite80
            Color(0xE6FFFFFF), // colorWhite90
            Color(0xFF121212), // colorBlack
            Color(0x0D000000), // colorBlack05
            Color(0x1A000000), // colorBlack10
            Color(0x33000000), // colorBlack20
            Color(0x4C000000), // colorBlack30
            Color(0x66000000), // colorBlack40
            Color(0x80000000), // colorBlack50
            Color(0x99000000), // colorBlack60
            Color(0xB2000000), // colorBlack70
            Color(0xCC000000), // colorBlack80
            Color(0xE6000000), // colorBlack90
            Color(0xFF3DDC84), // colorAndroid
        ))

        /** The palette ThemeViewModel's themeId selects: 0 light, any other value dark. */
        @JvmStatic
        fun of(themeId: Int): AppPalette = if (themeId == 0) light else dark
    }
}
