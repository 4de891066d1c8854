/*
 * Shows the pairing result for the two star signs passed as the "me" and "he" intent extras.
 * initView checks both extras, shows them, then asks RequestAPIUtil for the pairing under a
 * loading indicator. On success the content is shown and the space-separated grade string is
 * turned into four percentages. getIndex picks the grade token containing a label, getCount counts
 * its ★ characters and getPercentage scales that count out of 5.
 */
package com.lansadex.module_love.ui.chat.xinzuo

import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.databinding.ActivityXingzuoResultBinding
import com.lansadex.module_love.utils.RequestAPIUtil

/**
 * 星座结果Activity类，继承自BaseActivity，使用BaseViewModel和ActivityXingzuoResultBinding
 */
class XingZuoResultActivity : BaseActivity<BaseViewModel, ActivityXingzuoResultBinding>(
    ActivityXingzuoResultBinding::inflate
) {

    /**
     * 初始化视图
     *
     * 该方法主要完成以下功能：
     * 1. 设置状态栏边距
     * 2. 获取并验证传入的星座数据
     * 3. 设置界面显示
     * 4. 调用星座配对服务
     * 5. 处理配对结果和返回数据
     */
    override fun initView() {
        // 设置状态栏边距
        setRootStatusBarPadding()
        // 从Intent中获取传入的星座信息
        val xingZuo1 = intent.getStringExtra("me")
        val xingZuo2 = intent.getStringExtra("he")
        // 验证星座数据完整性，如不完整则显示错误信息并返回上一页
        if (xingZuo1.isNullOrBlank() || xingZuo2.isNullOrBlank()) {
            showToast("数据出错,返回上一页")
            finish()
            // finish() does not end this method, so the return keeps the request from being sent;
            // it also lets the compiler treat both values as non-null below.
            return
        }
        // 设置界面上的星座显示
        binding.xingZuo1.text = xingZuo1
        // The signs are shown before the request so they are visible while pairing is loading.
        binding.xingZuo2.text = xingZuo2

        // Both callbacks stop the loading.
        showLoading("配对中...")

        // 调用星座配对服务，获取配对结果
        RequestAPIUtil.getStarPairingBeans(
            lifecycleScope, xingZuo1, xingZuo2,
            { pairing ->
                // 停止加载动画
                stopLoading()
                // 设置结果内容
                binding.result.text = pairing.content
                // 处理评分数据
                val indexes = pairing.grade.split(" ")
                // 构建各项指数显示文本
                val aiqing = "爱情指数:" + getIndex(indexes, "爱情")
                // Each label is matched by substring against the grade tokens; a token with three
                // ★ gives 3 / 5 * 100 = "60%".
                val youqing = "友情指数:" + getIndex(indexes, "友情")
                val hunYin = "婚姻指数:" + getIndex(indexes, "婚姻")
                val qinqing = "亲情指数:" + getIndex(indexes, "亲情")
                // 设置各项指数显示
                binding.aiQingZhiShu.text = aiqing
                binding.youQingZhiShu.text = youqing
                binding.hunYingZhiShu.text = hunYin
                binding.qinQingZhiShu.text = qinqing
            }, {
                // On failure the result and index views keep whatever text the layout gives them,
                // and the page stays open.
                stopLoading()
                showToast("请求失败")
            }
        )
    }

    /**
     * 根据指数列表和目标字符串获取指数百分比
     *
     * @param indexes 包含指数信息的字符串列表
     * @param target 目标字符串，用于从列表中筛选特定指数
     * @return 指数的百分比字符串
     */
    private fun getIndex(indexes: List<String>, target: String): String {
        // 从指数列表中筛选包含目标字符串的项
        return indexes.firstOrNull { it.contains(target) }!!.run {
            // 计算该指数中星号的数量
            val count = getCount(this, '★')
            // 总星号数为5，计算百分比
            getPercentage(count, 5)
        }
    }

    /**
     * 统计输入字符串中目标字符的出现次数
     *
     * @param input 输入的字符串，用于搜索目标字符
     * @param target 需要统计的目标字符
     * @return 目标字符在输入字符串中出现的次数
     */
    private fun getCount(input: String, target: Char): Int {
        // 初始化计数器
        var count = 0
        // 遍历输入字符串，统计目标字符出现的次数
        for (char in input) {
            // Only the filled star is counted, so "★★★☆☆" yields 3.
            if (char == target) count++
        }
        return count
    }

    /**
     * 计算给定比例的百分比
     *
     * @param target 比例的分子
     * @param total 比例的分母
     * @return 将比例转换为百分比并附加百分号的字符串
     */
    private fun getPercentage(target: Int, total: Int): String {
        // 计算百分比值
        val percentage = (target.toFloat() / total * 100).toInt()
        // 返回百分比字符串
        return "$percentage%"
    }
}
