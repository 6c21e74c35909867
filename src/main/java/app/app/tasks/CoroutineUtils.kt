package app.tasks

import C.C0_2
import C.V0_2
import C.Y0_2
import C.b0_2
import C1.N_2
import C1.Q_2
import C1.U_2
import C1.d0_2
import C1.e0_2
import C1.j0_2
import C1.k0_2
import C1.p0_2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.FillElement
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
import java.util.concurrent.locks.LockSupport
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import k0.P_2
import k0.W_2
import keys.KeyData
import app.ime.Y_2
import screen.KeyViewRestart
import screen.KeyboardScreenRestart
import screen.KeyboardUiState
import screen.RecentsEffect
import screen.UiStateCallback
import screen.UiStateToggle
import style.KeyboardScheme
import style.ShiftState

abstract class CoroutineUtils {

    /**
     * Finds the interval that holds the global index and asks that interval's key lookup with the
     * offset inside it. When there is no lookup, or it yields null, s.c_2(index) supplies the key.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().c(index)
        // Interval starts are global, so index 12 in an interval starting at 10 is looked up as 2.
        val localIndex = index - interval.a
        val key = (interval.c as s.m_2).key
        if (key != null) {
            val value = key.o(localIndex)
            if (value != null) return value
        }
        return s.c_2(index)
    }

    open fun configureWindow(window: Window) {}

    abstract fun handleEvent(event: i0.g_2): Any?

    abstract fun getIntervals(): s.N_2

    abstract fun onFailure(cause: Throwable)

    abstract fun update(value: Q0.Y_2)

    abstract fun align(size: Int, direction: B0.k_2): Int

    abstract fun setUp(
        statusBarStyle: b.F_2,
        navigationBarStyle: b.F_2,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    abstract fun canHandle(event: i0.g_2): Boolean

    companion object {
        const val ZERO: Int = 0

        @JvmStatic
        fun invoke(
            d: U0.d_2,
            transform: r1.e_2,
            c: l1.d_2
        ): Any? = d.a(U0.g_2(transform, null), c)

        /**
         * Throws the exception from the job's H() when the context holds a job that no longer
         * reports active. A context without a job passes.
         */
        @JvmStatic
        fun ensureActive(context: l1.i_2) {
            val job = context.p(C1.u_2.h) as U_2?
            if (job != null && !job.b()) throw (job as d0_2).H()
        }

