/*
 * Runs one of many unrelated deferred actions, chosen by the stored selector, against the stored
 * target. Each call to invoke casts target to the type that the selected branch expects and then
 * runs that branch. The branches cover node invalidation, flag toggling, reading one invoice row
 * from a cursor, flushing queued observer scopes and fully decoding a bitmap. The object keeps
 * only its two constructor values, so later invoke calls act on whatever state the target holds at
 * that time. A target whose type does not match the selector fails at the cast with
 * ClassCastException.
 */
package app.dispatch

import android.app.DatePickerDialog
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.U_2
import androidx.lifecycle.g0_2
import animation.AnimationFactory
import app.painter.ViewModelState
import bundles.BundleBuilder
import closing.CloseUtils
import decode.BitmapDecoder
import decode.CatchingSource
import decode.DecodePaints
import decode.DecodeResult
import decode.ExifInfo
import decode.ExifInputStream
import decode.ExifMimeTypes
import decode.ResourceMetadata
import editing.EditValue
import entries.ResolvedEntry
import exif.ExifReader
import geometry.Rectangle
import graphics.GraphicsValue
import graphics.PackedSize
import input.ConnectionTarget
import input.InputViewHolder
import invalidation.NodeInvalidation
import invoices.InvoiceItem
import lookup.LookupKey
import lookup.Lookups
import measure.Dimensions
import mode.ModeSource
import modifiers.CachedNode
import modifiers.CachedValueNode
import observer.ScopeMap
import observer.StateObserver
import overscroll.OverscrollConfig
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import overscroll.OverscrollNode
import progress.ProgressProvider
import progress.ProgressSizes
import registry.RegistryObserver
import registry.RegistryOwner
import request.RequestSettings
import saveable.InvoiceEditor
import saveable.ProviderHolder
import sizing.TargetSize
import sources.ValueSource
import spans.ShaderSpan
import state.States
import streams.Buffers
import streams.PeekingSource
import streams.SourceInputStream
import text.TextRanges
import toggles.RedrawNode
import toggles.ToggleNode
import tree.TreeNode
import units.Dimension
import units.ScreenDensity
import widgets.CallbackHolder
import widgets.DrawerModel
import widgets.DrawerSizes
import widgets.StateHolder
import kotlin.math.max
import kotlin.math.min

