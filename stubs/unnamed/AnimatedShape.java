/*
 * Draws a line or text whose coordinates and alpha are AnimatedFloats, which here jump straight to
 * their targets, so animateIn and animateOut show or hide the shape at once rather than fading it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fitness charts library's animated shape: a line between two points or a text
 * at one point, in its paint, faded by an animated alpha (1 shown, 0 gone).
 */
public final class AnimatedShape extends Shapes.Shape {
    private final String text;
    private final Paint paint;
    private final List<ValuePair> points = new ArrayList<>();
    private final AnimatedFloat alpha;

    private AnimatedShape(String text, Paint paint, float alpha, float... coordinates) {
        this.text = text;
        this.paint = paint;
        this.alpha = new AnimatedFloat(alpha);
        for (int i = 0; i + 1 < coordinates.length; i += 2) {
            points.add(new ValuePair(new AnimatedFloat(coordinates[i]), new AnimatedFloat(coordinates[i + 1])));
        }
    }

    public static AnimatedShape line(float x0, float y0, float x1, float y1, Paint paint) {
        return new AnimatedShape(null, paint, 1.0f, x0, y0, x1, y1);
    }

    public static AnimatedShape text(String text, float x, float y, Paint paint) {
        return new AnimatedShape(text, paint, 1.0f, x, y);
    }

    private float coordinate(int point, boolean y) {
        ValuePair pair = points.get(point);
        return ((AnimatedFloat) (y ? pair.second : pair.first)).getValue();
    }

    /** A shape of its own at the same place, so that animating it leaves this one alone. */
    public AnimatedShape copy() {
        float[] coordinates = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            coordinates[2 * i] = coordinate(i, false);
            coordinates[2 * i + 1] = coordinate(i, true);
        }
        return new AnimatedShape(text, paint, alpha.getValue(), coordinates);
    }

    public void animateIn() {
        alpha.animateTo(1.0f);
    }

    public void animateOut() {
        alpha.animateTo(0.0f);
    }

    public void setSpring(Animations.Spring spring) {
        alpha.spring = spring;
        for (ValuePair point : points) {
            ((AnimatedFloat) point.first).spring = spring;
            ((AnimatedFloat) point.second).spring = spring;
        }
    }

    @Override
    public List<AnimatedFloat> getAnimatedValues() {
        List<AnimatedFloat> values = new ArrayList<>();
        values.add(alpha);
        return values;
    }

    @Override
    public List<ValuePair> getAnimatedPoints() {
        return points;
    }

    @Override
    public void draw(Canvas canvas) {
        if (alpha.getValue() <= 0.0f) {
            return;
        }
        Paint faded = new Paint(paint);
        faded.setAlpha(Math.round(paint.getAlpha() * Math.min(1.0f, alpha.getValue())));
        if (text != null) {
            canvas.drawText(text, coordinate(0, false), coordinate(0, true), faded);
        } else {
            canvas.drawLine(coordinate(0, false), coordinate(0, true), coordinate(1, false), coordinate(1, true), faded);
        }
    }
}
