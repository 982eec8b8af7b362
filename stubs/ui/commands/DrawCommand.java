/* Stand-in: one drawing operation a renderer performs. */
package ui.commands;

public interface DrawCommand {
}
