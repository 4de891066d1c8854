package com.lansadex.lib_base.recycler

/** A size unit for [sizeInUnit]: a byte count is divided by [factor]. */
enum class SizeUnit(val factor: Float) {
    /**
     * 1024 × 1024 = 1,048,576 bytes, so 3,145,728 bytes is 3 MB.
     */
    MB(1024f * 1024f)
}
