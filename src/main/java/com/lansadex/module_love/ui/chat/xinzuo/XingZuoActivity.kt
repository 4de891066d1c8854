/*
 * Collects two choices from the twelve-entry xingZuoList into me and he, then passes them to
 * XingZuoResultActivity as the "me" and "he" extras. pop1 and pop2 open the same modal dialog with
 * two wheels, so either button edits both values. request starts the result screen only when both
 * values are non-blank. Before the first confirmed dialog both are empty, so a toast is shown
 * instead.
 */
package com.lansadex.module_love.ui.chat.xinzuo

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ActivityXingzuoBinding
import com.lansadex.module_love.databinding.DialogXingzuoBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class XingZuoActivity :
    BaseActivity<BaseViewModel, ActivityXingzuoBinding>(ActivityXingzuoBinding::inflate) {
    private val xingZuoList =
        listOf("水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩蝎座")
    /**
     * Both stay empty until the dialog's ok button is pressed, and nothing else assigns them.
     */
    var me = ""
    var he = ""


    override fun initView() {
        setRootStatusBarPadding()
        binding.pop1.setOnClickListener {
            showPickXingZuoDialog()
        }
        binding.pop2.setOnClickListener {
            showPickXingZuoDialog()
        }
        binding.request.setOnClickListener {
            if (me.isBlank() || he.isBlank()) {
                showToast("请选择您和TA的星座后继续")
            } else {
                val intent = Intent(this, XingZuoResultActivity::class.java)
                intent.putExtra("me", me)
                intent.putExtra("he", he)
                startActivity(intent)
            }
        }
    }

    private fun showPickXingZuoDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_xingzuo) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogXingzuoBinding.bind(v)
                // An empty value starts its wheel on the first entry, so pressing ok without
                // turning a wheel stores xingZuoList[0].
                var pickedMe = me.ifBlank { xingZuoList[0] }
                var pickedHe = he.ifBlank { xingZuoList[0] }
                bind.wheel1.data = xingZuoList
                bind.wheel2.data = xingZuoList
                bind.wheel1.setDefaultValue(pickedMe)
                bind.wheel2.setDefaultValue(pickedHe)
                // pickedMe and pickedHe hold the wheel choices only until ok; cancel drops them and
                // leaves me and he unchanged.
                bind.wheel1.setOnOptionSelectedListener { _, item ->
                    pickedMe = item as String
                }
                // The cast to String holds because both wheels get xingZuoList as their data.
                bind.wheel2.setOnOptionSelectedListener { _, item ->
                    pickedHe = item as String
                }
                bind.cancel.setOnClickListener {
                    dialog.dismiss()
                }
                bind.ok.setOnClickListener {
                    this@XingZuoActivity.me = pickedMe
                    this@XingZuoActivity.he = pickedHe
                    // The buttons show the confirmed choices, which are also the values the wheels
                    // start from when the dialog is reopened.
                    this@XingZuoActivity.binding.pop1.setText(pickedMe)
                    this@XingZuoActivity.binding.pop2.setText(pickedHe)
                    dialog.dismiss()
                }
            }

        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
    }
}
