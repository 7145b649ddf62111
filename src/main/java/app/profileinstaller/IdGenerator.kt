package app.profileinstaller

import android.content.pm.PackageInfo
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import callbacks.Callback
import collectionutil.CollectionUtils
import errors.ErrorHandler
import errors.HandledException
import factories.Factory
import handlers.Handler
import hooks.Hook
import io.sentry.android.core.r_2
import io.sentry.hints.h
import iterators.EntryIterator
import listeners.Listener
import options.Option
import storage.StorageManager
import storage.StorageNames
import tasks.TaskCallback
import tasks.TaskDaoImpl
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.NoSuchPaddingException

/**
 * IdGenerator keeps only one piece of state, the integer variant. createSha512Instance is the only
 * method that reads it, and none of the logging or signature helpers use it.
 */
class IdGenerator(@JvmField val variant: Int) : Callback, Listener, Handler, Hook, Factory, ErrorHandler, h, TaskCallback {

    /**
     * The RecyclerView argument is not stored, so only variant reaches the primary constructor.
     */
    constructor(view: RecyclerView, variant: Int) : this(variant)

    /**
     * This constructor always yields variant 22, which falls into the else branch of
     * createSha512Instance. The lock name and the map it builds are not kept.
     */
    constructor(storageManager: StorageManager) : this(22) {
        val lockName: String = StorageNames.defaultName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    companion object {
        /**
         * primary and secondary are shared mutable static slots that nothing here assigns, so
         * callers must expect null.
         */
        @JvmField
        var primary: IdGenerator? = null

        @JvmField
        var secondary: IdGenerator? = null

        @JvmStatic
        fun randomId(): String = UUID.randomUUID().toString()

        @JvmStatic
        fun optionValues(): ArrayList<Any?> {
            val entries = Option.entries
            // The list's starting capacity comes from CollectionUtils.collectionSizeOrDefault,
            // with 10 passed as the fallback.
            val list = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 4)
            // Each Option's value is copied in iteration order, and entries may be null because
            // the list holds Any?.
            while (iterator.hasNext()) {
                list.add((iterator.next() as Option).value)
            }
            return list
        }

        // Returns the candidate matching the package's only signing certificate, or null.
        @JvmStatic
        fun findSignature(info: PackageInfo, vararg candidates: SignatureData): SignatureData? {
            val signatures = info.signatures
            if (signatures != null) {
                // Any signature count other than one, including zero, logs and returns null.
                if (signatures.size != 1) {
                    r_2.s("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                // Matching uses candidates[i] == actual, so it depends on the candidate's equals.
                // The first match in vararg order is returned.
                val actual = SignatureBytes(signatures[0].toByteArray())
                for (i in candidates.indices) {
                    if (candidates[i] == actual) {
                        return candidates[i]
                    }
                }
            }
            // A package with null signatures also ends up here and returns null.
            return null
        }

        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            // Play Store and Play services that are neither system nor updated system apps
            // may only match the first known signature.
            val allowAll: Boolean
            // For "com.android.vending" with flags 0, allowAll becomes false, so only
            // KnownSignatures.signatures[0] is tried. Any other package name, or a null info,
            // leaves allowAll true.
            if (info != null && ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName)) {
                val applicationInfo = info.applicationInfo
                allowAll = !(applicationInfo == null || (applicationInfo.flags and 0x81) == 0)
            } else {
                allowAll = true
            }
            // A null info or null signatures short-circuits to false before findSignature runs.
            return info != null && info.signatures != null &&
                (if (allowAll) findSignature(info, *KnownSignatures.signatures) else findSignature(info, KnownSignatures.signatures[0])) != null
        }
    }

    /**
     * Always false, whatever the task state.
     */
    override fun shouldRetry(taskDao: TaskDaoImpl): Boolean {
        return false
    }

    override fun onSessionChanged(taskDao: TaskDaoImpl, status: Boolean) {
    }

    override fun onResultReceived(resultCode: Int, serializable: Serializable?) {
        // Code 9, and any code not listed, maps to an empty string that is still logged.
        val string = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 pass the payload as a Throwable, so a non-null serializable that is not a
        // Throwable fails the cast here.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            r_2.d("ProfileInstaller", string, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", string)
        }
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun rethrowAsUnchecked(error: HandledException): Any? {
        // Rethrows the same instance, so this method never returns normally.
        throw error
    }

    override fun isEnabled(): Boolean = true

    override fun shutdown() = Unit

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createSha512Instance(provider: Provider?): Any? {
        // Every variant returns a SHA-512 MessageDigest. With a null provider the default
        // provider lookup is used.
        return when (variant) {
            1 -> provider?.let { MessageDigest.getInstance("SHA-512", it) } ?: MessageDigest.getInstance("SHA-512")
            2 -> provider?.let { MessageDigest.getInstance("SHA-512", it) } ?: MessageDigest.getInstance("SHA-512")
            else -> provider?.let { MessageDigest.getInstance("SHA-512", it) } ?: MessageDigest.getInstance("SHA-512")
        }
    }
}
