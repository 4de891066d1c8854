package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/** Starts [clazz], with the extras the block puts on the intent. */
fun Context.goActivity(clazz: Class<out Activity>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz).apply(block)
    // From a non-activity context, such as the application, startActivity needs NEW_TASK.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.goActivity(clazz: Class<out Activity>, block: Intent.() -> Unit = {}) =
    requireContext().goActivity(clazz, block)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun ImageView.load(url: String?) {
    // Glide.with(view) ties the load to the lifecycle of the view's host.
    Glide.with(this).load(url).into(this)
}

/** Puts the block's values into the fragment's arguments, keeping those already there. */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F {
    // Arguments that are already set stay, and keys the block writes again are overwritten.
    arguments = (arguments ?: Bundle()).apply(block)
    return this
}

/** Hands the text to the system's share sheet. */
fun String.share(context: Context) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this)
    context.startActivity(Intent.createChooser(send, null).apply {
        // Like goActivity, a non-activity context needs NEW_TASK.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

fun String.copyToClipboard(context: Context, label: String = "") {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}

/** Removes the first [n] items (or all there are) and returns them. */
fun <T> MutableList<T>.takeAndRemove(n: Int): List<T> {
    // take copies the items, so the returned list survives the clear. Example: with 5 items and n
    // = 3, it returns 3 and leaves 2; with n = 9, it returns all 5. A negative n throws.
    val taken = take(n)
    subList(0, taken.size).clear()
    return taken
}

/**
 * The app's texts as they are to be read. The texts are stored readable, so this returns the
 * text as it is, whatever the key.
 */
fun String.decrypt(key: String = ""): String = this
