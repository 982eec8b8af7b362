/* Stand-in: a renderer of draw commands (the stand-in draws plain views, so it records what it was given). */
package ui.render;

import java.util.ArrayList;

public class Renderer {
    public final ArrayList<ui.commands.DrawCommand> drawn = new ArrayList<>();

    public void render(ui.commands.DrawCommand command, boolean clip) {
        drawn.add(command);
    }
}
