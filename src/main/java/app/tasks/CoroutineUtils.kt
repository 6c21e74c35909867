/*
 * Collects static helpers in one companion object: Compose functions that draw an on-screen
 * keyboard, byte and stream utilities, font file helpers, coroutine launch helpers, and null and
 * index checks that throw with trimmed stack traces. KeyboardScreen reads a KeyboardState from
 * uiState, remembers a pressed-key map and a committed set, hands remembered callbacks to
 * Utils.TopBar and Utils.KeyboardKeys, and draws a KeyPreview for every pressed key over the keys.
 * Each composable opens a restart group, skips when its dirty flags show every argument unchanged,
 * and otherwise emits nodes by hand, closing groups in reverse order before registering a restart
 * lambda. writeLongLE and readLittleEndianLong share one byte order, and deflate and inflate share
 * the zlib format.
 */
package app.tasks

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowLayerBlock
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScopeKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import app.ime.ImeSetupLambda
import app.keyboard.KeyTapAction
import app.keyboard.KeyboardLayout
import app.keyboard.KeyboardState
import app.keyboard.ModeSwitchAction
import app.keyboard.PendingWriteFlusher
import app.model.ShiftState
import compose.host.ComposerUtils
import composeui.Outlines
import composeui.SkippableUpdater
import composeui.Updater
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import keys.KeyData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import style.KeyboardScheme

/**
 * Abstract and without instance members; all behavior lives in the companion.
 */
abstract class CoroutineUtils {

