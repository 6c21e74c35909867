/*
 * Checks low-level helpers under Robolectric: little-endian writing and reading, deflate and
 * inflate round trips, string joining, packing two ints into a long, index checks, KeyCode
 * equality and KeyInputDispatcher's callback routing. The local throws helper asserts the
 * exception type and rethrows any other exception unchanged.
 */
package app.tasks

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key_androidKt
import compose.input.KeyCode
import compose.input.KeyEventWrapper
import compose.input.KeyInputDispatcher
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The helpers kept from the first commit that no job calls still follow their rules. */
@RunWith(RobolectricTestRunner::class)
class KeptHelpersTest {
    /**
     * fail raises an AssertionError inside the try. That is not the expected type, so it is
     * rethrown, and a block that finishes normally fails the test.
     */
    private fun throws(expected: Class<out Throwable>, block: () -> Unit) {
        try { block(); fail("no ${expected.simpleName}") } catch (e: Throwable) { if (!expected.isInstance(e)) throw e }
    }

    @Test fun byteAndZipEncoding() {
        val out = ByteArrayOutputStream()
        // Writes the low 2 bytes, least significant first: 0x34, 0x12. The later 3-byte write of
        // 0x0102030405 keeps only 05 04 03.
        CoroutineUtils.writeLongLE(out, 0x1234L, 2)
        CoroutineUtils.writeShortLE(out, 0xABCD)
        CoroutineUtils.writeLongLE(out, 0x0102030405L, 3)
        assertArrayEquals(byteArrayOf(0x34, 0x12, 0xCD.toByte(), 0xAB.toByte(), 5, 4, 3), out.toByteArray())
        val input = ByteArrayInputStream(out.toByteArray())
        assertEquals(0x1234L, CoroutineUtils.readLittleEndianLong(input, 2))
        assertEquals(0xABCDL, CoroutineUtils.readLittleEndianLong(input, 2))
        // After two 2-byte reads only 3 bytes remain, so asking for 4 throws IllegalStateException
        // instead of returning a short array.
        throws(IllegalStateException::class.java) { CoroutineUtils.readBytesExactly(input, 4) }

        val text = "keyboard keyboard keyboard".toByteArray()
        val packed = CoroutineUtils.deflate(text)
        val file = File.createTempFile("packed", ".bin").apply { writeBytes(packed) }
        // Reading packed.size compressed bytes and expanding them to text.size bytes gives back
        // the original text.
        assertArrayEquals(text, FileInputStream(file).use { CoroutineUtils.inflate(it, packed.size, text.size) })
        // Claiming one more compressed byte than the file holds throws IllegalStateException.
        throws(IllegalStateException::class.java) { FileInputStream(file).use { CoroutineUtils.inflate(it, packed.size + 1, text.size) } }
    }

    @Test fun joiningPackingAndIndexChecks() {
        // null and non-string elements are joined by their string form.
        assertEquals("a, null, c, 1", CoroutineUtils.joinToString(listOf("a", null, 'c', 1), ", "))
        assertEquals("", CoroutineUtils.joinToString(emptyList<Any>(), ", "))
        // The first int goes into the high 32 bits and the second into the low 32. A low half of
        // -1 fills only the low 32 bits and is not sign-extended.
        assertEquals(0x1_0000_0002L, CoroutineUtils.packInts(1, 2))
        assertEquals(0xFFFF_FFFFL, CoroutineUtils.packInts(0, -1))
        assertEquals(0x1_420C_0000L, CoroutineUtils.intToPackedLong(35))
        assertTrue(CoroutineUtils.hasNoHighBits(0xFF_0000_0000_00L))
        assertFalse(CoroutineUtils.hasNoHighBits(0x1_0000_0000L))
        // 0x10 has its single set bit at position 4; 0x3 has two bits set and is rejected.
        assertEquals(4, CoroutineUtils.flagToIndex(0x10))
        throws(IllegalArgumentException::class.java) { CoroutineUtils.flagToIndex(0x3) }
        // A position index may equal the size (3 of 3), but an element index may not.
        CoroutineUtils.checkPositionIndex(3, 3)
        throws(IndexOutOfBoundsException::class.java) { CoroutineUtils.checkElementIndex(3, 3) }
        throws(IndexOutOfBoundsException::class.java) { CoroutineUtils.checkRangeIndexes(5, 3, 2) }
        throws(IllegalArgumentException::class.java) { CoroutineUtils.checkRangeIndexes(5, 3, 4) }
    }

    @Test fun keyCodesAndKeyDispatch() {
        // 66 is Android's KEYCODE_ENTER, so a KeyCode built from the raw constant equals one built
        // from Key(66).
        assertEquals(KeyCode(KeyCode.ENTER), KeyCode(Key_androidKt.Key(66)))
        assertNotEquals(KeyCode(KeyCode.ENTER), KeyCode(KeyCode.NUMPAD_ENTER))
        // A wrapped KeyCode does not equal the raw value it wraps.
        assertNotEquals(KeyCode(KeyCode.BACK), KeyCode.BACK)
        assertEquals("Key code: " + KeyCode.TAB, KeyCode(KeyCode.TAB).toString())

        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
        val dispatcher = KeyInputDispatcher()
        // With no callback, the event is reported unhandled. Once a callback is set, its true
        // result is passed back and it receives the event wrapped in KeyEventWrapper.
        assertFalse(dispatcher.onKeyEvent(event))
        var seen: Any? = null
        dispatcher.keyEventCallback = { it: Any? -> seen = it; true }
        assertTrue(dispatcher.onKeyEvent(event))
        assertEquals(KeyEventWrapper(event), seen)
        // onPreKeyEvent returns false even with a callback set.
        assertFalse(dispatcher.onPreKeyEvent(event))
    }
}
