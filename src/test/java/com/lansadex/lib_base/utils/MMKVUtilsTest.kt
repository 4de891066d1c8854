/*
 * Checks MMKVUtils round trips: an unsaved key gives the default, saved Int and String values read
 * back, and removing one key leaves the others. times must be unsaved when the test starts, so the
 * store has to begin empty.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MMKVUtilsTest {

    @Test
    fun savedValuesReadBackUntilRemoved() {
        assertEquals(-1, MMKVUtils.get("times", -1))
        MMKVUtils.save("times", 3)
        MMKVUtils.save("history", "a:b")
        assertEquals(3, MMKVUtils.get("times", -1))
        assertEquals("a:b", MMKVUtils.get("history", ""))
        MMKVUtils.remove("history")
        assertEquals("", MMKVUtils.get("history", ""))
        assertEquals(3, MMKVUtils.get("times", -1))
    }
}
