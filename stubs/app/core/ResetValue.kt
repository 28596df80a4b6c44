package app.core

/**
 * Stand-in (stubs/) for the R8-merged marker value DispatchTask's dead copy (kind 5) writes into
 * StateOwner's state (its library identity is not settled). Only dead decompiled copies use it.
 */
object ResetValue
