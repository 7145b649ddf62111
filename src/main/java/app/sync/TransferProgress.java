/*
 * Empty abstract base that DownloadProgress and UploadProgress extend.
 */
package app.sync;

public abstract class TransferProgress {
}
