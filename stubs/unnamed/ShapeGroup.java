package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for the fitness charts library's group of shapes, drawn in order. */
public final class ShapeGroup extends Shapes.Shape {
    private final List<Shapes.Shape> shapes = new ArrayList<>();

    public ShapeGroup(Iterable<?> shapes) {
        for (Object shape : shapes) {
            this.shapes.add((Shapes.Shape) shape);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (Shapes.Shape shape : shapes) {
            shape.draw(canvas);
        }
    }

    /** The shapes of the group that the filter accepts, in order. */
    public List<Shapes.Shape> filter(Predicate<Object> filter) {
        List<Shapes.Shape> kept = new ArrayList<>();
        for (Shapes.Shape shape : shapes) {
            if (filter.test(shape)) {
                kept.add(shape);
            }
        }
        return kept;
    }

    @Override
    public List<AnimatedFloat> getAnimatedValues() {
        List<AnimatedFloat> values = new ArrayList<>();
        for (Shapes.Shape shape : shapes) {
            values.addAll(shape.getAnimatedValues());
        }
        return values;
    }

    @Override
    public List<ValuePair> getAnimatedPoints() {
        List<ValuePair> points = new ArrayList<>();
        for (Shapes.Shape shape : shapes) {
            points.addAll(shape.getAnimatedPoints());
        }
        return points;
    }
}
