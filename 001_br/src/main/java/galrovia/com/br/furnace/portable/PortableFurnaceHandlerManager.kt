/*
 * Keeps the set of open portable furnace handlers and ticks each one. A handler is ticked by
 * tickAll only from add until remove.
 */
package galrovia.com.br.furnace.portable

import galrovia.com.br.furnace.portable.ia.FurnaceScreenHandler

object PortableFurnaceHandlerManager {
    private val mutableHandlers = mutableSetOf<FurnaceScreenHandler>()
    /**
     * Returns the same set under a read-only type, not a copy, so callers see later adds and
     * removes.
     */
    val activeHandlers: Set<FurnaceScreenHandler>
        get() = mutableHandlers

    fun add(handler: FurnaceScreenHandler) {
        mutableHandlers.add(handler)
    }

    fun remove(handler: FurnaceScreenHandler) {
        mutableHandlers.remove(handler)
    }

    fun tickAll() {
        for (handler in mutableHandlers) {
            // Each handler is ticked in its own player's world.
            val world = handler.player.method_37908()
            handler.tick(world)
        }
    }
}
