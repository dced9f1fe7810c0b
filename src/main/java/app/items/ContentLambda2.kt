/*
 * Serves as one callback object whose behaviour is fixed by callbackIndex at construction, so a
 * given instance always takes the same branch of invoke. Index 0 treats its two arguments as
 * rectangles and writes a pivot fraction, derived from how they overlap, into the shared
 * MutableState. Every other index treats its arguments as a Composer and its change flags, and
 * emits UI. That UI is a DialogButton whose remembered click handler is built over the same state,
 * a StyledText message built from the state's current value, or a column node with a title and
 * subtitle. The state is therefore the output of case 0 and the input that the composable branches
 * read or hand on.
 */
package app.items

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntRect
import app.category.Category
import app.composeui.Alignments
import app.composeui.ModifierMaterializer
import app.currency.UiHelpers
import app.currency.getPaletteColors
import app.font.FontWeights
import app.invoice.BackClickHandler
import app.invoice.BooleanSetterAction
import app.invoice.ConsentKeys
import app.layout.Arrangements
import app.layout.ColumnLayout
import app.node.NodeUpdates
import app.runtime.NodeUpdater
import app.text.Joiner
import app.ui.ColorBlack
import app.ui.ColorDefaults
import app.ui.OffsetValue
import app.ui.StateGetter
import app.unit.TextUnits
import app.util.StringCheck
import java.io.File

/**
 * Shared two-argument callback: case 0 receives two bounds rectangles,
 * every other case is composable content invoked with a composer and its change flags.
 */
class ContentLambda2(@JvmField val callbackArg0: MutableState<Any?>, @JvmField val callbackIndex: Int) : Function2<Any?, Any?, Any?> {

