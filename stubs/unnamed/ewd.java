package unnamed;

import com.google.android.gms.learning.Features;

/** Stand-in for Play services' training example builder: the features the example is made of. */
public final class ewd {
    public Features a;
}
