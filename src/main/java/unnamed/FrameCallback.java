/*
 * Declares a no-argument, no-result onTick hook for per-tick callbacks.
 */
package unnamed;

interface FrameCallback {
     void onTick();
}
