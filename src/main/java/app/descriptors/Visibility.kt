package app.descriptors

// kotlin-reflect's descriptor visibility under the name the tree's copies of its Java visibilities use.
typealias Visibility = kotlin.reflect.jvm.internal.impl.descriptors.Visibility
