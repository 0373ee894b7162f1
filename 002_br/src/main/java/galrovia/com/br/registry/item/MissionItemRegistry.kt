/*
 * Registers one quest item per name in a fixed list, plus a tab that shows them, all under the
 * "pokelord" namespace. registerAll first registers MISSION_TAB in class_7923.field_44687. It then
 * turns each name into an ASCII id with sanitize, builds a NamedItem and registers it in
 * class_7923.field_41178. Finally it stores the item in MISSION_ITEMS. The tab's lambdas read
 * MISSION_ITEMS only when they are invoked, so the map must be filled by registerAll before those
 * lambdas run.
 */
package galrovia.com.br.registry.item

import java.text.Normalizer

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923

object MissionItemRegistry {

    /**
     * The shared namespace for every identifier built here. The tab becomes "pokelord:mission_tab"
     * and each item becomes "pokelord:quest_<id>".
     */
    private const val MOD_ID = "pokelord"

    /**
     * Maps each sanitized id to its registered item, and only registerAll writes to it.
     * mutableMapOf keeps insertion order, so values iterate in the order of the names array, and
     * that is the order the tab lambda adds entries. If two names sanitized to the same id, the
     * later item would replace the earlier one here.
     */
    private val MISSION_ITEMS = mutableMapOf<String, class_1792>()

    /**
     * Built once, when the object is first accessed and before registerAll runs, so the map is
     * still empty at that point. The first lambda looks up "gary" only when it is called and gets
     * null until registerAll has stored that id. The entries lambda adds every value present in
     * MISSION_ITEMS at the time it is called.
     */
    val MISSION_TAB: class_1761 = FabricItemGroup.builder()
        .method_47320 { class_1799(MISSION_ITEMS["gary"]) }
        .method_47321(class_2561.method_43470("Missão Pokelord"))
        .method_47317 { _, entries ->
            MISSION_ITEMS.values.forEach(entries::method_45421)
        }
        .method_47324()

    /**
     * Must run before anything invokes MISSION_TAB's lambdas, because they depend on the map this
     * method fills. The tab is registered first, before any item is created.
     */
    fun registerAll() {
        // Aba com ID único
        class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655(MOD_ID, "mission_tab"),
            MISSION_TAB
        )

