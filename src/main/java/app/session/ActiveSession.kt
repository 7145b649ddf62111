package app.session

import S3.d_2
import com.google.android.gms.internal.play_billing.s0_2
import yb.j_2
import yb.n_2
import yb.v_2

class ActiveSession(
    val buffer: j_2?,
    val metadata: s0_2,
) : Session() {
    var closed = false

    /**
     * Both close() and source() lock the same instance, so a source() call cannot interleave with
     * close().
     */
    @Synchronized
    override fun close() {
        closed = true
        // The buffer is handed to d_2.a on every call, not only the first.
        buffer?.let { d_2.a(it) }
    }

    override fun getSink() = metadata

    @Synchronized
    override fun source(): j_2 {
        // After close(), source() always throws, even when a buffer is present.
        if (closed) throw IllegalStateException("closed")
        buffer?.let { return it }
        // Without a buffer there is nothing to open; this fails with a NullPointerException.
        val fileSystem: v_2 = n_2.m
        fileSystem.Q(null!!)
    }
}
