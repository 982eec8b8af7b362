/* Stand-in: Kotlin's NoWhenBranchMatchedException under a project-style name; it is the real one. */
package ui.errors;

public class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
