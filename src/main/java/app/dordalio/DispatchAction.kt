/*
 * Turns one callback type into many behaviours by switching on kind, with the two constructor
 * values acting as that branch's captured inputs and p1 as the call's argument. The branches fall
 * into a few groups. Some draw paths, outlines and circles. Some update UI state, launch
 * coroutines or save preferences. One exports items to a spreadsheet stream. Some register entries
 * or callbacks and hand back a disposal object. Others pick and cache typefaces. Each call is
 * independent: no state is kept in this object, and branches only read or mutate the objects
 * passed in through captured, extra and p1.
 */
package app.dordalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.activity.CallbackCancellable
import app.activity.CallbackRemoval
import app.attributes.AttributeResolver
import app.backentries.BackEntry
import app.backhandler.BackHandlerRegistration
import app.builders.AttributeBuilder
import app.callbacks.Callback2
import app.collections.HashTable
import app.collections.LruMap
import app.collections.ObjectSet
import app.composition.Composition
import app.composition.CompositionPair
import app.containers.ItemContainer
import app.currency.Currency
import app.currency.CurrencyStore
import app.currency.Notification2
import app.currency.PreferenceChangeCoroutine
import app.currency.Product
import app.currency.SettingsViewModel
import app.dialogs.ClosableScope
import app.drawing.DrawingScope
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.effects.DisposeAction
import app.fonts.AsyncFontLoader
import app.fonts.AsyncTypefaceResult
import app.fonts.CachedResult
import app.fonts.DefaultFontFamily
import app.fonts.FontCacheKey
import app.fonts.FontEntry
import app.fonts.FontList
import app.fonts.FontResolver
import app.fonts.FontWeightSpec
import app.fonts.GenericFontFamily
import app.fonts.ImmutableTypefaceResult
import app.fonts.LoadedFontFamily
import app.fonts.PlatformTypefaces
import app.fonts.TypefaceRequest
import app.fonts.TypefaceResult
import app.geometry.OffsetMath
import app.gestures.DragEvent
import app.gestures.DragNode
import app.gestures.DragOrientation
import app.gestures.DragScope
import app.gestures.GestureItem
import app.graphics.ColorValue
import app.graphics.GraphicsHelpers
import app.graphics.GraphicsPath
import app.graphics.LayerScope
import app.graphics.LayerScopeImpl
import app.graphics.OutlineShape
import app.graphics.PaintBrush
import app.graphics.PathOutline
import app.graphics.ShapeOutline
import app.graphics.SolidColorBrush
import app.input.InputEvent
import app.invoice.ColumnVisibility
import app.invoice.SettingOption
import app.items.Dimens
import app.items.DrawScope
import app.items.Geometry
import app.items.Layout2
import app.items.ScreenState
import app.items.Session
import app.layouts.DetachTask
import app.locks.SyncLock
import app.modifiers.CacheScope
import app.nodes.NodeDrawScope
import app.nodes.NodeLambda
import app.pooling.ItemOwner
import app.registry.CallbackRegistry
import app.runtime.ControllerState
import app.runtime.MutableStateHolder
import app.runtime.ReadRecorder
import app.runtime.RecomposeController
import app.runtime.StateHolder
import app.slots.ContentSlot
import app.state.AnimatedValue
import app.state.ChainNode
import app.state.EntryRegistry
import app.state.InputFilter
import app.state.RegistryEntry
import app.state.ScopeDisposable
import app.state.ScrollFilter
import app.support.SynthesisHelper
import app.sync.PendingWaiter
import app.sync.Waiter
import app.sync.WaiterQueue
import app.tasks.SuspendTask
import app.tasks.TypefaceRequestCache
import app.tokens.SizeTokens
import app.units.DpValue
import com.welvora.mypricelist.screens.NotificationDetailsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.dhatim.fastexcel.Workbook
import org.json.JSONObject
import java.io.OutputStream
import java.util.concurrent.CancellationException

/**
 * Callback whose behaviour is chosen by [kind]; [captured] and [extra] hold the values that kind works on.
 */
