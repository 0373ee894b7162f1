/*
 * Shared block navigator under a furnace name; no behaviour of its own.
 */
package galrovia.com.br.furnace.ia

typealias FurnaceNavigator = galrovia.com.br.tools.ia.PokemonNavigator
