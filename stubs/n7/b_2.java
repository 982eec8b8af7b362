/* Stand-in: Kotlin's class reference (KClass) under the scrambled name, as far as the code uses it: the Java class it stands for. */
package n7;

public interface b_2 {
    Class<?> getJClass();
}
