/*
 * Loads avatars and meme strings through a lazily created DAO and hands each result to a caller's
 * callback. Every public method follows the same path: launchIO runs the query, and meme rows come
 * back as JSON arrays of strings that Gson parses and concatenates. The combined list is then
 * trimmed, shuffled or de-duplicated. A small private delivery object passed to withMain calls the
 * callback with the final list. The DAO is the only shared state; the type tokens and delivery
 * classes below exist only to give Gson and withMain their typed objects.
 */
package com.lansadex.module_meme_avatar.ui

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import com.lansadex.module_meme_avatar.model.db.MemeAndAvatarDao
import com.lansadex.module_meme_avatar.model.db.MemeAndAvatarDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class MemeAndAvatarViewModel : BaseViewModel() {

	/**
	 * Created on first use by MemeAndAvatarDaoProvider; Kotlin's default lazy is synchronized, so
	 * the initializer runs once even when several launched blocks touch dao at the same time.
	 */
	private val dao: MemeAndAvatarDao by lazy(MemeAndAvatarDaoProvider)

	fun getAvatarAllData(block: (List<AvatarEntity>) -> Unit) {
		launchIO {
			// Only the first 160 rows, in the order the DAO returns them, are delivered; a smaller
			// table passes through whole, and an empty one yields an empty list.
			val list = dao.getAvatarAllData().take(160)
			withMain(AvatarAllDataDelivery(block, list))
		}
	}

	fun getAvatarRandom(count: Int, block: (List<AvatarEntity>) -> Unit) {
		launchIO {
			// count goes straight to the DAO, and the returned list is delivered with no trimming
			// here.
			val list = dao.getAvatarRandomData(count)
			withMain(AvatarRandomDelivery(block, list))
		}
	}


	// Picks `count` random groups of two consecutive avatars
	fun getRandomAvatarGroups(count: Int, block: (List<AvatarEntity>) -> Unit) {
		launchIO {
			val resultList = ArrayList<AvatarEntity>()
			// The whole table is loaded only to learn its size; the avatars themselves are fetched
			// again per group below.
			val total = dao.getAvatarAllData().size
			// Integer division pairs rows 0-1, 2-3 and so on; with 7 rows maxGroups is 3, so the
			// row at index 6 can never be picked.
			val maxGroups = total / 2
			// Shuffling group indexes before take yields count distinct groups; a count above
			// maxGroups yields every group, and a negative count makes take throw
			// IllegalArgumentException.
			val randomGroups = (0 until maxGroups)
				.shuffled()
				.take(count)

			randomGroups.forEach { group ->
				val pos = group * 2
				LoggerUtils.d(pos)
				// One query per group; resultList follows the shuffled group order, with each
				// group's rows kept next to each other.
				val items = dao.getAvatarDataPaged(limit = 2, offset = pos)
				resultList.addAll(items)
			}

			withMain(RandomAvatarGroupsDelivery(block, resultList))
		}
	}


	fun getMeme(block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// Each row is a JSON array of strings; arrays are appended in row order, so the result
			// may hold duplicates.
			dao.getMeme().forEach {
				// A new Gson and token are built for every row; the token carries the List<String>
				// type that a plain class literal would lose to erasure.
				list.addAll(Gson().fromJson<List<String>>(it, MemeListToken().type))
			}
			withMain(MemeDelivery(block, list))
		}
	}

	fun getMemeRandom(limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMeme().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeRandomListToken().type))
			}
			// Shuffling the whole list and then taking limit picks limit distinct positions; a
			// limit above the size returns every item in random order.
			val newList = list.shuffled().take(limit)
			withMain(MemeRandomDelivery(block, newList))
		}
	}

	fun getMemeTitle(block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeTitle().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeTitleListToken().type))
			}
			// toSet keeps the first occurrence of each string in order, so [a, b, a] becomes [a,
			// b].
			val newList = list.toSet().toList()
			withMain(MemeTitleDelivery(block, newList))
		}
	}

	fun getMemePreDataFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// The title and the number 4 are passed to the DAO unchanged.
			dao.getMemePreDataFromTitle(title, 4).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemePreDataFromTitleListToken().type))
			}

			// Duplicates are dropped before take, so up to 16 distinct strings come back; taking
			// first would let repeats use up the 16 slots.
			val newList = list.toSet().toList().take(16)
			withMain(MemePreDataFromTitleDelivery(block, newList))
		}
	}

	/**
	 * With a limit, this overload returns a random sample of the title's memes, while the overload
	 * below keeps DAO order.
	 */
	fun getMemeFromTitle(title: String, limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeFromTitleWithLimitListToken().type))
			}

			val newList = list.shuffled().take(limit)
			withMain(MemeFromTitleWithLimitDelivery(block, newList))
		}
	}

	fun getMemeFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeFromTitleListToken().type))
			}
			// Without a limit, the first 160 parsed strings are kept in DAO order, the same cap
			// used for all avatars.
			val newList = list.take(160)
			withMain(MemeFromTitleDelivery(block, newList))
		}
	}

	fun getGIFMemeRandom(limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// Same parsing and sampling as getMemeRandom, but over the rows from getGIFMeme.
			dao.getGIFMeme().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, GIFMemeRandomListToken().type))
			}

			val newList = list.shuffled().take(limit)
			withMain(GIFMemeRandomDelivery(block, newList))
		}
	}

	fun getMemeFilterGIFRandom(limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// Same parsing and sampling as getMemeRandom, but over the rows from getMemeFilterGIF.
			dao.getMemeFilterGIF().forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeFilterGIFRandomListToken().type))
			}

			val newList = list.shuffled().take(limit)
			withMain(MemeFilterGIFRandomDelivery(block, newList))
		}
	}


	fun getMemePreDataFilterGIFFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			// Mirrors getMemePreDataFromTitle: the title and 4 go to the DAO, then duplicates are
			// dropped before the first 16 are kept.
			dao.getMemePreDataFilterGIFFromTitle(title, 4).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemePreDataFilterGIFFromTitleListToken().type))
			}

			val newList = list.toSet().toList().take(16)
			withMain(MemePreDataFilterGIFFromTitleDelivery(block, newList))
		}
	}

	fun getMemeFilterGIFFromTitle(title: String, limit: Int, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFilterGIFFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeFilterGIFFromTitleWithLimitListToken().type))
			}

			// Random sample of limit strings, like the limit overload of getMemeFromTitle.
			val newList = list.shuffled().take(limit)
			withMain(MemeFilterGIFFromTitleWithLimitDelivery(block, newList))
		}
	}

	fun getMemeFilterGIFFromTitle(title: String, block: (List<String>) -> Unit) {
		launchIO {
			val list = ArrayList<String>()
			dao.getMemeFilterGIFFromTitle(title).forEach {
				list.addAll(Gson().fromJson<List<String>>(it, MemeFilterGIFFromTitleListToken().type))
			}
			// The first 160 strings in DAO order, like the limit-free getMemeFromTitle.
			val newList = list.take(160)
			withMain(MemeFilterGIFFromTitleDelivery(block, newList))
		}
	}

}

