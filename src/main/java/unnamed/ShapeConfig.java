package unnamed;

/**
 * Style of a shape: its colour and the radius of the circle it fits in.
 */
public class ShapeConfig {
    public int color;
    public float radius;
}
