package com.garbeno.keyboard

import androidx.datastore.preferences.core.stringPreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Before fun setUp() = Harness.reset()

    @Test fun typesHi() {
        Harness.store { it[stringPreferencesKey("lango")] = "1" }
        val ime = Harness.ime()
        println(ime.dump())
        ime.tap("H"); ime.tap("i"); ime.tap("English"); ime.tap("h"); ime.tap("i")
        println(ime.dump())
        assertEquals("Hi hi", ime.text)
    }
}
