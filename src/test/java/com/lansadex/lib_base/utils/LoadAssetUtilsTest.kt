/*
 * Reads GuessMusic.json from the app's assets and expects a JSON array once whitespace is trimmed.
 * For an asset that does not exist it expects null, not an exception.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadAssetUtilsTest {

    @Test
    fun readsAnAssetAndGivesNullForAMissingOne() {
        assertTrue(LoadAssetUtils.loadJSONFromAsset("GuessMusic.json")!!.trim().startsWith("["))
        assertNull(LoadAssetUtils.loadJSONFromAsset("missing.json"))
    }
}
