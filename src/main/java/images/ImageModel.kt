package images

/**
 * An image, as app.ai.suggestions.ListInvoker kind 7 hands it to widgets.ImageWidgets.imageTile. No file reads a member of it,
 * so it holds none.
 */
class ImageModel
