package com.lansadex.lib_base.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * A page with its view binding and view model. The subclass sets itself up in [initView], which
 * runs once the view is created, before the page resumes.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val viewModelClass: Class<VM>? = null
) : Fragment() {

    /**
     * Reading binding before onCreateView throws.
     */
    lateinit var binding: VB
        private set

    /**
     * Without a class, the model is the first ViewModel type argument of the subclass, falling
     * back to BaseViewModel.
     */
    val model: VM by lazy { ViewModelProvider(this).get(viewModelClass ?: viewModelClassOf(this)) }

    private val main = Handler(Looper.getMainLooper())

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after the view exists, so it can reach the binding's views.
        initView()
    }

    /** Keeps the content clear of the status bar. */
    fun setRootStatusBarPadding() = binding.root.addPadding(top = resources.statusBarHeight())

    /** Keeps the given top view clear of the status bar. */
    fun setTopView(view: View) = view.addPadding(top = resources.statusBarHeight())

    fun showLoading(msg: String = "加载中...") {
        // The post makes this safe from any thread. The activity is checked when the post runs, so
        // a detached page shows nothing.
        main.post { activity?.let { WaitDialog.show(it, msg) } }
    }

    /** Safe from any thread. */
    fun stopLoading() {
        main.post { activity?.let { WaitDialog.dismiss(it) } }
    }

    /** Shows the feed ad in [container] while the page is resumed, and frees it at the end. */
    fun initInformationFlowAd(container: ViewGroup) {
        // This is the fragment's lifecycle, not its view's, so the ad follows the page's own
        // resume and destroy.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = loadInformationFlowAd(container)
            override fun onDestroy(owner: LifecycleOwner) = destroyInformationFlowAd()
        })
    }
}
