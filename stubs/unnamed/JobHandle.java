// Stand-in for kotlinx.coroutines' Job: a job nodes wait on (renamed into package unnamed).
package unnamed;

public interface JobHandle {
}
