/*
 * Defines the command "pokerod give <tipo>", available at permission level 2, which hands the
 * calling player a custom fishing rod. register subscribes to the command-registration event, so
 * the tree is added whenever commands are registered, not when register is called. The executor
 * checks that a player ran the command, resolves the tipo word to a FishingRodType by id, builds
 * the stack with FishingRodComponentUtil.createRod and reports the result.
 */
package galrovia.com.br.registry.item.rod

import com.mojang.brigadier.arguments.StringArgumentType

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170
import net.minecraft.class_2561

object GiveFishingRodCommand {
    fun register() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("pokerod")
                    .requires { it.method_9259(2) }
                    .then(
                        class_2170.method_9247("give")
                            .then(
                                class_2170.method_9244("tipo", StringArgumentType.word())
                                    .suggests { _, builder ->
                                        builder.suggest("old")
                                            .suggest("good")
                                            .suggest("super")
                                        // Suggestions are only hints; the word argument accepts
                                        // any word, and the code below validates it.
                                        builder.buildFuture()
                                    }
                                    .executes { ctx ->
                                        val player = ctx.source.method_44023()
                                        // Sources that are not players get null here; returning 0
                                        // marks the command as failed.
                                        if (player == null) {
                                            ctx.source.method_9213(class_2561.method_30163("Este comando só pode ser usado por um jogador!"))
                                            return@executes 0
                                        }

                                        val tipoStr = StringArgumentType.getString(ctx, "tipo")
                                        // Matches the id field exactly, so "super" gives SUPER,
                                        // while "Super" or "super_rod" falls into the error below.
                                        val tipo = FishingRodType.entries.find { it.id == tipoStr }
                                        if (tipo == null) {
                                            ctx.source.method_9213(class_2561.method_30163("Tipo de vara inválido! Use: old, good ou super."))
                                            return@executes 0
                                        }

                                        // Cria a vara personalizada
                                        val rod = FishingRodComponentUtil.createRod(tipo)
                                        // A full inventory drops the rod at the player's feet.
                                        if (!player.method_7270(rod)) player.method_7328(rod, false)

                                        // The false argument keeps this feedback from being
                                        // broadcast to other operators; the returned 1 counts as
                                        // one success.
                                        ctx.source.method_9226({ class_2561.method_30163("Você recebeu uma ${tipo.displayName}!") }, false)
                                        1
                                    }
                            )
                    )
            )
        }
    }
}
