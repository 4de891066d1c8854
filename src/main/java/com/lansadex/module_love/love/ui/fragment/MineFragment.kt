/*
 * Settings-style screen that sends taps on its rows to other pages by ARouter path, or to a
 * confirm-then-clear cache flow. The shared click handler covers four rows; the ad row has its own
 * lambda. The cache flow chains a confirm dialog, a wait dialog, a 1.5 s coroutine delay and a
 * result tip.
 */
package com.lansadex.module_love.love.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_love.databinding.FragmentSetting2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineFragment :
    BaseFragment<OldBaseViewModel, FragmentSetting2Binding>(FragmentSetting2Binding::inflate),
    View.OnClickListener {


    override fun initView() {
        setRootStatusBarPadding()
        initButton()
    }

    /**
     * Four rows register this fragment as listener and are told apart in onClick; stAD has its own
     * lambda, so onClick has no branch for it.
     */
    private fun initButton() {
        binding.stYiJian.setOnClickListener(this)
        binding.stYinSi.setOnClickListener(this)
        binding.stHuanCun.setOnClickListener(this)
        binding.stGuanYu.setOnClickListener(this)
        binding.stAD.setOnClickListener{
            ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY").navigation()
        }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply { gravity = Gravity.CENTER })
            .setOkTextInfo(TextInfo().apply { fontColor = Color.RED })
            .setCancelTextInfo(TextInfo().apply { fontColor = Color.GRAY })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                // Runs on the calling thread before the coroutine starts, so the clear is issued
                // before the delayed size check.
                CacheDataManager.clearAllCache(requireContext())
                // 延迟1.5秒后再读取缓存大小
                lifecycleScope.launch {
                    // lifecycleScope cancels this if the fragment's lifecycle is destroyed during
                    // the wait, so no tip is shown then.
                    delay(1500)
                    // The size itself is unused; only whether the read succeeded or threw decides
                    // which tip replaces the wait dialog.
                    val fetch = CacheDataManager.getTotalCacheSize(requireContext())
                    if (fetch.isSuccess){
                        TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                    }
                    if (fetch.exceptionOrNull() != null){
                        TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                    }
                }

                // Returning false lets MessageDialog close itself after OK; true would keep it
                // open.
                false
            }
    }


    override fun onClick(v: View) {
        // Each branch compares the clicked view with a binding view, so only these four registered
        // rows match.
        when (v) {
            binding.stHuanCun -> {
                clear()
            }

            binding.stGuanYu -> {
                ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            }


            binding.stYiJian -> {
                // Opens the feedback page with "position" set to 0.
                ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE").withInt("position",0).navigation()
            }

            binding.stYinSi -> {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
            }
        }
    }

}
