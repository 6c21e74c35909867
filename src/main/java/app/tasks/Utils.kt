/*
 * Builds the keyboard's Compose UI by calling the Composer API directly. Each public function
 * opens a restart group, emits layout nodes through start and end pairs, and ends by registering a
 * lambda that reruns it with the same arguments. KeyboardKeys lays out the character rows and the
 * bottom row, drawing every special key through scaffoldLayout. TopBar draws the toolbar and,
 * while the emoji panel is open, the pager and the category strip. Every group key and the order
 * of start and end calls must stay the same between passes, or slots are read from the wrong
 * place.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.keyboard.KeyState
import app.keyboard.listIndexCoroutine
import app.keyboard.nonEmptyListCoroutine
import app.list.ItemHandler
import app.model.Category
import app.model.KeyboardMode
import app.model.Language
import app.model.ShiftState
import compose.host.ComposerUtils
import composeui.Outlines
import composeui.SkippableUpdater
import composeui.Updater
import keys.keyRows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import style.KeyboardScheme

/**
 * The keyboard's composables that CoroutineUtils.KeyboardScreen and the restart lambdas call, in the
 * lowered form of the written ones (no skipping: each one recomposes whenever it is asked to).
 */
object Utils {

    /**
     * The empty Modifier that every chain here starts from.
     */
    private val modifier = Modifier.Companion

    /** The space bar shows the active language, by ordinal. */
    private val languageNames = listOf("کوردی", "English", "فارسی", "العربیة", "Kurdî", "Türkçe")

    /** Emoji panel tabs: the recents page, then each category's first emoji (pages 1..8). */
    private val tabs = listOf("\uD83D\uDD58") + Category.values().map { it.emojis[0].first }

