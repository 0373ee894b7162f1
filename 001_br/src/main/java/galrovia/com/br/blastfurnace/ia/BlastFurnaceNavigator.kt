/*
 * Shared block navigator under a blast-furnace name; no behaviour of its own.
 */
package galrovia.com.br.blastfurnace.ia

typealias BlastFurnaceNavigator = galrovia.com.br.tools.ia.PokemonNavigator
