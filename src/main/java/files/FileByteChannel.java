/*
 * Exception type that passes its file, second file and mode string unchanged to Kotlin's
 * FileSystemException constructor.
 */
package files;

import kotlin.io.FileSystemException;

import java.io.File;

public final class FileByteChannel extends FileSystemException {
    public FileByteChannel(File file, File open, String mode) {
        super(file, open, mode);
    }
}
