/* Stand-in: ZXing's Reader role under the scrambled name MaxiCodeReader implements (a = decode). */
package d5;

import java.util.Map;

public interface k {
    m_2 a(b_2 image, Map hints) throws c_2, f_2, i_2;

    void reset();
}
