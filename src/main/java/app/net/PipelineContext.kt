/*
 * Wraps a single t8.e_2 value as its context property.
 */
package app.net

class PipelineContext(val context: t8.e_2)
