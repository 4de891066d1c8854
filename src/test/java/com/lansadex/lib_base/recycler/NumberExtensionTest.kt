/*
 * Tests the number extensions for size text, rounding and density conversion. The xhdpi qualifier
 * fixes the density at 2, so dp and sp values double and px values halve, and the US locale keeps
 * the decimal mark a dot.
 */
package com.lansadex.lib_base.recycler

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class NumberExtensionTest {

    @Before
    fun useDotDecimals() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun sizeInUnitDividesByTheUnitAndClampsToTheSmallestStep() {
        // 3 * 1024 * 1024 divided by 1024 * 1024 is 3, shown with the default two decimals.
        assertEquals("3.00", (3 * 1024 * 1024).sizeInUnit())
        assertEquals("1.5 MB", 1572864L.sizeInUnit(retentionLength = 1, includeUnit = true))
        // Zero and negative sizes are raised to one step of the last decimal: 0.01 with two
        // places, 0.001 with three.
        assertEquals("0.01", 0.sizeInUnit())
        assertEquals("0.001", (-5).sizeInUnit(retentionLength = 3))
    }

    @Test
    fun roundKeepsTheGivenDecimals() {
        assertEquals("3.14", 3.14159.round())
        assertEquals("1.235", 1.23456.round(3))
        assertEquals("2", 2.4f.round(0, round = false))
    }

    @Test
    fun dpSpAndPxConvertThroughTheDisplayDensity() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(20, 10.getDp())
        assertEquals(20f, 10f.getDp(), 0f)
        assertEquals(20, 10.getSp())
        assertEquals(20f, 10.0.getSp(), 0f)
        assertEquals(15.5f, 31f.getPx2dp(), 0f)
        // 31 px is 15.5 dp; this Int form rounds up to 16, while context.px2dp(31) below gives 15.
        assertEquals(16, 31.getPx2dp())
        assertEquals(15.5f, 31f.getPx2sp(), 0f)
        assertEquals(16, 31.getPx2sp())
        assertEquals(20, context.dp2px(10))
        assertEquals(21f, context.dp2px(10.5f), 0f)
        assertEquals(15.5f, context.px2dp(31f), 0f)
        assertEquals(15, context.px2dp(31))
    }
}
