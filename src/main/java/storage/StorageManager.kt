package storage

/** Invented name of `kotlin.reflect.jvm.internal.impl.storage.StorageManager`. */
typealias StorageManager = kotlin.reflect.jvm.internal.impl.storage.StorageManager
