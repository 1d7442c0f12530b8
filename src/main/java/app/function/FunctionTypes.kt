package app.function

/** Kotlin's function types, under the names that the decompiled files import them by. */
typealias NoArgAction = () -> Unit
typealias ComposableFunction2<P1, P2, R> = (P1, P2) -> R
typealias ComposableFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
