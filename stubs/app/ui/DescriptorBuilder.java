/* Stand-in: a composition local's default (kind 10: no saveable registry provided) under the lambda class name the code uses. */
package app.ui;

public final class DescriptorBuilder implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DescriptorBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
