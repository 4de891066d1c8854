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
        // A text asset of the framework, which the application's AssetManager also serves.
        assertTrue(LoadAssetUtils.loadJSONFromAsset("geoid_map/README.md")!!.isNotBlank())
        assertNull(LoadAssetUtils.loadJSONFromAsset("missing.json"))
    }
}
