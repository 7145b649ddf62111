package app.image;

/**
 * A result that can report the request it came from.
 */
public interface ImageResult
{
    ImageRequest getSource();
}
