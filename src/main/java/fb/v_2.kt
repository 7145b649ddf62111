package fb

import kotlinx.serialization.json.ClassDiscriminatorMode

/** R8 holder of kotlinx-serialization's ClassDiscriminatorMode ([a] NONE). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object v_2 {
    @JvmField
    val a: ClassDiscriminatorMode = ClassDiscriminatorMode.NONE
}
