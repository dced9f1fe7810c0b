/*
 * Gathers many unrelated no-argument callbacks into one Function0: each instance holds an int kind
 * plus two untyped slots, receiver and argument, and invoke casts both slots to whatever the
 * chosen branch needs. The constructors only fill those three fields; kinds 0 through 26 have
 * their own branches and any other kind falls into the else branch, which sends a text
 * classification's intent. Return values differ by branch: most return S8.p_2.a, others return
 * booleans, floats, maps, wrapped offsets or the result of a constructor call. If kind and the
 * stored object types disagree, the cast in invoke throws ClassCastException.
 */
package app.dordalio

import F0.k0_2
import F0.k_2
import F0.m0_2
import F0.s0_2
import M0.m3_2
import M0.s1_2
import M0.w0_2
import M0.y2_2
import M0.z2_2
import N8.C3_2
import N8.t1_2
import P0.D0_2
import P0.L0_2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification

/**
 * Shared body of several small no-argument callbacks; [kind] selects which one runs.
 */
class SwitchLambda : Function0<Any?> {
    /**
     * Fixed at construction; it must agree with the runtime types stored in receiver and argument,
     * which are only checked by casts in invoke.
     */
    @JvmField val kind: Int
    @JvmField val receiver: Any?
    @JvmField val argument: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * The first parameter is stored in argument and the scope in receiver, the reverse of their
     * order here.
     */
    constructor(argument: Any?, scope: q9.B_2, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.receiver = scope
    }

    /**
     * Always kind 0; block is cast to Z8.i_2 here, so a block of another type fails on
     * construction rather than on invoke.
     */
    constructor(scope: q9.B_2, block: g9.b_2<*, *>) {
        this.kind = 0
        this.receiver = scope
        this.argument = block as Z8.i_2
    }

