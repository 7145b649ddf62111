package app.pipeline

/** Invented name of `io.ktor.util.pipeline.PipelineContext`. */
typealias PipelineContext = io.ktor.util.pipeline.PipelineContext<Any, Any>
