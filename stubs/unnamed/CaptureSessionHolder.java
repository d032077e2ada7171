// Stand-in for the camera library's session holder, the handle of the capture session that the
// camera engine hands its capture callbacks.
package unnamed;

/**
 * The capture session a callback works on; the callbacks here only pass it along.
 */
public interface CaptureSessionHolder {
}
