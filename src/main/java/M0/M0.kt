/** Material 3 (androidx.compose.material3 1.4.x) under the short names the decompiled code calls. */
package M0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

/**
 * The real composables carry mangled JVM names (Text-Nvy7gAk...) that neither Kotlin nor Java source can
 * name, so the holders call them through a method handle with the caller's own composer and
 * $changed/$default masks, which then mean exactly what they meant in the first build.
 */
internal fun real(className: String, name: String, arity: Int, first: Class<*>? = null): MethodHandle {
    val m = Class.forName(className).methods.first {
        it.name == name && it.parameterCount == arity && (first == null || it.parameterTypes[0] == first)
    }
    return MethodHandles.publicLookup().unreflect(m)
}

/** Static singleton of a real class (its INSTANCE field), for the classes the app may not name. */
internal fun instance(className: String): Any = Class.forName(className).getField("INSTANCE").get(null)!!

/** An app-made composable slot handed to a real composable: it receives the composer through P0.adapt. */
@Suppress("UNCHECKED_CAST")
internal fun slot(f: Any?): Function2<Composer, Int, Unit>? {
    val g = f as Function2<Any?, Any?, Any?>? ?: return null
    return { c: Composer, changed: Int -> g.invoke(P0.adapt(c), changed); Unit }
}

/** As [slot], for slots with a receiver scope (RowScope.() -> Unit...). */
@Suppress("UNCHECKED_CAST")
internal fun scopedSlot(f: Any?): Function3<Any?, Composer, Int, Unit>? {
    // A composable lambda is every FunctionN at once, which Kotlin's cast to a function type rejects.
    if (f is androidx.compose.runtime.internal.ComposableLambda) return { scope: Any?, c: Composer, changed: Int -> f.invoke(scope, P0.adapt(c), changed); Unit }
    val g = f as Function3<Any?, Any?, Any?, Any?>? ?: return null
    return { scope: Any?, c: Composer, changed: Int -> g.invoke(scope, P0.adapt(c), changed); Unit }
}

/**
 * The app's view of androidx.compose.material3.ColorScheme: R8 kept the declaration order, so field a is
 * primary, b onPrimary, e inversePrimary, g onSecondary (packed colour longs).
 */
class V_2(@JvmField val scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    @JvmField val e: Long = scheme.inversePrimary.value.toLong()
    @JvmField val g: Long = scheme.onSecondary.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
}

/** ColorSchemeKt. */
object W_2 {
    private val localColorScheme = real("androidx.compose.material3.ColorSchemeKt", "getLocalColorScheme", 0)
        .invokeWithArguments() as ProvidableCompositionLocal<*>

    /**
     * LocalColorScheme as the app reads it: the current real ColorScheme (whatever MaterialTheme provides),
     * seen through [V_2].
     */
    @JvmField
    val a: P0.Z0_2 = P0.Z0_2(compositionLocalWithComputedDefaultOf {
        V_2(localColorScheme.currentValue as ColorScheme)
    })

    private val lightColorScheme = real("androidx.compose.material3.ColorSchemeKt", "lightColorScheme-_VG5OTI\$default", 51)

    /**
     * lightColorScheme(...) with R8 keeping the first six colours and the first mask; every other colour
     * takes its default.
     */
    @JvmStatic
    fun e(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, mask: Int): ColorScheme {
        val args = arrayOfNulls<Any>(51)
        for (i in 0 until 48) args[i] = 0L
        args[0] = c0; args[1] = c1; args[2] = c2; args[3] = c3; args[4] = c4; args[5] = c5
        args[48] = mask or 0x3F.inv()
        args[49] = -1
        args[50] = null
        return lightColorScheme.invokeWithArguments(*args) as ColorScheme
    }
}

/** TextKt. */
object a3_2 {
    private val text = real("androidx.compose.material3.TextKt", "Text-Nvy7gAk", 22, String::class.java)
    private val annotatedText = real("androidx.compose.material3.TextKt", "Text-Z58ophY", 23)

    /** Text(String...) of 1.4 with autoSize (always null, its $default bit set) dropped by R8. */
    @JvmStatic
    fun d(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) {
        this.text.invokeWithArguments(
            text, modifier, color, null, fontSize, fontStyle, S1.s_2.real(fontWeight), S1.l.real(fontFamily), letterSpacing,
            textDecoration, Z1.k_2.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, O1.O.real(style),
            composer, changed, changed1, default,
        )
    }

    /** Text(AnnotatedString...) of 1.4 with autoSize, fontWeight and fontFamily dropped by R8. */
    @JvmStatic
    fun e(
        text: AnnotatedString?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) {
        annotatedText.invokeWithArguments(
            text, modifier, color, null, fontSize, fontStyle, null, null, letterSpacing, textDecoration,
            Z1.k_2.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, O1.O.real(style),
            composer, changed, changed1, default,
        )
    }
}

