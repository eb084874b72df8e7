package unnamed;

/**
 * CarouselController holds a public field of this type for callers to set.
 */
public interface CarouselListener {
    void onStart();
    void onItemChanged(int i, int i2);
    void onComplete();
    void onDismiss();
}
