/*
 * Decodes image data that is already in memory. The constructor fixes the data, options and mode,
 * and decode casts the data to the type that mode expects and wraps it in a SearchResult or a
 * SessionResult. The continuation is never used, so decode always returns its result directly.
 * Resources and bitmap parameters come from the options object.
 */
package app.image.decode;

import F3.n_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import q3.t_2;

public final class ImageDecoder implements Decoder {
    public final int mode;
    public final O3.m_2 options;
    public final Object data;

    public ImageDecoder(Object data, O3.m_2 options, int mode) {
        this.mode = mode;
        this.data = data;
        this.options = options;
    }

    // Mode 0 wraps a bitmap, mode 1 copies a byte buffer, any other mode wraps a drawable.
    @Override
    public final Object decode(kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Resources resources = this.options.a.getResources();
                // Passes false in the same position where the drawable branch passes whether it
                // swapped the input for a bitmap copy.
                return new SearchResult(new BitmapDrawable(resources, (Bitmap) this.data), false, 2);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                yb.h buffer;
                // The finally block resets the source buffer's position to 0 whether or not the
                // copy throws, so the caller's ByteBuffer is left rewound for later reads.
                try {
                    buffer = new yb.h();
                    buffer.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                return new SessionResult(new n_2(buffer, null), null, 2);
            default:
                Drawable drawable = (Drawable) this.data;
                // Only VectorDrawable and e3.a_2 inputs are turned into a bitmap; a
                // BitmapDrawable, for example, skips the branch and is returned as is with the
                // flag false.
                boolean z = drawable instanceof VectorDrawable || drawable instanceof e3.a_2;
                if (z) {
                    // A Bitmap is obtained from t_2.o using options fields b, d, e and f, then
                    // wrapped with the options' Resources so the result is always a
                    // BitmapDrawable.
                    Bitmap bitmap = t_2.o(drawable, this.options.b, this.options.d, this.options.e, this.options.f);
                    drawable = new BitmapDrawable(this.options.a.getResources(), bitmap);
                }
                // The boolean tells the result whether the original drawable was replaced by a
                // bitmap copy.
                return new SearchResult(drawable, z, 2);
        }
    }
}
