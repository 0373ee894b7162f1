/*
 * Keeps a set of open furnace screen handlers and, on each tickAll call, ticks every handler
 * against its own player's world. A handler that is added and never removed keeps ticking.
 */
package galrovia.com.br.furnaceportable.inventory

import galrovia.com.br.furnaceportable.ia.FurnaceScreenHandler

/**
 * Gerencia todos os FurnaceScreenHandler ativos para correto funcionamento da fornalha portátil.
 */
object PortableFurnaceHandlerManager {
    private val activeHandlers = mutableSetOf<FurnaceScreenHandler>()

    fun add(handler: FurnaceScreenHandler) { activeHandlers.add(handler) }
    fun remove(handler: FurnaceScreenHandler) { activeHandlers.remove(handler) }
    fun tickAll() { activeHandlers.forEach { it.tick(it.player.method_37908()) } }

    /**
     * Returns the live backing set typed as read-only, so it reflects later add and remove calls.
     */
    fun getActiveHandlers(): Set<FurnaceScreenHandler> = activeHandlers
}
