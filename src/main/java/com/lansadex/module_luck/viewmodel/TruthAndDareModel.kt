/*
 * Builds the names of truth-or-dare prompt files for a game type and mode, downloads each one
 * through a lazily built Retrofit service, decrypts them and splits them into lines. getQuestions
 * picks the file names, fetches the files on Dispatchers.IO, and switches to Dispatchers.Main only
 * to invoke the callback. The companion constants supply the type and mode strings that make up
 * the file names.
 */
package com.lansadex.module_luck.viewmodel

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.lib_base.constants.ModuleConstants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TruthAndDareModel : BaseViewModel() {

    /**
     * Built on first use of service, so no client exists until getQuestions first runs.
     */
    private val client by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }

    private val service by lazy { client.create(BaseUrlService::class.java) }

    /**
     * The callback runs on the main thread with the lines from all files, concatenated in mode
     * order. If any request throws, the callback is not called and the failure goes no further.
     */
    fun getQuestions(gameType: String, gameMode: String, callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            val list = mutableListOf<String>()
            // Each file name is "<mode> <type>_en.txt"; MODE_ALL expands to all six mode names,
            // including "All" itself.
            val fileNames = when (gameMode) {
                MODE_ALL -> {
                    listOf(
                        "$MODE_CLASSIC $gameType" + "_en.txt",
                        "$MODE_BIRTHDAY $gameType" + "_en.txt",
                        "$MODE_WILD $gameType" + "_en.txt",
                        "$MODE_COUPLE $gameType" + "_en.txt",
                        "$MODE_EXTREME $gameType" + "_en.txt",
                        "$MODE_ALL $gameType" + "_en.txt",
                    )
                }

                else -> {
                    // Modes may be joined by "|": "Wild|Couple" with type "dare" yields "Wild
                    // dare_en.txt" and "Couple dare_en.txt", while a mode without "|" yields a
                    // single file.
                    gameMode.split("|").map {
                        "$it $gameType" + "_en.txt"
                    }
                }

            }
            // Requests run one after another in this coroutine, which keeps the lines grouped in
            // file-name order.
            fileNames.forEach {
                list.addAll(
                    fetchData("https://cdn.example/resource/真心话大冒险2/Chinese/$it")
                )
            }
            withContext(Dispatchers.Main) {
                callback(list)
            }
        }
    }

    // Downloads an encrypted text file and returns its decrypted lines, empty ones left out
    private suspend fun fetchData(url: String): List<String> {
        // Example: a decrypted body "a\n\nb\n" splits into "a", "", "b", "" and filters down to
        // "a" and "b".
        return service.getUrl(url).string().decrypt().split("\n").filter { it.isNotEmpty() }
    }

    companion object {

        /**
         * The type values are placed after the mode name in each file name.
         */
        const val TYPE_TRUTH = "truth"

        const val TYPE_DARE = "dare"

        const val MODE_ALL = "All"

        const val MODE_CLASSIC = "Classic"

        const val MODE_BIRTHDAY = "Birthday"

        const val MODE_WILD = "Wild"

        const val MODE_COUPLE = "Couple"

        const val MODE_EXTREME = "Extreme"
    }

}