    /**
     * manager is accepted but not stored; only annotation and uriHandler are kept for branch 22.
     */
    constructor(manager: u0.k0_2?, annotation: O1.e_2, uriHandler: E1.h0_2) {
        this.kind = 22
        this.receiver = annotation
        this.argument = uriHandler
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val scope = receiver as q9.B_2
                val block = argument as Z8.i_2
                q9.D_2.x(scope, null, s0_2(block as g9.b_2<Any?, Any?>, null), 1)
                S8.p_2.a
            }
            1 -> {
                // Center for the magnifier at the current drag position, or an unspecified offset.
                val manager = receiver as k0_2
                // The upper half of this packed value serves below as the tolerance for how far
                // the drag may sit from the line.
                val magnifierSize = ((argument as P0.Z_2<*>).value as a2.l).a
                val dragPosition = manager.i()
                // Returned unchanged whenever a lookup below is null, the text is empty, the
                // handle maps to -1 or the drag is too far from the line.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val transformedText = manager.m()
                    if (transformedText != null && transformedText.b.length != 0) {
                        val handle = manager.q.value as u0.D_2?
                        val mapped: Int
                        if (handle == null) {
                            mapped = -1
                        } else {
                            // A null handle is treated like an unmapped one: the default center is
                            // kept.
                            mapped = m0_2.`$SwitchMap$u0$D_2`[handle.ordinal]
                        }
                        if (mapped != -1) {
                            val offset: Long
                            // Mapped values 1 and 2 take the upper 32 bits of the selection, 3 the
                            // lower 32 bits, anything else throws; for 0x0000000500000009 that
                            // gives 5 or 9.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw I4.c_2()
                                }
                                val selection = manager.n().b
                                offset = selection and 0xffffffffL
                            } else {
                                val selection = manager.n().b
                                offset = selection shr 32
                            }
                            val originalOffset = offset.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layoutProxy = state.d()
                                if (layoutProxy != null) {
                                    val state2 = manager.d
                                    if (state2 != null) {
                                        val text = state2.a.a
                                        if (text != null) {
                                            // The offset passes through manager.b and is clamped
                                            // into 0..text length, so the line lookup never gets
                                            // an index past the end.
                                            val textOffset = C.d_2.n(manager.b.b(originalOffset), 0, text.b.length)
                                            // The upper 32 bits of the packed position are read
                                            // back as a float x coordinate.
                                            val dragX = Float.fromBits((layoutProxy.d(position) shr 32).toInt())
                                            val layoutResult = layoutProxy.a
                                            val paragraphs = layoutResult.b
                                            val line = paragraphs.d(textOffset)
                                            val lineStart = layoutResult.d(line)
                                            val lineEnd = layoutResult.e(line)
                                            // Taking min and max keeps the clamp valid whichever
                                            // of lineStart and lineEnd is larger.
                                            val clampedX = C.d_2.m(dragX, Math.min(lineStart, lineEnd),
                                                    Math.max(lineStart, lineEnd))
                                            // A center is set only when the size is zero or the
                                            // drag lies within half the upper size value of its
                                            // clamped x; with 100, dragX 180 and clamped 120 the
                                            // gap 60 exceeds 50, so the default stays.
                                            if (a2.l.a(magnifierSize, 0L)
                                                    || !(Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                                val lineTop = paragraphs.f(line)
                                                // Midpoint between lineTop and paragraphs.b(line):
                                                // 40 and 60 give 50.
                                                val centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop
                                                // Packs x into the upper 32 bits and y into the
                                                // lower 32 bits as raw float bits, the same layout
                                                // the position was read from.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                j1.b_2(center)
            }
            2 -> {
                // Maps every alternative element name to its index, rejecting duplicates.
                val descriptor = receiver as D9.d_2
                val json = argument as G9.b_2
                // Insertion order is kept, so the returned map lists names in element order.
                val map = LinkedHashMap<String, Int>()
                H9.g_2.g(descriptor, json)
                val count = descriptor.f()
                for (index in 0 until count) {
                    val namesAnnotation = descriptor.h(index).filterIsInstance<G9.e_2>().singleOrNull()
                    if (namesAnnotation != null) {
                        val names = namesAnnotation.names
                        if (names != null) {
                            for (name in names) {
                                val entity: String
                                if (descriptor.e() == D9.e_2.j) {
                                    entity = "enum value"
                                } else {
                                    entity = "property"
                                }
                                // A name claimed twice is reported with both element names, the
                                // earlier one found through the index already stored for that
                                // name.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.g(index) +
                                            " is already one of the names for " + entity + " " +
                                            descriptor.g((T8.A_2.d0(name, map) as Number).toInt()) + " in " + descriptor
                                    throw B9.d_2(message)
                                }
                                // Each alternative name maps to the index of the element that
                                // declares it.
                                map.put(name, index)
                            }
                        }
                    }
                }
                // An empty result is replaced by T8.w_2.a, so callers get that shared object
                // rather than a fresh empty map.
                if (!map.isEmpty()) map else T8.w_2.a
            }
            3 -> {
                val sheetState = argument as y2_2
                val scope = receiver as q9.B_2
                // Launches only when sheetState.d.b accepts PartiallyExpanded; the branch returns
                // true either way.
                if (sheetState.d.b.invoke(z2_2.PartiallyExpanded) as Boolean) {
                    q9.D_2.x(scope, null, s1_2(sheetState, null, 7), 3)
                }
                true
            }
            4 -> {
                val state = receiver as w0_2
                val offset = (argument as P0.f0_2).g()
                // Computes (value - offset) / -offset clamped to 0..1: offset -200 and value -50
                // give 150 / 200 = 0.75.
                C.d_2.m((state.b.i() - offset) / (0.0f - offset), 0.0f, 1.0f)
            }
            5 -> {
                (receiver as g9.b_2<Any?, Any?>).invoke(argument as M8.j_2)
                S8.p_2.a
            }
            6 -> {
                val scope = receiver as q9.B_2
                val state = argument as m3_2
                q9.D_2.x(scope, null, N0.s_2(state, null, 0), 3)
                true
            }
            7 -> {
                (receiver as g9.b_2<Any?, Any?>).invoke(argument as t1_2)
                S8.p_2.a
            }
            8 -> {
                val launcher = receiver as f.i_2
                (argument as P0.Z_2<Any?>).value = false
                launcher.a(arrayOf("*/*"))
                S8.p_2.a
            }
            9 -> {
                val pagerState = argument as q0.c_2
                val scope = receiver as q9.B_2
                // Targets the page before the current one, floored at 0: from 3 it goes to 2, from
                // 0 it stays at 0.
                val previous = (pagerState.d.c as P0.g0_2).g() - 1
                val page = if (previous < 0) 0 else previous
                q9.D_2.x(scope, null, C3_2(pagerState, page, null, 0), 3)
                S8.p_2.a
            }
            10 -> {
                val counter = receiver as C.v0_2
                val callback = argument as P0.v0_2
                // The callback runs only while the counter reads 0; otherwise the branch does
                // nothing.
                if ((counter.b as X0.a_2).get() == 0) {
                    callback.invoke()
                }
                S8.p_2.a
            }
            11 -> {
                // Visits every element of the set; the metadata bytes mark which slots are full.
                val set = receiver as b0.H_2
                val scope = argument as P0.y_2
                val elements = set.b
                val metadata = set.a
                // A metadata array shorter than two words visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Every word holds 8 slots except the last one scanned: with lastIndex
                            // 2, words 0 and 1 give 8 and word 2 gives 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 marks a full slot; its element sits at word * 8
                                // + byte position, so word 2 byte 3 is element 19.
                                if ((0xffL and slot) < 128L) {
                                    scope.z(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the last word has a count of 7, so the scan ends after it.
                            if (count != 8) {
                                return S8.p_2.a
                            }
                        }
                        if (i == lastIndex) {
                            return S8.p_2.a
                        }
                        i++
                    }
                }
                S8.p_2.a
            }
            12 -> {
                // Finds the group or slot that holds the argument and returns the path to it.
                val composition = (receiver as c1.d_2).a
                val table = composition.c
                // The reader is closed in finally, even when the search breaks out early.
                val reader = table.i()
                var location: c1.i_2? = null
                try {
                    var group = 0
                    search@ while (group < table.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // Matches by identity, either the node itself or the a field of a D0_2
                            // wrapper.
                            if (node === argument || (if (node is D0_2) node else null)?.a === argument) {
                                location = c1.i_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = L0_2.c(group, groups)
                        val next = group + 1
                        // Groups take 5 ints each, with slot start at offset 4; slot count is the
                        // next group's start minus this one's, or reader.e for the last group.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.h(group, slot)
                            if (value === argument || (if (value is D0_2) value else null)?.a === argument) {
                                location = c1.i_2(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    reader.c()
                }
                // Not found gives T8.v_2.a; otherwise a second reader builds the path, also closed
                // in finally, and it is joined with composition.J().
                val list = if (location != null) {
                    val group = location.a
                    val slot = location.b
                    val pathReader = table.i()
                    val path = try {
                        N6.b_2.Y(pathReader, group, slot)
                    } finally {
                        pathReader.c()
                    }
                    T8.o_2.Y0(path, composition.J())
                } else {
                    T8.v_2.a
                }
                c1.a_2(list)
            }
            13 -> {
                (receiver as s9.i_2<Any?>).g(argument)
                S8.p_2.a
            }
            14 -> {
                (receiver as f.e_2).c = argument as Function0<*>
                S8.p_2.a
            }
            15 -> {
                val node = receiver as g0.o_2
                val scope = argument as D1.L_2
                node.C0 = node.x0.createOutline_Pq9zytI(scope.a.d(), scope.layoutDirection, scope)
                S8.p_2.a
            }
            16 -> {
                (receiver as kotlin.jvm.internal.x_2<Any?>).a = D1.m_2.h(argument as g0.L_2, B1.e0_2.a)
                S8.p_2.a
            }
            17 -> {
                val regex = receiver as o9.f_2
                val input = argument as CharSequence
                val matcher = regex.a.matcher(input)
                // Searches from index 0 and returns null when nothing matches.
                if (matcher.find(0)) o9.d_2(matcher, input) else null
            }
            18 -> {
                val registry = receiver as a1.e_2
                val saver = argument as a1.c_2
                p0.Y_2(registry, T8.w_2.a, saver)
            }
            19 -> {
                val provider = receiver as P0.F_2<*>
                val state = argument as q0.E_2
                val itemProvider = provider.value as q0.t_2
                val range = (state.d.f as p0.G_2<*>).value as l9.g_2
                val keyIndexMap = k_2(range, itemProvider)
                q0.u_2(state, itemProvider, keyIndexMap)
            }
            20 -> {
                val newValue = receiver as T1.x_2
                val state = argument as P0.Z_2<Any?>
                // State is written only when b differs by O1.N_2.b or c differs, so an equal value
                // never triggers a write.
                if (!O1.N_2.b(newValue.b, (state.value as T1.x_2).b)
                        || newValue.c != (state.value as T1.x_2).c) {
                    state.value = newValue
                }
                S8.p_2.a
            }
            // Applies each transform in order to a builder over manager.b and stores the result
            // back; the given text is returned when manager or the result is null.
            21 -> {
                val manager = receiver as u0.k0_2?
                var text = argument as O1.g_2?
                if (manager != null) {
                    val transforms = manager.c
                    val transformed: O1.g_2?
                    if (transforms.isEmpty()) {
                        transformed = manager.b
                    } else {
                        val original = manager.b
                        val builder = u0.T_2(original)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms.get(i) as g9.b_2<Any?, Any?>).invoke(builder)
                        }
                        transformed = builder.b
                    }
                    manager.b = transformed
                    if (transformed != null) {
                        text = transformed
                    }
                }
                text
            }
            22 -> {
                // A link with a listener goes to that listener; an O1.l without one is opened
                // through uriHandler, and an O1.k_2 without one is ignored.
                val annotation = receiver as O1.e_2
                val uriHandler = argument as E1.h0_2
                val link = annotation.a as O1.m_2
                if (link is O1.l) {
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    } else {
                        try {
                            // An IllegalArgumentException from the handler is swallowed, so an
                            // unopenable link does nothing.
                            uriHandler.a(link.a)
                        } catch (e: IllegalArgumentException) {
                            // a link the handler cannot open is ignored
                        }
                    }
                } else if (link is O1.k_2) {
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    }
                }
                S8.p_2.a
            }
            23 -> {
                val session = receiver as v.j0_2
                val surfaces = argument as List<*>
                val characteristics = session.m
                // True only on API 33+, with a non-empty use-case list, when every surface's use
                // case is in it; an empty surface list also gives true.
                if (Build.VERSION.SDK_INT >= 33) {
                    val useCases = characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                    if (useCases != null && useCases.size != 0) {
                        val supported = HashSet<Any?>()
                        for (useCase in useCases) {
                            supported.add(useCase)
                        }
                        val iterator = surfaces.iterator()
                        // The loop stops at the first surface whose use case is unsupported and
                        // falls through to false.
                        do {
                            if (!iterator.hasNext()) {
                                return true
                            }
                        } while (supported.contains((iterator.next() as I.L0_2).c.a_3))
                    }
                }
                false
            }
            24 -> {
                (receiver as kotlin.jvm.internal.x_2<Any?>).a = (argument as Function0<*>).invoke()
                S8.p_2.a
            }
            25 -> {
                val size = C.d_2.O((receiver as B0.j_2).p0((argument as Function0<*>).invoke() as B1.w_2))
                a2.j_2(size)
            }
            26 -> {
                val owner = receiver as x0.d_2
                val request = argument as x0.g_2
                owner.d.invoke(request)
                S8.p_2.a
            }
            else -> {
                val context = receiver as Context
                val classification = argument as TextClassification
                val text = classification.text
                // The request code comes from the text's hashCode, or 0 when the text is null.
                val pendingIntent = PendingIntent.getActivity(context, if (text != null) text.hashCode() else 0,
                        classification.intent, 201326592)
                // From API 34 options from w4.f_2.a go with the send and CanceledException is
                // logged; older versions send plainly without catching it.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(w4.f_2.a(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification",
                                "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
                S8.p_2.a
            }
        }
    }
}
