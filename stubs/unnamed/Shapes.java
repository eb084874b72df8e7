package unnamed;

import android.graphics.Canvas;
import java.util.Collections;
import java.util.List;

/** Stand-in for the fitness charts library's drawable shapes: canvas steps and groups of shapes. */
public final class Shapes {

    /** Something drawn on the canvas, with the animated values and points that move it. */
    public abstract static class Shape {
        public abstract void draw(Canvas canvas);

        public List<AnimatedFloat> getAnimatedValues() {
            return Collections.emptyList();
        }

        public List<ValuePair> getAnimatedPoints() {
            return Collections.emptyList();
        }
    }

    /** Saves the canvas's clip and matrix. */
    public static final Shape SAVE = new Shape() {
        @Override
        public void draw(Canvas canvas) {
            canvas.save();
        }
    };

    /** Restores the clip and matrix of the last SAVE. */
    public static final Shape RESTORE = new Shape() {
        @Override
        public void draw(Canvas canvas) {
            canvas.restore();
        }
    };

    private Shapes() {}

    /**
     * Keeps later drawing out of the rectangle: ChartView clips the strips beside or below the
     * plot away, so a scrolled or animated page draws only over the plot.
     */
    public static Shape clipRect(final float left, final float top, final float right, final float bottom) {
        return new Shape() {
            @Override
            public void draw(Canvas canvas) {
                canvas.clipOutRect(left, top, right, bottom);
            }
        };
    }

    public static ShapeGroup group(Iterable<?> shapes) {
        return new ShapeGroup(shapes);
    }
}
