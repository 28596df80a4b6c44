@file:JvmName("ChecksKt")

package app.core

import kotlin.jvm.internal.Intrinsics

// One host under the name the decompiled code calls: Kotlin's parameter checks, and the app's own
// small composables (added below by the screens that use them).

fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
