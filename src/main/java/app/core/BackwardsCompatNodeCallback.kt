/*
 * Runs one of two actions on the held u7 through b, chosen by e: 0 calls y0, and any other value
 * passes it to its q cast to Zp; both return Unit.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core


class BackwardsCompatNodeCallback(u: u7, i: Int) : ls(0), ln {
	@JvmField
	val e: Int = i

	@JvmField
	val f: u7 = u

	override fun b(): Any? {
		when (e) {
			0 -> {
				f.y0()
				return Unit
			}
			else -> {
				val node = f
				val element = node.q
				(element as Zp).f(node)
				return Unit
			}
		}
	}
}
