/*
 * Shared block navigator under a smoker name; no behaviour of its own.
 */
package galrovia.com.br.smoker.ia

typealias SmokerNavigator = galrovia.com.br.tools.ia.PokemonNavigator
