// Stand-in for the animator base (a compat copy of android.animation.Animator) that the loading
// indicator library carries.
package unnamed;

/**
 * An animation that can be started.
 */
public abstract class AnimatorCompat {

    public abstract void start();
}
