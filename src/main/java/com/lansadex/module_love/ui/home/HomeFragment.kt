/*
 * Builds the module's home screen from three recycler sections and a row of text shortcuts. The
 * sections are an avatar grid, a meme grid and a case list, and HomeModel callbacks fill each one.
 * initView drives setup. The lateinit adapters are created by the init*Adapter methods before they
 * are attached or used in model callbacks. On the "YYB" channel memeAdapter is never created, so
 * no other code may touch it there. Grid item clicks send a URL and an "isMeme" flag to
 * ImageInfoActivity. Most shortcuts send a title, label and content to EssayActivity.
 */
package com.lansadex.module_love.ui.home

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.R
import com.lansadex.module_love.adapter.CaseAdapter
import com.lansadex.module_love.databinding.FragmentHomeBinding
import com.lansadex.module_love.databinding.ItemImgBinding
import com.lansadex.module_love.model.entity.AvatarEntity
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.EssayActivity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.ui.home.image.ImageActivity
import com.lansadex.module_love.ui.home.image.ImageInfoActivity
import com.lansadex.module_love.utils.LiaoBaRepository

class HomeFragment : BaseFragment<HomeModel, FragmentHomeBinding>(
    FragmentHomeBinding::inflate,
    HomeModel::class.java
) {

    private lateinit var avatarAdapter: BaseRvAdapter<AvatarEntity>
    /**
     * Only initialized in the non-"YYB" branch of initView, so reading it on that channel would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var memeAdapter: BaseRvAdapter<String>
    private lateinit var caseAdapter: BaseRvAdapter<LiaoBaRepository.CaseData>

    override fun initView() {
        binding.tvAvatar.setLeftTextIsBold(true)
        // These calls must precede the adapter assignments further down, because assigning an
        // uninitialized lateinit adapter throws.
        initAvatarAdapter()
        initCaseAdapter()
        // Four columns, matching the four meme thumbnails requested below.
        binding.rvAvatar.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvCase.layoutManager = LinearLayoutManager(requireContext())
        // The meme section is hidden on the YYB channel
        if (AppConfigInfo.CHANNEL == "YYB") {
            binding.tvMeme.hide()
            binding.rvMeme.hide()
        } else {
            binding.tvMeme.setLeftTextIsBold(true)
            initMemeAdapter()
            binding.tvMeme.setOnClickListener {
                val intent = Intent(requireContext(), ImageActivity::class.java)
                intent.putExtra("isMeme", true)
                startActivity(intent)
            }
            binding.rvMeme.layoutManager = GridLayoutManager(requireContext(), 4)
            binding.rvMeme.adapter = memeAdapter
            // take(4) fills one row of the four-column grid; a shorter list is shown whole, since
            // take never pads. If model is null, no request is made and the grid stays empty.
            model?.getMemesRecommend {
                memeAdapter.setNewData(it.take(4))
            }
        }
        binding.rvAvatar.adapter = avatarAdapter
        binding.rvCase.adapter = caseAdapter
        // The callbacks run after the adapters are attached, so setNewData updates lists already
        // bound to their RecyclerViews.
        model?.getAvatarRecommend {
            avatarAdapter.setNewData(it)
        }
        model?.getQingGanCeShiData {
            // shuffled makes a new random order on each initView, so the ten cases shown vary
            // between visits; with fewer than ten, all are shown.
            caseAdapter.setNewData(it.shuffled().take(10))
        }
        initButton()
    }

    private fun initButton() {
        // Opens the same ImageActivity as the meme header, differing only in isMeme being false
        // here and true in the meme branch above.
        binding.tvAvatar.setOnClickListener {
            val intent = Intent(requireContext(), ImageActivity::class.java)
            intent.putExtra("isMeme", false)
            startActivity(intent)
        }
        binding.tv1QingGanAnLi.setOnClickListener {
            val intent = Intent(requireContext(), CaseActivity::class.java)
            intent.putExtra("title", "情感案例")
            startActivity(intent)
        }

        binding.tv2YaoYue.setOnClickListener {
            val intent = Intent(requireContext(), EssayActivity::class.java)
            intent.putExtra("title", "邀约")
            // label and content must come from the same index of a matching titles/content
            // pair, or the label and content will not match.
            intent.putExtra("label", ModuleConstants.titles3[1])
            intent.putExtra("content", ModuleConstants.content3[1])
            startActivity(intent)
        }

        binding.tv3DaShan.setOnClickListener {
            val intent = Intent(requireContext(), EssayActivity::class.java)
            intent.putExtra("title", "搭讪后互动")
            // Each fixed index must exist in both the titles and content arrays, or this click
            // throws ArrayIndexOutOfBoundsException.
            intent.putExtra("label", ModuleConstants.titles1[1])
            intent.putExtra("content", ModuleConstants.content1[1])
            startActivity(intent)
        }


        binding.tv4YaoZhaoPian.setOnClickListener {
            val intent = Intent(requireContext(), EssayActivity::class.java)
            intent.putExtra("title", "要照片")
            intent.putExtra("label", ModuleConstants.titles1[6])
            intent.putExtra("content", ModuleConstants.content1[6])
            startActivity(intent)
        }


        binding.tv5KaiChangBai.setOnClickListener {
            val intent = Intent(requireContext(), EssayActivity::class.java)
            intent.putExtra("title", "开场白")
            intent.putExtra("label", ModuleConstants.titles3[2])
            intent.putExtra("content", ModuleConstants.content3[2])
            startActivity(intent)
        }


        binding.tv6PengYouQuanHuDong.setOnClickListener {
            val intent = Intent(requireContext(), EssayActivity::class.java)
            intent.putExtra("title", "朋友圈互动")
            intent.putExtra("label", ModuleConstants.titles2[9])
            intent.putExtra("content", ModuleConstants.content2[9])
            startActivity(intent)
        }

        // Opens the same CaseActivity as the first shortcut; only the "title" extra tells the two
        // apart.
        binding.tv7LianAiCeShi.setOnClickListener {
            val intent = Intent(requireContext(), CaseActivity::class.java)
            intent.putExtra("title", "恋爱测试")
            startActivity(intent)
        }


        // The only shortcut that starts its activity with no extras.
        binding.tv8TuWeiQingHua.setOnClickListener {
            startActivity(Intent(requireContext(), ChatActivity::class.java))
        }
    }

    private fun initCaseAdapter() {
        caseAdapter = CaseAdapter()
        // Case items pass their own title and content as text under "label" and "content".
        caseAdapter.setOnClickListener {
            requireContext().goActivity(EssayActivity::class.java) {
                // The case title fills both "title" and "label", so these essays carry the same
                // text in both.
                putExtra("title", it.title)
                putExtra("label", it.title)
                putExtra("content", it.content)
            }
        }
    }

    private fun initAvatarAdapter() {
        // The binder ignores the position argument and loads img_url, showing the load mipmap
        // until the image arrives.
        avatarAdapter = AdapterUtils.createRvAdapter(R.layout.item_img) { itemView, item, _ ->
            val itemBinding = ItemImgBinding.bind(itemView)
            Glide.with(itemView)
                .load(item.img_url)
                .placeholder(R.mipmap.load)
                .into(itemBinding.itemImg)
        }

        avatarAdapter.setOnClickListener {
            val intent = Intent(requireContext(), ImageInfoActivity::class.java)
            // The thumbnail comes from img_url, but the detail screen receives video_url, so the
            // two fields must both be set for an avatar to work end to end.
            intent.putExtra("url", it.video_url)
            intent.putExtra("isMeme", false)
            startActivity(intent)
        }
    }

    private fun initMemeAdapter() {
        // Meme items are plain URL strings, loaded directly and passed unchanged as "url" when
        // clicked.
        memeAdapter = AdapterUtils.createRvAdapter(R.layout.item_img) { itemView, item, _ ->
            val itemBinding = ItemImgBinding.bind(itemView)
            Glide.with(itemView)
                .load(item)
                .placeholder(R.mipmap.load)
                .into(itemBinding.itemImg)
        }

        memeAdapter.setOnClickListener {
            val intent = Intent(requireContext(), ImageInfoActivity::class.java)
            intent.putExtra("url", it)
            intent.putExtra("isMeme", true)
            startActivity(intent)
        }
    }

}
