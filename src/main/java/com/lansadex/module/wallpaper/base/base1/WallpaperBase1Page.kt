/*
 * Shows one wallpaper category as three preview grids. The title comes from the arguments under
 * STATIC_TITLE. Once the model returns that category's wallpapers, they are cut into three
 * consecutive thirds, each grid gets up to four items, and only then are the grids wired up. Each
 * "more" button opens WallpaperBase1MoreActivity with the title and one moreType label.
 */
package com.lansadex.module.wallpaper.base.base1

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase1PageBinding

class WallpaperBase1Page :
    BaseFragment<WallpaperModel, FragmentWallpaperBase1PageBinding>(FragmentWallpaperBase1PageBinding::inflate,WallpaperModel::class.java){

    private val wallpaperAdapter1 by lazy { WallpaperBase1Adapter() }
    private val wallpaperAdapter2 by lazy { WallpaperBase1Adapter() }
    private val wallpaperAdapter3 by lazy { WallpaperBase1Adapter() }

    companion object{
       const val STATIC_TITLE = "static_title"
       /**
        * Sent as the more_type extra: indexes 0, 1 and 2 go with the first, second and third
        * "more" buttons, so this order must match the grid order.
        */
       val moreType = listOf("热门","精选","上新")
    }
    /**
     * Set from the arguments in initView and read later by the "more" buttons.
     */
    var title = ""

    override fun initView() {

        arguments?.let {
            title = it.getString(STATIC_TITLE,"")
            if (title != ""){
                // Split the wallpapers into three sections and show the first four of each
                model.getDataByClassify(title){ wallpapers ->
                  val data1 = wallpapers.subList(0,wallpapers.size / 3)
                  val data2 = wallpapers.subList(wallpapers.size / 3,wallpapers.size * 2 / 3)
                  // Integer division sets the cut points, so the last third takes any remainder.
                  // With 10 wallpapers the cuts are 3 and 6, giving 3, 3 and 4 items. An empty
                  // list gives three empty sections.
                  val data3 = wallpapers.subList(wallpapers.size * 2 / 3,wallpapers.size)
                  // Each section shows at most four items; a short category shows fewer.
                  wallpaperAdapter1.setNewData(data1.take(4))
                  wallpaperAdapter2.setNewData(data2.take(4))
                  wallpaperAdapter3.setNewData(data3.take(4))
                  // Grids get their layout managers and adapters only here, after data arrives, so
                  // with no title they never get an adapter.
                  initAdapter()
                }
            }
        }

        binding.tvMore1.setOnClickListener {
            goActivity(WallpaperBase1MoreActivity::class.java) {
                putExtra(STATIC_TITLE,title).putExtra("more_type", moreType[0])
            }
        }

        binding.tvMore2.setOnClickListener {
            goActivity(WallpaperBase1MoreActivity::class.java) {
                putExtra(STATIC_TITLE,title).putExtra("more_type", moreType[1])
            }
        }

        binding.tvMore3.setOnClickListener {
            goActivity(WallpaperBase1MoreActivity::class.java){
                putExtra(STATIC_TITLE,title).putExtra("more_type", moreType[2])
            }
        }

    }

    /**
     * Four columns let each section of at most four items fill one row. A tap on any item opens
     * WallpaperInfoActivity with that item. This runs on every data callback and replaces the
     * managers and listeners each time.
     */
    private fun initAdapter(){
        binding.rv1.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv1.adapter = wallpaperAdapter1
        binding.rv2.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv2.adapter = wallpaperAdapter2
        binding.rv3.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv3.adapter = wallpaperAdapter3


        wallpaperAdapter1.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(),it)
        }

        wallpaperAdapter2.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(),it)
        }

        wallpaperAdapter3.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(),it)
        }
    }
}
