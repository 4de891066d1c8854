package com.lansadex.module_luck.model

import android.text.Editable
import android.text.TextWatcher

/** Reports the text of the row at [position] each time it changes. */
class CustomTextWatcher(
    private val position: Int,
    private val onChanged: (position: Int, text: String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Null text reports as "". position is fixed, so a row bound to a new position needs a new
     * watcher.
     */
    override fun afterTextChanged(s: Editable?) = onChanged(position, s?.toString().orEmpty())
}
