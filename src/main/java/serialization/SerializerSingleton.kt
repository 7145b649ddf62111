package serialization

/**
 * The type of `ConstantsHolder.instance` (its only use in the tree): no file holds it and
 * nothing reads a member of it, so it declares none.
 */
class SerializerSingleton
