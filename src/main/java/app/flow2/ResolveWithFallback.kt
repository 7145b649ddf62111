package app.flow2

import app.resolve.DefaultResolver
import app.resolve.ResolveOptions
import app.resolve.Resolver

suspend fun resolveWithFallback(resolver: Resolver, key: String, value: String, options: ResolveOptions): Any? {
    (resolver as? DefaultResolver)?.let { defaultResolver ->
        val result = defaultResolver.resolve(key, value, options, false)
        if (result != null) {
            return result
        }
    }
    // Retries with the flag set when the first attempt yields nothing.
    return (resolver as DefaultResolver).resolve(key, value, options, true)
}
