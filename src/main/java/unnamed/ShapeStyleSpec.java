package unnamed;

/**
 * The background a shape is drawn on; no caller reads a member of it.
 */
public class ShapeStyleSpec {
}
