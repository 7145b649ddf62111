/*
 * Resumption object for DataLoader.load. It keeps the resumed result, sets the sign bit of label,
 * and passes itself back into load with a null first argument.
 */
package app.data;

public final class LoadContinuation extends a9.c_2 {
    public final DataLoader owner;
    public e8.b_2 resultFlow;
    public int label;
    public Object result;

    public LoadContinuation(DataLoader loader, Y8.c_2 completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
