package app.core

/**
 * A no-argument function whose body is [execute] (DispatchTask implements it; invoke runs execute).
 */
interface Task : Function0<Any?> {
    /**
     * invoke returns exactly what this returns, so Function0 callers see the same result.
     */
    fun execute(): Any?

    override fun invoke(): Any? = execute()
}
