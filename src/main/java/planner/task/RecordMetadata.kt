package planner.task

/** The metadata a record carries is [StructuredMetadata]. */
typealias RecordMetadata = StructuredMetadata