        @JvmStatic
        fun sameIndex(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun sameCount(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun sameFlag(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun sameCode(i1: Int, i2: Int): Boolean = i1 == i2

        /**
         * Joins with no prefix or suffix. A null element is appended as "null" and a Char as the
         * character; everything else goes through toString(). An empty list gives "".
         */
        @JvmStatic
        fun joinToString(list: List<*>, separator: String): String {
            val builder = StringBuilder()
            builder.append("")
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                // The separator goes before every element except the first, so ["a", "b"] with ",
                // " gives "a, b".
                if (++count > 1) builder.append(separator)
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
         * Primitive class objects are replaced by their wrapper classes, so int becomes Integer
         * and void becomes Void. Any other class is returned unchanged.
         */
        @JvmStatic
        fun toBoxedType(b: y1.b_2): Class<*> {

            val javaClass: Class<*> = (b as s1.c_2).a()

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
         * Unlike ensureActive and isActiveOrNoJob, a context without a job is an error here.
         */
        @JvmStatic
        fun requireJob(context: l1.i_2): U_2 {
            return context.p(C1.u_2.h) as U_2?
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        /**
         * Returns the scope already stored in the lifecycle's reference, or publishes a new one.
         * Only the thread whose compareAndSet succeeds launches the start-up coroutine, so it runs
         * once per lifecycle. A thread that loses the race drops its own scope and loops back to
         * return the stored one.
         */
        @JvmStatic
        fun getLifecycleScope(owner: androidx.lifecycle.v_2): androidx.lifecycle.q_2 {
            val lifecycle = owner.b()
            while (true) {
                val scopeRef = lifecycle.a
                val existing = scopeRef.get() as androidx.lifecycle.q_2?
                if (existing != null) return existing
                val scopeContext = Utils.plusContext(k0_2(null), H1.m_2.a.l)
                val scope = androidx.lifecycle.q_2(lifecycle, scopeContext)
                do {
                    if (scopeRef.compareAndSet(null, scope)) {
                        // Mask bit 0x2 forces start mode 1, so the 0 passed here never reaches the
                        // start-mode check in launchCoroutineIn.
                        launchCoroutineIn(scope, H1.m_2.a.l, 0, androidx.lifecycle.p_2(scope, null), 2)
                        return scope
                    }
                } while (scopeRef.get() == null)
            }
        }

        /**
         * Reuses the continuation parked in a H1.g_2 slot when it can, and otherwise builds a new
         * one. Any other continuation gets a fresh C1.f_2 in mode 1. A H1.g_2 with nothing
         * reusable gets one in mode 2.
         */
        @JvmStatic
        fun acquireCancellable(d: l1.d_2): C1.f_2 {

            if (d !is H1.g_2) return C1.f_2(1, d)

            var handle: C1.f_2? = null

            var claimed: C1.f_2?

            // Spins until the reusable continuation slot is claimed or found empty.
            claim@ while (true) {

                val value = H1.g_2.n

                val atomicRef: Any? = value.get(d)

                val marker = H1.a_2.d

                // An empty slot is filled with the marker, and nothing is reused.
                if (atomicRef == null) {
                    value.set(d, marker)
                    claimed = null
                    break
                }

                // The compareAndSet is retried only while the slot still holds the same object. If
                // the slot changed in between, the outer loop reads it again.
                if (atomicRef is C1.f_2) {
                    do {
                        if (value.compareAndSet(d, atomicRef, marker)) {
                            claimed = atomicRef
                            break@claim
                        }
                    } while (value.get(d) === atomicRef)
                    continue
                }

                // While the slot holds the marker or a Throwable, the loop spins until that
                // changes. Any other value is treated as an inconsistent state and throws.
                if (atomicRef !== marker && atomicRef !is Throwable) {
                    throw IllegalStateException("Inconsistent state $atomicRef")
                }
            }

            if (claimed != null) {
                val stateUpdater = C1.f_2.m
                val state = stateUpdater.get(claimed)
                // A claimed continuation whose state is a C1.n_2 with a non-null d is not reused.
                // o() is called on it and a new mode-2 continuation is returned below.
                if (state is C1.n_2 && state.d != null) {
                    claimed.o()
                } else {
                    // Before reuse, the field behind C1.f_2.l and the state field are reset to
                    // fixed starting values.
                    C1.f_2.l.set(claimed, 536870911)
                    stateUpdater.set(claimed, C1.b_2.g)
                    handle = claimed
                }
                if (handle != null) return handle
            }

            return C1.f_2(2, d)
        }

        /**
         * Both store the value as a float in the low 32 bits, with bit 32 set (4294967296 is 1 shl
         * 32). intToPackedLong(35) gives 0x1_420C_0000, since 35f has the bits 0x420C0000.
         */
        @JvmStatic
        fun doubleToPackedLong(d: Double): Long = packFloat(d.toFloat(), 4294967296L)

        @JvmStatic
        fun intToPackedLong(i: Int): Long = packFloat(i.toFloat(), 4294967296L)

        /**
         * The name includes the process and thread ids, then suffixes 0 to 99 are tried.
         * createNewFile fails when a file already exists, so a name in use is never returned. Null
         * means there is no cache directory or all 100 names are taken.
         */
        @JvmStatic
        fun createFontTempFile(context: Context): File? {

            val cacheDir = context.cacheDir ?: return null

            val str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"

            for (i in 0 until 100) {

                val file = File(cacheDir, str + i)

                // An IOException on one name just moves on to the next suffix.
                try {

                    if (file.createNewFile()) return file

                } catch (ignored: IOException) {

                }
            }

            return null
        }

        /**
         * The context's exception handler gets the first chance, and nothing else runs if it
         * returns normally. If it throws something other than the original, that error is wrapped
         * in a RuntimeException with the original suppressed. The result goes to C1.y_2.u together
         * with the context.
         */
        @JvmStatic
        fun handleCoroutineException(context: l1.i_2, e: Throwable) {

            var throwable: Throwable = e

            try {

                val exceptionHandler = context.p(C1.u_2.g) as C1.v_2?

                if (exceptionHandler != null) {

                    exceptionHandler.e(context, throwable)

                    return
                }

            } catch (e1: Throwable) {

                if (throwable !== e1) {

                    val r = RuntimeException("Exception while trying to handle coroutine exception", e1)

                    addSuppressedException(r, throwable)

                    throwable = r
                }
            }

            C1.y_2.u(context, throwable)
        }

        /**
         * Maps a single-bit flag to its bit position, from 0x1 to 0 up to 0x100 to 8. Zero and
         * combined flags such as 0x3 throw.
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
         * Wraps the continuation with the context's interceptor once and caches the result in
         * impl.i, so later calls return that same object. Without an interceptor, impl itself is
         * cached. A continuation that is not an n1.c_2 is returned unchanged.
         */
        @JvmStatic
        fun intercepted(d: l1.d_2): l1.d_2 {

            val impl = d as? n1.c_2 ?: return d

            var result = impl.i

            if (result == null) {

                val interceptor = impl.q().p(l1.e_2.g) as l1.f_2?

                result = if (interceptor != null) H1.g_2(interceptor as C1.t_2, impl) else impl

                impl.i = result
            }

            return result
        }

        /**
         * A context without a job counts as active.
         */
        @JvmStatic
        fun isActiveOrNoJob(context: l1.i_2): Boolean {

            val u = context.p(C1.u_2.h) as U_2?
            if (u != null) return u.b()

            return true
        }

        @JvmStatic
        fun isFirstOrSecond(m: Int): Boolean = m == 1 || m == 2

        /**
         * Only bits 32 to 39 are tested. 0x1_0000_0000 gives false, while bits from 40 up are
         * ignored.
         */
        @JvmStatic
        fun hasNoHighBits(l: Long): Boolean = (l and 0xff00000000L) == 0L

        /**
         * Mask bit 0x1 replaces the given dispatcher with l1.j_2.g, and bit 0x2 forces start mode
         * 1. After merging with the scope's context, C1.E_2.a is added when no interceptor is
         * present. Start mode 0 is rejected with a NullPointerException. Mode 2 builds an e0_2,
         * and any other mode builds a j0_2.
         */
        @JvmStatic
        fun launchCoroutineIn(
            scope: C1.x_2,
            dispatcher: D1.d_2,
            start: Int,
            block: r1.e_2,
            mask: Int
        ): j0_2 {

            var context: l1.i_2 = dispatcher
            if (mask and 0x1 != 0) context = l1.j_2.g

            var startMode = start
            if (mask and 0x2 != 0) startMode = 1

            var newContext = Utils.foldContexts(scope.u(), context, true)

            val defaultDispatcher = C1.E_2.a

            if (newContext !== defaultDispatcher && newContext.p(l1.e_2.g) == null) newContext = newContext.j(defaultDispatcher)

            if (startMode == 0) throw NullPointerException()

            val job: j0_2 = if (startMode == 2) e0_2(newContext, block) else j0_2(newContext, true)

            job.h0(startMode, job, block)

            return job
        }

        /**
         * Maps the whole file read-only. The mapping stays valid after use closes the stream and
         * the descriptor. A null descriptor or any IOException gives null.
         */
        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {

            val contentResolver = context.contentResolver

            try {

                contentResolver.openFileDescriptor(uri, "r", null).use { parcelFileDescriptor ->

                    if (parcelFileDescriptor == null) return null

                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->

                        val fileChannel = fileInputStream.channel

                        val size = fileChannel.size()

                        return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }

            } catch (ignored: IOException) {

                return null
            }
        }

        // The composables below carry the compiler's group keys and changed-flag masks.
        @JvmStatic
        fun ImageButton(iconRes: Int, onClick: r1.a_2, composer: C.p_2, changed: Int) {
            composer.a0(564884058)
            // Each parameter owns three bits of changed, starting at bit 1: 0xe for the first,
            // 0x70 for the second. When the caller left a parameter's bits at zero, the composer
            // is asked. 4 is written when it reports a change, else 2, shifted to the parameter's
            // slot, so the second parameter gets 32 or 16.
            var dirty = if (changed and 0xe == 0) (if (composer.e(iconRes)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            // 18 is 2 | 16, meaning both parameters are reported unchanged. Only then, and when
            // composer.G() holds, is drawing skipped through U().
            if (dirty and 0x5b == 18 && composer.G()) {
                composer.U()
            } else {
                androidx.compose.foundation.a_2.b(
                    Utils.painterResource(iconRes, composer), null,
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.a_2.h(
                            androidx.compose.ui.draw.a_2.a(
                                androidx.compose.foundation.layout.b_2.n(O.i_2.b, 38f), A.z_2.b
                            ), onClick
                        ), 0.0f, 4f, 1
                    ),
                    null, null, 0.0f, null, composer, 56, 120
                )
            }
            // The restart object keeps the original arguments and changed flags in the scope from
            // composer.x(), so this call can be repeated with them.
            val scope = composer.x()
            if (scope != null) scope.d = ImageButtonRestart(iconRes, onClick, changed)
        }

        @JvmStatic
        fun EmojiGrid(emojis: List<*>, onClickEmoji: r1.c_2, composer: C.p_2, changed: Int) {
            composer.a0(1441462921)
            val cells = r.a_2()
            val content = EmojiGridContent(emojis, onClickEmoji)
            s1.g_2.f(
                cells, androidx.compose.foundation.layout.b_2.c, null, null, false, null, null, null, false, content,
                composer, 48, 508
            )
            val scope = composer.x()
            if (scope != null) scope.d = m.v_2(changed, 7, emojis, onClickEmoji)
        }

        /**
         * The mask stops a negative float's bits from sign-extending over unitType, which should
         * occupy only bits above 31.
         */
        @JvmStatic
        fun packFloat(value: Float, unitType: Long): Long {
            // The unit type sits in the high bits, the float bits in the low 32 bits.
            return unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
        }

        /**
         * second is masked so a negative value cannot fill the high half: packInts(1, 2) is
         * 0x1_0000_0002, and packInts(0, -1) is 0xFFFF_FFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * read may return fewer bytes than asked, hence the loop. A stream that ends before size
         * bytes throws IllegalStateException. A size of 0 returns an empty array without reading.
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
            rowScope: app.ime.L_2,
            lowercase: Boolean,
            scheme: KeyboardScheme,
            commit: r1.c_2,
            setPop: r1.c_2,
            removePop: r1.a_2,
            keyData: KeyData,
            composer: C.p_2,
            changed: Int
        ) {
            composer.a0(2038171940)
            var dirty = if (changed and 0xe == 0) (if (composer.g(rowScope)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.h(lowercase)) 32 else 16)
            if (changed and 0x380 == 0) dirty = dirty or (if (composer.g(scheme)) 256 else 128)
            if (changed and 0x1c00 == 0) dirty = dirty or (if (composer.i(commit)) 2048 else 1024)
            if (changed and 0xe000 == 0) dirty = dirty or (if (composer.i(setPop)) 16384 else 8192)
            if (changed and 0x70000 == 0) dirty = dirty or (if (composer.i(removePop)) 131072 else 65536)
            if (changed and 0x380000 == 0) dirty = dirty or (if (composer.g(keyData)) 1048576 else 524288)
            // 599186 is the sum of 2, 16, 128, 1024, 8192, 65536 and 524288, meaning all seven
            // parameters are reported unchanged.
            if (dirty and 0x2db6db == 599186 && composer.G()) {
                composer.U()
            } else {
                composer.Z(-2110268599)
                // The pressed state is created once, when the slot still holds the empty sentinel
                // C.k_2.g, and read back on later compositions.
                var pressedValue = composer.P()
                if (pressedValue === C.k_2.g) {
                    pressedValue = C.r_2.u0(false, Y0_2.a)
                    composer.l0(pressedValue)
                }
                val pressed = pressedValue as b0_2
                composer.t(false)
                // The same handler is attached to the left gap, the key column and the right gap,
                // so touches on the gaps also act on this key.
                val gestureHandler = KeyPointerInput(setPop, pressed, commit, s1.m_2(), removePop, keyData, null)
                val modifier = O.i_2.b
                val leftGap = androidx.compose.foundation.layout.b_2.q(modifier, keyData.leftGap.value)
                val fillHeight: FillElement = androidx.compose.foundation.layout.b_2.b
                q.m_2.a(e0.y_2.a(leftGap.d(fillHeight), null, gestureHandler), composer, 0)
                val keyModifier = e0.y_2.a(app.ime.L_2.a(rowScope, modifier, 1.0f), null, gestureHandler)

                // Column holding the top gap, the key and the bottom gap.
                composer.Z(-483455358)
                val columnPolicy = q.q_2.a(q.h_2.b, O.a_2.m, composer)
                composer.Z(-1323940314)
                val columnHash = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j0.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.f(keyModifier)
                // Emitting a node requires composer.a to be a C.c_2. Otherwise C1.y_2.v() runs and
                // a NullPointerException is thrown.
                val hasApplier = composer.a is C.c_2
                if (!hasApplier) {
                    C1.y_2.v()
                    throw NullPointerException()
                }
                composer.c0()
                // When composer.O is true, a new node is inserted through the factory. Otherwise
                // the existing node is reused through o0().
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = j0.k_2.e
                C.r_2.P0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = j0.k_2.d
                C.r_2.P0(composer, columnLocals, setLocals)
                val setHash = j0.k_2.f
                // The hash is written only on insertion or when the stored value differs.
                if (composer.O || !areEqual(composer.P(), columnHash)) {
                    A.a_2.o(columnHash, composer, columnHash, setHash)
                }
                A.a_2.p(0, columnContent, C0_2(composer), composer, 2058660585)
                val columnScope = q.r_2.a
                val topGap = androidx.compose.foundation.layout.b_2.h(modifier, keyData.topGap.value)
                val fillWidth: FillElement = androidx.compose.foundation.layout.b_2.a
                q.m_2.a(topGap.d(fillWidth), composer, 0)
                val keyBox = androidx.compose.foundation.a_2.c(
                    q.r_2.c(columnScope, modifier, 1.0f).d(fillWidth),
                    if (pressed.value as Boolean) scheme.keyPressedColor else scheme.keyColor, v.e_2.a(5)
                )

                // Box drawing the key label and its hint.
                composer.Z(733328855)
                val boxPolicy = q.m_2.c(O.a_2.g, false, composer)
                composer.Z(-1323940314)
                val boxHash = composer.P
                val boxLocals = composer.p()
                val boxContent = androidx.compose.ui.layout.a_2.f(keyBox)
                if (!hasApplier) {
                    C1.y_2.v()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                C.r_2.P0(composer, boxPolicy, setMeasurePolicy)
                C.r_2.P0(composer, boxLocals, setLocals)
                if (composer.O || !areEqual(composer.P(), boxHash)) {
                    A.a_2.o(boxHash, composer, boxHash, setHash)
                }
                A.a_2.p(0, boxContent, C0_2(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The elvis applies only to the else branch. Lowercase always shows label, and
                // uppercase shows upperLabel, falling back to label.
                val label = if (lowercase) keyData.label else keyData.upperLabel ?: keyData.label
                val center = O.a_2.h
                val labelModifier = if (lowercase && keyData.offsetLowerLabel || !lowercase && keyData.offsetUpperLabel)
                    androidx.compose.foundation.layout.b_2.l(boxScope.a(modifier, center), 1.2f, 8f, 0.0f, 0.0f, 12)
                else boxScope.a(modifier, center)
                val fontSize = intToPackedLong((if (lowercase) keyData.lowerTextSize else keyData.upperTextSize).value)
                A.F_2.b(
                    label, labelModifier, scheme.textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131056
                )
                composer.Z(-1705762603)
                val hint = keyData.hint
                // Hints are drawn only in lowercase.
                if (hint != null && lowercase) {
                    val hintModifier = androidx.compose.foundation.layout.b_2.l(modifier, 7f, 1f, 0.0f, 0.0f, 12)
                    val hintSize = intToPackedLong(keyData.hintTextSize.value)
                    A.F_2.b(
                        hint, hintModifier, scheme.hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131056
                    )
                }
                // These calls close the groups opened above for the hint, the box and the column,
                // in reverse order. Adding or removing a Z call means changing this run as well.
                composer.t(false)
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
                q.m_2.a(androidx.compose.foundation.layout.b_2.h(modifier, keyData.bottomGap.value).d(fillWidth), composer, 0)
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
                q.m_2.a(
                    e0.y_2.a(
                        androidx.compose.foundation.layout.b_2.q(modifier, keyData.rightGap.value).d(fillHeight),
                        null, gestureHandler
                    ), composer, 0
                )
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = KeyViewRestart(rowScope, lowercase, scheme, commit, setPop, removePop, keyData, changed)
            }
        }

        /**
         * A resource id of 0 or an empty typed array gives an empty list. Returns inside the try
         * still recycle the typed array through finally, and so does a Base64 error, which
         * propagates.
         */
        @JvmStatic
        fun loadEncodedArrays(resources: Resources, arrayId: Int): List<List<ByteArray>> {

            if (arrayId == 0) return Collections.emptyList()
            val typedArray = resources.obtainTypedArray(arrayId)

            val arrays = ArrayList<List<ByteArray>>()
            try {
                if (typedArray.length() == 0) return Collections.emptyList()
                // If the outer array contains another array, then these are the list of signature arrays.
                if (G0.d_2.a(typedArray, 0) == 1) {
                    // Returns a list of signature arrays.
                    for (i in 0 until typedArray.length()) {
                        val value = typedArray.getResourceId(i, 0)
                        // Entries without a resource id are skipped, so the result can be shorter
                        // than the typed array.
                        if (value != 0) {
                            val signatureSet = resources.getStringArray(value)
                            val signatureArray = ArrayList<ByteArray>()

                            for (signature in signatureSet) {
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
                typedArray.recycle()
            }
            return arrays
        }

        @JvmStatic
        fun KeyboardScreen(
            uiState: V0_2,
            updateUiState: r1.c_2,
            commit: r1.c_2,
            onBack: r1.a_2,
            onChangeLang: r1.a_2,
            onEnter: r1.a_2,
            addToRecents: r1.c_2,
            updateBarsColors: r1.c_2,
            startSettings: r1.a_2,
            composer: C.p_2,
            changed: Int
        ) {
            composer.a0(-1096406449)
            var dirty = if (changed and 0xe == 0) (if (composer.g(uiState)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.i(updateUiState)) 32 else 16)
            if (changed and 0x380 == 0) dirty = dirty or (if (composer.i(commit)) 256 else 128)
            if (changed and 0x1c00 == 0) dirty = dirty or (if (composer.i(onBack)) 2048 else 1024)
            if (changed and 0xe000 == 0) dirty = dirty or (if (composer.i(onChangeLang)) 16384 else 8192)
            if (changed and 0x70000 == 0) dirty = dirty or (if (composer.i(onEnter)) 131072 else 65536)
            if (changed and 0x380000 == 0) dirty = dirty or (if (composer.i(addToRecents)) 1048576 else 524288)
            if (changed and 0x1c00000 == 0) dirty = dirty or (if (composer.i(updateBarsColors)) 8388608 else 4194304)
            if (changed and 0xe000000 == 0) dirty = dirty or (if (composer.i(startSettings)) 67108864 else 33554432)
            // 38347922 is 599186 plus 4194304 and 33554432, meaning all nine parameters are
            // reported unchanged.
            if (dirty and 0xb6db6db == 38347922 && composer.G()) {
                composer.U()
            } else {
                composer.Z(917385673)
                // pressedKeys and committed are created on first composition and kept across
                // recompositions.
                var pressedKeysValue = composer.P()
                val empty = C.k_2.g
                if (pressedKeysValue === empty) {
                    pressedKeysValue = M.w_2()
                    composer.l0(pressedKeysValue)
                }
                val pressedKeys = pressedKeysValue as M.w_2
                composer.t(false)
                composer.Z(917385739)
                var committedValue = composer.P()
                if (committedValue === empty) {
                    committedValue = LinkedHashSet<Any?>()
                    composer.l0(committedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val committed = committedValue as MutableSet<Any?>
                composer.t(false)
                C.r_2.d(
                    (uiState.value as KeyboardUiState).isEmojiMode,
                    RecentsEffect(uiState, committed, addToRecents, null), composer
                )
                val modifier = O.i_2.b
                val rootModifier = androidx.compose.foundation.layout.b_2.h(modifier, 329.4f)
                val topStart = O.a_2.i

                // Outer box of the keyboard.
                composer.Z(733328855)
                val boxPolicy = q.m_2.c(topStart, false, composer)
                composer.Z(-1323940314)
                val boxHash = composer.P
                val boxLocals = composer.p()
                val nodeFactory = j0.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.f(rootModifier)
                val hasApplier = composer.a is C.c_2
                if (!hasApplier) {
                    C1.y_2.v()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = j0.k_2.e
                C.r_2.P0(composer, boxPolicy, setMeasurePolicy)
                val setLocals = j0.k_2.d
                C.r_2.P0(composer, boxLocals, setLocals)
                val setHash = j0.k_2.f
                if (composer.O || !areEqual(composer.P(), boxHash)) {
                    A.a_2.o(boxHash, composer, boxHash, setHash)
                }
                A.a_2.p(0, boxContent, C0_2(composer), composer, 2058660585)
                val columnModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.b_2.h(
                            modifier,
                            if ((composer.m(W_2.a) as Configuration).orientation == 1) 308.4f else 260f
                        ),
                        if (!(uiState.value as KeyboardUiState).isEmojiMode) (uiState.value as KeyboardUiState).scheme.backgroundColor
                        else (uiState.value as KeyboardUiState).scheme.emojiBackgroundColor,
                        U.E_2.a
                    ), 1.5f, 0.0f, 2
                )

                // Column with the top bar and the keys.
                composer.Z(-483455358)
                val columnPolicy = q.q_2.a(q.h_2.b, O.a_2.m, composer)
                composer.Z(-1323940314)
                val columnHash = composer.P
                val columnLocals = composer.p()
                val columnContent = androidx.compose.ui.layout.a_2.f(columnModifier)
                if (!hasApplier) {
                    C1.y_2.v()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                C.r_2.P0(composer, columnPolicy, setMeasurePolicy)
                C.r_2.P0(composer, columnLocals, setLocals)
                if (composer.O || !areEqual(composer.P(), columnHash)) {
                    A.a_2.o(columnHash, composer, columnHash, setHash)
                }
                A.a_2.p(0, columnContent, C0_2(composer), composer, 2058660585)
                val columnScope = q.r_2.a
                val scheme = (uiState.value as KeyboardUiState).scheme
                val emojiMode = (uiState.value as KeyboardUiState).isEmojiMode
                val emojis = (uiState.value as KeyboardUiState).emojis
                composer.Z(-1989496571)
                val uiStateDirty = dirty and 0xe
                val updateDirty = dirty and 0x70
                // The callback is rebuilt when updateBarsColors, uiState or updateUiState is
                // reported changed, for example 8388608 in the updateBarsColors slot. Otherwise
                // the remembered one is reused.
                val barsChanged = (dirty and 0x1c00000 == 8388608) or (uiStateDirty == 4) or (updateDirty == 32)
                var barsActionValue = composer.P()
                if (barsChanged || barsActionValue === empty) {
                    barsActionValue = UiStateCallback(updateBarsColors, uiState, updateUiState, 0)
                    composer.l0(barsActionValue)
                }
                val barsAction = barsActionValue as r1.a_2
                composer.t(false)
                // In the changed value for TopBar, onBack keeps its 0x1c00 slot. startSettings
                // moves from bits 25 to 27 down to 16 to 18 through shr 9. 0x200 is set as a fixed
                // flag in the third argument's slot.
                Utils.TopBar(
                    scheme, emojiMode, emojis, onBack, barsAction, startSettings, m.s_2(commit, 22, committed), composer,
                    dirty and 0x1c00 or 0x200 or (dirty shr 9 and 0x70000)
                )
                composer.Z(-1707710135)
                if (!(uiState.value as KeyboardUiState).isEmojiMode) {
                    val layout = (uiState.value as KeyboardUiState).layout
                    val shiftState = (uiState.value as KeyboardUiState).shiftState
                    val currentScheme = (uiState.value as KeyboardUiState).scheme
                    val config = (uiState.value as KeyboardUiState).config
                    composer.Z(-1989496011)
                    val commitDirty = dirty and 0x380
                    val keyChanged = (commitDirty == 256) or (uiStateDirty == 4)
                    var keyHandlerValue = composer.P()
                    if (keyChanged || keyHandlerValue === empty) {
                        keyHandlerValue = n.I_2(commit, 9, uiState)
                        composer.l0(keyHandlerValue)
                    }
                    val keyHandler = keyHandlerValue as r1.e_2
                    composer.t(false)
                    composer.Z(-1989494878)
                    var pressHandlerValue = composer.P()
                    // The press and release handlers depend only on pressedKeys, which is never
                    // replaced, so they are built once.
                    if (pressHandlerValue === empty) {
                        pressHandlerValue = Y_2(8, pressedKeys)
                        composer.l0(pressHandlerValue)
                    }
                    val pressHandler = pressHandlerValue as r1.e_2
                    composer.t(false)
                    composer.Z(-1989494820)
                    var releaseHandlerValue = composer.P()
                    if (releaseHandlerValue === empty) {
                        releaseHandlerValue = k0.U_2(7, pressedKeys)
                        composer.l0(releaseHandlerValue)
                    }
                    val releaseHandler = releaseHandlerValue as r1.c_2
                    composer.t(false)
                    composer.Z(-1989494689)
                    val stateActionChanged = (uiStateDirty == 4) or (commitDirty == 256) or (updateDirty == 32)
                    var stateActionValue = composer.P()
                    if (stateActionChanged || stateActionValue === empty) {
                        stateActionValue = UiStateCallback(commit, uiState, updateUiState, 1)
                        composer.l0(stateActionValue)
                    }
                    val stateAction = stateActionValue as r1.a_2
                    composer.t(false)
                    composer.Z(-1989494497)
                    val commitActionChanged = commitDirty == 256
                    var commitActionValue = composer.P()
                    if (commitActionChanged || commitActionValue === empty) {
                        commitActionValue = j0.b0_2(1, commit)
                        composer.l0(commitActionValue)
                    }
                    val commitAction = commitActionValue as r1.a_2
                    composer.t(false)
                    composer.Z(-1989494459)
                    val toggleChanged = (uiStateDirty == 4) or (updateDirty == 32)
                    var toggleActionValue = composer.P()
                    if (toggleChanged || toggleActionValue === empty) {
                        toggleActionValue = UiStateToggle(uiState, updateUiState)
                        composer.l0(toggleActionValue)
                    }
                    val toggleAction = toggleActionValue as r1.a_2
                    composer.t(false)
                    composer.Z(-1989493723)
                    val reverseToggleChanged = (updateDirty == 32) or (uiStateDirty == 4)
                    var reverseToggleValue = composer.P()
                    if (reverseToggleChanged || reverseToggleValue === empty) {
                        reverseToggleValue = UiStateToggle(updateUiState, uiState)
                        composer.l0(reverseToggleValue)
                    }
                    val reverseToggleAction = reverseToggleValue as r1.a_2
                    composer.t(false)
                    // shl 15 moves onBack from bits 10 to 12 up to 25 to 27 (0xe000000), and
                    // onChangeLang from 13 to 15 up to 28 to 30 (0x70000000). Those are their
                    // slots in the first changed value of KeyboardKeys. shr 15 moves onEnter from
                    // bits 16 to 18 down to 1 to 3 for the second value.
                    val shifted = dirty shl 15
                    Utils.KeyboardKeys(
                        columnScope, layout, shiftState, currentScheme, config, keyHandler, pressHandler, releaseHandler,
                        onBack, onChangeLang, onEnter, stateAction, commitAction, toggleAction, reverseToggleAction, composer,
                        shifted and 0xe000000 or 0xd80006 or (shifted and 0x70000000), dirty shr 15 and 0xe
                    )
                }
                composer.t(false)
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
                composer.Z(917389906)
                // One preview bubble per pressed key.
                val iterator = pressedKeys.h.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    // The first argument is true only when shift is DIS. A key that is not
                    // shiftable gets false as its third argument whenever shift is not DIS;
                    // otherwise the entry's value is passed.
                    val currentShift = (uiState.value as KeyboardUiState).shiftState
                    val disabled = ShiftState.DIS
                    KeyPreview(
                        currentShift == disabled, (uiState.value as KeyboardUiState).scheme,
                        if (!(entry.key as KeyData).shiftable && (uiState.value as KeyboardUiState).shiftState != disabled) false
                        else (entry.value as Boolean),
                        entry.key as KeyData, composer, 0
                    )
                }
                composer.t(false)
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = KeyboardScreenRestart(
                    uiState, updateUiState, commit, onBack, onChangeLang, onEnter, addToRecents, updateBarsColors,
                    startSettings, changed
                )
            }
        }

        /**
         * Reads compressed bytes in 2048-byte chunks until the inflater finishes, asks for a
         * dictionary, or byteSize bytes are read. out holds exactly originalSize bytes, and
         * inflate is never given room past its end. Afterwards the read count must equal byteSize
         * and the inflater must be finished, else IllegalStateException. A stop on needsDictionary
         * fails the second check.
         */
        @JvmStatic
        fun inflate(stream: FileInputStream, byteSize: Int, originalSize: Int): ByteArray {

            val inflater = Inflater()

            try {

                val out = ByteArray(originalSize)

                val buf = ByteArray(2048)

                var totalBytesRead = 0

                var totalBytesInflated = 0

                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < byteSize) {

                    val bytesRead: Int = stream.read(buf)

                    check(bytesRead >= 0) { "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $byteSize bytes" }

                    inflater.setInput(buf, 0, bytesRead)

                    try {

                        val bytesInflated: Int = inflater.inflate(out, totalBytesInflated, originalSize - totalBytesInflated)

                        totalBytesInflated += bytesInflated

                        totalBytesRead += bytesRead

                    } catch (e: DataFormatException) {

                        // Only the message survives; the DataFormatException itself is not kept as
                        // the cause.
                        throw IllegalStateException(e.message)
                    }
                }

                check(totalBytesRead == byteSize) { "Didn't read enough bytes during decompression. expected=$byteSize actual=$totalBytesRead" }

                check(inflater.finished()) { "Inflater did not finish" }

                return out

            } finally {

                // end() releases the inflater on every path, including failed checks.
                inflater.end()
            }
        }

        @JvmStatic
        fun KeyPreview(
            lowercase: Boolean,
            scheme: KeyboardScheme,
            pressed: Boolean,
            keyData: KeyData,
            composer: C.p_2,
            changed: Int
        ) {
            composer.a0(798870406)
            var dirty = if (changed and 0xe == 0) (if (composer.h(lowercase)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) dirty = dirty or (if (composer.g(scheme)) 32 else 16)
            if (changed and 0x380 == 0) dirty = dirty or (if (composer.h(pressed)) 256 else 128)
            if (changed and 0x1c00 == 0) dirty = dirty or (if (composer.g(keyData)) 2048 else 1024)
            // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are reported unchanged.
            if (dirty and 0x16db == 1170 && composer.G()) {
                composer.U()
            } else {
                val modifier = O.i_2.b
                val insets = keyData.previewInsets
                val rowModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.b_2.l(modifier, insets.start, 0.0f, insets.end, keyData.previewBottom.value, 2),
                    67f
                )

                // Row centering the bubble between two weighted spacers.
                composer.Z(693286680)
                val rowPolicy = app.ime.K_2.a(q.h_2.a, O.a_2.k, composer)
                composer.Z(-1323940314)
                val rowHash = composer.P
                val rowLocals = composer.p()
                val nodeFactory = j0.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.f(rowModifier)
                val hasApplier = composer.a is C.c_2
                if (!hasApplier) {
                    C1.y_2.v()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = j0.k_2.e
                C.r_2.P0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = j0.k_2.d
                C.r_2.P0(composer, rowLocals, setLocals)
                val setHash = j0.k_2.f
                if (composer.O || !areEqual(composer.P(), rowHash)) {
                    A.a_2.o(rowHash, composer, rowHash, setHash)
                }
                A.a_2.p(0, rowContent, C0_2(composer), composer, 2058660585)
                val rowScope = app.ime.L_2.a
                androidx.compose.foundation.layout.b_2.a(app.ime.L_2.a(rowScope, modifier, insets.startWeight), composer)
                val bubbleBase = app.ime.L_2.a(rowScope, modifier, 1.9f).d(androidx.compose.foundation.layout.b_2.b)
                val elevation = 2f
                val radius = 16f
                val shape = v.e_2.a(radius)
                val zero = 0f
                // Elevation 2 is above zero, so clip is true and the bubble gets the shadow layer.
                val clip: Boolean = java.lang.Float.compare(elevation, zero) > 0
                val shadowColor = U.y_2.a
                val shadowed = if (java.lang.Float.compare(elevation, zero) > 0 || clip)
                    P_2.l(bubbleBase, androidx.compose.ui.graphics.a_2.g(R.i_2(elevation, shape, clip, shadowColor, shadowColor)))
                else bubbleBase
                val keyColor = scheme.keyColor
                val bubble = androidx.compose.foundation.a_2.c(
                    shadowed, if (!pressed) keyColor else scheme.previewPressedColor, v.e_2.a(radius)
                )
                val center = O.a_2.h

                // Box with the previewed label.
                composer.Z(733328855)
                val boxPolicy = q.m_2.c(center, false, composer)
                composer.Z(-1323940314)
                val boxHash = composer.P
                val boxLocals = composer.p()
                val boxContent = androidx.compose.ui.layout.a_2.f(bubble)
                if (!hasApplier) {
                    C1.y_2.v()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                C.r_2.P0(composer, boxPolicy, setMeasurePolicy)
                C.r_2.P0(composer, boxLocals, setLocals)
                if (composer.O || !areEqual(composer.P(), boxHash)) {
                    A.a_2.o(boxHash, composer, boxHash, setHash)
                }
                A.a_2.p(0, boxContent, C0_2(composer), composer, 2058660585)
                val shiftable = keyData.shiftable
                val lowerAlt = keyData.lowerAltChar
                val upperLabel = keyData.upperLabel
                var label = keyData.label
                // Shiftable keys in lowercase switch to lowerAltChar only while pressed. In
                // uppercase they take upperAltChar while pressed, then upperLabel, then label.
                // Non-shiftable keys in lowercase show lowerAltChar or upperLabel while pressed.
                // Otherwise they show upperLabel when one exists.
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
                    if (pressed && (lowerAlt != null || upperLabel != null)) {
                        // The condition above makes upperLabel non-null whenever lowerAlt is null,
                        // so !! cannot throw here.
                        label = lowerAlt?.toString() ?: upperLabel!!
                    }
                } else if (upperLabel != null) {
                    label = upperLabel
                }
                val weight = if (!pressed) u0.k_2.k else u0.k_2.i
                // A pressed preview uses size 24, weight u0.k_2.i and keyColor as text color. An
                // idle preview uses 35 and textColor.
                val fontSize = intToPackedLong(if (!pressed) 35 else 24)
                A.F_2.b(
                    label, null, if (!pressed) scheme.textColor else keyColor, fontSize, null, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026
                )
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
                androidx.compose.foundation.layout.b_2.a(app.ime.L_2.a(rowScope, modifier, insets.endWeight), composer)
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
            }
            val scope = composer.x()
            if (scope != null) scope.d = KeyPreviewRestart(lowercase, scheme, pressed, keyData, changed)
        }

        /**
         * Little-endian: bytes [0x34, 0x12] give 0x1234. The 0xFF mask undoes sign extension, so a
         * byte 0xFF adds 255, not -1. Up to 8 bytes each land in their own position. Long shifts
         * use only the low six bits of the count, so a ninth byte would be added into bits 0 to 7.
         */
        @JvmStatic
        fun readLittleEndianLong(stream: InputStream, size: Int): Long {

            val bytes = readBytesExactly(stream, size)

            var out = 0L

            for (i in 0 until size) {

                val b = bytes[i].toLong()

                out = (0xFFL and b shl (i * 8)) + out
            }

            return out
        }

        /**
         * A throwable cannot suppress itself, since addSuppressed throws IllegalArgumentException
         * for that, hence the identity check. When p1.a_2.a reports below 19, o1.a_2.a is used if
         * present, and otherwise nothing is attached.
         */
        @JvmStatic
        fun addSuppressedException(throwable: Throwable, exception: Throwable) {

            if (throwable !== exception) {

                val version: Int? = p1.a_2.a

                if (version != null && version < 19) {

                    val addSuppressed = o1.a_2.a

                    if (addSuppressed != null) addSuppressed.invoke(throwable, exception)

                } else throwable.addSuppressed(exception)
            }
        }

        /**
         * A C1.o_2 becomes a failure carrying its a; any other state passes through unchanged.
         */
        @JvmStatic
        fun recoverResult(state: Any?): Any? = if (state is C1.o_2) createFailure(state.a) else state

        /**
         * The saved-state key is the composite hash in base 36. On first composition the value is
         * restored from the registry under that key through saver.b, or created with init. init
         * runs again when inputs differ from the holder's by Arrays.equals, or when the holder has
         * no value. Without a registry nothing is restored.
         */
        @JvmStatic
        fun rememberSaveable(inputs: Array<Any?>, saver: L.q_2, init: r1.a_2, composer: C.p_2): Any? {

            composer.Z(441892779)

            val compositeKey = composer.P

            Utils.checkRadix(36)

            val key: String = Integer.toString(compositeKey, 36)

            val registry = composer.m(L.p_2.a) as L.m_2?

            composer.Z(-492369756)

            var holderValue = composer.P()

            val empty = C.k_2.g

            if (holderValue === empty) {

                val saved = if (registry != null) registry.a(key) else null

                val restored = if (saved != null) saver.b.o(saved) else null

                val initial = restored ?: init.d()

                holderValue = L.d_2(saver, registry, key, initial, inputs)

                composer.l0(holderValue)
            }

            composer.t(false)

            val holder = holderValue as L.d_2

            var current: Any? = null

            if (Arrays.equals(inputs, holder.k)) current = holder.j

            val value = current ?: init.d()

            C.r_2.g(L.b_2(holder, saver, registry, key, value, inputs), composer)

            composer.t(false)

            return value
        }

        /**
         * Completes delegate with the task's result, as a failure when task.d reports an
         * exception. The undispatched path resumes the inner continuation directly, with H1.a_2.e
         * applied to its context. The old value is restored in finally, except when a completion
         * exists and its i0() returns false.
         */
        @JvmStatic
        fun resume(task: C1.D_2, delegate: l1.d_2, undispatched: Boolean) {
            val state = task.i()
            val exception = task.d(state)
            val result: Any? = if (exception != null) createFailure(exception) else task.e(state)
            if (undispatched) {
                val dispatched = delegate as H1.g_2
                val continuation = dispatched.k
                val context = continuation.q()
                val oldValue = H1.a_2.e(context, dispatched.m)
                val completion: p0_2? = if (oldValue !== H1.a_2.f) {
                    Utils.updateUndispatchedCompletion(continuation, context, oldValue)
                } else null
                try {
                    continuation.f(result)
                } finally {
                    if (completion == null || completion.i0()) {
                        H1.a_2.b(context, oldValue)
                    }
                }
            } else {
                delegate.f(result)
            }
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean =
            if (first == null) second == null else first.equals(second)

        /**
         * Runs block on the calling thread and blocks until it completes. The final state is
         * returned, or its failure thrown. Without an interceptor in context, a new loop from
         * C1.m0_2.a() is added to the context. With one, the loop already stored in C1.m0_2.a, if
         * any, only serves queued work.
         */
        @JvmStatic
        fun runBlocking(context: l1.i_2, block: r1.e_2): Any? {
            val thread = Thread.currentThread()
            val interceptorKey = l1.e_2.g
            val interceptor = context.p(interceptorKey) as l1.f_2?
            val emptyContext = l1.j_2.g
            val eventLoop: N_2?
            var newContext: l1.i_2
            if (interceptor == null) {
                eventLoop = C1.m0_2.a()
                newContext = Utils.foldContexts(emptyContext, context.j(eventLoop), true)
                val defaultDispatcher = C1.E_2.a
                if (newContext !== defaultDispatcher && newContext.p(interceptorKey) == null) {
                    newContext = newContext.j(defaultDispatcher)
                }
            } else {
                eventLoop = C1.m0_2.a.get() as N_2?
                newContext = Utils.foldContexts(emptyContext, context, true)
                val defaultDispatcher = C1.E_2.a
                if (newContext !== defaultDispatcher && newContext.p(interceptorKey) == null) {
                    newContext = newContext.j(defaultDispatcher)
                }
            }
            val coroutine = C1.c_2(newContext, thread, eventLoop)
            coroutine.h0(1, coroutine, block)
            val loop = coroutine.k
            if (loop != null) loop.x(false)
            try {
                // Runs queued events and parks until the coroutine completes.
                while (true) {
                    // Interruption cancels the coroutine with an InterruptedException and throws
                    // that same exception to the caller.
                    if (Thread.interrupted()) {
                        val interrupted = InterruptedException()
                        coroutine.z(interrupted)
                        throw interrupted
                    }
                    // Without a loop the thread parks with no time limit, until it is unparked or
                    // interrupted.
                    val parkNanos = if (loop != null) loop.z() else Long.MAX_VALUE
                    // The state is checked after the loop's work and before parking, so completion
                    // during that work ends the wait without parking.
                    if (coroutine.M() !is Q_2) break
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                // u(false) balances the x(false) above, even when an exception leaves the loop.
                if (loop != null) loop.u(false)
            }
            val state = C1.y_2.D(coroutine.M())
            val failure = state as? C1.o_2
            if (failure != null) throw failure.a
            return state
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Removes every frame up to and including the last one from className, so the trace starts
         * at the caller. Frames [CoroutineUtils.a, CoroutineUtils.b, Caller.c] leave only
         * Caller.c. With no match, lastIndex becomes 0 and the trace stays whole.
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

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                val exception = NullPointerException(message)
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Only an i1.f_2 failure rethrows its stored g; any other value returns normally.
         */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is i1.f_2) throw value.g
        }

        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun throwUninitializedProperty(propertyName: String) {
            val exception = b1.c_2("lateinit property $propertyName has not been initialized")
            sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun checkValueNotNull(value: Any?, expression: String) {
            if (value == null) {
                val exception = NullPointerException(expression + " must not be null")
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun hyphensToString(value: Int): String =
            if (sameIndex(value, 1)) "Hyphens.None"
            else if (sameIndex(value, 2)) "Hyphens.Auto"
            else if (sameIndex(value, Int.MIN_VALUE)) "Hyphens.Unspecified"
            else "Invalid"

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
                val message = "Parameter specified as non-null is null: method " + element.className + "." +
                    element.methodName + ", parameter " + paramName
                val exception = NullPointerException(message)
                sanitizeStackTrace(CoroutineUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun overflowToString(value: Int): String =
            if (sameFlag(value, 1)) "Clip"
            else if (sameFlag(value, 2)) "Ellipsis"
            else if (sameFlag(value, 3)) "Visible"
            else "Invalid"

        /**
         * Unlike checkElementIndex, index equal to size passes, as an end or insertion position.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Reads value as unsigned. The top 53 bits convert exactly, then are scaled by 2048 and
         * the low 11 bits added. -1L gives about 1.8446744073709552E19 instead of -1.0.
         */
        @JvmStatic
        fun ulongToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (5, 3, 2) throws IndexOutOfBoundsException,
            // while (5, 3, 4) throws IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * The two contexts are joined with plain plus when context.c(...) yields false, and
         * through foldContexts otherwise. With an unchanged context, block runs directly under
         * H1.q_2. With a different interceptor, block is started under C1.C_2 and the call
         * suspends unless block has already finished. With the same interceptor, block runs in
         * place, with H1.a_2.e applied to the new context and undone in finally.
         */
        @JvmStatic
        fun withContext(continuation: l1.d_2, context: l1.i_2, block: r1.e_2): Any? {
            val oldContext = continuation.q()
            val newContext: l1.i_2 = if (!(context.c(false, C1.q_2.j) as Boolean)) {
                oldContext.j(context)
            } else {
                Utils.foldContexts(oldContext, context, false)
            }
            // Checked before block starts, so a cancelled job throws without running any of it.
            ensureActive(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = H1.q_2(continuation, newContext)
                result = E1.i_2.h(coroutine, coroutine, block)
            } else {
                val interceptorKey = l1.e_2.g
                if (!areEqual(newContext.p(interceptorKey), oldContext.p(interceptorKey))) {
                    val coroutine = C1.C_2(continuation, newContext)
                    C1.y_2.B(block, coroutine, coroutine)
                    // Decision 0 = undecided, 1 = suspended, 2 = resumed.
                    do {
                        val decision = C1.C_2.k
                        val current = decision.get(coroutine)
                        // A decision of 2 means block finished before the suspend attempt, so its
                        // result is returned or its failure thrown right here.
                        if (current != 0) {
                            if (current != 2) throw IllegalStateException("Already suspended")
                            val state = C1.y_2.D(coroutine.M())
                            if (state is C1.o_2) throw state.a
                            return state
                        }
                    } while (!decision.compareAndSet(coroutine, 0, 1))
                    return m1.a_2.COROUTINE_SUSPENDED
                }
                val coroutine = p0_2(continuation, newContext)
                val coroutineContext = coroutine.i
                val oldValue = H1.a_2.e(coroutineContext, null)
                result = try {
                    E1.i_2.h(coroutine, coroutine, block)
                } finally {
                    H1.a_2.b(coroutineContext, oldValue)
                }
            }
            return result
        }

        /**
         * Without an earlier failure, errors from close propagate. With one, they are attached to
         * it as suppressed, so the earlier failure is the one that surfaces.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, condition: Throwable?) {

            if (closeable == null) return

            if (condition == null) closeable.close() else {

                try {

                    closeable.close()

                } catch (closeException: Throwable) {

                    addSuppressedException(condition, closeException)
                }
            }
        }

        /**
         * Writes the low byteSize bytes, least significant first, so 0x1234 with 2 gives 0x34 then
         * 0x12. Higher bytes are dropped.
         */
        @JvmStatic
        fun writeLongLE(stream: ByteArrayOutputStream, l: Long, byteSize: Int) {

            val out = ByteArray(byteSize)

            for (i in 0 until byteSize) out[i] = (0xFFL and (l shr i * 8)).toByte()

            stream.write(out)
        }

        /**
         * Only IOException is swallowed; any other throwable from close propagates.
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

            writeLongLE(stream, i.toLong(), 2)
        }

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int =
            if (first < second) -1 else if (first == second) 0 else 1

        /**
         * Level 1 favors speed over size. Closing through use finishes the stream, so all output
         * is in out before toByteArray. The stream does not end a Deflater passed in from outside,
         * hence end() in finally.
         */
        @JvmStatic
        fun deflate(bytes: ByteArray): ByteArray {

            val deflater = Deflater(1 /* = "fastest" */)

            val out = ByteArrayOutputStream()

            try {

                DeflaterOutputStream(out, deflater).use { deflaterOut ->

                    deflaterOut.write(bytes)
                }

            } finally {

                deflater.end()
            }

            return out.toByteArray()
        }

        /**
         * Disk writes are allowed on this thread only for the copy, and the previous policy is
         * restored in finally on every path. An existing file is overwritten. The input stream is
         * left open for the caller. An IOException is logged and gives false.
         */
        @JvmStatic
        fun copyToFile(file: File?, stream: InputStream): Boolean {

            val strictMode = StrictMode.allowThreadDiskWrites()

            var out: FileOutputStream? = null

            try {

                out = FileOutputStream(file, false)

                val buffer = ByteArray(1024)

                while (true) {

                    val read = stream.read(buffer)

                    if (read == -1) break

                    out.write(buffer, 0, read)
                }

                return true

            } catch (e: IOException) {

                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)

                return false

            } finally {

                // out is still null when opening the file failed, and closeQuietly accepts that.
                closeQuietly(out)

                StrictMode.setThreadPolicy(strictMode)
            }
        }

        /**
         * An n1.a_2 block creates the continuation itself. Otherwise the wrapper depends on
         * whether the completion's context is l1.j_2.g.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(receiver: Any?, completion: l1.d_2, block: r1.e_2): l1.d_2 {
            return if (block is n1.a_2) {
                block.c(receiver, completion)
            } else {
                val context = completion.q()
                if (context === l1.j_2.g) m1.b_2(receiver, completion, block) else m1.c_2(completion, context, block, receiver)
            }
        }

        @JvmStatic
        fun createFailure(exception: Throwable): i1.f_2 {

            return i1.f_2(exception)
        }
    }
}
