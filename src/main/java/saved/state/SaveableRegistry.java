/*
 * Keeps two string-keyed maps. One holds values restored from an earlier save, each a list handed
 * out front to back by consumeRestored. The other holds providers registered to produce values for
 * the next save. toMap merges them: it copies the restored lists not yet consumed, then calls
 * every provider, so a key with providers replaces its restored entry. The save check given at
 * construction applies to each non-null provided value, and a value that fails it throws
 * IllegalStateException.
 */
package saved.state;

import registry.RegistrationHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.MutableScatterMap;
import collection.ScatterDefaults;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.CharsKt;

/*
 * This class stores the restored results and manages registered providers.
 * All providers registered will be called and put into the map returned from `toMap()`
 * call. The restored value can be taken by using the key used for registering the
 * provider.
 */
public final class SaveableRegistry implements SaveableValueRegistry {
    /**
     * Previously restored values.
     */
	public final MutableScatterMap restored;
    /**
     * Applied to every non-null provided value in toMap. It must return a Boolean.
     */
    public final Function1 canBeSaved;
    /**
     * Stays null until the first registerProvider call. toMap treats null as having no providers.
     */
    public MutableScatterMap pending;

    public SaveableRegistry(Map map, Function1 canBeSaved) {
        this.canBeSaved = canBeSaved;
        MutableScatterMap copy;
        // A null or empty map leaves restored null, so consumeRestored and toMap both skip it.
        if (map != null && !map.isEmpty()) {
            copy = new MutableScatterMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                copy.set(entry.getKey(), entry.getValue());
            }
        } else {
            copy = null;
        }
		this.restored = copy;
    }

	@Override
	public final Object consumeRestored(String key) {
		MutableScatterMap restored = this.restored;

		// The list is removed before use. A key with no list, or with an empty list, yields null
		// and stays absent.
		List list = restored != null
			? (List) restored.remove(key)
			: null;

		List accessor = list;
		if (accessor == null || accessor.isEmpty()) {
			return null;
		}

		// Puts the remaining values back for the next caller.
		if (accessor.size() > 1 && restored != null) {
			// For example, [a, b, c] returns a and puts back the view [b, c]. The next call
			// returns b and stores [c], and the third returns c and leaves the key absent.
			List remaining = accessor.subList(1, accessor.size());
			int stableIndex = restored.findInsertIndex(key);
			// A negative slot from findInsertIndex is flipped with ^ -1 into an index, so -6
			// becomes 5.
			int newIndex = stableIndex < 0
				? stableIndex ^ 0xFFFFFFFF
				: stableIndex;
			Object[] values = restored.values;
			restored.keys[newIndex] = key;
			values[newIndex] = remaining;
		}

		return accessor.get(0);
	}

	@Override
    public final RegistrationHandle registerProvider(String key, Function0 valueProvider) {
        int len = key.length();
        boolean allWhitespace = true;

        for (int i = 0; i < len; i++) {
            char c = key.charAt(i);
            if (!CharsKt.isWhitespace(c)) {
                allWhitespace = false;
                break;
            }
        }

        // An empty key never enters the loop and is rejected, as is a key of only whitespace such
        // as "  ".
        if (allWhitespace) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }

        MutableScatterMap providers = pending;

        if (providers == null) {
            long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
            providers = new MutableScatterMap();
            pending = providers;
        }

        // Several providers may share a key. They keep registration order, and toMap saves their
        // values as one list in that order.
        Object providerList = providers.get(key);
        if (providerList == null) {
            providerList = new ArrayList();
            providers.set(key, providerList);
        }

        List list = (List) providerList;
        list.add(valueProvider);
        return new RegistrationHandle(providers, key, valueProvider, 11);
    }

	@Override
    public final Map toMap() {
        Object tmpVal;
        MutableScatterMap restored = this.restored;
        MutableScatterMap pending = this.pending;

        // When neither map exists, an immutable empty map is returned.
        boolean empty = restored == null && pending == null;
        if (empty) {
            return MapsKt.emptyMap();
        }

        // The map is sized for the entries of both maps.
        HashMap map = new HashMap(
            (restored != null ? restored._size : 0)
                + (pending != null ? pending._size : 0)
        );
        if (restored != null) {
            Object[] keys = restored.keys;
            Object[] values = restored.values;
            long[] metadata = restored.metadata;
            // metadata holds one control byte per slot, eight to a long, so group i covers slots
            // i*8 to i*8+7. Groups 0 through last are scanned.
            int last = metadata.length - 2;

            if (last >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    // A group is skipped at once when none of its eight control bytes marks a
                    // filled slot.
                    if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                        // Groups before last give 8. For i == last, ~0 is -1 and -1 >>> 31 is 1,
                        // so 7 bytes are read and the loop ends after that group.
                        int remaining = 8 - (~(i - last) >>> 31);
                        for (int j = 0; j < remaining; ++j) {
                            long masked = slot & 255L;
                            // A control byte below 128 marks a filled slot, whose index is i*8 +
                            // j.
                            if (masked < 128L) {
                                int idx = (i << 3) + j;
                                Object k = keys[idx];
                                tmpVal = values[idx];
                                List tmpList = (List) tmpVal;
                                // Restored lists are copied as they stand, without any values
                                // already consumed.
                                map.put((String) k, tmpList);
                            }
                            slot >>= 8;
                        }
                        if (remaining != 8) {
                            break;
                        }
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        }

        MutableScatterMap tmpSaveValues = this.pending;
        if (tmpSaveValues != null) {
            Object[] keys = tmpSaveValues.keys;
            Object[] values = tmpSaveValues.values;
            long[] metadata = tmpSaveValues.metadata;
            int last = metadata.length - 2;

            if (last >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    // The same group scan as above, run over the providers map.
                    if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                        int remaining = 8 - ((~(i - last)) >>> 31);
                        for (int j = 0; j < remaining; ++j) {
                            long masked = slot & 255L;
                            if (masked < 128L) {
                                int idx = (i << 3) + j;
                                String key = (String) keys[idx];
                                List tmpVal2 = (List) values[idx];
                                // A single provider's null is left out, so the key keeps whatever
                                // the restored pass put there, or stays absent.
                                if (tmpVal2.size() == 1) {
                                    Function0 provider = (Function0) tmpVal2.get(0);
                                    Object value = provider.invoke();
                                    if (value != null) {
                                        if (!this.canBeSaved(value)) {
                                            String s = SaveableErrors.cannotBeSavedMessage(value);
                                            throw new IllegalStateException(s.toString());
                                        }
                                        tmpVal = CollectionsKt.listOf(value);
                                        // This put comes after the restored pass, so it replaces a
                                        // restored list under the same key.
                                        map.put(key, tmpVal);
                                    }
                                } else {
                                    int size = tmpVal2.size();
                                    List arr = new ArrayList(size);
                                    int k = 0;
                                    while (k < size) {
                                        Function0 provider = (Function0) tmpVal2.get(k);
                                        Object v = provider.invoke();
                                        // With several providers, a null is stored in its place so
                                        // positions match registration order.
                                        if (v != null && !this.canBeSaved(v)) {
                                            String repr = SaveableErrors.cannotBeSavedMessage(v);
                                            throw new IllegalStateException(repr.toString());
                                        }
                                        arr.add(v);
                                        ++k;
                                    }
                                    map.put(key, arr);
                                }
                            }
                            slot >>= 8;
                        }
                        if (remaining != 8) {
                            break;
                        }
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        }
        return map;
    }

	@Override
    public final boolean canBeSaved(Object canBeSaved) {
        // Unboxes the Boolean returned by the check function.
        return (Boolean) this.canBeSaved.invoke(canBeSaved);
    }
}