/** Runs one of several small deferred actions, picked by [selector], against [target]. */
class LambdaDispatcher(val target: Any?, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any selector outside 0 to 28 reaches the last branch, which returns the target cast to
        // GraphicsValue. Results vary by branch and include Unit, Boolean, null and newly built
        // objects.
        return when (selector) {
            // A node that is not attached yields Rectangle.EMPTY without calling NodeBounds, so
            // this branch still returns a value before attachment.
            0 -> { val n = target as BoundsNode; if (n.attached) NodeBounds.boundsOf(n) else Rectangle.EMPTY }
            // Maps the mode's ordinal to the same integer from 0 to 3. An ordinal of 4 or more
            // throws NoWhenBranchMatchedException, so a new mode constant needs a new arm here.
            1 -> { val r = (target as ModeSource).mode().ordinal; when (r) { 0 -> 0; 1 -> 1; 2 -> 2; 3 -> 3; else -> throw NoWhenBranchMatchedException() } }
            // Looks the service up through the context of the holder's view, cast to
            // InputMethodManager, which Android returns for the "input_method" name.
            2 -> { val query = target as InputViewHolder; (query.view as View).context.getSystemService("input_method") as InputMethodManager }
            // Builds a new connection on every call; false marks it as not belonging to a full
            // text editor.
            3 -> { val targetCd = target as ConnectionTarget; BaseInputConnection(targetCd.view, false) }
            4 -> { val handler = target as RegistryOwner; handler.lifecycle.a(RegistryObserver(handler, 0)); Unit }
            // The cache is cleared before measurement, placement and draw are invalidated, so
            // those passes see a null cache. The branch always returns true.
            5 -> { val dispatcher = target as CachedNode; dispatcher.cache = null; NodeInvalidation.invalidateMeasurement(dispatcher); NodeInvalidation.invalidatePlacement(dispatcher); NodeInvalidation.invalidateDraw(dispatcher); true }
            6 -> { val accessor = target as CachedValueNode; accessor.cache = null; NodeInvalidation.invalidateMeasurement(accessor); NodeInvalidation.invalidatePlacement(accessor); NodeInvalidation.invalidateDraw(accessor); true }
            // Reads the current Boolean and writes its negation; a stored value that is not a
            // Boolean fails the cast.
            7 -> { val modifier = target as ToggleNode; val flag = modifier.expanded; flag.setValue(!(flag.getValue() as Boolean)); Unit }
            8 -> { NodeInvalidation.invalidateDraw(target as RedrawNode); Unit }
            // Density is read from the model at call time. While it is null, this branch throws
            // the IllegalArgumentException below instead of returning a threshold in pixels.
            9 -> { val applier = target as DrawerModel; val density = applier.density.getValue() as ScreenDensity?; if (density != null) density.toPixels(DrawerSizes.velocityThreshold) else throw IllegalArgumentException("The density on DrawerState (" + applier + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?") }
            10 -> { val monitor = target as CallbackHolder; monitor.callback.invoke(); Unit }
            // Reads the value on every call, so the result follows later changes to the holder.
            11 -> { (target as StateHolder).value }
            // Passes ProgressSizes.minSize, ProgressSizes.maxSize and the provider's current value
            // to B, then wraps the result in a Dimension.
            12 -> { val invalidating = target as ProgressProvider; val bounds = android.support.v4.media.session.b_2.B(ProgressSizes.minSize, ProgressSizes.maxSize, invalidating.invoke()); Dimension(bounds) }
            13 -> { val wrapper = target as String; val range = TextRanges.pack(1, 1); States.of(EditValue(wrapper, range, 4)) }
            14 -> { val host = target as DatePickerDialog; host.show(); Unit }
            // Advances the cursor one row per call and returns null once no row remains. Null text
            // columns become empty strings, and getColumnIndexOrThrow throws if a named column is
            // absent. After billTo, seven positions take constants: "0.00" in the second and empty
            // strings in the rest.
            15 -> { val queue = target as Cursor; if (queue.moveToNext()) { val id = queue.getInt(queue.getColumnIndexOrThrow("id")); val itemId = queue.getInt(queue.getColumnIndexOrThrow("itemid")); val name = queue.getString(queue.getColumnIndexOrThrow("name")) ?: ""; val title = queue.getString(queue.getColumnIndexOrThrow("title")) ?: ""; val date = queue.getString(queue.getColumnIndexOrThrow("date")) ?: ""; val billTo = queue.getString(queue.getColumnIndexOrThrow("billto")) ?: ""; val status = queue.getString(queue.getColumnIndexOrThrow("status")) ?: ""; InvoiceItem(id, itemId, title, name, date, billTo, "", "0.00", "", "", "", "", "", status) } else null }
            // No shader for the marker size value or for an empty size.
            16 -> { val shaderFactory = target as ShaderSpan; val size = shaderFactory.size; if ((size.getValue() as PackedSize).packed == 9205357640488583168L || PackedSize.isEmpty((size.getValue() as PackedSize).packed)) null else shaderFactory.brush.createShader_uvyYCjk((size.getValue() as PackedSize).packed) }
            // A null value throws instead of saving. Otherwise the saver gets the editor and its
            // value, and the saver's result is returned.
            17 -> { val poolHolder = target as InvoiceEditor; val owner = poolHolder.saver; val poolProperty = poolHolder.value; if (poolProperty == null) throw IllegalArgumentException("Value should be initialized") else owner.save(poolHolder, poolProperty) }
            // The provider writes into a fresh empty bundle, which is returned only if it is no
            // longer empty. A missing provider and an unchanged bundle both give null.
            18 -> { val node = (target as ProviderHolder).provider; if (node != null) { val bundle = BundleBuilder.build(*arrayOf<Pair<String, Any?>>()); node.saveState(bundle); if (!bundle.isEmpty) bundle else null } else null }
            19 -> { U_2.g(target as g0_2) }
            // Each metadata word covers 8 slots; a slot byte below 0x80 marks an occupied entry.
            20 -> { val value = target as StateObserver; do { synchronized(value.lock) { if (!value.running) { value.running = true; try { val queue = value.queue; val content = queue.content; val size = queue.size; for (i in 0 until size) { val event = content[i] as ScopeMap; val map = event.map; val value_item = event.callback; val en = map.elements; val source = map.metadata; val limit = source.size - 2; if (limit >= 0) { var index = 0; while (true) { var mask = source[index]; if ((mask.inv() shl 7 and mask and -9187201950435737472L) != -9187201950435737472L) { val counter = 8 - ((index - limit).inv() ushr 31); for (j in 0 until counter) { if ((mask and 0xffL) < 128L) value_item.invoke(en[(index shl 3) + j]); mask = mask shr 8 }; if (counter != 8) break }; if (index == limit) break; index++ } }; map.clear() } } finally { value.running = false } } } } while (value.hasMore()); Unit }
            // The source is read at call time, so each call builds from whatever value the source
            // holds then.
            21 -> { val closure = target as ValueSource; AnimationFactory.create(closure.current()) }
            // The configuration is stored first, then a new OverscrollEffect is built from its
            // context, density, version and padding. When no configuration is present, both fields
            // become null.
            22 -> { val holder = target as OverscrollNode; val state = NodeInvalidation.currentValueOf(holder, OverscrollLocals.CONFIGURATION) as OverscrollConfig?; holder.configuration = state; val slot = if (state != null) OverscrollEffect(state.context, state.density, state.version, state.padding) else null; holder.effect = slot; Unit }
            // A stored state of another type fails the RequestSettings cast.
            23 -> { val viewModel = target as ViewModelState; viewModel.state.getValue() as RequestSettings }
            // Bounds and EXIF are read through peeking copies so that the main buffer stays unread
            // for the real decode; CatchingSource errors are rethrown after each pass. Orientation
            // values 2, 4, 5 and 7 mirror; 3 and 4 turn 180, 6 and 7 turn 90, and 5 and 8 turn
            // 270. Any such transform replaces a null or HARDWARE config with ARGB_8888, because
            // the result is redrawn through a Canvas onto a new bitmap. Example: 4000x3000 into
            // 1000x1000 with scale ordinal 0 gives steps 4 and 2, so the minimum, 2, becomes
            // inSampleSize. The ratios are then 0.5 and 0.667, and the maximum, 0.667, sets
            // inTargetDensity to about two thirds of inDensity, giving near 1333x1000.
            24 -> { val tracker = target as BitmapDecoder; val opts = BitmapFactory.Options(); val plan = tracker.options; val proxy = tracker.source; val src = proxy.source(); val acc = CatchingSource(src); val buffer = Buffers.buffer(acc); opts.inJustDecodeBounds = true; val peek = Buffers.buffer(PeekingSource(buffer)); BitmapFactory.decodeStream(SourceInputStream(peek), null, opts); val err = acc.exception; if (err != null) throw err; opts.inJustDecodeBounds = false; val paint = DecodePaints.PAINT; val mimeText = opts.outMimeType; val policy = tracker.exifPolicy; val accepted = ExifMimeTypes.SUPPORTED; val ordinal = policy.ordinal; val outcome = when (ordinal) { 0 -> ExifInfo.NONE; 1, 2 -> { if (ordinal == 1 && ((mimeText == null) || !accepted.contains(mimeText))) ExifInfo.NONE else { val b = ExifReader.debugEnabled; val clone = Buffers.buffer(PeekingSource(buffer)); val reader = SourceInputStream(clone); val seq = ExifInputStream(reader); val metaReader = ExifReader(seq); val tag0 = metaReader.getInt(1, "Orientation"); val f1 = tag0 == 2; val f2 = tag0 == 7; val f3 = tag0 == 4; val f4 = tag0 == 5; val mirror = f1 || f2 || f3 || f4; val tag1 = metaReader.getInt(1, "Orientation"); val angle = when (tag1) { 3 -> 180; 4 -> 180; 5 -> 270; 6 -> 90; 7 -> 90; 8 -> 270; else -> 0 }; ExifInfo(mirror, angle) } }; else -> throw NoWhenBranchMatchedException() }; val degrees = outcome.degrees; val upright = outcome.flipped; val readErr = acc.exception; if (readErr != null) throw readErr; opts.inMutable = false; val colorSpace = plan.colorSpace; val ctx = plan.context; val scaleType = plan.size; if (colorSpace != null) opts.inPreferredColorSpace = colorSpace; opts.inPremultiplied = plan.premultiplied; var config = plan.config; val needsTransform = upright || (degrees > 0); if (needsTransform && (config == null || config == Bitmap.Config.HARDWARE)) config = Bitmap.Config.ARGB_8888; val allowRgb565 = plan.allowRgb565 && config == Bitmap.Config.ARGB_8888; val jpeg = opts.outMimeType == "image/jpeg"; if (allowRgb565 && jpeg) config = Bitmap.Config.RGB_565; val current = opts.outConfig; val isF16 = current == Bitmap.Config.RGBA_F16; val avoidHw = config != Bitmap.Config.HARDWARE; if (isF16 && avoidHw) opts.inPreferredConfig = current else opts.inPreferredConfig = config; val sizeSpec = proxy.metadata(); val fastPath = (sizeSpec is ResourceMetadata) && (scaleType == TargetSize.ORIGINAL); if (fastPath) { opts.inSampleSize = 1; opts.inScaled = true; opts.inDensity = (sizeSpec as ResourceMetadata).density; opts.inTargetDensity = ctx.getResources().getDisplayMetrics().densityDpi } else { val dw = opts.outWidth; if (dw <= 0 || (opts.outHeight <= 0)) { opts.inSampleSize = 1; opts.inScaled = false } else { val swap = (degrees == 90) || (degrees == 270); val targetW = if (swap) opts.outHeight else dw; val targetH = if (swap) dw else opts.outHeight; val fitPolicy = plan.scale; val wanted = if (scaleType == TargetSize.ORIGINAL) targetW else Dimensions.toPx(scaleType.width, fitPolicy); val aim = if (scaleType == TargetSize.ORIGINAL) targetH else Dimensions.toPx(scaleType.height, fitPolicy); val widthStep = Integer.highestOneBit(targetW / wanted); val heightStep = Integer.highestOneBit(targetH / aim); var primary = when (fitPolicy.ordinal) { 0 -> min(widthStep, heightStep); 1 -> max(widthStep, heightStep); else -> throw NoWhenBranchMatchedException() }; if (primary < 1) primary = 1; opts.inSampleSize = primary; val baseW = targetW / primary.toDouble(); val baseH = targetH / primary.toDouble(); val ratioW = wanted / baseW; val ratioH = aim / baseH; val finalScale = when (fitPolicy.ordinal) { 0 -> max(ratioW, ratioH); 1 -> min(ratioW, ratioH); else -> throw NoWhenBranchMatchedException() }; val correction = if (plan.allowInexactSize && (finalScale > 1.0)) 1.0 else finalScale; val trivial = correction == 1.0; opts.inScaled = !trivial; if (!trivial) { if (correction > 1.0) { val raw = Int.MAX_VALUE / correction; opts.inDensity = CloseUtils.roundToInt(raw); opts.inTargetDensity = Int.MAX_VALUE } else { val amplified = Int.MAX_VALUE * correction; opts.inDensity = Int.MAX_VALUE; opts.inTargetDensity = CloseUtils.roundToInt(amplified) } } } }; var bitmap = try { BitmapFactory.decodeStream(SourceInputStream(buffer), null, opts) } catch (ex: Throwable) { CloseUtils.closeFinally(buffer, ex); throw ex }; buffer.close(); val hFailure = acc.exception; if (hFailure != null) throw hFailure; if (bitmap == null) throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.") else { bitmap.setDensity(ctx.getResources().getDisplayMetrics().densityDpi); if (upright || (degrees > 0)) { val mx = Matrix(); val cx = (bitmap.getWidth() / 2.0f); val cy = (bitmap.getHeight() / 2.0f); if (upright) mx.postScale(-1f, 1f, cx, cy); if (degrees > 0) mx.postRotate(degrees.toFloat(), cx, cy); val bounds = RectF(0f, 0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat()); mx.mapRect(bounds); val left = bounds.left; val top = bounds.top; if ((left != 0f) || (top != 0f)) mx.postTranslate(-left, -top); val swapped = (degrees == 90) || (degrees == 270); val fresh2 = if (swapped) { Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888) } else Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888); val canvas = Canvas(fresh2); canvas.drawBitmap(bitmap, mx, paint); bitmap.recycle(); bitmap = fresh2 }; val res = plan.context.getResources(); val drawable = BitmapDrawable(res, bitmap); val scaledFlag = (opts.inSampleSize > 1) || opts.inScaled; DecodeResult(drawable, scaledFlag) } }
            // Converts the constant 125 to pixels through this density, so the result scales with
            // the density.
            25 -> { val configurable = target as ScreenDensity; configurable.toPixels(125f) }
            // Resolves through the key's current key() value; a result of another type, or null,
            // fails the cast.
            26 -> { val tile = target as LookupKey; Lookups.resolve(tile.key()) as ResolvedEntry }
            27 -> { target as ViewParent }
            // The owner is read at call time, so the root returned is whatever that owner holds
            // when invoke runs.
            28 -> { val notifier = target as TreeNode; notifier.owner().root }
            else -> target as GraphicsValue
        }
    }
}
