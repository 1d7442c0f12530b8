@file:JvmName("HelperNavTypes")

package com.compose.type_safe_args.annotation

import com.google.gson.Gson

// Stand-in for the compose-type-safe-args library, which no registry serves: the one Gson
// instance that its navigation types share. The code reads it as `gson`, as `a`, and, in the
// decompiled files, as `HelperNavTypesKt.a`.

@JvmField
val gson: Gson = Gson()

@JvmField
val a: Gson = gson

object HelperNavTypesKt {
    @JvmField
    val a: Gson = gson
}