    companion object {
        const val ZERO: Int = 0

        /** The runtime's ComposerImpl.end(isNode), which Kotlin cannot reach: a node or a replaceable group. */
        private fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

        /** The runtime's internal invalidApplier(). */
        private fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")

        /**
         * Plain Int equality. hyphensToString compares through this one and overflowToString
         * through sameFlag; the other two do the same comparison under other names.
         */
        @JvmStatic
        fun sameIndex(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun sameCount(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun sameFlag(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun sameCode(i1: Int, i2: Int): Boolean = i1 == i2

        /**
         * Appends elements in list order, putting separator before every element after the first,
         * so an empty list yields an empty string. Example: listOf("a", 'b', 3, null) with ", "
         * gives "a, b, 3, null".
         */
        @JvmStatic
        fun joinToString(list: List<*>, separator: String): String {
            val builder = StringBuilder()
            // The empty prefix here and the empty postfix below leave the result unchanged.
            builder.append("")
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                // count is incremented before the test, so only the first element goes in without
                // a separator.
                if (++count > 1) builder.append(separator)
                // CharSequence and null go through append(CharSequence), which writes null as the
                // text null; a Char is appended as one character and anything else through
                // toString().
                if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Casts b to ClassBasedDeclarationContainer to reach its Java class, so a KClass of
         * another implementation fails with ClassCastException. Reference types come back
         * unchanged; a primitive class is swapped for its wrapper by its Java name, so Int::class
         * gives java.lang.Integer.
         */
        @JvmStatic
        fun toBoxedType(b: KClass<*>): Class<*> {

            val javaClass: Class<*> = (b as ClassBasedDeclarationContainer).jClass

            if (!javaClass.isPrimitive) return javaClass

            return when (javaClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else    -> javaClass
            }
        }

        /**
         * Unlike isActiveOrNoJob, a context without a job is an error here.
         */
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // context[Job] looks up the element stored under the Job key; when absent, the whole
            // context is rendered into the exception message.
            return context[Job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        /**
         * Narrows d to Float before packing, so precision beyond Float is lost. 4294967296L is 1
         * shl 32 and becomes the high part of the result through packFloat.
         */
        @JvmStatic
        fun doubleToPackedLong(d: Double): Long = packFloat(d.toFloat(), 4294967296L)

        /**
         * Same packing for an Int: intToPackedLong(16) yields 4294967296L or floatToIntBits(16f),
         * that is 0x1_4180_0000.
         */
        @JvmStatic
        fun intToPackedLong(i: Int): Long = packFloat(i.toFloat(), 4294967296L)

        /**
         * Creates an empty, uniquely named file in the app cache directory and returns it, or null
         * when there is no cache directory or no name could be claimed.
         */
        @JvmStatic
        fun createFontTempFile(context: Context): File? {

            // context.cacheDir can be null, which ends the search at once.
            val cacheDir = context.cacheDir ?: return null

            // Process and thread ids keep names from concurrent callers apart; in process 1234 on
            // thread 5678 the first candidate is .font1234-5678-0.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"

            // Up to 100 suffixes, 0 to 99, are tried in order.
            for (i in 0 until 100) {

                val file = File(cacheDir, prefix + i)

                try {

                    // createNewFile returns false when the name already exists, so the loop moves
                    // to the next suffix; an IOException is swallowed and treated the same way.
                    if (file.createNewFile()) return file

                } catch (ignored: IOException) {

                }
            }

            // Reached only after all 100 candidates failed.
            return null
        }

        /**
         * Maps a single-bit flag to its bit position: 0x1 gives 0, 0x20 gives 5, 0x100 gives 8.
         * Zero, a combination such as 0x3, or any bit above 0x100 throws IllegalArgumentException.
         */
        @JvmStatic
        fun flagToIndex(flag: Int): Int = when (flag) {

            0x1   -> 0

            0x2   -> 1

            0x4   -> 2

            0x8   -> 3

            0x10  -> 4

            0x20  -> 5

            0x40  -> 6

            0x80  -> 7

            0x100 -> 8

            else  -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$flag")
        }

        /**
         * A context without a Job counts as active; with one, the job's isActive decides, so a
         * cancelled or completed job gives false.
         */
        @JvmStatic
        fun isActiveOrNoJob(context: CoroutineContext): Boolean {

            val job = context[Job]
            if (job != null) return job.isActive

            return true
        }

        /**
         * True only for 1 and 2; 0, 3 and negatives give false.
         */
        @JvmStatic
        fun isFirstOrSecond(m: Int): Boolean = m == 1 || m == 2

        /**
         * Masks bits 32 to 39 and is true when all eight are clear. Example: 0x1_0000_0000 fails,
         * while 0xFFFF_FFFF and 0x100_0000_0000 pass, since the mask stops below bit 40.
         */
        @JvmStatic
        fun hasNoHighBits(l: Long): Boolean = (l and 0xff00000000L) == 0L

        /**
         * Mask bit 0x1 replaces the given dispatcher with EmptyCoroutineContext, and bit 0x2 forces
         * start mode 1. Start modes 1 to 4 are CoroutineStart DEFAULT, LAZY, ATOMIC and
         * UNDISPATCHED; start mode 0 is rejected with a NullPointerException. launch merges the
         * context with the scope's and adds Dispatchers.Default when no interceptor is present.
         */
        @JvmStatic
        fun launchCoroutineIn(
            scope: CoroutineScope,
            dispatcher: CoroutineContext?,
            start: Int,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int
        ): Job {

            // A null dispatcher adds nothing to the scope's context.
            var context: CoroutineContext = dispatcher ?: EmptyCoroutineContext
            if (mask and 0x1 != 0) context = EmptyCoroutineContext

            var startMode = start
            if (mask and 0x2 != 0) startMode = 1

            if (startMode == 0) throw NullPointerException()

            // startMode - 1 indexes the CoroutineStart values, so a start of 5 or more, or a
            // negative one, throws ArrayIndexOutOfBoundsException. Example: start 3 with mask 0
            // launches ATOMIC; mask 0x2 turns any start into DEFAULT.
            return scope.launch(context, CoroutineStart.values()[startMode - 1], block)
        }

        /**
         * Maps the whole content behind uri into memory read-only and returns the buffer, or null
         * when the resolver gives no descriptor or an IOException occurs.
         */
        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {

            val contentResolver = context.contentResolver

            try {

                // use closes the descriptor on every exit, including the early null return.
                contentResolver.openFileDescriptor(uri, "r", null).use { parcelFileDescriptor ->

                    if (parcelFileDescriptor == null) return null

                    // The stream and its channel are closed when this block ends; the returned
                    // mapping stays valid after its channel is closed.
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->

                        val fileChannel = fileInputStream.channel

                        // The mapping runs from offset 0 to the channel's current size, covering
                        // the whole file.
                        val size = fileChannel.size()

                        return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }

            } catch (ignored: IOException) {

                // A FileNotFoundException from openFileDescriptor is an IOException and also ends
                // here.
                return null
            }
        }

        // The composables below carry the compiler's group keys and changed-flag masks.
        @JvmStatic
        fun ImageButton(iconRes: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
            // Draws the icon from iconRes with no content description; the modifier chain sizes it
            // 38 square, clips it to ShapeDefaults.Small, makes it call onClick when tapped, then
            // pads it.
            composer.startRestartGroup(564884058)
            // Each parameter owns a slot in changed: iconRes bits 0xe, onClick 0x70. When the
            // caller left a slot at zero the composer is asked, and the slot gets 4 or 32 for
            // changed and 2 or 16 for the same.
            var dirty = if (changed and 0xe == 0) (if (composer.changed(iconRes)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            // 18 is 2 | 16, meaning both parameters are reported unchanged. Only then, and when
            // composer.skipping holds, is drawing skipped through skipToGroupEnd().
            if (dirty and 0x5b == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ImageKt.Image(
                    PainterResources_androidKt.painterResource(iconRes, composer), null,
                    PaddingKt.padding(
                        ClickableKt.clickable(
                            ClipKt.clip(
                                SizeKt.size(Modifier.Companion, 38f), ShapeDefaults.Small
                            ), onClick
                        ), 0.0f, 4f, 1
                    ),
                    null, null, 0.0f, null, composer, 56, 120
                )
            }
            // The restart object keeps the original arguments and changed flags in the scope from
            // composer.endRestartGroup(), so this call can be repeated with them.
            val scope = composer.endRestartGroup()
            if (scope != null) scope.updateScope(KeyboardContent(iconRes, onClick, changed) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun EmojiGrid(emojis: List<*>, onClickEmoji: (Any?) -> Unit, composer: Composer, changed: Int) {
            // No dirty flags are computed and skipToGroupEnd is never called, so each
            // recomposition of this function emits the grid again.
            composer.startRestartGroup(1441462921)
            val cells = GridCells()
            // LazyGridContent holds emojis and onClickEmoji and fills the grid, which takes its
            // whole maximum size.
            val content = LazyGridContent(emojis, onClickEmoji)
            LazyGridDslKt.LazyVerticalGrid(
                cells, SizeKt.FillWholeMaxSize, null, null, false, null, null, null, false, content,
                composer, 48, 508
            )
            val scope = composer.endRestartGroup()
            // The restart lambda keeps emojis, onClickEmoji and the incoming changed value for a
            // later rerun.
            if (scope != null) scope.updateScope(EmojiGridRestart(emojis, onClickEmoji, changed))
        }

        /**
         * Example: packFloat(1f, 4294967296L) gives 0x1_3F80_0000, since floatToIntBits(1f) is
         * 0x3F800000. The mask keeps a negative float's sign from spreading into the high half, so
         * -1f packs to 0x1_BF80_0000.
         */
        @JvmStatic
        fun packFloat(value: Float, unitType: Long): Long {
            // The unit type sits in the high bits, the float bits in the low 32 bits.
            return unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
        }

        /**
         * Puts first in the high 32 bits and second in the low 32; masking second stops its sign
         * from filling the high half. Example: packInts(1, -1) is 0x1_FFFF_FFFF and packInts(-1,
         * 0) is 0xFFFF_FFFF_0000_0000.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * Fills a new array of size bytes, looping because read may return fewer bytes than asked.
         * A size of 0 returns an empty array without reading; end of stream before size bytes
         * throws IllegalStateException through check.
         */
        @JvmStatic
        fun readBytesExactly(stream: InputStream, size: Int): ByteArray {

            val out = ByteArray(size)

            var totalBytesRead = 0

            while (totalBytesRead < size) {

                val read: Int = stream.read(out, totalBytesRead, size - totalBytesRead)

                check(read >= 0) { "Not enough bytes to read: $size" }

                totalBytesRead += read
            }
            return out
        }

        @JvmStatic
        fun KeyView(
            rowScope: RowScopeInstance,
            lowercase: Boolean,
            scheme: KeyboardScheme,
            commit: (Boolean) -> Unit,
            setPop: (Boolean) -> Unit,
            removePop: () -> Unit,
            keyData: KeyData,
            composer: Composer,
            changed: Int
        ) {
            // Renders one key inside a Row: a left gap, a column with top gap, key face and bottom
            // gap, then a right gap. The gaps and the column share one pointer handler, so touches
            // on the gaps act on the key as well.
            composer.startRestartGroup(2038171940)
            // Seven parameters fill seven 3-bit slots of changed, from rowScope at 0xe up to
            // keyData at 0x380000; a slot left at zero is resolved by asking the composer.
            var dirty = if (changed and 0xe == 0) (if (composer.changed(rowScope)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.changed(lowercase)) 32 else 16)
            if (changed and 0x380 == 0) dirty = dirty or (if (composer.changed(scheme)) 256 else 128)
            if (changed and 0x1c00 == 0) dirty = dirty or (if (composer.changedInstance(commit)) 2048 else 1024)
            if (changed and 0xe000 == 0) dirty = dirty or (if (composer.changedInstance(setPop)) 16384 else 8192)
            if (changed and 0x70000 == 0) dirty = dirty or (if (composer.changedInstance(removePop)) 131072 else 65536)
            if (changed and 0x380000 == 0) dirty = dirty or (if (composer.changed(keyData)) 1048576 else 524288)
            // 599186 is 2+16+128+1024+8192+65536+524288, the unchanged value of each slot, so the
            // key is skipped only when all seven are reported unchanged.
            if (dirty and 0x2db6db == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-2110268599)
                // The pressed state is created once, when the slot still holds the empty sentinel
                // Composer.Empty, and read back on later compositions.
                var pressedValue = composer.rememberedValue()
                if (pressedValue === Composer.Empty) {
                    pressedValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(pressedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val pressed = pressedValue as MutableState<Boolean>
                // Closes the replaceable group opened around the remembered pressed state.
                composer.end(false)
                // One handler instance receives setPop, pressed, commit, a new Ref.BooleanRef,
                // removePop and keyData; it is attached to the left gap, the key column and the
                // right gap.
                val gestureHandler = KeyPointerInput(setPop, pressed, commit, Ref.BooleanRef(), removePop, keyData)
                val modifier = Modifier.Companion
                // leftGap, topGap, bottomGap and rightGap are read through value and become the
                // widths or heights of empty boxes around the key face.
                val leftGap = SizeKt.width(modifier, keyData.leftGap.value)
                val fillHeight: FillElement = SizeKt.FillWholeMaxHeight
                BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(leftGap.then(fillHeight), null, gestureHandler), composer, 0)
                // Weight 1 gives the key column its weighted share of the Row's width.
                val keyModifier = SuspendingPointerInputFilterKt.pointerInput(RowScopeInstance.weight(rowScope, modifier, 1.0f), null, gestureHandler)

                // Column holding the top gap, the key and the bottom gap.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The compound key hash and current composition locals are captured here and
                // written into the node below.
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion.Constructor
                val columnContent = LayoutKt.modifierMaterializerOf(keyModifier)
                // Emitting a node requires composer.applier to be an Applier. Otherwise an
                // IllegalStateException is thrown.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // When composer.inserting is true, a new node is inserted through the factory.
                // Otherwise the existing node is reused through useNode().
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                // The measure policy and composition locals are pushed into the node through
                // Updater.set, on inserted and reused nodes alike.
                Updater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set(composer, columnLocals, setLocals)
                val setHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // On a reused node the hash is rewritten only when the remembered value differs
                // from columnHash, compared through areEqual.
                if (composer.inserting || !areEqual(composer.rememberedValue(), columnHash)) {
                    Outlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                Outlines.materialize(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                val columnScope = ColumnScopeInstance.INSTANCE
                val topGap = SizeKt.height(modifier, keyData.topGap.value)
                val fillWidth: FillElement = SizeKt.FillWholeMaxWidth
                BoxKt.Box(topGap.then(fillWidth), composer, 0)
                // The key face takes the column's remaining height with weight 1, fills the width,
                // and is painted keyPressedColor while pressed.value is true and keyColor
                // otherwise, with corners from RoundedCornerShape(5).
                val keyBox = BackgroundKt.background(
                    ColumnScopeInstance.weight(columnScope, modifier, 1.0f).then(fillWidth),
                    if (pressed.value as Boolean) scheme.keyPressedColor else scheme.keyColor, RoundedCornerShapeKt.RoundedCornerShape(5)
                )

                // Box drawing the key label and its hint.
                composer.startReplaceableGroup(733328855)
                // Alignment.TopStart leaves the hint in the top-left corner, while the label is
                // centered explicitly through align.
                val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = LayoutKt.modifierMaterializerOf(keyBox)
                // hasApplier was checked once for the column; the same result guards this second
                // node.
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, boxPolicy, setMeasurePolicy)
                Updater.set(composer, boxLocals, setLocals)
                if (composer.inserting || !areEqual(composer.rememberedValue(), boxHash)) {
                    Outlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Outlines.materialize(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                val boxScope = BoxScopeInstance.INSTANCE
                // Lowercase shows label; otherwise upperLabel, falling back to label when
                // upperLabel is null.
                val label = if (lowercase) keyData.label else keyData.upperLabel ?: keyData.label
                val center = Alignment.Center
                // The offset padding applies for lowercase with offsetLowerLabel set, or uppercase
                // with offsetUpperLabel set; && binds tighter than ||, so each pair is tested as a
                // whole.
                val labelModifier = if (lowercase && keyData.offsetLowerLabel || !lowercase && keyData.offsetUpperLabel)
                    PaddingKt.padding(boxScope.align(modifier, center), 1.2f, 8f, 0.0f, 0.0f, 12)
                else boxScope.align(modifier, center)
                // Text sizes come from keyData per case and are packed by intToPackedLong; a
                // lowerTextSize of 20 gives 0x1_41A0_0000.
                val fontSize = intToPackedLong(if (lowercase) keyData.lowerTextSize else keyData.upperTextSize)
                TextKt.Text(
                    label, labelModifier, scheme.textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131056
                )
                // The hint is conditional content, so it gets its own replaceable group and the
                // composer can track whether it was emitted.
                composer.startReplaceableGroup(-1705762603)
                val hint = keyData.hint
                if (hint != null && lowercase) {
                    val hintModifier = PaddingKt.padding(modifier, 7f, 1f, 0.0f, 0.0f, 12)
                    val hintSize = intToPackedLong(keyData.hintTextSize)
                    TextKt.Text(
                        hint, hintModifier, scheme.hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131056
                    )
                }
                // The five ends close, innermost first, the hint group, one further group, the box
                // node through end(true), then the two replaceable groups opened before the box;
                // their count must match the opens or the composer's group nesting no longer lines
                // up.
                composer.end(false)
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                // The bottom gap goes last in the column, under the key face.
                BoxKt.Box(SizeKt.height(modifier, keyData.bottomGap.value).then(fillWidth), composer, 0)
                // Same closing order for the column: one group, the column node, then its two
                // replaceable groups.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                // The right gap box carries the same handler and ends the key's share of the row.
                BoxKt.Box(
                    SuspendingPointerInputFilterKt.pointerInput(
                        SizeKt.width(modifier, keyData.rightGap.value).then(fillHeight),
                        null, gestureHandler
                    ), composer, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // KeyViewRestart keeps all seven arguments and the incoming changed value for a
                // rerun.
                scope.updateScope(KeyViewRestart(rowScope, lowercase, scheme, commit, setPop, removePop, keyData, changed))
            }
        }

        /**
         * Reads Base64 strings from resources into byte arrays grouped as a list of lists: one
         * inner list per referenced string array, or a single inner list when arrayId names a
         * string array directly.
         */
        @JvmStatic
        fun loadEncodedArrays(resources: Resources, arrayId: Int): List<List<ByteArray>> {

            // Resource id 0 means no resource, so an empty list comes back without touching
            // resources.
            if (arrayId == 0) return Collections.emptyList()
            val typedArray = resources.obtainTypedArray(arrayId)

            val arrays = ArrayList<List<ByteArray>>()
            try {
                // The early return still runs the finally block, so the typed array is recycled.
                if (typedArray.length() == 0) return Collections.emptyList()
                // If the outer array contains another array, then these are the list of signature arrays.
                if (typedArray.getType(0) == 1) {
                    // Returns a list of signature arrays.
                    for (i in 0 until typedArray.length()) {
                        // Type 1 is TypedValue.TYPE_REFERENCE; only the first entry is tested, and
                        // later entries are read as references too. Entries whose id is 0 are
                        // skipped, so the result can hold fewer lists than the outer array has
                        // entries.
                        val value = typedArray.getResourceId(i, 0)
                        if (value != 0) {
                            val signatureSet = resources.getStringArray(value)
                            val signatureArray = ArrayList<ByteArray>()

                            for (signature in signatureSet) {
                                // Base64.DEFAULT decoding throws IllegalArgumentException on
                                // malformed input, which propagates after the typed array is
                                // recycled.
                                signatureArray.add(Base64.decode(signature, Base64.DEFAULT))
                            }

                            arrays.add(signatureArray)
                        }
                    }
                } else {
                    // Returns a list containing a single certificate set.
                    val signatureSet = resources.getStringArray(arrayId)
                    val signatureArray = ArrayList<ByteArray>()

                    for (signature in signatureSet) {
                        signatureArray.add(Base64.decode(signature, Base64.DEFAULT))
                    }

                    arrays.add(signatureArray)
                }
            } finally {
                // recycle returns the typed array to the framework and runs on every exit: normal,
                // early return or exception.
                typedArray.recycle()
            }
            return arrays
        }

        @JvmStatic
        fun KeyboardScreen(
            uiState: State<*>,
            updateUiState: (KeyboardState) -> Unit,
            commit: (String) -> Unit,
            onBack: () -> Unit,
            onChangeLang: () -> Unit,
            onEnter: () -> Unit,
            addToRecents: (List<Pair<String, Int>>) -> Unit,
            updateBarsColors: (Int) -> Unit,
            startSettings: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Draws the whole keyboard from the KeyboardState in uiState: an outer box, a column
            // with the top bar and, outside emoji mode, the key rows, then a preview bubble for
            // each pressed key drawn in the outer box over the column.
            composer.startRestartGroup(-1096406449)
            // Nine parameters fill nine 3-bit slots, uiState at 0xe through startSettings at
            // 0xe000000.
            var dirty = if (changed and 0xe == 0) (if (composer.changed(uiState)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.changedInstance(updateUiState)) 32 else 16)
            if (changed and 0x380 == 0) dirty = dirty or (if (composer.changedInstance(commit)) 256 else 128)
            if (changed and 0x1c00 == 0) dirty = dirty or (if (composer.changedInstance(onBack)) 2048 else 1024)
            if (changed and 0xe000 == 0) dirty = dirty or (if (composer.changedInstance(onChangeLang)) 16384 else 8192)
            if (changed and 0x70000 == 0) dirty = dirty or (if (composer.changedInstance(onEnter)) 131072 else 65536)
            if (changed and 0x380000 == 0) dirty = dirty or (if (composer.changedInstance(addToRecents)) 1048576 else 524288)
            if (changed and 0x1c00000 == 0) dirty = dirty or (if (composer.changedInstance(updateBarsColors)) 8388608 else 4194304)
            if (changed and 0xe000000 == 0) dirty = dirty or (if (composer.changedInstance(startSettings)) 67108864 else 33554432)
            // 38347922 sums the nine unchanged values, 2 through 33554432, so the screen is
            // skipped only when every argument is reported unchanged.
            if (dirty and 0xb6db6db == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(917385673)
                // pressedKeys is created once and kept across recompositions; as a
                // SnapshotStateMap, its reads during composition are observed and its writes
                // schedule recomposition.
                var pressedKeysValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (pressedKeysValue === empty) {
                    pressedKeysValue = SnapshotStateMap<KeyData, Boolean>()
                    composer.updateRememberedValue(pressedKeysValue)
                }
                @Suppress("UNCHECKED_CAST")
                val pressedKeys = pressedKeysValue as SnapshotStateMap<KeyData, Boolean>
                composer.end(false)
                composer.startReplaceableGroup(917385739)
                // committed is a plain LinkedHashSet, kept across recompositions but not observed;
                // the effect below and the emoji commit action share the same instance.
                var committedValue = composer.rememberedValue()
                if (committedValue === empty) {
                    committedValue = LinkedHashSet<Any?>()
                    composer.updateRememberedValue(committedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val committed = committedValue as MutableSet<Any?>
                composer.end(false)
                // The effect receives isEmojiMode as its key and a PendingWriteFlusher holding
                // uiState, committed and addToRecents.
                ComposerUtils.LaunchedEffect(
                    (uiState.value as KeyboardState).isEmojiMode,
                    PendingWriteFlusher(uiState, committed, addToRecents, null), composer
                )
                val modifier = Modifier.Companion
                // The outer box is 329.4 tall and aligns its children bottom-start, so the shorter
                // column sits on its bottom edge.
                val rootModifier = SizeKt.height(modifier, 329.4f)
                val bottomStart = Alignment.BottomStart

                // Outer box of the keyboard.
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxKt.rememberBoxMeasurePolicy(bottomStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion.Constructor
                val boxContent = LayoutKt.modifierMaterializerOf(rootModifier)
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set(composer, boxLocals, setLocals)
                val setHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.inserting || !areEqual(composer.rememberedValue(), boxHash)) {
                    Outlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Outlines.materialize(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                // Column height depends on LocalConfiguration: 308.4 in portrait and 260
                // otherwise. Its background is theme.backgroundColor normally and
                // theme.emojiBackgroundColor in emoji mode.
                val columnModifier = PaddingKt.padding(
                    BackgroundKt.background(
                        SizeKt.height(
                            modifier,
                            if ((composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_PORTRAIT) 308.4f else 260f
                        ),
                        if (!(uiState.value as KeyboardState).isEmojiMode) (uiState.value as KeyboardState).theme.backgroundColor
                        else (uiState.value as KeyboardState).theme.emojiBackgroundColor,
                        RectangleShapeKt.RectangleShape
                    ), 1.5f, 0.0f, 2
                )

                // Column with the top bar and the keys.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, columnPolicy, setMeasurePolicy)
                Updater.set(composer, columnLocals, setLocals)
                if (composer.inserting || !areEqual(composer.rememberedValue(), columnHash)) {
                    Outlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                Outlines.materialize(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                val columnScope = ColumnScopeInstance.INSTANCE
                // scheme, emojiMode and emojis are read from uiState for the top bar.
                val scheme = (uiState.value as KeyboardState).theme
                val emojiMode = (uiState.value as KeyboardState).isEmojiMode
                val emojis = (uiState.value as KeyboardState).emojis
                composer.startReplaceableGroup(-1989496571)
                // uiStateDirty is 4 and updateDirty is 32 exactly when those slots say changed;
                // these tests decide which remembered actions are rebuilt.
                val uiStateDirty = dirty and 0xe
                val updateDirty = dirty and 0x70
                val barsChanged = (dirty and 0x1c00000 == 8388608) or (uiStateDirty == 4) or (updateDirty == 32)
                var barsActionValue = composer.rememberedValue()
                // barsAction is rebuilt when updateBarsColors, uiState or updateUiState changed,
                // or on first composition; otherwise the stored instance is passed on unchanged.
                if (barsChanged || barsActionValue === empty) {
                    barsActionValue = KeyTapAction(updateBarsColors, uiState, updateUiState, 0)
                    composer.updateRememberedValue(barsActionValue)
                }
                @Suppress("UNCHECKED_CAST")
                val barsAction = barsActionValue as () -> Unit
                composer.end(false)
                // TopBar's changed value keeps onBack's slot 0x1c00 in place, moves startSettings'
                // slot down nine bits into 0x70000, and sets 0x200 in the third slot. Example:
                // startSettings changed, 67108864 shr 9, gives 131072.
                Utils.TopBar(
                    scheme, emojiMode, emojis, onBack, barsAction, startSettings, EmojiCommitAction(commit, committed), composer,
                    dirty and 0x1c00 or 0x200 or (dirty shr 9 and 0x70000)
                )
                // The keys section sits in its own group because it is emitted only outside emoji
                // mode.
                composer.startReplaceableGroup(-1707710135)
                if (!(uiState.value as KeyboardState).isEmojiMode) {
                    val layout = (uiState.value as KeyboardState).mode
                    val shiftState = (uiState.value as KeyboardState).shift
                    val currentScheme = (uiState.value as KeyboardState).theme
                    val config = (uiState.value as KeyboardState).language
                    composer.startReplaceableGroup(-1989496011)
                    val commitDirty = dirty and 0x380
                    // keyHandler is rebuilt when commit or uiState changed.
                    val keyChanged = (commitDirty == 256) or (uiStateDirty == 4)
                    var keyHandlerValue = composer.rememberedValue()
                    if (keyChanged || keyHandlerValue === empty) {
                        keyHandlerValue = KeyCommitAction(commit, uiState)
                        composer.updateRememberedValue(keyHandlerValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val keyHandler = keyHandlerValue as (Any?, Any?) -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(-1989494878)
                    var pressHandlerValue = composer.rememberedValue()
                    // pressHandler and releaseHandler depend only on pressedKeys, itself
                    // remembered, so each is built once and never rebuilt.
                    if (pressHandlerValue === empty) {
                        pressHandlerValue = ImeSetupLambda(8, pressedKeys)
                        composer.updateRememberedValue(pressHandlerValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val pressHandler = pressHandlerValue as (Any?, Any?) -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(-1989494820)
                    var releaseHandlerValue = composer.rememberedValue()
                    if (releaseHandlerValue === empty) {
                        releaseHandlerValue = KeyReleaseAction(pressedKeys)
                        composer.updateRememberedValue(releaseHandlerValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val releaseHandler = releaseHandlerValue as (Any?) -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(-1989494689)
                    // stateAction is a KeyTapAction over commit, uiState and updateUiState with
                    // last argument 1, unlike barsAction, which takes updateBarsColors and 0; it
                    // is rebuilt when any of the three changed.
                    val stateActionChanged = (uiStateDirty == 4) or (commitDirty == 256) or (updateDirty == 32)
                    var stateActionValue = composer.rememberedValue()
                    if (stateActionChanged || stateActionValue === empty) {
                        stateActionValue = KeyTapAction(commit, uiState, updateUiState, 1)
                        composer.updateRememberedValue(stateActionValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val stateAction = stateActionValue as () -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(-1989494497)
                    // commitAction depends on commit alone.
                    val commitActionChanged = commitDirty == 256
                    var commitActionValue = composer.rememberedValue()
                    if (commitActionChanged || commitActionValue === empty) {
                        commitActionValue = SemiSpaceAction(commit)
                        composer.updateRememberedValue(commitActionValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val commitAction = commitActionValue as () -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(-1989494459)
                    // The two ModeSwitchAction instances take the same pair of arguments in
                    // opposite order, and both are rebuilt when uiState or updateUiState changed.
                    val toggleChanged = (uiStateDirty == 4) or (updateDirty == 32)
                    var toggleActionValue = composer.rememberedValue()
                    if (toggleChanged || toggleActionValue === empty) {
                        toggleActionValue = ModeSwitchAction(uiState, updateUiState)
                        composer.updateRememberedValue(toggleActionValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val toggleAction = toggleActionValue as () -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(-1989493723)
                    val reverseToggleChanged = (updateDirty == 32) or (uiStateDirty == 4)
                    var reverseToggleValue = composer.rememberedValue()
                    if (reverseToggleChanged || reverseToggleValue === empty) {
                        reverseToggleValue = ModeSwitchAction(updateUiState, uiState)
                        composer.updateRememberedValue(reverseToggleValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val reverseToggleAction = reverseToggleValue as () -> Unit
                    composer.end(false)
                    // KeyboardKeys takes 15 arguments, so its changed flags span two ints.
                    // Shifting left 15 moves onBack's slot 0x1c00 to 0xe000000 and onChangeLang's
                    // 0xe000 to 0x70000000, the ninth and tenth slots; onEnter's 0x70000 shifted
                    // right 15 lands at 0xe, slot 0 of the second int. 0xd80006 is or-ed into the
                    // first.
                    val shifted = dirty shl 15
                    Utils.KeyboardKeys(
                        columnScope, layout, shiftState, currentScheme, config, keyHandler, pressHandler, releaseHandler,
                        onBack, onChangeLang, onEnter, stateAction, commitAction, toggleAction, reverseToggleAction, composer,
                        shifted and 0xe000000 or 0xd80006 or (shifted and 0x70000000), dirty shr 15 and 0xe
                    )
                }
                // Closes, innermost first, the keys group, one further group, the column node and
                // the column's two replaceable groups.
                composer.end(false)
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                // Previews are emitted after the column closes, so they are children of the outer
                // box and draw over the keys.
                composer.startReplaceableGroup(917389906)
                // One preview bubble per pressed key.
                val iterator = pressedKeys.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    // The preview's lowercase flag is true only while shift is ShiftState.DIS. A
                    // non-shiftable key shows pressed false whenever shift is anything else;
                    // otherwise the map's stored Boolean is used. Example: shift on and a
                    // non-shiftable key stored true gives pressed false.
                    val currentShift = (uiState.value as KeyboardState).shift
                    val disabled = ShiftState.DIS
                    KeyPreview(
                        currentShift == disabled, (uiState.value as KeyboardState).theme,
                        if (!(entry.key as KeyData).shiftable && (uiState.value as KeyboardState).shift != disabled) false
                        else (entry.value as Boolean),
                        entry.key as KeyData, composer, 0
                    )
                }
                // Closes the preview group, then the outer box's further group, its node and its
                // two replaceable groups.
                composer.end(false)
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // KeyboardLayout receives all nine arguments and the incoming changed value as the
                // restart lambda.
                scope.updateScope(KeyboardLayout(
                    uiState, updateUiState, commit, onBack, onChangeLang, onEnter, addToRecents, updateBarsColors,
                    startSettings, changed
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Decompresses zlib data from stream into an array of exactly originalSize bytes,
         * consuming byteSize compressed bytes in reads of up to 2048.
         */
        @JvmStatic
        fun inflate(stream: FileInputStream, byteSize: Int, originalSize: Int): ByteArray {

            val inflater = Inflater()

            try {

                val out = ByteArray(originalSize)

                val buf = ByteArray(2048)

                var totalBytesRead = 0

                var totalBytesInflated = 0

                // The loop ends when the inflater reaches the end of the data, asks for a preset
                // dictionary, or byteSize bytes have been read.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < byteSize) {

                    val bytesRead: Int = stream.read(buf)

                    // End of stream before the loop ends throws IllegalStateException with the
                    // count reached so far.
                    check(bytesRead >= 0) { "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $byteSize bytes" }

                    inflater.setInput(buf, 0, bytesRead)

                    try {

                        // Output goes straight into out at the running offset, bounded by the
                        // space still free, so inflated data never exceeds originalSize.
                        val bytesInflated: Int = inflater.inflate(out, totalBytesInflated, originalSize - totalBytesInflated)

                        totalBytesInflated += bytesInflated

                        totalBytesRead += bytesRead

                    } catch (e: DataFormatException) {

                        // A DataFormatException becomes an IllegalStateException carrying only its
                        // message.
                        throw IllegalStateException(e.message)
                    }
                }

                // Both checks must pass: exactly byteSize bytes consumed and the inflater at the
                // end of the data; an inflater stopped for a dictionary fails the second.
                check(totalBytesRead == byteSize) { "Didn't read enough bytes during decompression. expected=$byteSize actual=$totalBytesRead" }

                check(inflater.finished()) { "Inflater did not finish" }

                return out

            } finally {

                // end frees the inflater's native memory on every exit path.
                inflater.end()
            }
        }

        @JvmStatic
        fun KeyPreview(
            lowercase: Boolean,
            scheme: KeyboardScheme,
            pressed: Boolean,
            keyData: KeyData,
            composer: Composer,
            changed: Int
        ) {
            // Draws the enlarged bubble for one pressed key: a 67-tall row, padded by
            // keyData.previewInsets and previewBottom, with a rounded, shadowed bubble between two
            // spacers whose weights are startWeight and endWeight.
            composer.startRestartGroup(798870406)
            var dirty = if (changed and 0xe == 0) (if (composer.changed(lowercase)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.changed(scheme)) 32 else 16)
            if (changed and 0x380 == 0) dirty = dirty or (if (composer.changed(pressed)) 256 else 128)
            if (changed and 0x1c00 == 0) dirty = dirty or (if (composer.changed(keyData)) 2048 else 1024)
            // 1170 is 2+16+128+1024, the unchanged values of the four slots.
            if (dirty and 0x16db == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.Companion
                val insets = keyData.previewInsets
                val rowModifier = SizeKt.height(
                    PaddingKt.padding(modifier, insets.start, 0.0f, insets.end, keyData.previewBottom.value, 2),
                    67f
                )

                // Row centering the bubble between two weighted spacers.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion.Constructor
                val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set(composer, rowLocals, setLocals)
                val setHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.inserting || !areEqual(composer.rememberedValue(), rowHash)) {
                    Outlines.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                Outlines.materialize(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                // The spacer weights and the bubble's 1.9 decide where the bubble sits: with
                // startWeight 0 and endWeight 3.8 it takes the leftmost third of the row.
                SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, insets.startWeight), composer)
                val bubbleBase = RowScopeInstance.weight(rowScope, modifier, 1.9f).then(SizeKt.FillWholeMaxHeight)
                val elevation = 2f
                val radius = 16f
                val shape = RoundedCornerShapeKt.RoundedCornerShape(radius)
                val zero = 0f
                // With elevation fixed at 2, clip is true and the shadowed branch is taken; the
                // layer uses ShadowLayerBlock with the same rounded shape and DefaultShadowColor
                // for both colors.
                val clip: Boolean = java.lang.Float.compare(elevation, zero) > 0
                val shadowColor = GraphicsLayerScopeKt.DefaultShadowColor
                val shadowed = if (java.lang.Float.compare(elevation, zero) > 0 || clip)
                    InspectableValueKt.inspectableWrapper(bubbleBase, GraphicsLayerModifierKt.graphicsLayer(ShadowLayerBlock(elevation, shape, clip, shadowColor, shadowColor)))
                else bubbleBase
                val keyColor = scheme.keyColor
                // Background is keyColor when idle and previewPressedColor when pressed, with the
                // same 16-unit corners as the shadow shape.
                val bubble = BackgroundKt.background(
                    shadowed, if (!pressed) keyColor else scheme.previewPressedColor, RoundedCornerShapeKt.RoundedCornerShape(radius)
                )
                val center = Alignment.Center

                // Box with the previewed label.
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = LayoutKt.modifierMaterializerOf(bubble)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, boxPolicy, setMeasurePolicy)
                Updater.set(composer, boxLocals, setLocals)
                if (composer.inserting || !areEqual(composer.rememberedValue(), boxHash)) {
                    Outlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Outlines.materialize(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                // previewLabel chooses the text from keyData, lowercase and pressed.
                val label = previewLabel(keyData, lowercase, pressed)
                val weight = if (!pressed) FontWeight.Bold else FontWeight.Medium
                // A pressed preview uses size 24, weight FontWeight.Medium and keyColor as text color. An
                // idle preview uses 35 and textColor.
                val fontSize = intToPackedLong(if (!pressed) 35 else 24)
                TextKt.Text(
                    label, null, if (!pressed) scheme.textColor else keyColor, fontSize, null, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026
                )
                // Closes the box's group, node and two replaceable groups; the end spacer is then
                // added to the row.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, insets.endWeight), composer)
                // Closes the row's group, node and two replaceable groups.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            // KeyButtonContent keeps the four arguments and changed for a rerun.
            if (scope != null) scope.updateScope(KeyButtonContent(lowercase, scheme, pressed, keyData, changed) as (Composer, Int) -> Unit)
        }

        /**
         * The label KeyPreview shows for a key, and the text KeyCommitAction commits for it.
         */
        @JvmStatic
        fun previewLabel(keyData: KeyData, lowercase: Boolean, pressed: Boolean): String {
            // Starts from keyData.label and replaces it by case. Take label a, upperLabel A and
            // lowerAltChar 1: a shiftable key shows a in lowercase, or 1 when pressed; in
            // uppercase it shows A, or upperAltChar when pressed and set.
            val shiftable = keyData.shiftable
            val lowerAlt = keyData.lowerAltChar
            val upperLabel = keyData.upperLabel
            var label = keyData.label
            if (shiftable) {
                if (lowercase) {
                    if (pressed && lowerAlt != null) {
                        label = lowerAlt.toString()
                    }
                } else {
                    val upperAlt = if (pressed) keyData.upperAltChar else null
                    if (upperAlt != null) {
                        label = upperAlt.toString()
                    } else if (upperLabel != null) {
                        label = upperLabel
                    }
                }
            } else if (lowercase) {
                // A non-shiftable key in lowercase changes its label only when pressed, preferring
                // lowerAltChar over upperLabel; the !! holds because the condition ensured one of
                // them is non-null.
                if (pressed && (lowerAlt != null || upperLabel != null)) {
                    label = lowerAlt?.toString() ?: upperLabel!!
                }
            } else if (upperLabel != null) {
                // A non-shiftable key in uppercase shows upperLabel when set, pressed or not.
                label = upperLabel
            }
            return label
        }

        /**
         * Reads size bytes and builds a Long with the first byte lowest. Bytes 0x01, 0x02 give
         * 0x0201, which is 513; size 8 fills the whole Long.
         */
        @JvmStatic
        fun readLittleEndianLong(stream: InputStream, size: Int): Long {

            val bytes = readBytesExactly(stream, size)

            var out = 0L

            for (i in 0 until size) {

                val b = bytes[i].toLong()

                // and and shl share precedence and group left to right, so the 0xFF mask applies
                // before the shift and a byte of -1 adds 255 rather than a negative value.
                out = (0xFFL and b shl (i * 8)) + out
            }

            return out
        }

        /**
         * Null-safe equality: two nulls are equal, a null and a non-null are not, otherwise
         * first.equals(second) decides. The composables compare a remembered value with a key hash
         * through it.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean =
            if (first == null) second == null else first.equals(second)

        /**
         * Runs block on the calling thread and blocks until it completes, through kotlinx
         * runBlocking. The block's result is returned, or its failure thrown.
         */
        @JvmStatic
        fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
            kotlinx.coroutines.runBlocking(context, block)

        /**
         * Valid indexes run from 0 until size, so size 0 rejects every index. Example: index 3
         * with size 3 throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Drops every frame up to and including the last one whose class is className, so the
         * trace starts past it. Frames A, A, B with className A keep only B; with no match
         * lastIndex goes from -1 to 0 and nothing is dropped.
         */
        @JvmStatic
        fun sanitizeStackTrace(className: String, exception: RuntimeException) {
            val stackTrace = exception.stackTrace
            val length = stackTrace.size
            var lastIndex = -1
            for (i in 0 until length) {
                if (className == stackTrace[i].className) lastIndex = i
            }
            lastIndex++
            exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
        }

        /**
         * Throws a NullPointerException without message for a null value, with CoroutineUtils
         * frames removed from its trace.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Same check, with message as the exception text.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                val exception = NullPointerException(message)
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Unlike the checks around it, this leaves the stack trace whole.
         */
        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        /**
         * Always throws; a property named adapter gives the message lateinit property adapter has
         * not been initialized.
         */
        @JvmStatic
        fun throwUninitializedProperty(propertyName: String) {
            val exception = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
            throw exception
        }

        /**
         * For an expression text of foo() the message reads foo() must not be null.
         */
        @JvmStatic
        fun checkValueNotNull(value: Any?, expression: String) {
            if (value == null) {
                val exception = NullPointerException(expression + " must not be null")
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Maps 1, 2 and Int.MIN_VALUE to names; every other value gives Invalid.
         */
        @JvmStatic
        fun hyphensToString(value: Int): String =
            if (sameIndex(value, 1)) "Hyphens.None"
            else if (sameIndex(value, 2)) "Hyphens.Auto"
            else if (sameIndex(value, Int.MIN_VALUE)) "Hyphens.Unspecified"
            else "Invalid"

        /**
         * The message names the calling method found on the current thread's stack and the
         * parameter, as in method app.Foo.bar, parameter name.
         */
        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String) {
            if (value == null) {
                val stackTrace = Thread.currentThread().stackTrace
                val name = CoroutineUtils::class.java.name
                // Skip to the first frame of this class, then past all of them to the caller.
                var i = 0
                while (stackTrace[i].className != name) i++
                while (stackTrace[i].className == name) i++
                val element = stackTrace[i]
                // element is the first frame after the run of CoroutineUtils frames, so its class
                // and method are the ones reported.
                val message = "Parameter specified as non-null is null: method " + element.className + "." +
                    element.methodName + ", parameter " + paramName
                val exception = NullPointerException(message)
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Maps 1, 2 and 3 to Clip, Ellipsis and Visible; any other value gives Invalid.
         */
        @JvmStatic
        fun overflowToString(value: Int): String =
            if (sameFlag(value, 1)) "Clip"
            else if (sameFlag(value, 2)) "Ellipsis"
            else if (sameFlag(value, 3)) "Visible"
            else "Invalid"

        /**
         * Unlike checkElementIndex, index may equal size, a position just past the end; size 3
         * accepts 0 to 3.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Reads value as unsigned 64-bit. The top 53 bits convert exactly and are scaled by 2048,
         * then the low 11 bits are added, so a negative Long gives a positive result: -1 gives
         * about 1.8446744073709552E19.
         */
        @JvmStatic
        fun ulongToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()

        /**
         * Accepts 0 <= fromIndex <= toIndex <= size. Bounds outside 0..size throw
         * IndexOutOfBoundsException before the order is checked, and fromIndex above toIndex
         * throws IllegalArgumentException. Example: 2, 1, 5 fails the order check.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Closes closeable after a block that ended with condition as its failure, or null on
         * success. On success a close error propagates; after a failure it is attached to
         * condition as suppressed, so the first error is kept. A null closeable does nothing.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, condition: Throwable?) {

            if (closeable == null) return

            if (condition == null) closeable.close() else {

                try {

                    closeable.close()

                } catch (closeException: Throwable) {

                    condition.addSuppressed(closeException)
                }
            }
        }

        /**
         * Writes the low byteSize bytes of l, lowest first; writeLongLE(s, 513, 2) writes 0x01
         * then 0x02, the order readLittleEndianLong reads back.
         */
        @JvmStatic
        fun writeLongLE(stream: ByteArrayOutputStream, l: Long, byteSize: Int) {

            val out = ByteArray(byteSize)

            for (i in 0 until byteSize) out[i] = (0xFFL and (l shr i * 8)).toByte()

            stream.write(out)
        }

        /**
         * Only IOException is swallowed; other exceptions from close propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {

            if (closeable == null) return

            try {

                closeable.close()

            } catch (ignored: IOException) {

            }
        }

        @JvmStatic
        fun writeShortLE(stream: ByteArrayOutputStream, i: Int) {

            // Writes the low two bytes of i and drops higher bits, so 65537 writes 0x01, 0x00.
            writeLongLE(stream, i.toLong(), 2)
        }

        /**
         * Returns -1, 0 or 1 by comparison rather than subtraction, so extremes such as
         * Int.MIN_VALUE against 1 cannot overflow.
         */
        @JvmStatic
        fun compareInts(first: Int, second: Int): Int =
            if (first < second) -1 else if (first == second) 0 else 1

        /**
         * Compresses bytes into zlib format at level 1, the fastest level; inflate reads it back
         * given the result length as byteSize and bytes.size as originalSize.
         */
        @JvmStatic
        fun deflate(bytes: ByteArray): ByteArray {

            val deflater = Deflater(1 /* = "fastest" */)

            val out = ByteArrayOutputStream()

            try {

                // Closing the DeflaterOutputStream through use finishes the compressed stream and
                // flushes it into out before toByteArray reads it.
                DeflaterOutputStream(out, deflater).use { deflaterOut ->

                    deflaterOut.write(bytes)
                }

            } finally {

                // A Deflater handed to the stream from outside is not ended by it, so it is ended
                // here to free native memory, even when writing fails.
                deflater.end()
            }

            return out.toByteArray()
        }

        /**
         * Copies stream into file, truncating existing content, and returns true on success or
         * false after logging an IOException. The input stream is left open for the caller.
         */
        @JvmStatic
        fun copyToFile(file: File?, stream: InputStream): Boolean {

            // allowThreadDiskWrites loosens the thread's StrictMode policy and returns the
            // previous one, which the finally block puts back.
            val strictMode = StrictMode.allowThreadDiskWrites()

            var out: FileOutputStream? = null

            try {

                // Append false replaces the file's content; a null file throws
                // NullPointerException, which is not caught here but still passes through finally.
                out = FileOutputStream(file, false)

                val buffer = ByteArray(1024)

                while (true) {

                    // Copies in chunks of up to 1024 bytes until read reports -1 for end of
                    // stream.
                    val read = stream.read(buffer)

                    if (read == -1) break

                    out.write(buffer, 0, read)
                }

                return true

            } catch (e: IOException) {

                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)

                return false

            } finally {

                // The output stream is closed quietly first, then the old thread policy is
                // restored on every path.
                closeQuietly(out)

                StrictMode.setThreadPolicy(strictMode)
            }
        }
    }
}
