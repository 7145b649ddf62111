/*
 * Converts CreateResponse to and from a structure with two required string fields, "id" and
 * "replication_revision". Decoding reads the elements in whatever order the decoder reports them,
 * records each one in a bit mask, and rejects unknown indices and missing fields. Encoding always
 * writes both fields in descriptor order. The element order in the descriptor, in childSerializers
 * and in the index cases must stay in step.
 */
package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CreateResponseSerializer : GeneratedSerializer<CreateResponse> {
   override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvanex.core.sync.CreateResponse") {
      element<String>("id")
      element<String>("replication_revision")
   }

   override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

   override fun deserialize(decoder: Decoder): CreateResponse = decoder.decodeStructure(descriptor) {
      var id: String? = null
      var replicationRevision: String? = null
      // Bit 1 marks id and bit 2 marks replication_revision, so 3 means both were read; input with
      // only id gives 1 and fails the check after the loop.
      var seen = 0
      var index = 0
      // decodeElementIndex returns -1 at the end of the structure, which ends the loop; a repeated
      // key overwrites the earlier value.
      while (index != -1) {
         index = decodeElementIndex(descriptor)
         when (index) {
            0 -> {
               id = decodeStringElement(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               replicationRevision = decodeStringElement(descriptor, 1)
               seen = seen or 2
            }
            -1 -> Unit
            else -> throw UnknownFieldException(index = index)
         }
      }
      // both fields are required
      if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
      // The seen check guarantees both variables were assigned, so neither !! can throw here.
      CreateResponse(id = id!!, replicationRevision = replicationRevision!!)

   }

   /**
    * Index 0 is written before index 1, matching the descriptor.
    */
   override fun serialize(encoder: Encoder, value: CreateResponse) = encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.replicationRevision)
   }
}
