/* Stand-in: the toolkit's gesture-detecting modifier node (the stand-in has no pointer events for it). */
package v;

public class GestureNode {
}
