/*
 * Defers one of two composable calls until it is invoked with a composer and an Integer. The
 * constructor used fixes kind, which decides which call runs and how the shared Object content
 * field is cast back.
 */
package app.ai.suggestions;

public final class ContentLambda implements j9.n_2 {
    public final int kind;

    /**
     * Holds a p0.u_2 when kind is 0 and a j9.n_2 when kind is 1; invoke casts by kind, so the
     * pairing set in the constructors must hold.
     */
    public final Object content;

    public final long argument;

    public final int changedFlags;

    public ContentLambda(long argument, j9.n_2 content, int changedFlags) {
        this.kind = 1;
        this.argument = argument;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The int-first parameter order picks kind 0 and the long-first order picks kind 1, so
     * swapping argument order changes which composable is drawn.
     */
    public ContentLambda(int changedFlags, p0.u_2 content, long argument) {
        this.kind = 0;
        this.content = content;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

@Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d0.n_2 composer = (d0.n_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                changed.getClass();
                int updatedChanged = d0.b_2.F(this.changedFlags | 1);
                CardTitleSection.TitleSection((p0.u_2) this.content, this.argument, composer, updatedChanged);
                return U8.C_2.a;
            default:
                changed.intValue();
                int updatedChanged2 = d0.b_2.F(this.changedFlags | 1);
                b0.u0_2.c(this.argument, (j9.n_2) this.content, composer, updatedChanged2);
                return U8.C_2.a;
        }
    }
}
