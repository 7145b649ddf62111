/*
 * Continuation object for ImageLoader.fetch. On resume it stores the incoming value, sets the sign
 * bit of label and calls fetch again with itself, so fetch can read its saved fields and result.
 */
package app.image.decode;

public final class FetchContinuation extends a9.c_2 {
    public final ImageLoader loader;
    public Object result;
    public int label;
    public ImageLoader savedLoader;
    public G3.i_2 request;
    public Object savedValue;

    public FetchContinuation(ImageLoader loader, a9.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetch(this);
    }
}
