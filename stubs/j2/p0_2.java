/* Stand-in: the measure scope (MeasureScope with its density) under the scrambled name. */
package j2;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface p0_2 {
    long W(long dpSize);

    long y(long size);

    float b();

    float G(long textUnit);

    float o();

    o0_2 m(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    int K(float dp);

    o0_2 O(int width, int height, Map alignmentLines, Function1 placement);

    float z(float px);

    float a0(long textUnit);

    float n0(float dp);

    float k0(int px);

    i3.m_2 getLayoutDirection();

    long x(float dp);

    boolean v();

    long g0(float px);
}
