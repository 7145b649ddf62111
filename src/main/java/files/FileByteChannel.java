package files;

import io.ktor.utils.io.O_2;

import java.io.File;

/**
 * Adds no behavior; the three arguments pass straight to the superclass constructor.
 */
public final class FileByteChannel extends O_2 {
    public FileByteChannel(File file, File open, String mode) {
        super(file, open, mode);
    }
}
