/*
 * Draws the stimulus as a 96-by-96 pixel red oval centred in the screen layout. The view is made
 * on the first show, and after that only its visibility changes.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** The dot stimulus: a red dot appears in the middle of the dark screen. */
public final class DotStimulusFragment extends StimulusFragment {
    private View dot;

    @Override
    protected void showStimulus() {
        if (dot == null) {
            dot = new View(screen.getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFE53935);
            dot.setBackground(circle);
            screen.addView(dot, new FrameLayout.LayoutParams(96, 96, Gravity.CENTER));
        }
        dot.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideStimulus(long reactionTimeMillis) {
        // This must follow showStimulus, because dot is null until then. INVISIBLE keeps the view
        // in place so the next show reuses it.
        dot.setVisibility(View.INVISIBLE);
    }
}
