/*
 * Settings screen that shows the cache size, clears the cache after a confirmation dialog, and
 * opens the feedback, privacy, about and personalised-ad pages through ARouter paths. Four rows
 * share onClick, with the fragment as their listener, while the ad row has its own lambda.
 * initView fills in the cache label before it wires the buttons.
 */
package com.lansadex.module_love.ui.setting

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_love.databinding.FragmentSetting2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingFragment : BaseFragment<BaseViewModel, FragmentSetting2Binding>(FragmentSetting2Binding::inflate),
    View.OnClickListener {
    override fun initView() {
        initDisplay()
        initButton()
    }

    private fun initButton() {
        binding.run {
            stYiJian.setOnClickListener(this@SettingFragment)
            stYinSi.setOnClickListener(this@SettingFragment)
            stHuanCun.setOnClickListener(this@SettingFragment)
            stGuanYu.setOnClickListener(this@SettingFragment)
            stAD.setOnClickListener {
                ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY").navigation()
            }
        }
    }

    private fun initDisplay() {
        // Only a successful size result updates the label; on failure the row keeps the value it
        // was laid out with.
        CacheDataManager.getTotalCacheSize(requireContext())
            .onSuccess {
                binding.stHuanCun.setRightString(it)
            }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply { gravity = Gravity.CENTER })
            .setOkTextInfo(TextInfo().apply { fontColor = Color.RED })
            .setCancelTextInfo(TextInfo().apply { fontColor = Color.GRAY })
            .setOkButtonClickListener { dialog, v ->
                WaitDialog.show("清理中!")
                // After clearing, the size is read again 1500 ms later in lifecycleScope, so the
                // re-read is cancelled if the view is gone.
                CacheDataManager.clearAllCache(requireContext())

                lifecycleScope.launch {
                    delay(1500)
                    CacheDataManager.getTotalCacheSize(requireContext())
                        .onSuccess {
                            binding.stHuanCun.setRightString(it)
                            TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                        }
                        .onFailure {
                            TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                        }
                }

                // Returning false lets the dialog close after OK instead of keeping it open.
                false
            }
    }

    override fun onClick(v: View) {
        // The clicked view is compared against each bound row; a view that matches none of them
        // does nothing.
        if (v == binding.stHuanCun) clear()
        else if (v == binding.stGuanYu) ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
        else if (v == binding.stYiJian) ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE")
            .withInt("position", 0)
            .navigation()
        else if (v == binding.stYinSi) ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
    }

}
