/*
 * Supplies four edge values from a CarouselLayoutManager, with the branch chosen by an orientation
 * flag fixed at construction. The superclass receives 0 when orientation is 1 and 1 otherwise. In
 * c, d, f and g, orientation 0 takes one branch and every other value takes the default branch.
 */
package carousel;

import S2.s_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBoundsProvider extends s_2 {

    public final int orientation;

    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsProvider(
            CarouselLayoutManager layoutManager, int orientation) {
        super(orientation == 1
                ? 0
                : 1);
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    @Override
    public int c() {
        // For example, with g=1080 and t()=48, orientation 0 returns 1080 and any other
        // orientation returns 1032.
        switch (this.orientation) {
            case 0:
                return this.layoutManager.g;
            default:
                return layoutManager.g - layoutManager.t();
        }
    }

    @Override
    public int d() {
        switch (this.orientation) {
            case 0:
                return layoutManager.u();
            default:
                return 0;
        }
    }

    @Override
    public int f() {
        // f mirrors c: orientation 0 subtracts v() from f, and other orientations return f
        // unchanged.
        switch (this.orientation) {
            case 0:
                return layoutManager.f - layoutManager.v();
            default:
                return this.layoutManager.f;
        }
    }

    @Override
    public int g() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return layoutManager.w();
        }
    }
}
