/* Stand-in: a pointer event as a click handler gets it. */
package ui.draw;

public class InputEvent {
}
