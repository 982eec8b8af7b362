/* Stand-in: Kotlin's ArrayDeque under the scrambled name; it is the JDK's. */
package u6;

public final class k extends java.util.ArrayDeque<Object> {
}