/**
 * Serves as the lazy initializer for dao and asks the database singleton for its DAO when first
 * invoked.
 */
private object MemeAndAvatarDaoProvider : () -> MemeAndAvatarDao {
    override fun invoke(): MemeAndAvatarDao = MemeAndAvatarDatabase.getInstance().dao()
}

// Hands the loaded avatars to the callback.
private class AvatarAllDataDelivery(
    private val block: (List<AvatarEntity>) -> Unit,
    private val data: List<AvatarEntity>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the callback receives the list captured when this object was
     * built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}

// Hands the loaded avatars to the callback.
private class AvatarRandomDelivery(
    private val block: (List<AvatarEntity>) -> Unit,
    private val data: List<AvatarEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Delivers the random avatars exactly as the DAO returned them.
        block.invoke(data)
    }
}

// Hands the picked avatar groups to the callback inside the launched coroutine.
private class RandomAvatarGroupsDelivery(
    private val block: (List<AvatarEntity>) -> Unit,
    private val randomGroups: List<AvatarEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // randomGroups is the flattened result, with the rows of each picked group in shuffled
        // group order.
        block(randomGroups)
    }
}

// Gson type token for a list of strings.
private class MemeListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class MemeDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}

/**
 * Describes the same List<String> type as MemeListToken; each method uses its own token class.
 */
private class MemeRandomListToken :
    TypeToken<List<String>>()

// Hands the loaded list to the callback inside the launched coroutine.
private class MemeRandomDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(data)
    }
}

private class MemeTitleListToken :
    TypeToken<List<String>>()

// Hands the loaded list to the callback inside the launched coroutine.
private class MemeTitleDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Receives the de-duplicated titles in first-seen order.
        block(data)
    }
}

private class MemePreDataFromTitleListToken :
    TypeToken<List<String>>()

// Hands the loaded list to the callback inside the launched coroutine.
private class MemePreDataFromTitleDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Receives at most 16 distinct strings.
        block(data)
    }
}

// Gson type token for a list of strings.
private class MemeFromTitleWithLimitListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class MemeFromTitleWithLimitDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}

// Gson type token for a list of strings.
private class MemeFromTitleListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class MemeFromTitleDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}

// Gson type token for a list of strings.
private class GIFMemeRandomListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class GIFMemeRandomDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Receives the shuffled sample sized by limit.
        block.invoke(data)
    }
}

// Gson type token for a list of strings.
private class MemeFilterGIFRandomListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class MemeFilterGIFRandomDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}

private class MemePreDataFilterGIFFromTitleListToken :
    TypeToken<List<String>>()

// Hands the loaded list to the callback inside the launched coroutine.
private class MemePreDataFilterGIFFromTitleDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Receives at most 16 distinct strings from getMemePreDataFilterGIFFromTitle.
        block(data)
    }
}

// Gson type token for a list of strings.
private class MemeFilterGIFFromTitleWithLimitListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class MemeFilterGIFFromTitleWithLimitDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}

// Gson type token for a list of strings.
private class MemeFilterGIFFromTitleListToken :
    TypeToken<List<String>>()

// Hands the loaded memes to the callback.
private class MemeFilterGIFFromTitleDelivery(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Receives at most 160 strings in DAO order.
        block.invoke(data)
    }
}
