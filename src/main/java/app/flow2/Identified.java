package app.flow2;

/**
 * Gives the local replication revision of a synced record and the remote revision it assumes.
 */
public interface Identified {
    String getReplicationRevision();
    String getAssumeRemoteRevision();
}
