/*
 * Holds one t8.e_2 value in a read-only context property.
 */
package app.net

class ClientContext(val context: t8.e_2)
