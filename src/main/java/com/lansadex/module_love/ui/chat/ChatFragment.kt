/*
 * Shows three image buttons that each start a different activity, plus a list of love-test items
 * that HomeModel loads. Tapping a list item opens TestActivity with that item as the "data" extra.
 * initView attaches the adapter and its click handler to the RecyclerView before requesting data,
 * and the data callback fills the adapter.
 */
package com.lansadex.module_love.ui.chat

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_love.adapter.LoveTestAdapter
import com.lansadex.module_love.databinding.FragmentChatBinding
import com.lansadex.module_love.ui.chat.xinzuo2.XingZuoActivity2
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.TestActivity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.ui.home.HomeModel
import com.lansadex.module_love.utils.LiaoBaRepository

class ChatFragment : BaseFragment<HomeModel, FragmentChatBinding>(
    FragmentChatBinding::inflate,
    HomeModel::class.java
) {
    /**
     * lateinit: it is assigned in initView before the click handler and the data callback use it,
     * and reading it before then throws.
     */
    private lateinit var loveTestAdapter: BaseRvAdapter<LiaoBaRepository.LoveTestData>
    override fun initView() {
        setRootStatusBarPadding()
        binding.img1.setOnClickListener {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            intent.putExtra("mode", "pyq")
            startActivity(intent)
        }
        binding.img2.setOnClickListener {
            val intent = Intent(requireContext(), CaseActivity::class.java)
            intent.putExtra("title", "聊天话题")
            startActivity(intent)
        }
        binding.img3.setOnClickListener {
            startActivity(Intent(requireContext(), XingZuoActivity2::class.java))
        }

        //loveTest
        loveTestAdapter = LoveTestAdapter()
        loveTestAdapter.setOnClickListener {
            goActivity(TestActivity::class.java) {
                // The whole clicked item goes into the Intent, so LoveTestData must match a
                // putExtra overload such as Serializable or Parcelable for this to compile.
                putExtra("data", it)
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = loveTestAdapter

        model.getLoveTestTiData {
            // shuffled() gives a new randomly ordered copy and take(10) keeps at most ten items,
            // so 25 items show 10 in a new order on each load and 4 items show all 4.
            loveTestAdapter.setNewData(it.shuffled().take(10))
        }
    }
}