/** IconKt. */
object M0_2 {
    private val icon = real("androidx.compose.material3.IconKt", "Icon-ww6aTOc", 7, ImageVector::class.java)

    /** Icon(ImageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long,
          composer: Composer, changed: Int, default: Int) {
        icon.invokeWithArguments(q1.f_2.real(imageVector), contentDescription, modifier, tint, composer, changed, default)
    }
}

/** ButtonKt, IconButtonKt and DividerKt, merged by R8. */
object e2_2 {
    private val textButton = real("androidx.compose.material3.ButtonKt", "TextButton", 13)
    private val iconButton = real("androidx.compose.material3.IconButtonKt", "IconButton", 10)
    private val divider = real("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", 6)

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content): R8 kept three of the six optional slots; every call site leaves all of
     * them to their defaults ($default 510).
     */
    @JvmStatic
    fun i(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
          content: Any?, composer: Composer, changed: Int, default: Int) {
        textButton.invokeWithArguments(
            onClick, modifier, enabled, p3, p4, p5, null, null, null, scopedSlot(content), composer, changed,
            default,
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) with shape dropped. */
    @JvmStatic
    fun e(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
          content: Any?, composer: Composer, changed: Int, default: Int) {
        iconButton.invokeWithArguments(
            onClick, modifier, enabled, colors, interactionSource, null, slot(content), composer, changed, default,
        )
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        divider.invokeWithArguments(modifier, thickness, color, composer, changed, default)
    }

    /** The same, for a Kotlin caller that writes the thickness as a whole number. */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Int, color: Long, composer: Composer, changed: Int, default: Int) =
        d(modifier, thickness.toFloat(), color, composer, changed, default)

    /** TextButton(onClick, content) for a Kotlin caller: every optional parameter at its default. */
    @androidx.compose.runtime.Composable
    fun i(onClick: Function0<*>?, content: Any?) =
        i(onClick, null, true, null, null, null, content, androidx.compose.runtime.currentComposer, 0, 510)

    /** IconButton(onClick, content) for a Kotlin caller: every optional parameter at its default. */
    @androidx.compose.runtime.Composable
    fun e(onClick: Function0<*>?, content: Any?) =
        e(onClick, null, true, null, null, content, androidx.compose.runtime.currentComposer, 0, 62)
}

/** TopAppBarDefaults. */
object o3_2 {
    private val defaults = instance("androidx.compose.material3.TopAppBarDefaults")
    private val colors = real("androidx.compose.material3.TopAppBarDefaults", "topAppBarColors-5tl4gsc", 9)

    /** TopAppBarExpandedHeight, in dp. */
    @JvmField
    val a: Float = real("androidx.compose.material3.TopAppBarDefaults", "getTopAppBarExpandedHeight-D9Ej5fM", 0)
        .invokeWithArguments(defaults) as Float

    /** topAppBarColors(containerColor) with the other colours left to their defaults. */
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): TopAppBarColors =
        colors.invokeWithArguments(defaults, containerColor, 0L, 0L, 0L, 0L, 0L, composer, 0, 62) as TopAppBarColors
}

/** AppBarKt. */
object s_2 {
    private val topAppBar = real("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U", 11)

    /** LocalSingleRowTopAppBarOverride. */
    @JvmField
    val a: ProvidableCompositionLocal<*> =
        real("androidx.compose.material3.AppBarKt", "getLocalSingleRowTopAppBarOverride", 0).invokeWithArguments()
            as ProvidableCompositionLocal<*>

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) without scrollBehavior. */
    @JvmStatic
    fun b(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
          windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, default: Int) {
        topAppBar.invokeWithArguments(
            slot(title), modifier, slot(navigationIcon), scopedSlot(actions), expandedHeight, windowInsets, colors,
            null, composer, changed, default,
        )
    }
}

/** DefaultSingleRowTopAppBarOverride. */
object l0_2 {
    @JvmField val a: Any = instance("androidx.compose.material3.DefaultSingleRowTopAppBarOverride")
}

/** DefaultTwoRowsTopAppBarOverride. */
object m0_2 {
    @JvmField val a: Any = instance("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride")
}

/** ProgressIndicatorKt. */
object Z1_2 {
    private val circular = real("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-4lLiAd8", 9)

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
          composer: Composer, changed: Int, default: Int) {
        circular.invokeWithArguments(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
    }
}

/** ModalBottomSheetDialogWrapper: dismiss(), its dialog layout under Z. */
abstract class h1_2(context: android.content.Context) : android.app.Dialog(context) {
    @JvmField var Z: androidx.compose.ui.platform.AbstractComposeView? = null
}

/** A material3 state holder whose pending job (c) is cancelled on dispose. */
abstract class m3_2 {
    @JvmField var c: q9.m_2? = null
}
