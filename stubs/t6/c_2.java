/* Stand-in: the marker annotation the generated serializer classes carry (Kotlin's Deprecated, hiding them from source). */
package t6;

public @interface c_2 {
}
