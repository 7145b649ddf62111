/*
 * Bundles a class internal name, member name, parameter and return strings, plus their
 * concatenation.
 */
package app.jvm

import X9.e_2

internal data class NameAndSignature(
    val classInternalName: String,
    val name: e_2,
    val parameters: String,
    val returnType: String
) {
    val qualifiedName = "$classInternalName.$name($parameters)$returnType"
}
