package app.core

internal class ReverseAmountJob(private val owner: AmountOwner) {
    suspend operator fun invoke(value: Float): Float {
        // Fails with IllegalStateException when no reverse function is registered under
        // ActionKeys.reverseFn.
        val rfn = checkNotNull(owner.host.config.entries[ActionKeys.reverseFn] as (suspend (LongValue) -> LongValue)?)
        val cfg = owner.host.config
        val negate = cfg[PropertyKeys.activeConfig].enabled
        // Negation is applied before packing and undone on the result, so the function sees the
        // flipped sign.
        val input = if (negate) -value else value
        val flag = LongValue(packFloats(0f, input))
        return rfn(flag).y.let { if (negate) -it else it }
    }
}
