package app.core

/**
 * Stand-in (stubs/) for a graphics layer block (the library's Function1 on its layer scope) as
 * DispatchTask's dead copy (kind 20) calls it. Only dead decompiled copies use it.
 */
fun interface LayerBlock {
    fun update(scope: LayerScope)
}
