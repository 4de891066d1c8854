package com.lansadex.lib_base.app.old

import com.lansadex.lib_base.app.BaseViewModel

/** The view model of screens that keep no state of their own. */
class OldBaseViewModel : BaseViewModel()
