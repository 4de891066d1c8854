package com.lansadex.module_love.pyq

import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoadAssetUtils

/**
 * The bundled 朋友圈 lines, read from the app's assets on the IO threads; the callbacks run on the
 * main thread.
 */
open class PengYouQuanViewModel : BaseViewModel() {

    /** The lines of [classify], in the file's order. */
    fun getDataByClassify(classify: String, cb: (List<PengYouQuanEntity>) -> Unit) =
        load(cb) { list -> list.filter { it.classify == classify } }

    fun getData(classify: String, cb: (List<PengYouQuanEntity>) -> Unit) = getDataByClassify(classify, cb)

    /** Every line of every classify. */
    fun getAllData(cb: (List<PengYouQuanEntity>) -> Unit) = load(cb) { it }

    fun showToast(msg: String) {
        launchIO {
            // The toast shows on the main thread whichever thread calls this.
            withMain { Toast.makeText(BaseApplication.application, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun load(cb: (List<PengYouQuanEntity>) -> Unit, pick: (List<PengYouQuanEntity>) -> List<PengYouQuanEntity>) {
        launchIO {
            // A null from the loader is read as "[]", so the callback gets an empty list.
            val json = LoadAssetUtils.loadJSONFromAsset(ASSET) ?: "[]"
            val all: List<PengYouQuanEntity> =
                Gson().fromJson(json, object : TypeToken<List<PengYouQuanEntity>>() {}.type)
            // Parsing and filtering stay on the IO thread; only the callback goes to main.
            val result = pick(all)
            withMain { cb(result) }
        }
    }

    companion object {
        private const val ASSET = "pengyouquan.json"
    }
}
