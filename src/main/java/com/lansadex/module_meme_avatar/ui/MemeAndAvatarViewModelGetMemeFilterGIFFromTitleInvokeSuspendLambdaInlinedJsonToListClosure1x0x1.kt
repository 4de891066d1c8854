package com.lansadex.module_meme_avatar.ui

import com.google.gson.reflect.TypeToken

// Gson type token for a list of strings.
class MemeAndAvatarViewModelGetMemeFilterGIFFromTitleInvokeSuspendLambdaInlinedJsonToListClosure1x0x1 :
    TypeToken<List<String>>()
