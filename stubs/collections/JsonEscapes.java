/* Stand-in: Kotlin's mapOf(vararg pairs) for the relay's request headers (an ordered map of name to value). */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import model.Header;

public final class JsonEscapes {
    public static Map<String, String> mapOf(Header... headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Header header : headers) map.put(header.name, header.value);
        return map;
    }
}
