// Stand-in for the parameter interface of the camera library's GL filters (under the names the
// app's filters call).
package unnamed;

/**
 * A filter whose brightness can be set.
 */
public interface FilterInterface {

    void setBrightness(float brightness);

    float getBrightness();
}
