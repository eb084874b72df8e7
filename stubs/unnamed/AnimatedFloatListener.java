package unnamed;

/** Stand-in for the fitness charts library's listener of an animated value: told of each change. */
public interface AnimatedFloatListener {

    void onValueChanged(AnimatedFloat value);
}