class DispatchAction(val kind: Int, val captured: Any?, val extra: Any?) : Callback2 {
    /**
     * Every branch casts captured, extra and p1 to the types its kind expects, so building an
     * action with the wrong values for its kind fails here with a ClassCastException. Most
     * branches return Unit; registration kinds return a disposal object, kind 15 returns a
     * resolved typeface result, kind 17 returns null and kind 8 returns whatever onDraw returns.
     */
    override fun invoke(p1: Any?): Any? {
        val self = this
        return when (self.kind) {
            0 -> {
                val curState = self.captured as Function0<*>
                val transitionSpec = (self.extra as Function0<Boolean>?)
                val renderScope = p1 as ClosableScope
                // The captured function always runs first, whether or not the scope is closed
                // afterwards.
                curState()
                // A null extra counts as true, so the scope is closed unless extra exists and
                // returns false.
                if (transitionSpec?.invoke() ?: true) {
                    renderScope.close()
                }
                Unit
            }
            1 -> {
                val color = self.captured as GraphicsPath
                val shape = self.extra as ScreenState
                val scope = p1 as NodeDrawScope
                // Content is drawn before the path so the path paints on top of it.
                scope.drawContent()
                // The !! throws a NullPointerException if the state has no animated colour; the
                // current animated value is read on every draw, so the fill follows the animation
                // frame by frame.
                val n = (shape.animatedColor!!.currentValue() as ColorValue).value
                DrawingScope.drawPathWithDefaults(
                    scope,
                    color,
                    SolidColorBrush(n),
                    0.0f,
                    null,
                    60
                )
                Unit
            }
            2 -> {
                val layer = self.captured as Layout2
                val layerBlock = self.extra as AnimatedValue
                val mask = p1 as LayerScope
                // The offset and the low 32 bits of the packed layer size, read as a float, give
                // the vertical pivot below.
                val offset = layer.state.offset.get()
                val layerHeight = Float.fromBits(((mask as LayerScopeImpl).size and 0xffffffffL).toInt())
                // Skips the transform when either value is NaN or the height is zero, which keeps
                // the division below from producing Infinity or NaN.
                if (!offset.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    // One animated value drives both axes; Geometry converts it separately for X
                    // and Y against the layer.
                    val scale = (layerBlock.currentValue() as Number).toFloat()
                    val scaleX = Geometry.scaleX(mask, scale)
                    mask.applyScaleX(scaleX)
                    mask.applyScaleY(Geometry.scaleY(mask, scale))
                    // The pivot is centred horizontally, with the vertical fraction (offset +
                    // height) / height, e.g. offset -50 and height 200 give 0.75, and offset 0
                    // gives 1.0, the bottom edge.
                    mask.applyTransformOrigin(
                        GraphicsHelpers.transformOrigin(
                            0.5f,
                            (offset + layerHeight) / layerHeight
                        )
                    )
                }
                Unit
            }
            3 -> {
                val newDraggingState = self.captured as StateHolder
                val constraintsSize = self.extra as StateHolder
                val scope = p1 as DrawingScope
                // The stroke width in pixels; half of it is subtracted from each radius so a
                // stroke stays inside the intended circle, e.g. 2px stroke and 24px size give
                // radius 12 - 1 = 11.
                val anchorSize = scope.toPx(Dimens.strokeWidth)
                val color = (newDraggingState.value as ColorValue).value
                val radius = scope.toPx(SizeTokens.size / 2)
                val halfStroke = anchorSize / 2
                // Outer ring: a stroked circle at the default centre using the colour from the
                // first state holder.
                DrawingScope.drawCircleWithDefaults(
                    scope,
                    color,
                    radius - halfStroke,
                    0L,
                    StrokeStyle(
                        anchorSize,
                        0.0f, 0, 0, 30
                    ),
                    108
                )
                // The filled inner circle is drawn only when the second state's Dp value is above
                // zero; at zero or below, just the ring appears.
                if (DpValue.compare((constraintsSize.value as DpValue).value, 0.0f) > 0) {
                    val width = (constraintsSize.value as DpValue).value
                    // The inner radius is that Dp converted to pixels minus the same half stroke,
                    // in the same colour as the ring.
                    DrawingScope.drawCircleWithDefaults(
                        scope,
                        (newDraggingState.value as ColorValue).value,
                        scope.toPx(width) - halfStroke,
                        0L,
                        FillStyle.instance,
                        108
                    )
                }
                Unit
            }
            4 -> {
                val loader = self.captured as ContentSlot
                val resolver = self.extra as Composition
                val collector = p1 as Composition
                // The slot's state is replaced with a pair of the captured composition and the
                // incoming one, not just the incoming one.
                val newResolver = CompositionPair(resolver, collector)
                loader.state.value = newResolver
                Unit
            }
            5 -> {
                val callback = self.captured as Callback2
                val expandedState = self.extra as MutableStateHolder
                val newState = p1 as Boolean
                // The state is written before the callback runs, so the callback already sees the
                // new value; true maps to 1 and false to 0.
                expandedState.value = newState
                if (newState) {
                    callback.invoke(1)
                } else {
                    callback.invoke(0)
                }
                Unit
            }
            6 -> {
                val scope0 = self.captured as CoroutineScope
                val navController0 = self.extra as Session
                val currentRoute = p1 as InputEvent
                // Fire-and-forget: the coroutine is launched in the captured scope and this call
                // returns Unit without waiting for it.
                scope0.launch(
                    block = SuspendTask(
                        currentRoute,
                        navController0,
                        null,
                        18
                    )
                )
                Unit
            }
            7 -> {
                val dstPath = self.captured as ShapeOutline
                val scope = self.extra as DrawScope
                GraphicsHelpers.drawOutline(p1 as DrawingScope, dstPath, scope.color())
                Unit
            }
            8 -> {
                val size = self.captured as OutlineShape
                val graphicsLayer = self.extra as DrawScope
                val bVar = p1 as CacheScope
                // The outline is built from the cache scope's size and layout direction here,
                // outside the draw lambda, so each draw reuses it rather than rebuilding it.
                val outline = size.createOutline(bVar.params.size(), bVar.params.layoutDirection, bVar)
                // A kind-7 action carries the finished outline and the colour source into the draw
                // lambda.
                val pathAction = DispatchAction(7, outline, graphicsLayer)
                bVar.onDraw(NodeLambda(pathAction, 24))
            }
            9 -> {
                val storeComposition = self.captured as CurrencyStore
                val mainViewModel = self.extra as Context
                val selectedCurrency = p1 as Currency
                // The currency is saved as a JSON string with just name and symbol, e.g.
                // {"name":"Rupee","symbol":"₹"}.
                val json = JSONObject().apply {
                    put("name", selectedCurrency.name)
                    put("symbol", selectedCurrency.symbol)
                }.toString()
                // The core-ktx edit block applies the change asynchronously by default, so the
                // write may still be pending when the activity finishes.
                storeComposition.prefs.edit { putString("currency", json) }
                (mainViewModel as? Activity)?.finish()
                Unit
            }
            10 -> {
                val colVis = self.captured as ColumnVisibility
                val itemList = self.extra as List<Product>
                val os = p1 as OutputStream
                // The workbook writes straight into the given stream; a single sheet holds the
                // header row and one row per product.
                val workbook = Workbook(os, "MyPriceListApp", "1.0")
                val worksheet = workbook.newWorksheet("Items")
                // q counts header columns as they are written; item name is always column 0, and
                // each enabled flag takes the next index, e.g. only quantity and salePrice enabled
                // give columns 0, 1 and 2.
                var q = 0
                worksheet.value(0, q++, "Item Name")
                if (colVis.category) worksheet.value(0, q++, "Category")
                if (colVis.sizeWeight) worksheet.value(0, q++, "Size/Weight")
                if (colVis.quantity) worksheet.value(0, q++, "Quantity")
                if (colVis.costPrice) worksheet.value(0, q++, "Cost Price (₹)")
                if (colVis.salePrice) worksheet.value(0, q++, "Sale Price (₹)")
                if (colVis.description) worksheet.value(0, q++, "Description")
                if (colVis.upcCode) worksheet.value(0, q++, "UPC Code")

                // Only the q header cells that were written are made bold.
                for (i in 0 until q) {
                    worksheet.style(0, i).bold().set()
                }

                // Data rows start at row 1 because row 0 holds the headers; an empty list yields a
                // header-only sheet.
                for ((i, item) in itemList.withIndex()) {
                    val p = 0
                    val rowIndex = i + 1
                    worksheet.value(rowIndex, p, item.name)
                    // qColumn restarts at 1 for each row and follows the same flag order as the
                    // header, so every value lands under its matching header.
                    var qColumn = 1
                    if (colVis.category) {
                        worksheet.value(rowIndex, qColumn++, item.category)
                    }
                    if (colVis.sizeWeight) {
                        // Blank size, quantity and description are written as "NA" so those cells
                        // are never empty.
                        val value = if (item.size.isBlank()) "NA" else item.size
                        worksheet.value(rowIndex, qColumn++, value)
                    }
                    if (colVis.quantity) {
                        val value = if (item.quantity.isBlank()) "NA" else item.quantity
                        worksheet.value(rowIndex, qColumn++, value)
                    }
                    if (colVis.costPrice) {
                        // Prices are written as their toString text, so the sheet stores them as
                        // text cells, not numbers.
                        worksheet.value(rowIndex, qColumn++, item.costPrice.toString())
                    }
                    if (colVis.salePrice) {
                        worksheet.value(rowIndex, qColumn++, item.salePrice.toString())
                    }
                    if (colVis.description) {
                        val value = if (item.description.isBlank()) "NA" else item.description
                        worksheet.value(rowIndex, qColumn++, value)
                    }
                    if (colVis.upcCode) {
                        worksheet.value(rowIndex, qColumn++, item.upcCode)
                    }
                }
                // Completes the workbook output on the stream; nothing is written to the sheet
                // after this.
                workbook.finish()
                Unit
            }
            11 -> {
                val context = self.captured as Context
                val notificationExtra = self.extra as Activity?
                val notification = p1 as Notification2
                // The detail screen receives the notification's id, title, message and date as
                // intent extras.
                val intent = Intent(context, NotificationDetailsView::class.java).apply {
                    putExtra("id", notification.id)
                    putExtra("title", notification.title)
                    putExtra("msg", notification.message)
                    putExtra("date", notification.date)
                }
                // The intent is built from the captured context but started through the optional
                // activity; a null activity means nothing is launched.
                notificationExtra?.startActivity(intent)
                Unit
            }
            12 -> {
                val viewModel = self.captured as SettingsViewModel
                val option = self.extra as SettingOption
                val enabled = p1 as Boolean
                val key = option.key
                // The preference is saved first, then a coroutine in the view model scope receives
                // the same key and value.
                viewModel.prefs.edit { putBoolean(key, enabled) }
                viewModel.viewModelScope.launch(block = PreferenceChangeCoroutine(key, viewModel, enabled, null))
                Unit
            }
            13 -> {
                val place = self.captured as ReadRecorder
                val previous = self.extra as ObjectSet?
                place.recordRead(p1)
                previous?.add(p1)
                Unit
            }
            14 -> {
                val context = self.captured as RecomposeController
                val previousThrowable = self.extra as Throwable?
                val throwable = p1 as Throwable?
                synchronized(context.lock) {
                    // Only an earlier throwable is kept as the close cause; a new throwable on its
                    // own is dropped, and closeCause becomes null when there was no earlier one.
                    val finalThrowable = if (previousThrowable != null) {
                        // A cancellation is not worth keeping as a suppressed cause.
                        if (throwable != null && throwable !is CancellationException) {
                            previousThrowable.addSuppressed(throwable)
                        }
                        previousThrowable
                    } else null
                    context.closeCause = finalThrowable
                    // The state moves to ShutDown whatever throwable came in, including when both
                    // are null.
                    context.state.value = ControllerState.ShutDown
                }
                Unit
            }
            15 -> {
                val manager = self.captured as FontResolver
                val data = self.extra as TypefaceRequest
                val providerFn = p1 as Callback2
                val fVar = manager.fontListAdapter
                val loader = manager.loader
                val createDefault = manager.defaultFactory
                val family = data.fontFamily
                var resolved: Any?
                if (family !is FontList) {
                    resolved = null
                } else {
                    var fonts = family.fonts
                    val weight = data.fontWeight
                    val style = data.fontStyle
                    // First pass: keep fonts whose weight and style both equal the request.
                    var matched = ArrayList<FontEntry>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (font.weight == weight && font.style == style) {
                            matched.add(font)
                        }
                    }
                    // No exact match: fall back to a nearest-weight search.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<FontEntry>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.style == style) {
                                sameStyle.add(font)
                            }
                        }
                        // The search is limited to fonts of the requested style when any exist;
                        // otherwise all fonts stay in play.
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        // The request falls into one of three bands: below rangeStart, above
                        // rangeEnd, or in between, and each band breaks ties differently.
                        val belowRange = weight.compareTo(FontWeightSpec.rangeStart)
                        val target = weight.weight
                        if (belowRange < 0) {
                            // Light request: take the nearest lighter weight, else the nearest heavier one.
                            var lighter: FontWeightSpec? = null
                            var heavier: FontWeightSpec? = null
                            // Tracks the nearest weight below the target and the nearest at or
                            // above it; an exact weight hit sets both and stops the scan.
                            for (i in 0 until fonts.size) {
                                val candidate = fonts[i].weight
                                val value = candidate.weight
                                if (value < target) {
                                    if (lighter == null || value > lighter.weight) {
                                        lighter = candidate
                                    }
                                } else {
                                    // Reached only when value is not below target, so this test
                                    // holds exactly when value equals target.
                                    if (value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.weight) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Light band prefers the nearest lighter weight, e.g. a target of 200
                            // with weights 100 and 300 picks 100; heavier is used only when
                            // nothing lighter exists.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every font with the chosen weight is collected, so the first of them
                            // is used further on.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if (font.weight == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upperLimit = FontWeightSpec.rangeEnd
                            if (weight.compareTo(upperLimit) > 0) {
                                // Heavy request: take the nearest heavier weight, else the nearest lighter one.
                                var lighter: FontWeightSpec? = null
                                var heavier: FontWeightSpec? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = fonts[i].weight
                                    val value = candidate.weight
                                    if (value < target) {
                                        if (lighter == null || value > lighter.weight) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.weight) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // Heavy band prefers the nearest heavier weight, e.g. a target of
                                // 800 with weights 700 and 900 picks 900; lighter is kept only
                                // when nothing heavier exists.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if (font.weight == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Middle request: search up to the range end first, then above it.
                                var lighter: FontWeightSpec? = null
                                var heavier: FontWeightSpec? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = fonts[i].weight
                                    // Middle band first considers only weights at or below
                                    // rangeEnd, again preferring the nearest heavier one.
                                    if (candidate.weight <= upperLimit.weight) {
                                        val value = candidate.weight
                                        if (value < target) {
                                            if (lighter == null || value > lighter.weight) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.weight) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if (font.weight == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // When no font sits at or below rangeEnd, a second search covers
                                // weights at or above it, with the same heavier-first preference.
                                if (matched.isEmpty()) {
                                    val lowerLimit: FontWeightSpec? = FontWeightSpec.rangeEnd
                                    var nearLighter: FontWeightSpec? = null
                                    var nearHeavier: FontWeightSpec? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = fonts[i].weight
                                        if (lowerLimit == null || candidate.weight >= lowerLimit.weight) {
                                            val value = candidate.weight
                                            if (value < target) {
                                                if (nearLighter == null || value > nearLighter.weight) {
                                                    nearLighter = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    nearLighter = candidate
                                                    nearHeavier = nearLighter
                                                    break
                                                }
                                                if (nearHeavier == null || value < nearHeavier.weight) {
                                                    nearHeavier = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (nearHeavier != null) {
                                        nearLighter = nearHeavier
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if (font.weight == nearLighter) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Loaded fonts are cached per font key, shared across requests through the
                    // font list adapter.
                    val asyncCache = fVar.asyncCache
                    val pair: Pair<List<Any?>?, Any?>
                    if (matched.size > 0) {
                        val font = matched[0]
                        var loaded: Any?
                        val cached = synchronized(asyncCache.lock as SyncLock) {
                            val key = FontCacheKey(font)
                            ((asyncCache.resultCache as LruMap).get(key) as CachedResult?)
                                ?: ((asyncCache.permanentCache as HashTable).lookup(key) as CachedResult?)
                        }
                        if (cached != null) {
                            loaded = cached.result
                        } else {
                            // A load that throws falls back to the default typeface for this
                            // request instead of propagating.
                            loaded = try {
                                loader.load(font)
                            } catch (e: Exception) {
                                createDefault.invoke(data)
                            }
                            val key = FontCacheKey(font)
                            synchronized(asyncCache.lock as SyncLock) {
                                // Null results go into the permanent table while real typefaces go
                                // into the bounded LRU map, so failed fonts are remembered without
                                // taking LRU space.
                                if (loaded == null) {
                                    (asyncCache.permanentCache as HashTable).store(key, CachedResult(null))
                                } else {
                                    (asyncCache.resultCache as LruMap).put(key, CachedResult(loaded))
                                }
                            }
                        }
                        // A null load, cached or fresh, is replaced by the default typeface before
                        // synthesis.
                        val typeface = loaded ?: createDefault.invoke(data)
                        // Synthesis adapts the typeface using the request's synthesis setting, the
                        // chosen font and the requested weight and style.
                        val synthesized = SynthesisHelper.synthesize(
                            data.fontSynthesis,
                            typeface,
                            font,
                            data.fontWeight,
                            data.fontStyle
                        )
                        pair = Pair(null, synthesized)
                    } else {
                        // No font in the list matched at all, so the default typeface is used
                        // without synthesis.
                        val typeface = createDefault.invoke(data)
                        pair = Pair(null, typeface)
                    }
                    val pending = pair.first
                    val initial = pair.second
                    if (pending == null) {
                        resolved = ImmutableTypefaceResult(initial, true)
                    } else {
                        val asyncLoader = AsyncFontLoader(pending, initial, data, fVar.asyncCache, providerFn, loader)
                        fVar.scope.launch(block = BackgroundTask(asyncLoader, null, 7))
                        resolved = AsyncTypefaceResult(asyncLoader)
                    }
                }
                if (resolved == null) {
                    // Not a font list: resolve the family through the platform typefaces.
                    val asyncProvider = manager.resolverRef.value as PlatformTypefaces
                    val context = data.fontFamily
                    val fontStyle = data.fontStyle
                    val weight = data.fontWeight
                    // Null and default families use the platform default, generic families a named
                    // platform typeface, and loaded families their stored typeface.
                    val typeface = when (context) {
                        null, is DefaultFontFamily -> ImmutableTypefaceResult(asyncProvider.createDefault(fontStyle, weight), true)
                        is GenericFontFamily -> ImmutableTypefaceResult(asyncProvider.createNamed(context, weight, fontStyle), true)
                        is LoadedFontFamily -> ImmutableTypefaceResult(context.source.value as Typeface?, true)
                        else -> null
                    }
                    // Any other family type reaches here with no result and throws
                    // IllegalStateException.
                    resolved = typeface ?: throw IllegalStateException("Could not load font")
                }
                resolved
            }
            16 -> {
                val cache = self.captured as TypefaceRequestCache
                val data = self.extra as TypefaceRequest
                val result = p1 as TypefaceResult
                synchronized(cache.lock as SyncLock) {
                    // Cacheable results replace the entry for this request; non-cacheable ones
                    // remove it so an older cached entry is not served.
                    if (result.isCacheable()) {
                        (cache.entries as LruMap).put(data, result)
                    } else {
                        (cache.entries as LruMap).remove(data)
                    }
                }
                Unit
            }
            17 -> {
                val resolver = self.captured as AttributeResolver
                val attribute = self.extra as String
                val builder = p1 as AttributeBuilder
                // The key attribute is put first, then the resolver fills the builder; the branch
                // returns null.
                builder.put(AttributeResolver.KEY, attribute)
                resolver.fill(builder, attribute)
                null
            }
            18 -> {
                val pointerInputFilter = self.captured as EntryRegistry
                val masterPass = self.extra as RegistryEntry
                // The entry is registered and the active flag set true; the returned DisposeAction
                // holds the same registry and entry.
                pointerInputFilter.entries.register(masterPass)
                pointerInputFilter.active.value = true
                DisposeAction(8, pointerInputFilter, masterPass)
            }
            19 -> {
                val coroutineScope = self.captured as CoroutineScope
                val filter = self.extra as ChainNode
                // Detaching runs in a launched coroutine; the returned ScopeDisposable is created
                // without reference to it.
                coroutineScope.launch(block = DetachTask(filter, null))
                ScopeDisposable()
            }
            20 -> {
                val parent = self.captured as ChainNode
                val child = self.extra as ChainNode
                // The child is added to the parent's children, and the returned DisposeAction
                // holds both.
                parent.children.add(child)
                DisposeAction(9, parent, child)
            }
            21 -> {
                val parent = self.captured as ChainNode
                val pointerInputFilter = self.extra as InputFilter
                // The input filter joins the parent's filter list; the returned DisposeAction
                // holds the parent and filter.
                parent.filters.add(pointerInputFilter)
                DisposeAction(10, parent, pointerInputFilter)
            }
            22 -> {
                val parent = self.captured as ChainNode
                val nestedScrollFilter = self.extra as ScrollFilter
                // The scroll filter goes into the same filter list as input filters, with its own
                // DisposeAction kind.
                parent.filters.add(nestedScrollFilter)
                DisposeAction(11, parent, nestedScrollFilter)
            }
            23 -> {
                val baseComposition = self.captured as BackHandlerRegistration
                val eVar = self.extra as BackEntry
                val bVar = baseComposition.registry
                // A registry on the registration takes precedence; the dispatcher is used only
                // when that registry is null.
                if (bVar != null) {
                    CallbackRegistry.register(bVar, eVar.handle)
                } else {
                    // With neither registry nor dispatcher the branch throws
                    // IllegalStateException.
                    val d = baseComposition.dispatcher ?: throw IllegalStateException("Unreachable")
                    val callback = eVar.callback
                    // The callback gets a cancellable wrapping it and a removal, is told about it
                    // through its cancellables list, and that cancellable is registered with the
                    // dispatcher's registry.
                    val removal = CallbackRemoval(null, callback)
                    val cancellable = CallbackCancellable(callback, removal)
                    callback.cancellables.add(cancellable)
                    CallbackRegistry.register(d.registry, cancellable)
                }
                DisposeAction(12, baseComposition, eVar)
            }
            24 -> {
                val semaphore = self.captured as WaiterQueue
                val waiter = self.extra as Waiter
                // Removes the waiter from the queue; the result is Unit either way.
                semaphore.remove(waiter)
                Unit
            }
            25 -> {
                val dstPath = self.captured as GraphicsPath
                val windowWidth = self.extra as PaintBrush
                val scope = p1 as NodeDrawScope
                // Content first, then the path filled with the given brush on top.
                scope.drawContent()
                DrawingScope.drawPathWithDefaults(
                    scope,
                    dstPath,
                    windowWidth,
                    0.0f,
                    null,
                    60
                )
                Unit
            }
            26 -> {
                val path = self.captured as PathOutline
                val windowWidth = self.extra as PaintBrush
                val scope = p1 as NodeDrawScope
                // Same as kind 25, but the path comes from a PathOutline.
                scope.drawContent()
                DrawingScope.drawPathWithDefaults(
                    scope,
                    path.path,
                    windowWidth,
                    0.0f,
                    null,
                    60
                )
                Unit
            }
            27 -> {
                val semaphore = self.captured as WaiterQueue
                val waiter = self.extra as PendingWaiter
                // Same removal as kind 24 but for a pending waiter.
                semaphore.remove(waiter)
                Unit
            }
            28 -> {
                val state = self.captured as DragNode
                val resultExtra = self.extra as DragScope
                val p1size = p1 as DragEvent
                // slop is -1 when the node is reversed and 1 otherwise, and is applied to the
                // packed delta through OffsetMath.times.
                val slop = if (state.isReversed()) -1f else 1f
                val delta = OffsetMath.times(p1size.delta, slop)
                // Pick the packed y (low bits) or x (high bits) component for the drag axis.
                val velocity = if (state.orientation == DragOrientation.Vertical) delta and 0xFFFFFFFFL else delta shr 32
                // The chosen 32 bits are reinterpreted as the float component, mapped by the
                // node's mapper and dispatched to the drag scope.
                val floatVel = Float.fromBits(velocity.toInt())
                DragScope.dispatch(resultExtra, state.mapper.map(floatVel))
                Unit
            }
            else -> {
                // Every kind not listed above, including negative ones, releases the item from the
                // owner's container.
                val owner = self.captured as ItemOwner
                val item = self.extra as GestureItem
                (owner.container as ItemContainer).release(item)
                Unit
            }
        }
    }
}
