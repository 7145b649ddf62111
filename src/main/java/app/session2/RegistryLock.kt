package app.session2

/**
 * Stand-in for lifecycle-viewmodel's SynchronizedObject (an empty object used only as a monitor):
 * the library class is internal, so the public [CloseableRegistry.lock] cannot name it.
 */
class RegistryLock
