/*
 * Runs custom wallpaper DAO calls in viewModelScope: add and delete return nothing to the caller,
 * and lists reach the caller only through a callback.
 */
package com.lansadex.module.wallpaper.diy.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperDatabase
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DIYWallpaperVM : BaseViewModel() {

    private val dao = CustomWallpaperDatabase.instance.dao

    fun insertCustomWallpaper(entity: CustomWallpaperEntity) {
        viewModelScope.launch {
            dao.add(entity)
        }
    }

    fun deleteCustomWallpaper(entity: CustomWallpaperEntity){
        viewModelScope.launch {
            dao.delete(entity)
        }
    }

    /**
     * Each call starts another collector that keeps calling callback with every list the flow
     * emits until viewModelScope is cancelled.
     */
    fun getAllCustomWallpaper(callback: (List<CustomWallpaperEntity>) -> Unit){
        viewModelScope.launch {
            dao.flowAll().collectLatest {
                callback(it)
            }
        }
    }
}
