/*
 * Holds one t8.e_2 value, exposed read-only as context.
 */
package app.net

class CallContext(val context: t8.e_2)
