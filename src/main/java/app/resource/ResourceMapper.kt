/*
 * Converts one input object into the form selected by the kind fixed at construction, returning
 * null where the input cannot be resolved. map casts obj without checking it, so an input whose
 * type does not match kind fails with ClassCastException. Kind 4 throws IllegalStateException for
 * a well-formed uri that names no existing resource.
 */
package app.resource

import android.content.res.Resources
import android.net.Uri
import app.imageload.ImageUtils
import app.request.MapperArgs
import app.web.WebAddress
import java.io.File
import java.nio.ByteBuffer

// kind picks the conversion: 0 byte array, 1 file uri, 2 web address, 3 resource id, 4 resource uri, else string
class ResourceMapper(val kind: Int) {

    fun map(obj: Any, mapperArgs: MapperArgs): Any? {
        when (kind) {
            0 -> return ByteBuffer.wrap(obj as ByteArray)
            1 -> {
                val uri = obj as Uri
                var file: File? = null
                if (!ImageUtils.isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        if ((uri.path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == "file") {
                                val path = uri.path
                                if (path != null) {
                                    file = File(path)
                                }
                            } else {
                                // For a scheme-less uri, the whole uri string is used as the path.
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                return file
            }
            2 -> return (obj as WebAddress).url
            3 -> {
                val context = mapperArgs.context
                val intValue = (obj as Number).toInt()
                try {
                    // Checks the id before building a uri: an unknown id makes
                    // getResourceEntryName throw NotFoundException, which maps to null.
                    if (context.resources.getResourceEntryName(intValue) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + '/' + intValue)
            }
            4 -> {
                val resourceUri = obj as Uri
                if (resourceUri.scheme != "android.resource") {
                    return null
                }
                val authority = resourceUri.authority
                if (!authority.isNullOrBlank() && resourceUri.pathSegments.size == 2) {
                    var resourcePackage = resourceUri.authority
                    if (resourcePackage == null) {
                        resourcePackage = ""
                    }
                    val resourcesForApplication = mapperArgs.context.packageManager.getResourcesForApplication(resourcePackage)
                    val pathSegments = resourceUri.pathSegments
                    val identifier = resourcesForApplication.getIdentifier(pathSegments[1], pathSegments[0], resourcePackage)
                    // getIdentifier returns 0 when no resource with that type and name exists.
                    if (identifier != 0) {
                        return Uri.parse("android.resource://" + resourcePackage + '/' + identifier)
                    }
                    throw IllegalStateException("Invalid android.resource URI: $resourceUri")
                }
                return null
            }
            else -> return Uri.parse(obj as String)
        }
    }
}
