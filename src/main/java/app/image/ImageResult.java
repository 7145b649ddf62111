/*
 * Image load result type whose only member returns the ImageRequest it belongs to.
 */
package app.image;

import coil.request.ImageRequest;

public interface ImageResult
{
    ImageRequest getSource();
}
