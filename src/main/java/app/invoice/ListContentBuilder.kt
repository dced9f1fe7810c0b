/*
 * Runs one of two callbacks chosen by the constructor. Kind 0 hands a scope the item count of
 * items with a per-item lambda built from the title, control panel, enabled flag and the two
 * handlers. Kind 1 takes new coordinates and stores them on the text state and its layout result.
 * When enabled, it then refreshes handle values from the selection manager and pushes updated
 * bounds to the input session once the session, layout and coordinate checks all pass.
 */
package app.invoice

import app.ui2.CallbackAction
import app.ui2.ListGetter

class ListContentBuilder private constructor(
    @JvmField val kind: Int,
    @JvmField val items: Any,
    @JvmField val actualTitle: Any,
    @JvmField val actualControlPanel: Any,
    @JvmField val enabled: Boolean,
    @JvmField val actualOnAction: Any,
    @JvmField val actualOnEvent: Any
) : g9.b_2 {

    constructor(
        items: List<*>,
        actualTitle: String,
        actualControlPanel: g9.b_2,
        enabled: Boolean,
        actualOnAction: g9.b_2,
        actualOnEvent: g9.b_2
    ) : this(
        0,
        items,
        actualTitle,
        actualControlPanel,
        enabled,
        actualOnAction,
        actualOnEvent
    )

    /**
     * Stores its arguments in the kind-0 fields: textState in items, focusSource in actualTitle,
     * selectionManager in actualControlPanel, textValue in actualOnAction and offsetMapping in
     * actualOnEvent. Kind 1 casts them back.
     */
    constructor(
        textState: u0.O,
        enabled: Boolean,
        focusSource: E1.f1_2,
        selectionManager: F0.k0_2,
        textValue: T1.x_2,
        offsetMapping: T1.q_2
    ) : this(
        1,
        textState,
        focusSource,
        selectionManager,
        enabled,
        textValue,
        offsetMapping
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val items = items as List<*>
                val actualTitle = actualTitle as String
                val actualControlPanel = actualControlPanel as g9.b_2
                val actualOnAction = actualOnAction as g9.b_2
                val actualOnEvent = actualOnEvent as g9.b_2
                val scope = p1 as o0.g_2
                val size = items.size
                val contentType = ListGetter(11, items)
                val itemContent =
                    ListItemLambda(items, actualTitle, actualControlPanel, enabled, actualOnAction, actualOnEvent)
                // The count comes from items.size, so an empty list passes 0. ListGetter kind 11
                // on the same list is the third argument, and X0.e_2 wraps the item lambda under
                // key 802480018.
                scope.m(size, null, contentType, X0.e_2(802480018, itemContent, true))
                return Unit
            }

            else -> {
                val state = items as u0.O
                val handleState = state.o
                val focusSource = actualTitle as E1.f1_2
                val selectionManager = actualControlPanel as F0.k0_2
                val textValue = actualOnAction as T1.x_2
                val offsetMapping = actualOnEvent as T1.q_2
                val coordinates = p1 as B1.w_2
                // Coordinates are stored before the enabled check, so they are kept even when
                // enabled is false and nothing else runs.
                state.h = coordinates
                val layoutResult = state.d()
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }
                if (enabled) {
                    // Selection state recomputes m, n and o; cursor state sets only o; any other
                    // state leaves all three as they are.
                    if (state.a() == u0.E_2.Selection) {
                        // r runs only when both state.l and the focus source's c hold true,
                        // otherwise o runs. The handle values are then read from the manager after
                        // that call.
                        if (state.l.value as Boolean && (focusSource as E1.J0).c.value as Boolean) {
                            selectionManager.r()
                        } else {
                            selectionManager.o()
                        }
                        state.m.value = K.h_2.z(selectionManager, true)
                        state.n.value = K.h_2.z(selectionManager, false)
                        handleState.value = O1.N_2.c(textValue.b)
                    } else if (state.a() == u0.E_2.Cursor) {
                        handleState.value = K.h_2.z(selectionManager, true)
                    }
                    u0.q_2.u(state, textValue, offsetMapping)
                    val currentLayout = state.d()
                    if (currentLayout != null) {
                        val inputSession = state.e
                        // Bounds are pushed only when a session exists, state.b() is true, the
                        // inner coordinates exist and pass k(), and the decoration coordinates
                        // exist. Failing any check skips the push.
                        if (inputSession != null && state.b()) {
                            val innerCoordinates = currentLayout.b
                            if (innerCoordinates != null && innerCoordinates.k()) {
                                val decorationCoordinates = currentLayout.c
                                if (decorationCoordinates != null) {
                                    val textLayout = currentLayout.a
                                    val transform = CallbackAction(innerCoordinates, 2)
                                    val innerBounds = C.d_2.Y(innerCoordinates)
                                    val decorationBounds = innerCoordinates.x(decorationCoordinates, false)
                                    // only the session that is still active gets the update
                                    if ((inputSession.a.b.get() as T1.D_2?) == inputSession) {
                                        inputSession.b.g(
                                            textValue,
                                            offsetMapping,
                                            textLayout,
                                            transform,
                                            innerBounds,
                                            decorationBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
