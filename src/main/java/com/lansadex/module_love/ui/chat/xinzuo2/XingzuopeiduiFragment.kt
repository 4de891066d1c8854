/*
 * Lets the user pick two star signs and opens XingZuoResultActivity with them. Each of the two
 * image buttons opens the same picking dialog, seeded with the sign already stored for that side.
 * The dialog's ok stores the result in me or he and shows it in the matching text view. Start
 * navigates only once both values are non-blank; otherwise it shows a toast. The dialog keeps its
 * own selection, so dismissing it without ok leaves the stored sign unchanged.
 */
package com.lansadex.module_love.ui.chat.xinzuo2

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.DialogXingzuo2Binding
import com.lansadex.module_love.databinding.FragmentPageXingzuopeiduiBinding
import com.lansadex.module_love.ui.chat.xinzuo.XingZuoResultActivity

/**
 * The star-sign pairing page: his sign (男, sent as "me") and her sign (女, sent as "he") are each
 * picked in the grid of a dialog; start opens the pairing result of the two.
 */
class XingzuopeiduiFragment : BaseFragment<BaseViewModel, FragmentPageXingzuopeiduiBinding>(
    FragmentPageXingzuopeiduiBinding::inflate
) {
    /**
     * The order here is the grid's order: 4 columns give 3 rows. The first entry is what the
     * dialog marks when nothing has been picked yet.
     */
    private val xingZuoList =
        listOf("水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩蝎座")
    /**
     * Empty means not picked yet; start checks both fields with isBlank.
     */
    private var me = ""
    private var he = ""

    override fun initView() {
        setRootStatusBarPadding()
        binding.ivNan.setOnClickListener {
            showPickDialog(me) { me = it; binding.tvNan.text = it }
        }
        binding.ivNv.setOnClickListener {
            showPickDialog(he) { he = it; binding.tvNv.text = it }
        }
        binding.start.setOnClickListener {
            // If either side is still blank, the user gets a toast and no activity is started.
            if (me.isBlank() || he.isBlank()) {
                Toast.makeText(requireContext(), "请选择您和TA的星座后继续", Toast.LENGTH_SHORT).show()
            } else {
                // The extras are keyed "me" and "he" and carry the sign strings exactly as listed
                // in xingZuoList.
                goActivity(XingZuoResultActivity::class.java) {
                    putExtra("me", me)
                    putExtra("he", he)
                }
            }
        }
    }

    /** The grid of signs with [current] (or the first) marked; ok hands the marked one to [picked]. */
    private fun showPickDialog(current: String, picked: (String) -> Unit) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_xingzuo2) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogXingzuo2Binding.bind(v)
                // Local to one dialog showing. Example: on the first open with me empty, 水瓶座 is
                // marked, and pressing ok without tapping anything picks it.
                var chosen = current.ifBlank { xingZuoList[0] }
                // Every bind recomputes the marked state from chosen, so highlight and text colour
                // always follow the current selection.
                val adapter = AdapterUtils.createRvAdapter<String>(R.layout.item_tag) { itemView, item, _ ->
                    val marked = item == chosen
                    (itemView as TextView).text = item
                    itemView.setBackgroundResource(if (marked) R.drawable.love_bg_button else R.drawable.love_bg_chip)
                    itemView.setTextColor(ContextCompat.getColor(itemView.context, if (marked) R.color.love_white else R.color.love_text))
                }
                adapter.setOnClickListener {
                    chosen = it
                    // Rebinds all 12 cells, so the old cell loses its highlight while the tapped
                    // one gains it.
                    adapter.notifyDataSetChanged()
                }
                bind.rv.layoutManager = GridLayoutManager(v.context, 4)
                bind.rv.adapter = adapter
                adapter.setNewData(xingZuoList)
                bind.ok.setOnClickListener {
                    picked(chosen)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
    }
}
