/*
 * Continuation object for ImageLoader.load. On resume it stores the value, sets the sign bit of
 * label and calls load again with a null first argument and itself.
 */
package app.image.decode;

public final class LoaderContinuation extends a9.c_2 {
    public final ImageLoader loader;
    public Object result;
    public int label;

    public LoaderContinuation(ImageLoader loader, a9.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
