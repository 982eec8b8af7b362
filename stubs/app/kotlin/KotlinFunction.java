/* Stand-in: the marker of Kotlin function types (kotlin.Function) under the name the project's function interfaces extend. */
package app.kotlin;

public interface KotlinFunction extends kotlin.Function {
}
