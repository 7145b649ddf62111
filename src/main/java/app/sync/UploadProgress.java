/*
 * Immutable progress value whose equality, hash and text come only from the completed and total
 * counts.
 */
package app.sync;

public final class UploadProgress extends TransferProgress {
    public final int completed;
    public final int total;

    public UploadProgress(int completed, int total) {
        this.completed = completed;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress)) {
            return false;
        }
        UploadProgress uploadProgress = (UploadProgress) obj;
        return this.completed == uploadProgress.completed && this.total == uploadProgress.total;
    }

    public final int hashCode() {
        // Computes completed*31 + total. For example, completed=2 and total=5 give 67, and equal
        // objects give equal hashes.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.completed) * 31);
    }

    public final String toString() {
        return "Uploading(completed=" + this.completed + ", total=" + this.total + ")";
    }
}
