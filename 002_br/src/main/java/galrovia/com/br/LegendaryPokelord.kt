/*
 * Mod entry point: on initialization it calls registerAll on the mission, fishing-rod and
 * real-estate registries, subscribes the pokerod command to command registration, then registers
 * the rod-type data component.
 */
package galrovia.com.br

import galrovia.com.br.registry.item.MissionItemRegistry
import galrovia.com.br.registry.item.PokemonFishingRodRegistry
import galrovia.com.br.registry.item.RealEstateItemRegistry
import galrovia.com.br.registry.item.rod.GiveFishingRodCommand
import galrovia.com.br.registry.item.rod.ModFishingComponents

import net.fabricmc.api.ModInitializer

class LegendaryPokelord : ModInitializer {
	override fun onInitialize() {
		MissionItemRegistry.registerAll()
		PokemonFishingRodRegistry.registerAll()
		RealEstateItemRegistry.registerAll()
		GiveFishingRodCommand.register()
		ModFishingComponents.register()
	}
}
