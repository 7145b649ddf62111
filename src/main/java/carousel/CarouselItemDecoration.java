/*
 * Draws one line per entry in items, recolouring the shared paint first. The line spans edge
 * values read from the layout manager's i field. The constructor's stroke width and colour are
 * both replaced in b before any line is drawn.
 */
package carousel;

import R2.z_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends z_2 {

    public final Paint paint = new Paint();

    /**
     * Collections.unmodifiableList wraps the list, so add or remove through this field throws
     * UnsupportedOperationException.
     */
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselItemDecoration() {
        paint.setStrokeWidth(5f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public void b(Canvas canvas, RecyclerView parent) {
        // The stroke width comes from a dimension resource of the parent, converted to pixels by
        // getDimension.
        paint.setStrokeWidth(parent.getResources().getDimension(2131165426));
        for (SearchResult item : (List<SearchResult>) items) {
            // Blend from magenta towards blue at a fixed ratio of zero
            float inverseRatio = 1.0F - 0.0F;
            // With ratio zero, each channel is the magenta value times 1 plus the blue value times
            // 0. For magenta 0xFFFF00FF that gives alpha 255, red 255, green 0 and blue 255.
            float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * 0.0F;
            float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * 0.0F;
            float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * 0.0F;
            float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * 0.0F;
            paint.setColor(
                Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            // If the layout manager's O() returns true, the line is drawn at x=0 from i.g() to
            // i.c(); otherwise it is drawn at y=0 from i.d() to i.f(). The cast throws
            // ClassCastException if the RecyclerView uses another layout manager.
            if (((CarouselLayoutManager) parent.getLayoutManager()).O()) {
                canvas.drawLine(
                    0.0F,
                    ((CarouselLayoutManager) parent.getLayoutManager()).i.g(),
                    0.0F,
                    ((CarouselLayoutManager) parent.getLayoutManager()).i.c(),
                    paint);
            } else {
                canvas.drawLine(
                    ((CarouselLayoutManager) parent.getLayoutManager()).i.d(),
                    0.0F,
                    ((CarouselLayoutManager) parent.getLayoutManager()).i.f(),
                    0.0F,
                    paint);
            }
        }
    }
}
