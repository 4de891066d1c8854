package com.lansadex.module_meme_avatar.ui

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps List<String> in the superclass signature so Gson can read the element type
 * despite erasure.
 */
class MemeAndAvatarViewModelGetMemePreDataFromTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1 :
    TypeToken<List<String>>()
