package com.lansadex.module_meme_avatar.ui

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import com.lansadex.module_meme_avatar.model.db.MemeAndAvatarDao
import com.google.gson.Gson

class MemeAndAvatarViewModel : BaseViewModel() {

	private val dao: MemeAndAvatarDao by lazy(MemeAndAvatarViewModelDaoClosure2)

	/**
	 * Queries run on the IO dispatcher and the callback is always handed its list on the main
	 * thread.
	 */
	fun getAvatarAllData(block: (List<AvatarEntity>) -> Unit) {
		launchIO {
			// Capped at 160 entries in the order the query returns them.
			val list = dao.getAvatarAllData().take(160)
			withMain(MemeAndAvatarViewModelGetAvatarAllDataClosure1x1(block, list))
		}
	}

	fun getAvatarRandom(count: Int, block: (List<AvatarEntity>) -> Unit) {
		launchIO {
			val list = dao.getAvatarRandomData(count)
			withMain(MemeAndAvatarViewModelGetAvatarRandomClosure1x1(block, list))
		}
	}


	// Picks `count` random groups of two consecutive avatars
	fun getRandomAvatarGroups(count: Int, block: (List<AvatarEntity>) -> Unit) {
		launchIO {
			val resultList = ArrayList<AvatarEntity>()
			val total = dao.getAvatarAllData().size
			// Integer division drops an odd last row, so groups never cross the end; e.g. total 7
			// gives 3 groups at offsets 0, 2, 4, and the seventh avatar is never picked.
			val maxGroups = (total / 2).toInt()
			// Shuffling the whole group index range before taking means no group repeats; if count
			// exceeds maxGroups the result is shorter than 2 * count, and an empty table yields an
			// empty list.
			val randomGroups = (0 until maxGroups)
				.shuffled()
				.take(count)

			randomGroups.forEach { group ->
				val pos = group * 2
				LoggerUtils.d(pos)
				// One paged query per group, so the group order of the result follows the shuffle
				// while each pair keeps its table order.
				val items = dao.getAvatarDataPaged(limit = 2, offset = pos)
				resultList.addAll(items)
			}

			withMain(MemeAndAvatarViewModelGetRandomAvatarGroupsClosure1x2(block, resultList))
		}
	}


	fun getMeme(block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMeme().forEach {
				// Each stored row is a JSON array of strings, and all rows are flattened into one
				// list before anything else is done with it.
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}
			withMain(MemeAndAvatarViewModelGetMemeClosure1x1(block, list))
		}
	}

	fun getMemeRandom(limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMeme().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeRandomInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}
			val newList = list.shuffled().take(limit)
			withMain(MemeAndAvatarViewModelGetMemeRandomClosure1x1(block, newList))
		}
	}

	fun getMemeTitle(block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeTitle().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}
			// Converting through a set drops duplicate titles gathered from different rows while
			// keeping first-seen order.
			val newList = list.toSet().toList()
			withMain(MemeAndAvatarViewModelGetMemeTitleClosure1x1(block, newList))
		}
	}

	fun getMemePreDataFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// Only four rows are read for a preview; duplicates are removed before capping at 16,
			// so repeated entries do not use up preview slots.
			dao.getMemePreDataFromTitle(title, 4).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemePreDataFromTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}

			val newList = list.toSet().toList().take(16)
			withMain(MemeAndAvatarViewModelGetMemePreDataFromTitleClosure1x1(block, newList))
		}
	}

	fun getMemeFromTitle(title: String, limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeFromTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}

			// Shuffle happens after flattening, so the random pick is over individual memes rather
			// than over rows; limit above the size just returns everything.
			val newList = list.shuffled().take(limit)
			withMain(MemeAndAvatarViewModelGetMemeFromTitleClosure1x1(block, newList))
		}
	}

	fun getMemeFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeFromTitleInvokeSuspendLambdaInlinedJsonToListClosure2x0x1().type))
			}
			// The overload without a limit is not shuffled and keeps only the first 160 memes in
			// stored order.
			val newList = list.take(160)
			withMain(MemeAndAvatarViewModelGetMemeFromTitleClosure2x1(block, newList))
		}
	}

	fun getGIFMemeRandom(limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getGIFMeme().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetGIFMemeRandomInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}

			val newList = list.shuffled().take(limit)
			withMain(MemeAndAvatarViewModelGetGIFMemeRandomClosure1x1(block, newList))
		}
	}

	fun getMemeFilterGIFRandom(limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFilterGIF().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeFilterGIFRandomInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}

			val newList = list.shuffled().take(limit)
			withMain(MemeAndAvatarViewModelGetMemeFilterGIFRandomClosure1x1(block, newList))
		}
	}


	fun getMemePreDataFilterGIFFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// Same preview rule as the unfiltered version: four rows, de-duplicated, at most 16
			// entries.
			dao.getMemePreDataFilterGIFFromTitle(title, 4).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemePreDataFilterGIFFromTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}

			val newList = list.toSet().toList().take(16)
			withMain(MemeAndAvatarViewModelGetMemePreDataFilterGIFFromTitleClosure1x1(block, newList))
		}
	}

	fun getMemeFilterGIFFromTitle(title: String, limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFilterGIFFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeFilterGIFFromTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1().type))
			}

			val newList = list.shuffled().take(limit)
			withMain(MemeAndAvatarViewModelGetMemeFilterGIFFromTitleClosure1x1(block, newList))
		}
	}

	fun getMemeFilterGIFFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFilterGIFFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeAndAvatarViewModelGetMemeFilterGIFFromTitleInvokeSuspendLambdaInlinedJsonToListClosure2x0x1().type))
			}
			// Same cap of 160 in stored order as the unfiltered overload.
			val newList = list.take(160)
			withMain(MemeAndAvatarViewModelGetMemeFilterGIFFromTitleClosure2x1(block, newList))
		}
	}

}
