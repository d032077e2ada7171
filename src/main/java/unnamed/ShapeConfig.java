package unnamed;

/**
 * Style of a shape: its colour and the radius of the circle it fits in.
 */
public class ShapeConfig extends ShapeStyleSpec {
    public float radius;
}
