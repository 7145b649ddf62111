/*
 * Ktor's pipeline context, both type arguments left open, under a short alias.
 */
package t8

typealias e_2 = io.ktor.util.pipeline.PipelineContext<*, *>
