/* Stand-in: a reference to movable content: its composable body (parameter, composer, changed) and the parameter it is given. */
package app.flow;

public final class ContentReference {
    public final Object content;
    public final Object parameter;

    public ContentReference(Object content, Object parameter) {
        this.content = content;
        this.parameter = parameter;
    }
}
