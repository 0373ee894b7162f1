/*
 * Shared block navigator under the collector package's name.
 */
package galrovia.com.br.collector.ia

typealias PokemonNavigator = galrovia.com.br.tools.ia.PokemonNavigator
