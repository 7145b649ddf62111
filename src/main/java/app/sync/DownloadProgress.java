/*
 * Immutable progress value whose equality, hash and text all come only from the completed and
 * total counts.
 */
package app.sync;

public final class DownloadProgress extends TransferProgress {
    public final int completed;
    public final int total;

    public DownloadProgress(int completed, int total) {
        this.completed = completed;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        return this.completed == downloadProgress.completed && this.total == downloadProgress.total;
    }

    public final int hashCode() {
        // Computes completed*31 + total. For example, completed=3 and total=10 give 103.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.completed) * 31);
    }

    public final String toString() {
        return "Downloading(completed=" + this.completed + ", total=" + this.total + ")";
    }
}
