/*
 * A completion callback that passes a failure on to two byte write channels. A null throwable
 * leaves both channels untouched. Kind 0 hands each channel and the throwable to L_2.c; any other
 * kind calls cancel on each channel. With a non-null throwable, the first channel is handled
 * before the second.
 */
package app.io;

import io.ktor.utils.io.L_2;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelCloser implements Function1 {
    public final ByteWriteChannel first;
    public final int kind;
    public final ByteWriteChannel second;

    public ChannelCloser(ByteWriteChannel first, ByteWriteChannel second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object th) {
        switch (this.kind) {
            case 0:
                Throwable th2 = (Throwable) th;
                if (th2 != null) {
                    L_2.c(this.first, th2);
                    L_2.c(this.second, th2);
                }
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) th;
                if (th3 != null) {
                    this.first.cancel(th3);
                    this.second.cancel(th3);
                }
                return Unit.INSTANCE;
        }
    }
}
