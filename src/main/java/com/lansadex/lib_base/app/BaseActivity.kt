package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen with its view binding and view model. The subclass sets itself up in [initView],
 * which runs inside onCreate once the binding's root is the content view.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val viewModelClass: Class<VM>? = null
) : AppCompatActivity() {

    /**
     * The binding is first read by setContentView in onCreate.
     */
    val binding: VB by lazy { inflate(layoutInflater) }

    /**
     * The model comes from ViewModelProvider, so it outlives configuration changes. Without a
     * class, it is the first ViewModel type argument of the subclass, falling back to
     * BaseViewModel.
     */
    val model: VM by lazy { ViewModelProvider(this).get(viewModelClass ?: viewModelClassOf(this)) }

    private var barState = StatusBarUtils.BarState()

    abstract fun initView()

    /**
     * The content view is set before initBar and initView, so both can use the binding's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.initBar(this, barState)
        initView()
    }

    /** Changes the bar look: the block gets the current state and returns the new one. */
    fun changeBarState(block: StatusBarUtils.BarState.() -> StatusBarUtils.BarState) {
        // The block's result replaces the state, which is then reapplied in full.
        barState = barState.block()
        StatusBarUtils.initBar(this, barState)
    }

    fun showToast(msg: String) {
        // This can be called from any thread, including launchIO's.
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showLoading(msg: String = "加载中...") {
        runOnUiThread { WaitDialog.show(this, msg) }
    }

    fun stopLoading() {
        runOnUiThread { WaitDialog.dismiss(this) }
    }

    /** Keeps the content clear of the status bar. */
    fun setRootStatusBarPadding() = binding.root.addPadding(top = resources.statusBarHeight())

    /** Keeps the content clear of the status bar and the navigation bar. */
    fun setRootBarPadding() =
        binding.root.addPadding(top = resources.statusBarHeight(), bottom = resources.navigationBarHeight())

    /** Keeps the given top view clear of the status bar. */
    fun setTopView(view: View) = view.addPadding(top = resources.statusBarHeight())

    /**
     * The job is cancelled when the activity is destroyed.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    /** Runs [onBack] instead of leaving when back is pressed; [name] says what it does. */
    fun addBackPressCallback(name: String, onBack: () -> Unit) {
        // The callback is tied to this activity: it only acts while the activity is started and is
        // removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    /** Shows the feed ad in [container] while the screen is resumed, and frees it at the end. */
    fun initInformationFlowAd(container: ViewGroup) {
        // onResume fires on every resume, so loadInformationFlowAd is called again each time the
        // screen returns.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = loadInformationFlowAd(container)
            override fun onDestroy(owner: LifecycleOwner) = destroyInformationFlowAd()
        })
    }
}