  /**
   * Always returns Unit. The useful effect is either the write to callbackArg0 in case 0 or the UI
   * emitted into the passed composer in the other cases. Arguments arrive untyped, so each branch
   * casts them, and a caller passing the wrong types gets a ClassCastException.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // Indices 0 to 28 each have their own branch. Any other value, negative ones included, falls
    // through to the else branch.
    when (this.callbackIndex) {
      0 -> {
        // Case 0 expects the anchor rectangle first and the popup rectangle second. Swapping them
        // changes which rectangle the fractions are measured against.
        val anchorBounds = p1 as IntRect
        val popupBounds = p2 as IntRect
        val margin = PopupConstants.margin
        // Pivot of each axis: centre of the overlap as a fraction of the popup size,
        // 0 or 1 when the popup lies entirely on one side of the anchor.
        var pivotY = 1.0F
        // Assigned exactly once on every path below, so it can stay a val. pivotY instead needs a
        // default, because the popup-above-anchor path never assigns it.
        val pivotX: Float
        // When the popup starts at or to the right of the anchor's right edge, nothing overlaps
        // horizontally and the pivot sits on the popup's left edge, 0, in the outer else.
        if (popupBounds.left < anchorBounds.right) {
          // The popup ends at or before the anchor's left edge, so it lies fully to its left and
          // the pivot goes to the popup's right edge, 1.
          if (popupBounds.right <= anchorBounds.left) {
            pivotX = 1.0F
          } else if (popupBounds.width != 0) {
            val max = Math.max(anchorBounds.left, popupBounds.left)
            // Takes the midpoint of the horizontal overlap, measures it from the popup's left edge
            // and divides by the popup width. The sum is halved with integer division, so odd sums
            // lose their half. Example: anchor 100..200 and popup 150..350 overlap on 150..200,
            // giving (200 + 150) / 2 = 175, offset 25, and 25 / 200 = 0.125.
            pivotX = ((Math.min(anchorBounds.right, popupBounds.right) + max) / 2 - popupBounds.left).toFloat() / popupBounds.width
          } else {
            pivotX = 0.0F
          }
        } else {
          pivotX = 0.0F
        }
        // Applies the same rule vertically. A popup starting at or below the anchor's bottom gets
        // 0, and one ending at or above the anchor's top keeps the default of 1.
        if (popupBounds.top < anchorBounds.bottom) {
          if (popupBounds.bottom > anchorBounds.top) {
            // Zero height is guarded as in the horizontal case, so the division cannot produce NaN
            // or infinity.
            if (popupBounds.height != 0) {
              val max = Math.max(anchorBounds.top, popupBounds.top)
              // Example: anchor top 40 and bottom 80, popup top 60 and bottom 160 (height 100).
              // The overlap is 60..80, (80 + 60) / 2 = 70, 70 minus 60 is 10, so pivotY = 10 / 100
              // = 0.1.
              pivotY = ((Math.min(anchorBounds.bottom, popupBounds.bottom) + max) / 2 - popupBounds.top).toFloat() / popupBounds.height
            } else {
              pivotY = 0.0F
            }
          }
        } else {
          pivotY = 0.0F
        }
        // Publishing through the MutableState lets anything reading callbackArg0 during
        // composition see the new pivot. The pair goes in wrapped by ColorDefaults.Offset and
        // OffsetValue, not as two separate floats.
        this.callbackArg0.value = OffsetValue(ColorDefaults.Offset(pivotX, pivotY))
      }
      1 -> {
        // In every composable branch, the first argument must be the active Composer and the
        // second the Int change flags from the caller.
        val composer = p1 as Composer
        val changed = p2 as Int
        // When the low two bits of the flags equal 2, no parameter changed, and shouldExecute then
        // decides whether this group may be skipped. Bit 0 is passed through as the flags
        // argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Reads the slot at this position. Composer.Empty means this is the first composition
          // here, so a handler is created and stored. Later recompositions get the same instance
          // back, which keeps the onClick argument stable for DialogButton.
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            // The slot is not keyed on callbackArg0, so the stored handler keeps the state object
            // it was first built with for as long as this group stays in the composition.
            onClick = StateGetter(this.callbackArg0, 14)
            composer.updateRememberedValue(onClick)
          }
          // Between the button branches only the handler and the ConsentKeys label argument
          // differ. The other arguments and the trailing integer flags are the same literals in
          // every one.
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry5,
            composer,
            805306374,
            510
          )
        } else {
          // Taken when nothing changed and skipping is allowed. The output from this group's
          // previous composition is kept as it is.
          composer.skipToGroupEnd()
        }
      }
      // Same remembered-button pattern as case 1. Only the StateGetter index (12 here) and the
      // label key differ.
      2 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            // The StateGetter index is fixed per branch (14, 12, 16, 20 and 24 across cases 1, 2,
            // 3, 5 and 7), and each instance wraps the same callbackArg0.
            onClick = StateGetter(this.callbackArg0, 12)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry9,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = StateGetter(this.callbackArg0, 16)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry15,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The deletion prompts read the state's current value during composition, so a later
          // change to callbackArg0 recomposes the text with the new name. The value must be a
          // String or null, otherwise the cast throws.
          StyledText(
            StringCheck.concat("Do you want to delete the business '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = StateGetter(this.callbackArg0, 20)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry20,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Unlike the other prompts, this one joins its parts with +. The Category's toString
          // supplies the name, and a null value prints as "null".
          StyledText(
            "Do you want to delete the category '" + (this.callbackArg0.value as Category?) + "'? Existing items in this category will be 'Uncategorized'.",
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = StateGetter(this.callbackArg0, 24)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry25,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      8 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          StyledText(
            StringCheck.concat("Do you want to delete the client '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      9 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The title depends only on whether the state holds a non-null Int: non-null gives the
          // edit wording, null gives the add wording, and a value of another type makes the cast
          // throw. Its colour comes from the ContentColors local rather than the palette, at 17 sp
          // bold like the title in case 26.
          StyledText(
            if ((this.callbackArg0.value as Int?) != null) "Edit Invoice Item" else "Add Invoice Item",
            null,
            composer.consume(ContentColors.local).color,
            TextUnits.sp(17),
            null,
            FontWeights.bold,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            14180352,
            0,
            261930
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      10 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            // Cases 10, 13, 14, 16, 18, 20, 22, 23 and 24 build their handler with
            // BooleanSetterAction over the same state instead of StateGetter. Each uses its own
            // index and label, and each handler is still remembered once per position.
            onClick = BooleanSetterAction(this.callbackArg0, 1)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry30,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          StyledText(
            StringCheck.concat("Do you want to delete the item '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      12 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Same prompt layout as the other deletions: palette text colour, 16 sp, and the shared
          // typography from UiHelpers.
          StyledText(
            StringCheck.concat("Do you want to delete invoice '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      13 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 3)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry35,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      14 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 9)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry40,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      15 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Same text setup as the deletion prompts except for the integer flag passed before the
          // trailing zeros. The name quoted in the message comes from the state.
          StyledText(
            StringCheck.concat("An item named \"", this.callbackArg0.value as String?, "\" already exists. Do you want to continue?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24576,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      16 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 13)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry45,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      17 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          StyledText(
            StringCheck.concat("Do you want to delete the note '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      18 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 15)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry53,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      19 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          StyledText(
            StringCheck.concat("Do you want to delete the signature '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      20 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 19)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry58,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      21 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          StyledText(
            StringCheck.concat("Do you want to delete tax '", this.callbackArg0.value as String?, "'?"),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      22 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 28)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry63,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      23 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 29)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry67,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      24 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BooleanSetterAction(this.callbackArg0, 25)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry70,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      25 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The state must hold a File here. A null value fails at the !! below with a
          // NullPointerException, and only the file's name, not its path, is shown.
          val value = this.callbackArg0.value as File?
          StyledText(
            Joiner.join("Backup saved to Downloads as\n", value!!.name),
            null,
            getPaletteColors(composer).text,
            TextUnits.sp(16),
            null,
            null,
            UiHelpers.typography,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607488,
            0,
            261994
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      26 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Column layout node holding the title and subtitle
          val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0)
          // The composite key hash is folded to an Int and stored on the node below, together with
          // the current composition locals.
          val keyHash = composer.compositeKeyHashCode.hashCode()
          val locals = composer.currentCompositionLocalMap
          val modifier = ModifierMaterializer.materialize(composer, Modifier)
          val factory = NodeUpdates.factory
          // On first composition, when inserting is true, a new node is created from the factory.
          // On recomposition the node already at this position is reused and updated by the
          // setters that follow.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // Node properties are applied before any child is emitted, so the node is configured by
          // the time the two texts are composed into it. The modifier is set last, after nodeInit.
          NodeUpdater.set(composer, measurePolicy, NodeUpdates.setMeasurePolicy)
          NodeUpdater.set(composer, locals, NodeUpdates.setLocals)
          NodeUpdater.setInt(composer, keyHash, NodeUpdates.setKeyHash)
          NodeUpdater.apply(composer, NodeUpdates.nodeInit)
          NodeUpdater.set(composer, modifier, NodeUpdates.setModifier)
          // The title is a fixed string at 17 sp bold with a 22 sp line height, coloured from the
          // ContentColors local.
          StyledText(
            "Community Chat",
            null,
            composer.consume(ContentColors.local).color,
            TextUnits.sp(17),
            null,
            FontWeights.bold,
            null,
            0L,
            null,
            null,
            TextUnits.sp(22),
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597446,
            48,
            260010
          )
          // The subtitle shows the state's current value in the content colour at 60% alpha, 12 sp
          // with an 18 sp line height, so it reads dimmer than the title above it.
          StyledText(
            this.callbackArg0.value as String?,
            null,
            ColorBlack.withAlpha(composer.consume(ContentColors.local).color, 0.6F),
            TextUnits.sp(12),
            null,
            null,
            null,
            0L,
            null,
            null,
            TextUnits.sp(18),
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24576,
            48,
            260074
          )
          // Closes the node opened by startReusableNode. Any path that starts the node must reach
          // this call, or the composer's group structure is left unbalanced.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      27 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            // The last three branches build their handler with BackClickHandler over the state,
            // using indices 1, 8 and 14. Each is remembered once per position like the others.
            onClick = BackClickHandler(this.callbackArg0, 1)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry87,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      28 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BackClickHandler(this.callbackArg0, 8)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry102,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // Reached for index 29 and for any other index without its own branch, so an unexpected
        // index renders this button rather than failing.
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var onClick = composer.rememberedValue()
          if (onClick === Composer.Empty) {
            onClick = BackClickHandler(this.callbackArg0, 14)
            composer.updateRememberedValue(onClick)
          }
          DialogButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            ConsentKeys.entry111,
            composer,
            805306374,
            510
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    // Every branch falls through to here, so the Function2 result is Unit whatever the index.
    return Unit
  }
}
