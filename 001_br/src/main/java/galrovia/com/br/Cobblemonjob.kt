/*
 * Mod entry point that sets up every feature module at startup. It registers the screen handlers
 * for the portable crafting and furnace screens, then each module's commands, then loads each
 * module's JSON config from config/cobblemonjob. Last, it hooks the end of every server tick so
 * the portable furnace handlers keep advancing.
 */
package galrovia.com.br

import galrovia.com.br.blastfurnace.BlastFurnaceConfig
import galrovia.com.br.blastfurnace.CommandBlastFurnace
import galrovia.com.br.collector.CollectorConfig
import galrovia.com.br.collector.CommandsCollect
import galrovia.com.br.crafting.CommandCraftingTable
import galrovia.com.br.crafting.CraftingTableConfig
import galrovia.com.br.crafting.portable.registerScreenHandlersCraft
import galrovia.com.br.furnace.CommandFurnace
import galrovia.com.br.furnace.FurnaceConfig
import galrovia.com.br.furnaceportable.CommandFurnacePortable
import galrovia.com.br.furnaceportable.FurnacePortable
import galrovia.com.br.furnace.portable.PortableFurnaceHandlerManager
import galrovia.com.br.furnace.portable.registerScreenHandlersFurnace
import galrovia.com.br.smoker.CommandSmoker
import galrovia.com.br.smoker.SmokerConfig
import galrovia.com.br.tools.Commandstools
import galrovia.com.br.tools.ToolBlockConfig

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents

class Cobblemonjob : ModInitializer {
    override fun onInitialize() {

        registerScreenHandlersCraft()
        registerScreenHandlersFurnace()


        Commandstools().registerCommands()

        CommandsCollect().registerCommands()

        CommandFurnace().registerCommands()
        CommandSmoker().registerCommands()
        CommandBlastFurnace().registerCommands()
        CommandCraftingTable().registerCommands()
        CommandFurnacePortable().registerCommands()

        ToolBlockConfig.loadConfig("config/cobblemonjob/tools.json")
        CollectorConfig.loadConfig("config/cobblemonjob/collector.json")

        FurnaceConfig.loadConfig("config/cobblemonjob/furnace.json")
        SmokerConfig.loadConfig("config/cobblemonjob/smoker.json")
        // BlastFurnaceConfig.loadConfig writes a default file when this path does not exist, so
        // this is also where that file first appears.
        BlastFurnaceConfig.loadConfig("config/cobblemonjob/blastfurnace.json")
        CraftingTableConfig.loadConfig("config/cobblemonjob/craftingtable.json")

        FurnacePortable.loadConfig("config/cobblemonjob/furnacePortable.json")

        println("[Cobblemonjob] Configurações carregadas!")



        // Runs after every server tick. Each handler in
        // PortableFurnaceHandlerManager.activeHandlers has tick called with the value from its own
        // player's method_37908, so a handler advances only while it is in that collection.
        ServerTickEvents.END_SERVER_TICK.register { server ->
            PortableFurnaceHandlerManager.activeHandlers.forEach { handler ->
                val world = handler.player.method_37908()
                handler.tick(world)
            }
        }
    }

}
