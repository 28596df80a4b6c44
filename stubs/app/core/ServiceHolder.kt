package app.core

/**
 * Stand-in (stubs/) for the R8-merged owner whose starter's service StartServiceJob's dead copy
 * starts (its library identity is not settled). Only dead decompiled copies use it.
 */
abstract class ServiceHolder {
    lateinit var starter: Starter

    /** The starter: the service it starts. */
    class Starter(@JvmField val service: Service)

    /** A service started by a suspending call. */
    interface Service {
        suspend fun start()
    }
}
