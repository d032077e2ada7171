package unnamed;

/**
 * How a shape or its background is painted: its colour.
 */
public class ShapeStyleSpec {
    public int color;
}
