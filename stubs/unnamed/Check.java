// Stand-in for kotlin-reflect's Check: one rule a function must meet (renamed into package unnamed).
package unnamed;

public interface Check {
}
