/*
 * Watches a view's layout and, when its bounds change, posts an n_2 runnable built from the
 * carousel and the value 13 to that view's message queue. The runnable runs later on the UI
 * thread.
 */
package carousel;

import O0.n_2;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carousel;

    public CarouselLayoutListener(CarouselLayoutManager carousel) {
        this.carousel = carousel;
    }

    @Override
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // All four edges are compared, so a layout pass with identical bounds posts nothing.
        if (left != oldLeft
                || top != oldTop
                || right != oldRight
                || bottom != oldBottom) {
            view.post(
                    new n_2(carousel, 13));
        }
    }
}