    /** The character keys, then the special keys, as rows of the caller's column. */
    @JvmStatic
    fun KeyboardKeys(
        columnScope: ColumnScopeInstance,
        mode: KeyboardMode,
        shift: ShiftState,
        scheme: KeyboardScheme,
        language: Language,
        keyHandler: (Any?, Any?) -> Unit,
        pressHandler: (Any?, Any?) -> Unit,
        releaseHandler: (Any?) -> Unit,
        onBack: () -> Unit,
        onChangeLang: () -> Unit,
        onEnter: () -> Unit,
        onSpace: () -> Unit,
        onSemiSpace: () -> Unit,
        onShift: () -> Unit,
        onModeSwitch: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        // The restart group spans the whole function; endRestartGroup may return null, hence the
        // safe call before registering the rerun.
        val c = composer.startRestartGroup(-1412390127)
        // The special key being held, shown in keyPressedColor.
        val held = remember(c, -1412390126, Unit) {
            // Keyed on Unit, held is built once and kept across passes; structural equality means
            // writing the same KeyState again triggers no recomposition.
            mutableStateOf<KeyState?>(null, structuralEqualityPolicy())
        } as MutableState<KeyState?>
        val rowScope = RowScopeInstance.INSTANCE
        // The row content lambda: each key gets its own restart group, and a new KeyboardSectionContent
        // (shift, scheme or a handler changed) invalidates them all, so no key skips with stale values.
        val characterKey = composableLambda(
            c, -1412390124, true, KeyboardSectionContent(shift, scheme, keyHandler, pressHandler, releaseHandler)
        )
        // case offsets the remember key, so each special key keeps its own gesture slot (space,
        // case 7, uses -1412390007), and case also tells keyDispatchTask which key fired. The
        // gesture is rebuilt only when action changes. Mask 0x780 sets bits 7 to 10, so the four
        // gaps come out 2.5, 4, 2.5 and 4.
        val special = { case: Int, state: KeyState, weight: Float, content: Function3<*, *, *, *>, action: () -> Unit ->
            val gesture = remember(c, -1412390000 - case, action) {
                // held goes to keyDispatchTask with each press; scaffoldLayout then draws this key
                // pressed while held equals its state, and reading held.value ties this function's
                // restart to it.
                suspendBlock<PointerInputScope> { detectTapGestures(onPress = { _ -> keyDispatchTask(case, this, held, action) }) }
            }
            scaffoldLayout(
                rowScope, content, scheme, scheme.specialKeyColor, held.value == state,
                gesture as Function2<*, *, *>, weight, null, null, null, null, c, 0, 0, 0x780
            )
        }
        // With an empty row list no character row is drawn, and shift and backspace vanish with
        // it, since they ride on the last row.
        val rows = keyRows(language, mode)
        // Every row, the bottom one included, takes an equal share of the column's height: with
        // four character rows, for example, each row gets a fifth.
        val rowModifier = ColumnScopeInstance.weight(columnScope, modifier, 1f).then(SizeKt.FillWholeMaxWidth)
        for ((index, row) in rows.withIndex()) {
            val last = index == rows.lastIndex
            start(c, 693286680, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, c), rowModifier)
            // Shift starts the last character row (on symbols it turns 1/2 and 2/2); backspace ends it.
            if (last) special(0, KeyState.SHIFT, 1.5f, LetterKeyLabel(mode, shift, scheme, 0), onShift)
            for (key in row) {
                // key(key) { ... }: a key of another layout gets its own node and pointerInput.
                c.startMovableGroup(-1412390123, key)
                // Inside the movable group keyed by key, the key's slots follow it when keys
                // reorder, so a pressed key keeps its state.
                characterKey.invoke(rowScope, key, c, 0)
                c.endMovableGroup()
            }
            if (last) special(2, KeyState.BACK, 1.5f, KeyIconContent(scheme, 0), onBack)
            end(c)
        }
        // Bottom-row weights 1.5 + 1 + 4 + 1 + 1.5 = 9 give space 4/9 of the width; without the
        // semi-space they total 8 and space gets half.
        start(c, 693286680, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, c), rowModifier)
        special(5, KeyState.SCREEN, 1.5f, LetterKeyLabel(mode, language, scheme, 1), onModeSwitch)
        special(6, KeyState.LANG, 1f, KeyIconContent(scheme, 1), onChangeLang)
        // Indexed by ordinal, so languageNames must keep Language's order with one name each; a
        // missing name throws IndexOutOfBoundsException.
        val name = languageNames[language.ordinal]
        // The cast holds because scaffoldLayout always invokes content with BoxScopeInstance; the
        // label is centred in the key box in the hint colour.
        val spaceLabel = { scope: Any?, cc: Composer, _: Int ->
            text(cc, name, (scope as BoxScopeInstance).align(modifier, Alignment.Center), scheme.hintColor)
        }
        special(7, KeyState.SPACE, 4f, spaceLabel, onSpace)
        // The semi-space (ZWNJ) key belongs to the Arabic-script languages only.
        c.startReplaceableGroup(-1412390125)
        if (language == Language.SORANI || language == Language.PERSIAN || language == Language.ARABIC) {
            special(8, KeyState.SEMISPACE, 1f, KeyIconContent(scheme, 2), onSemiSpace)
        }
        c.endReplaceableGroup()
        special(4, KeyState.ENTER, 1.5f, KeyIconContent(scheme, 3), onEnter)
        end(c)
        // Every argument and both flag words are captured, so when held changes the function
        // reruns exactly as last called.
        c.endRestartGroup()?.updateScope(
            KeyboardScreenContent(
                columnScope, mode, shift, scheme, language, keyHandler, pressHandler, releaseHandler, onBack,
                onChangeLang, onEnter, onSpace, onSemiSpace, onShift, onModeSwitch, changed, changed1
            ) as (Composer, Int) -> Unit
        )
    }

    /**
     * A special key (SupKeyUi): its gaps and a coloured box holding content (BoxScope.() -> Unit),
     * keyPressedColor while pressed; gesture (suspend PointerInputScope.() -> Unit) gets every touch on
     * it, gaps included. Bits 7..10 of default leave a gap at the character keys' gaps.
     */
    @JvmStatic
    fun scaffoldLayout(
        rowScope: RowScopeInstance,
        content: Function3<*, *, *, *>,
        scheme: KeyboardScheme,
        color: Long,
        pressed: Boolean,
        gesture: Function2<*, *, *>,
        weight: Float,
        leftGap: Dp?,
        topGap: Dp?,
        rightGap: Dp?,
        bottomGap: Dp?,
        composer: Composer,
        changed: Int,
        changed2: Int,
        default: Int
    ) {
        val c = composer.startRestartGroup(-1412389870)
        // A set default bit overrides a passed gap, and a null gap falls back too; for example,
        // default 0x780 with leftGap 8 still gives a left gap of 2.5.
        val left = if (default and 0x80 != 0 || leftGap == null) 2.5f else leftGap.value
        val top = if (default and 0x100 != 0 || topGap == null) 4f else topGap.value
        val right = if (default and 0x200 != 0 || rightGap == null) 2.5f else rightGap.value
        val bottom = if (default and 0x400 != 0 || bottomGap == null) 4f else bottomGap.value
        // The gesture is installed three times, on each gap strip and on the key column; each
        // pointerInput runs its own coroutine, so a press is handled by the area it landed in.
        val handler = gesture as (Any?, Any?) -> Any?
        val fillHeight = SizeKt.FillWholeMaxHeight
        val fillWidth = SizeKt.FillWholeMaxWidth
        BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(SizeKt.width(modifier, left).then(fillHeight), null, handler), c, 0)
        // The column takes the key's row weight, and the gap strips sit outside it; with default
        // gaps each key is its weighted share plus 5 units of width.
        start(c, -483455358, ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c), SuspendingPointerInputFilterKt.pointerInput(RowScopeInstance.weight(rowScope, modifier, weight), null, handler))
        BoxKt.Box(SizeKt.height(modifier, top).then(fillWidth), c, 0)
        // Weight 1 in the column gives the coloured box whatever height the two 4-unit gaps leave.
        val box = BackgroundKt.background(
            ColumnScopeInstance.weight(ColumnScopeInstance.INSTANCE, modifier, 1f).then(fillWidth), if (pressed) scheme.keyPressedColor else color, RoundedCornerShapeKt.RoundedCornerShape(5f)
        )
        // TopStart alignment places content at the box corner unless the content aligns itself, as
        // the space label does.
        start(c, 733328855, BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, c), box)
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(BoxScopeInstance.INSTANCE, c, 0)
        end(c)
        BoxKt.Box(SizeKt.height(modifier, bottom).then(fillWidth), c, 0)
        // Closing the column before the right strip puts that strip beside it in the caller's row
        // rather than under the key.
        end(c)
        BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(SizeKt.width(modifier, right).then(fillHeight), null, handler), c, 0)
        // Captures every argument, including the raw gap values and default, so a rerun resolves
        // the gaps the same way.
        c.endRestartGroup()?.updateScope(
            ScaffoldContent(
                rowScope, content, scheme, color, pressed, gesture, weight, leftGap, topGap, rightGap, bottomGap,
                changed, changed2, default
            ) as (Composer, Int) -> Unit
        )
    }

    /**
     * The bar above the keys. Panel closed: "emoji" (toggleEmoji) and "settings". Panel open: the top
     * bar, the emoji pager (page 0 recents, 1..8 the categories) and the category strip.
     */
    @JvmStatic
    fun TopBar(
        scheme: KeyboardScheme,
        isEmojiMode: Boolean,
        emojis: List<Pair<String, Int>>,
        onBack: () -> Unit,
        toggleEmoji: () -> Unit,
        startSettings: () -> Unit,
        onEmojiClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The pager is remembered under a Unit key, so the empty-recents check that picks page 0
        // or 1 runs at first composition only; later recents don't move the start page.
        val c = composer.startRestartGroup(-1412389600)
        // Opens on the recents page, or on the first category while there are no recents.
        val pager = remember(c, -1412389599, Unit) { ItemHandler(if (emojis.isEmpty()) 1 else 0) } as ItemHandler
        // The toolbar is drawn in both modes; position 0 and NoOpAction only fill the parameters
        // it carries for its restart.
        toolbarRow(scheme, isEmojiMode, toggleEmoji, startSettings, 0, NoOpAction.INSTANCE, c, 0)
        // The panel lives in its own replaceable group, so opening or closing it inserts or
        // removes only these slots.
        c.startReplaceableGroup(-1412389598)
        // Inside this branch isEmojiMode is always true, so the effect reruns not on a key change
        // but because closing drops its group and each opening inserts a new one.
        if (isEmojiMode) {
            // Each time the panel opens, recents (when there are any) are shown first.
            ComposerUtils.LaunchedEffect(isEmojiMode, suspendBlock<CoroutineScope> { emojis.nonEmptyListCoroutine(pager) }, c)
            // tabs holds a recents glyph plus one tab per category, 9 in all, so the pager has
            // pages 0 to 8 and tabs and pages always agree in number.
            PagerKt.HorizontalPager(
                pager, tabs.size, ColumnScopeInstance.weight(ColumnScopeInstance.INSTANCE, modifier, 1f).then(SizeKt.FillWholeMaxWidth),
                PagerContent(emojis, onEmojiClick, 0) as (Any?, Any?, Any?, Any?) -> Unit, c, 0
            )
            // UNDISPATCHED starts the jump at once inside the tap instead of after a dispatch; the
            // lambda returns Unit to fit selectHandler's type.
            val select = { page: Any? ->
                CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
                    pager.listIndexCoroutine(page as Int)
                }
                Unit
            }
            // onBack drives the strip's backspace, so deleting works without leaving the panel.
            categoryLayout(scheme, tabs, onBack, pager, select, c, 0)
        }
        c.endReplaceableGroup()
        // Reruns TopBar with its captured arguments and bit 0 of changed forced on.
        c.endRestartGroup()?.updateScope { cc, _ ->
            TopBar(scheme, isEmojiMode, emojis, onBack, toggleEmoji, startSettings, onEmojiClick, cc, changed or 1)
        }
    }

    /**
     * The emoji category strip: a tab per item (page i; the shown page highlighted) that selectHandler
     * scrolls to, and a backspace (onAction) that repeats while held.
     */
    @JvmStatic
    fun categoryLayout(
        scheme: KeyboardScheme,
        items: List<*>,
        onAction: () -> Unit,
        listState: PagerState,
        selectHandler: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val c = composer.startRestartGroup(-1412389300)
        val rowScope = RowScopeInstance.INSTANCE
        // The strip is 44 units tall, under the 48-unit toolbar.
        val bar = SizeKt.height(modifier, 44f).then(SizeKt.FillWholeMaxWidth)
        start(c, 693286680, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, c), bar)
        for ((page, label) in items.withIndex()) {
            // currentPage is pager state, so reading it here recomposes the strip on every page
            // change, swipes included.
            val color = if (page == listState.currentPage) scheme.keyPressedColor else scheme.emojiBackgroundColor
            // Each tab passes its own index, which is its page, since tabs and pages share one
            // order.
            button(c, label.toString(), RowScopeInstance.weight(rowScope, modifier, 1f), color, scheme.textColor) { selectHandler(page) }
        }
        // Keyed on onAction, so the block is rebuilt only when the backspace action itself
        // changes.
        val backspace = remember(c, -1412389299, onAction) { suspendBlock<PointerInputScope> { flowCollectTask(this, onAction) } }
        // Tabs weigh 1 each and backspace 1.5: with 9 tabs the row totals 10.5, so backspace takes
        // 1/7 of the width.
        val key = SuspendingPointerInputFilterKt.pointerInput(RowScopeInstance.weight(rowScope, modifier, 1.5f), null, backspace as (Any?, Any?) -> Any?)
        start(c, 733328855, BoxKt.rememberBoxMeasurePolicy(Alignment.Center, false, c), BackgroundKt.background(key, scheme.specialKeyColor, RoundedCornerShapeKt.RoundedCornerShape(5f)))
        // Icon variant 0 is the same one the main backspace key draws.
        KeyIconContent(scheme, 0).invoke(BoxScopeInstance.INSTANCE, c, 0)
        end(c)
        end(c)
        // Reruns the strip with every argument captured, listState included, so the highlight
        // still follows the same pager.
        c.endRestartGroup()?.updateScope(
            CategoryPanel(scheme, items, onAction, listState, selectHandler, changed) as (Composer, Int) -> Unit
        )
    }

    /**
     * The top bar: leftAction's button ("emoji", or "ABC" back to the keys while visible, i.e. while
     * the emoji panel is open) and rightAction's "settings". position and content are carried for the
     * restart only.
     */
    @JvmStatic
    fun toolbarRow(
        scheme: KeyboardScheme,
        visible: Boolean,
        leftAction: () -> Unit,
        rightAction: () -> Unit,
        position: Int,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val c = composer.startRestartGroup(-1412389000)
        // The bar is 48 units tall and full width; both buttons are 80 wide, and the weighted
        // spacer pushes settings to the far end.
        val bar = SizeKt.height(modifier, 48f).then(SizeKt.FillWholeMaxWidth)
        start(c, 693286680, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, c), bar)
        val width = SizeKt.width(modifier, 80f)
        // visible picks only the left label; leftAction is whatever the caller passed, which is
        // toggleEmoji in TopBar.
        button(c, if (visible) "ABC" else "emoji", width, scheme.specialKeyColor, scheme.textColor, leftAction)
        SpacerKt.Spacer(RowScopeInstance.weight(RowScopeInstance.INSTANCE, modifier, 1f), c)
        button(c, "settings", width, scheme.specialKeyColor, scheme.textColor, rightAction)
        end(c)
        c.endRestartGroup()?.updateScope(
            ToolbarContent(scheme, visible, leftAction, rightAction, position, content, changed) as (Composer, Int) -> Unit
        )
    }

    /** A word in a clickable box: the bars' buttons. */
    private fun button(c: Composer, label: String, mod: Modifier, background: Long, color: Long, onClick: () -> Unit) {
        // The caller's mod comes first, so its size or weight applies to the whole clickable box.
        val box = ClickableKt.clickable(BackgroundKt.background(mod, background, RoundedCornerShapeKt.RoundedCornerShape(5f)), onClick)
        start(c, 733328855, BoxKt.rememberBoxMeasurePolicy(Alignment.Center, false, c), box)
        text(c, label, modifier, color)
        end(c)
    }

    private fun text(c: Composer, label: String, mod: Modifier, color: Long) {
        // Mask 131056 is 0x1FFF0: bits 0 to 3 are clear, so text, modifier, colour and font size
        // are used, and the other thirteen parameters take their defaults.
        TextKt.Text(
            label, mod, color, CoroutineUtils.intToPackedLong(15), null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, c, 0, 0, 131056
        )
    }

    /**
     * Opens a layout node under the group key (Column -483455358, Row 693286680, Box 733328855), as
     * the inline Layout does; its content follows, then [end].
     */
    private fun start(c: Composer, key: Int, policy: MeasurePolicy, mod: Modifier) {
        c.startReplaceableGroup(key)
        c.startReplaceableGroup(-1323940314)
        // Read after both groups open, so the hash reflects this layout's position.
        val hash = c.compoundKeyHash
        val locals = c.currentCompositionLocalMap
        val materializer = LayoutKt.modifierMaterializerOf(mod)
        if (c.applier !is Applier<*>) throw IllegalStateException("Invalid applier")
        c.startReusableNode()
        // A new layout node is created only while inserting; on later passes the existing node is
        // reused and updated in place.
        if (c.inserting) c.createNode(ComposeUiNode.Companion.Constructor) else c.useNode()
        Updater.set(c, policy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set(c, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        // The hash is written on insert or when it differs from the remembered one, so an
        // unchanged position costs no update.
        if (c.inserting || !CoroutineUtils.areEqual(c.rememberedValue(), hash)) Outlines.setCompositeKeyHash(hash, c, hash, ComposeUiNode.Companion.SetCompositeKeyHash)
        // Materializes the modifier for this node and opens the content group that end closes
        // first; everything emitted until end becomes the node's children.
        Outlines.materialize(0, materializer, SkippableUpdater(c), c, 2058660585)
    }

    /** Closes what [start] opened: the content group, the node, the layout group and the key group. */
    private fun end(c: Composer) {
        // The closes mirror start in reverse order; an unmatched start or end shifts every group
        // after it.
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
    }

    /** remember(dependency) { value() } in lowered form, under its own group key. */
    private fun remember(c: Composer, key: Int, dependency: Any?, value: () -> Any?): Any? {
        c.startReplaceableGroup(key)
        // changed also records dependency in the slot table, so it must run on every pass, before
        // rememberedValue, to keep the slots lined up.
        val invalid = c.changed(dependency)
        var kept = c.rememberedValue()
        // Composer.Empty marks a slot never written, that is, first composition; a Unit
        // dependency, for example, never changes, so value runs once.
        if (invalid || kept === Composer.Empty) {
            kept = value()
            c.updateRememberedValue(kept)
        }
        c.endReplaceableGroup()
        return kept
    }

    /**
     * A suspend block with receiver as the (receiver, continuation) Function2 that pointerInput and
     * LaunchedEffect run; a kept block keeps a press in progress alive across recompositions.
     */
    private fun <T> suspendBlock(block: suspend T.() -> Unit): (Any?, Any?) -> Any? = (block as Any) as (Any?, Any?) -> Any?
}
