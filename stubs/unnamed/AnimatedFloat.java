package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fitness charts library's animated float: a value that moves toward its target
 * and tells its listeners of each change. The stand-in does not run the spring: animateTo jumps to
 * the target at once, so the chart is drawn at the animation's end state.
 */
public class AnimatedFloat {
    public Animations.Spring spring;
    private float value;
    private float target;
    private final List<AnimatedFloatListener> listeners = new ArrayList<>();

    public AnimatedFloat() {
        this(0.0f);
    }

    public AnimatedFloat(float value) {
        this.value = value;
        this.target = value;
        this.spring = Animations.DEFAULT_SPRING;
    }

    public void addListener(AnimatedFloatListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public float getValue() {
        return value;
    }

    public float getTargetValue() {
        return target;
    }

    public void setValue(float newValue) {
        target = newValue;
        if (value != newValue) {
            value = newValue;
            for (AnimatedFloatListener listener : new ArrayList<>(listeners)) {
                listener.onValueChanged(this);
            }
        }
    }

    public void animateTo(float newTarget) {
        setValue(newTarget);
    }
}