        // The order here sets the order of registration and the order in the tab. Every entry is
        // already lowercase ASCII, so sanitize returns each one unchanged.
        val nomes = arrayOf(
            // Padrão
            "gary", "miguel", "sofia", "helena", "bruno", "camila", "rafael", "alice", "gustavo", "clara",
            "henrique", "mariana", "eduardo", "laura", "thiago", "beatriz", "pedro", "juliana", "joao", "luana",
            "felipe", "gabriela", "daniel", "bianca", "carlos", "isabel", "ricardo", "fernanda", "andre", "vanessa",
            "leonardo", "amanda", "marcelo", "patricia", "victor", "renata", "alexandre", "leticia", "rodrigo", "tatiana",
            "roberto", "paula", "fernando", "lorena", "matheus", "sabrina", "jorge", "elisa", "antonio", "renan",
            "adrian", "zoe", "nina", "fabio", "emilio", "alicia", "oscar", "giovanna", "enzo", "luca",
            // Globais
            "ethan", "aiden", "emily", "chloe", "olivia", "lucas", "santiago", "valentina", "mateo", "juan",
            "maria", "diego", "sebastian", "martin", "aitana", "daniela", "javier", "jose", "lucia", "noah",
            "liam", "emma", "ava", "sophia", "mia", "william", "james", "benjamin", "henry", "alexander",
            "charlotte", "amelia", "harper", "evelyn", "isabella", "oliver", "jack", "leo", "thomas", "arthur",
            "mason", "jacob", "sophie", "ella", "lily", "zara", "poppy", "george", "hugo", "mohammed",
            "riley", "isla", "ivy", "luna", "mila", "layla", "samuel", "zachary", "finn", "theo",
            "adam", "joshua", "grace", "evie", "freya", "willow", "esme", "iris", "georgia", "levi",
            "ezra", "amir", "aria", "nevaeh", "sienna", "max", "elijah", "aaron", "elias", "carter",
            "miles", "madison", "nathan", "caleb", "scarlett", "abigail", "elise", "gabriel", "isaac", "mateus",
            "julian", "kevin", "lucian", "roman", "cecilia", "victoria", "alina", "emilia", "sara", "aurora",
            "maya", "julia", "selena", "isaiah", "logan", "alex", "jesse", "eleanor", "zane", "davi",
            "lara", "xander", "talia", "yara", "kai", "lea", "naomi", "omar", "fatima", "nia",
            "isabelle", "serena", "marco", "juanita", "marius", "felix", "adele", "lorraine", "nicolas", "lucienne",
            "amelie", "kira", "anya", "tomas", "reina", "flora", "ines", "erik", "liv", "niko",
            "vera", "yanis", "marina", "dario", "ivana", "olga", "rosa", "marta", "elina", "vivian",
            "tiana", "sol", "leon", "isa", "camille", "clarisse", "jules", "alain", "noemie", "celeste",
            "ophelia", "astrid", "tristan", "eliott", "vincent", "gabrielle", "florian", "raphael", "armand", "arielle",
            "nathalie", "rosalie", "bastien", "daphne", "jade", "leonie", "claudia", "luciano", "camilo", "valeria",
            "lorenzo", "matias", "francisco", "federico", "silvia", "monica", "pablo", "ana", "cristina", "david",
            "josefa", "francisca", "alejandro", "marcos", "esteban", "ramon", "sergio", "armando", "ximena", "elena",
            "natalia", "adriana", "angel", "lina", "raul", "roberta", "margarita", "lourdes", "cristian", "gonzalo",
            "ernesto", "isidro", "cesar", "mario", "angelina", "esmeralda", "arturo", "eduarda", "giuseppe", "gianluca",
            "nicola", "giulia", "marcello", "silvio", "donatella", "mirella", "francesca", "vincenzo", "giorgio", "massimo",
            "giovanni", "teresa", "angelica", "mariella", "luigi", "alessandra", "michele", "luciana", "santino", "carolina",
            "andrea", "vittoria", "alberto", "salvatore", "martina", "carlo", "enrico", "mariano", "chiara", "dante",
            "clemente", "rinaldo", "eleonora",
            // Professores gerais
            "oak", "elm", "birch", "rowan", "juniper", "sycamore", "kukui",
            "brock", "misty", "ltsurge", "erika", "janine", "blaine", "agatha", "lance",
            "falkner", "bugsy", "whitney", "morty", "jasmine", "pryce", "clair", "will",
            "karen", "roxanne", "brawly", "wattson", "flannery", "norman", "winona", "tate",
            "liza", "wallace", "blue", "silver", "may", "brendan", "wally", "bill", "delia",
            // NPCs
            "youngsterjoey", "mrfuji", "eusine", "sidney", "phoebe", "glacia", "drake", "steven", "red",
            // Extras
            "adriel", "alana", "alec", "alessa", "allan", "alvaro", "amara", "anais", "anderson", "anita",
            "ansel", "ariel", "ashley", "ashton", "augusto", "aurea", "axel", "barbara", "basil", "bella",
            "bento", "bernardo", "beto", "biaggio", "blair", "bonnie", "brenda", "brian", "briana", "bryce",
            "byron", "caio", "calvin", "cameron", "candice", "carina", "carmen", "cassio", "cassia",
            "cezar", "charles", "chris", "cintia", "cindy", "cirilo", "clayton", "conrado", "cosme", "curtis",
            "damian", "darian", "darla", "davina", "dayane", "dayna", "dean", "deborah", "denis", "denise",
            "derek", "desiree", "dexter", "diana", "dirk", "dominic", "domitila", "dorian", "doris", "duncan",
            "dylan", "edgar", "edmund", "edson", "edward", "eliana", "eliseu", "elissa", "elmer", "eloisa",
            "elton", "emerson", "erica", "erick", "esther", "eunice", "eva", "ezequiel", "fanny", "felicia",
            "fiona", "flavio", "florence", "fred", "frederico", "gavin", "gemma", "gilberto", "gilda", "gisele",
            "gloria", "gordon", "gregory", "gretchen", "guido", "hannah", "harold", "harriet", "hazel", "hector",
            "helga", "hilda", "ian", "ignacio", "igor", "ilana", "ilene", "irene", "ivan", "ivone",
            "jairo", "janet", "janice", "jason", "jessica", "jocelyn", "joel", "jonas", "jonathan", "jordan",
            "joyce", "judith", "justin", "karl", "karla", "katia", "katrina", "kayla", "keith", "kelly",
            "kelsey", "kendrick", "kenneth", "kim", "kimberly", "klaus", "kristen", "kyle", "laila", "lana",
            "larissa", "latifa", "laurence", "lawrence", "leanne", "leia", "leila", "lenora", "lester", "lewis",
            "lia", "lincoln", "linda", "lindsay", "lionel", "lisa", "lorna", "louisa", "lucille", "luke",
            "lydia", "lyle", "lynn", "madeline", "malcolm", "mandy", "manuel", "marcia", "margot", "marlon",
            "martha", "mauricio", "megan", "melanie", "melissa", "meredith", "michael", "michelle", "miriam", "mitchell",
            "moises", "molly", "monique", "nadia", "nancy", "nathaniel", "nelson", "nicholas", "nicole", "norma",
            "octavio", "orlando", "pamela", "paulo", "penelope", "philip", "quentin", "rafaela", "ramiro", "raquel",
            "raymond", "regina", "reginald", "reuben", "rhys", "rita", "roland", "ross", "roxana", "ruben",
            "ruby", "ruth", "ryan", "sabina", "salma", "salvador", "samira", "sandra", "sarah", "saul",
            "savannah", "sean", "selma", "seth", "sharon", "sheila", "simon", "simone", "sonia", "sonny",
            "stella", "stuart", "susan", "sydney", "tabitha", "tamara", "tanya", "tara", "teddy", "tess",
            "thalia", "timothy", "tina", "tobias", "toby", "tony", "travis", "trinity", "tyler", "ursula",
            "valerie", "veronica", "vicente", "vicky", "violet", "viviana", "vivienne", "wagner", "walter", "wanda",
            "wayne", "wesley", "wilbur", "winifred", "xavier", "yasmine", "yolanda", "yuri", "yvonne", "zac",
            "zachariah", "zelda", "zena", "zoey", "zion", "zuri",
            "alfred", "alison", "amber", "amy", "andromeda", "antony", "apollo", "archer", "ariane", "athena",
            "aubrey", "audrey", "avery", "barnaby", "bea", "beverly", "blake", "blythe", "bridget", "brook",
            "bruce", "cade", "carol", "cassidy", "celia", "celina", "chester", "colin", "cooper", "cora",
            "corey", "courtney", "cyrus", "dahlia", "damien", "dana", "darcy", "deanna", "demi", "denzel",
            "dewey", "dimitri", "dolores", "donald", "douglas", "drew", "duke", "echo", "edie", "eileen",
            "elvira", "ember", "emmet", "estelle", "felicity", "flynn", "forest", "franklin", "frida", "galen",
            "gene", "gerard", "glenda", "grayson", "gwen", "hadley", "haley", "harley", "harrison", "harvey",
            "heidi", "ida", "indira", "irina", "jaden", "jamie", "jared", "jenna", "jeremy", "jerome",
            "joanna", "jody", "josie", "judd", "juliet", "june", "kaleb", "kali", "kate", "kayden",
            "kennedy", "kian", "laurel", "leonard", "leslie", "lexi", "liliana", "lyra", "mackenzie", "maeve",
            "marjorie", "marshall", "matilda", "maxwell", "meadow", "melody", "merlin", "milo", "minerva", "miranda",
            "morgan", "nadine", "neil", "nora", "opal", "oswald", "owen", "paige", "parker", "pearl",
            "peter", "priscilla", "quentina", "raven", "remy", "rex", "rhea", "rico", "robin", "rosemary",
            "aarune", "acerola", "achroma", "akari", "akroma", "alder", "anabel", "archie", "arezu", "arven",
            "az", "barry", "bede", "bertha", "blaire", "brassius", "bronius", "brycen", "buck",
            "burgh", "calem", "cheren", "cheryl", "chili", "cilan", "cress", "cynthia", "dawn",
            "diantha", "drasna", "elesa", "elio", "fennel", "flint", "gladion", "gordie",
            "ghetsis", "grant", "grimsley", "guzma", "hala", "hau", "hilbert", "hop", "ilima", "ingo",
            "iono", "jessie", "jupiter", "kahili", "kiawe", "klara", "koga", "kris", "laventon", "leaf",
            "lillie", "lisia", "looker", "lucy", "lusamine", "magnolia", "mallow", "marnie", "mars",
            "maxie", "maylene", "melony", "mina", "mira", "mohn", "moltres", "mustard", "nessa",
            "nita", "noland", "oleana", "olympia", "palmer", "peony", "piers", "plumeria", "proton",
            "proffesorburnet", "professorkukui", "professoroak", "professorrowan", "raihan",
            "rose", "roxie", "ryuki", "saturn", "selene", "shauntal", "sordward", "siebold",
            "sina", "sophocles", "tierno", "trace", "viola", "volkner", "wikstrom", "xerosic",
            "yell", "zinnia"
        )

