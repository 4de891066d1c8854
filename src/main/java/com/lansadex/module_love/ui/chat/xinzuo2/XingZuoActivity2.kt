/*
 * Hosts XingzuopeiduiFragment in the fl_main container of this activity's layout.
 */
package com.lansadex.module_love.ui.chat.xinzuo2

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ActivityXingzuo2Binding

class XingZuoActivity2 :
    BaseActivity<BaseViewModel, ActivityXingzuo2Binding>(ActivityXingzuo2Binding::inflate) {

    /**
     * replace swaps out any fragment already in fl_main rather than stacking a second one.
     */
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_main, XingzuopeiduiFragment())
            .commit()
    }


}
