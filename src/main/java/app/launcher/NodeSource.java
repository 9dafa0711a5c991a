package app.launcher;

/**
 * Read accessors for a node's metadata, with setters only for artist, title and source.
 */
public interface NodeSource {
    String getDescription();

    int getCount();

    String getKey();

    String getName();

    void setArtist(String artist);

    String getTitle();

    void setTitle(String title);

    FontDescriptor getSource();

    void setSource(FontDescriptor fontDescriptor);

    long getDurationMillis();

    Long getParentId();

    int getIndex();

    int getPosition();

    long getSizeBytes();

    long getTimestamp();

    long getCreatedAt();

    long getExpiresAt();

    int getId();

    long getUpdatedAt();
}
