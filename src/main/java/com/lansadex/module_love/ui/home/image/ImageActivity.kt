/*
 * Shows either a meme grid or a couple-avatar grid in four columns, chosen by the boolean "isMeme"
 * extra, with a flow ad below. initView builds only the adapter that matches the flag, asks
 * HomeModel for the whole list, and shows it a page at a time. Pull-to-refresh replaces the grid
 * with the next page, and starts over once the list is used up. Tapping a cell opens
 * ImageInfoActivity with that item's url and the same flag.
 */
package com.lansadex.module_love.ui.home.image

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ActivityImageBinding
import com.lansadex.module_love.databinding.ItemImgBinding
import com.lansadex.module_love.model.entity.AvatarEntity
import com.lansadex.module_love.ui.home.HomeModel
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class ImageActivity : BaseActivity<HomeModel, ActivityImageBinding>(
    inflate = ActivityImageBinding::inflate,
    viewModelClass = HomeModel::class.java,
) {
    companion object {
        /**
         * Items per page; with four columns this is eight rows.
         */
        private const val PAGE_SIZE = 32
    }

    /**
     * Only the adapter that matches isMeme is ever assigned, so the same flag must pick the
     * adapter later, or reading the unassigned lateinit throws.
     */
    private lateinit var memeAdapter: BaseRvAdapter<String>
    private lateinit var avatarAdapter: BaseRvAdapter<AvatarEntity>

    override fun initView() {
        setRootStatusBarPadding()
        val isMeme = intent.getBooleanExtra("isMeme", false)
        binding.titleBar.setTitle(if (isMeme) "表情包" else "情侣头像")

        if (isMeme) {
            initMemeAdapter()
        } else {
            initAvatarAdapter()
        }

        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = if (isMeme) memeAdapter else avatarAdapter

        if (isMeme) {
            model.getMemes { memes ->
                val data = memes.toMutableList()
                memeAdapter.setNewData(data.takeAndRemove(PAGE_SIZE))
                // The listener is set only after the data has arrived, so a refresh before that is
                // not handled here. Each refresh replaces the grid rather than adding to it.
                binding.refreshLayout.setOnRefreshListener {
                    // Once the copy is empty, the no-more-data state is shown and the full list is
                    // added back, so this same refresh still shows a page taken from the start
                    // again.
                    if (data.isEmpty()) {
                        it.finishRefreshWithNoMoreData()
                        data += memes
                    }
                    memeAdapter.setNewData(data.takeAndRemove(PAGE_SIZE))
                    // Ends the refresh with a 1000 ms delay.
                    it.finishRefresh(1000)
                }
            }
        } else {
            model.getAvatar { avatars ->
                val data = avatars.toMutableList()
                avatarAdapter.setNewData(data.takeAndRemove(PAGE_SIZE))
                binding.refreshLayout.setOnRefreshListener {
                    // Same cycling as the meme branch, refilled from avatars.
                    if (data.isEmpty()) {
                        it.finishRefreshWithNoMoreData()
                        data += avatars
                    }
                    avatarAdapter.setNewData(data.takeAndRemove(PAGE_SIZE))
                    it.finishRefresh(1000)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the load in onResume, which loads the ad into binding.ad again on every
        // resume.
        destroyInformationFlowAd()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(container = binding.ad)
    }

    private fun initAvatarAdapter() {
        avatarAdapter = AdapterUtils.createRvAdapter<AvatarEntity>(R.layout.item_img) { _, itemView, item, _ ->
            ItemImgBinding.bind(itemView).run {
                Glide.with(itemView).load(item.img_url).placeholder(R.mipmap.load).into(itemImg)
            }
        }
        // The detail screen gets the item's video_url as "url", and isMeme false so that it uses
        // the avatar title.
        avatarAdapter.setOnClickListener { item ->
            val intent = Intent(this@ImageActivity,ImageInfoActivity::class.java)
            intent.putExtra("url", item.video_url)
            intent.putExtra("isMeme", false)
            startActivity(intent)
        }
    }

    private fun initMemeAdapter() {
        memeAdapter = AdapterUtils.createRvAdapter<String>(R.layout.item_img) { _, itemView, item, _ ->
            ItemImgBinding.bind(itemView).run {
                Glide.with(itemView).load(item).placeholder(R.mipmap.load).into(itemImg)
            }
        }
        memeAdapter.setOnClickListener { item ->
            val intent = Intent(this@ImageActivity,ImageInfoActivity::class.java)
            intent.putExtra("url", item)
            intent.putExtra("isMeme", true)
            startActivity(intent)
        }
    }

}