        // Each pass registers the item in the game registry and records it in MISSION_ITEMS. Both
        // use the same sanitized id, so the registry path and the map key always match.
        for (nome in nomes) {
            // For example, "gary" stays "gary" and "ltsurge" stays "ltsurge". A name such as
            // "João" would become "joao".
            val id = sanitize(nome)
            // The "quest_" prefix goes in front of the id, so "gary" gives the identifier
            // pokelord:quest_gary.
            val itemId = class_2960.method_60655(MOD_ID, "quest_$id")
            // The display text is "Quest " followed by the id with only its first character
            // titlecased. For example, "gary" gives "Quest Gary" and "youngsterjoey" gives "Quest
            // Youngsterjoey". The rest of the id is left lowercase. The settings passed in are a
            // fresh class_1792.class_1793 with method_7889(1) applied.
            val item = NamedItem(
                class_2561.method_43470("Quest ${id.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }}"),
                class_1792.class_1793().method_7889(1)
            )
            // Registration under class_7923.field_41178 uses the same itemId built above, so every
            // item from this loop lands in that one registry under the pokelord namespace.
            class_2378.method_10230(class_7923.field_41178, itemId, item)
            // Stored after registration, keyed by the sanitized id and not the raw name. The
            // "gary" lookup in MISSION_TAB therefore relies on sanitize leaving "gary" unchanged.
            MISSION_ITEMS[id] = item
        }
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * drops every non-ASCII character. For example, "é" becomes "e" plus an accent, which reduces
     * to "e". A character with no ASCII base is removed entirely, so a name made only of such
     * characters gives "" and the item id "quest_". Lowercasing runs last, so "É" ends as "e".
     */
    private fun sanitize(input: String): String {
        // Decompõe acentos (NFD) e remove tudo que não for ASCII
        val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .lowercase()
        // Kotlin's lowercase() does not depend on the default locale, so the same input always
        // yields the same id on any machine.
        return normalized
    }
}
