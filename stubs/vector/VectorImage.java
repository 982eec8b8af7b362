/* Stand-in: an image vector's type under a project-style name (z1.f_2 is one). */
package vector;

public interface VectorImage {
}
